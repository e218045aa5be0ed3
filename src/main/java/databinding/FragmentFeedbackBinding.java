/*
 * Binds the feedback form's text field, its minimum and maximum character labels and the send
 * button by id; messageInput is only a second name for feedbackText, so both refer to one
 * EditText.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_feedback. */
public class FragmentFeedbackBinding extends LayoutBinding {
	@NonNull
	public final android.widget.EditText feedbackText;
	@NonNull
	public final android.widget.TextView minCharsText;
	@NonNull
	public final android.widget.TextView maxCharsText;
	@NonNull
	public final android.widget.Button sendButton;
	@NonNull
	public final android.widget.EditText messageInput;

	public FragmentFeedbackBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.feedbackText = root.findViewById(R.id.feedback_text);
		this.minCharsText = root.findViewById(R.id.min_chars_text);
		this.maxCharsText = root.findViewById(R.id.max_chars_text);
		this.sendButton = root.findViewById(R.id.send_button);
		// Copied after feedbackText is assigned, since a final field cannot be read before that.
		this.messageInput = this.feedbackText;
	}
}
