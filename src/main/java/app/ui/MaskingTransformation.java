/*
 * Replaces the usual password hiding with a live view over the text. The view reads the source on
 * every access, so edits show through. A single INSTANCE is shared.
 */
package app.ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public final class MaskingTransformation extends PasswordTransformationMethod {
    public static final MaskingTransformation INSTANCE = new MaskingTransformation();

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedCharSequence(source);
    }

    // Shows only the last four characters
    public static final class MaskedCharSequence implements CharSequence {
        public final CharSequence text;

        @Override
        public final char charAt(int index) {
            // The cut-off is length minus four. For a 10-character text, indexes 0 to 5 become
            // bullets and 6 to 9 show. Text of four characters or fewer shows in full.
            return index >= length() - 4 ? text.charAt(index) : '\u2022';
        }

        @Override
        public final int length() {
            return text.length();
        }

        public MaskedCharSequence(CharSequence text) {
            this.text = text;
        }

        @Override
        public CharSequence subSequence(int startIndex, int endIndex) {
            // Builds a new StringBuilder through charAt, so masking also holds for subranges; the
            // result is a copy, not a view.
            StringBuilder masked = new StringBuilder(endIndex - startIndex);
            for (int i = startIndex; i < endIndex; i++) {
                masked.append(charAt(i));
            }
            return masked;
        }
    }
}
