/*
 * Binds one collapsible FAQ row. The constructor finds the header, question, expand icon, answer
 * container and web view. setItem stores the item and calls invalidateAll. bindVariables then
 * writes the question's name and shows the answer container only while the item is not collapsed.
 * The collapsed flag is read only in bindVariables, so a change to it appears only after another
 * bind.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.faq_item. */
public class FaqItemBinding extends VariableBinding {
	@NonNull
	public final android.widget.LinearLayout header;
	@NonNull
	public final android.widget.TextView questionText;
	@NonNull
	public final android.widget.ImageView expandIcon;
	@NonNull
	public final android.widget.LinearLayout answerText;
	@NonNull
	public final android.webkit.WebView webView;
	@Nullable
	public com.zenrador.fismobile.fragment.faq.FaqFragment.CollapsibleFaqItem mItem;

	public FaqItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.header = root.findViewById(R.id.header);
		this.questionText = root.findViewById(R.id.question_text);
		this.expandIcon = root.findViewById(R.id.expand_icon);
		this.answerText = root.findViewById(R.id.answer_text);
		this.webView = root.findViewById(R.id.web_view);
	}

	public void setItem(@Nullable com.zenrador.fismobile.fragment.faq.FaqFragment.CollapsibleFaqItem item) {
		mItem = item;
		invalidateAll();
	}

	@Nullable
	public com.zenrador.fismobile.fragment.faq.FaqFragment.CollapsibleFaqItem getItem() {
		return mItem;
	}

	@Override
	protected void bindVariables() {
		com.zenrador.fismobile.fragment.faq.FaqFragment.CollapsibleFaqItem item = mItem;
		// With no item the method touches no view, so the previous question text and answer
		// visibility stay as they were.
		if (item == null) {
			return;
		}
		// getFaqItem is dereferenced without a check, so every CollapsibleFaqItem passed in must
		// carry a non-null FAQ item.
		setText(questionText, item.getFaqItem().getInfoName());
		setVisible(answerText, !item.getCollapsed());
	}
}
