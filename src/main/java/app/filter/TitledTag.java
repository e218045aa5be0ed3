/*
 * An immutable pair of a title resource and an arbitrary tag, with value-based equality and
 * hashing.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("rawtypes")
public final class TitledTag {
    public final int titleRes;
    public final Object tag;

    public TitledTag(int titleRes, Object tag) {
        this.titleRes = titleRes;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TitledTag)) return false;
        TitledTag that = (TitledTag) other;
        if (this.titleRes != that.titleRes) return false;
        // Tags compare with equals and may be null; two null tags match.
        if (!Intrinsics.areEqual(this.tag, that.tag)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 31 * titleRes;
        // A null tag adds 0, so TitledTag(3, null) hashes to 93.
        return result + (tag == null ? 0 : tag.hashCode());
    }

    @Override
    public String toString() {
        return "GenericDialogItem(titleRes=" + titleRes + ", tag=" + tag + ')';
    }
}
