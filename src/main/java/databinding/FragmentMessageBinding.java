/*
 * Binds the message layout to one CommunicationItem. setMessage stores the item and calls
 * invalidateAll, after which bindVariables writes the item's subject and creation date string into
 * the two text views.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_message. */
public class FragmentMessageBinding extends VariableBinding {
	@NonNull
	public final android.widget.TextView subjectText;
	@NonNull
	public final android.widget.TextView dateText;
	@NonNull
	public final android.widget.TextView messageText;
	@NonNull
	public final android.webkit.WebView webView;
	/**
	 * Null until setMessage is called with an item.
	 */
	@Nullable
	public com.zenrador.fismobile.model.communications.CommunicationItem mMessage;

	public FragmentMessageBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.subjectText = root.findViewById(R.id.subject_text);
		this.dateText = root.findViewById(R.id.date_text);
		this.messageText = root.findViewById(R.id.message_text);
		this.webView = root.findViewById(R.id.web_view);
	}

	public void setMessage(@Nullable com.zenrador.fismobile.model.communications.CommunicationItem message) {
		mMessage = message;
		invalidateAll();
	}

	@Nullable
	public com.zenrador.fismobile.model.communications.CommunicationItem getMessage() {
		return mMessage;
	}

	@Override
	protected void bindVariables() {
		com.zenrador.fismobile.model.communications.CommunicationItem message = mMessage;
		// With no message, bindVariables returns at once and the views keep whatever they showed
		// before.
		if (message == null) {
			return;
		}
		setText(subjectText, message.getSubject());
		setText(dateText, message.creationDateString());
	}
}
