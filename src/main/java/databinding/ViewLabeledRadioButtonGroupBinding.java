/*
 * Holds the hint label, radio group and help text of a labeled radio button group, looked up once
 * at construction so the owning view can fill and read them directly.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.view_labeled_radio_button_group. */
public class ViewLabeledRadioButtonGroupBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView labeledTextHint;
	@NonNull
	public final android.widget.RadioGroup radioGroup;
	@NonNull
	public final android.widget.TextView helpText;

	public ViewLabeledRadioButtonGroupBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.labeledTextHint = root.findViewById(R.id.labeled_text_hint);
		this.radioGroup = root.findViewById(R.id.radio_group);
		this.helpText = root.findViewById(R.id.help_text);
	}
}
