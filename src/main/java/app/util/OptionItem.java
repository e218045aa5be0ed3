/*
 * An immutable pair of a code and a value, where key always refers to the same object as first.
 * equals and hashCode use only first and second, so items with equal parts are interchangeable in
 * sets and maps. toString prints the parts as (first, second).
 */
package app.util;



import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class OptionItem<A, B> implements Serializable {
    public final A first;
    public final B second;
    /** The first part, the option's code, under the name the dependent form reads it by. */
    public final A key;

    public OptionItem(A a, B b) {
        this.first = a;
        this.second = b;
        this.key = a;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionItem)) {
            return false;
        }
        OptionItem optionItem = (OptionItem) obj;
        return Intrinsics.areEqual(this.first, optionItem.first) && Intrinsics.areEqual(this.second, optionItem.second);
    }

    @Override
    public int hashCode() {
        A a = this.first;
        int i = 0;
        // For example, a first part hashing to 3 and a second hashing to 5 give 3*31+5 = 98. A
        // null part counts as 0.
        int hashCode = (a == null ? 0 : a.hashCode()) * 31;
        B b = this.second;
        if (b != null) {
            i = b.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("(");
        sb.append(this.first);
        sb.append(", ");
        sb.append(this.second);
        sb.append(')');
        return sb.toString();
    }
}
