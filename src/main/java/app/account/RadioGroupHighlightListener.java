/*
 * Restyles every RadioButton in a group whenever its checked button changes. The checked button
 * gets the primary color in bold, and the rest get gray text in normal style. It reads each
 * button's own isChecked rather than the id passed in, and it skips children that are not
 * RadioButtons.
 */
package app.account;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.bpc.fismobile.R;

public final class RadioGroupHighlightListener implements RadioGroup.OnCheckedChangeListener {
    public static final RadioGroupHighlightListener INSTANCE = new RadioGroupHighlightListener();

    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, int n) {
        final int none = AccountPreferenceFragmentBase.NONE;
        for (int childCount = radioGroup.getChildCount(), i = 0; i < childCount; i++) {
            final View child = radioGroup.getChildAt(i);
            if (child instanceof RadioButton) {
                final RadioButton radioButton = (RadioButton) child;
                if (radioButton.isChecked()) {
                    radioButton.setTextColor(ContextCompat.getColor(radioGroup.getContext(), R.color.primary));
                    // Style 1 is bold and 0 is normal, applied on top of the button's current
                    // typeface.
                    radioButton.setTypeface(radioButton.getTypeface(), 1);
                }
                else {
                    radioButton.setTextColor(ContextCompat.getColor(radioGroup.getContext(), R.color.text_gray));
                    radioButton.setTypeface(radioButton.getTypeface(), 0);
                }
            }
        }
    }
}
