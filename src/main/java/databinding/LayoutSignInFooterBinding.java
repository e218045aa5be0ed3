/*
 * Finds four footer text links in the sign-in layout (terms, privacy, FAQ and contact) and exposes
 * each under several more field names. Only four lookups run. The other twelve fields are aliases
 * that refer to those same four TextView objects.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.layout_sign_in_footer. */
public class LayoutSignInFooterBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView termsLink;
	@NonNull
	public final android.widget.TextView privacyLink;
	@NonNull
	public final android.widget.TextView faqLink;
	@NonNull
	public final android.widget.TextView contactLink;
	@NonNull
	public final android.widget.TextView yes;
	@NonNull
	public final android.widget.TextView linkOne;
	@NonNull
	public final android.widget.TextView firstButton;
	@NonNull
	public final android.widget.TextView forgotUsername;
	@NonNull
	public final android.widget.TextView linkTwo;
	@NonNull
	public final android.widget.TextView secondButton;
	@NonNull
	public final android.widget.TextView contactUs;
	@NonNull
	public final android.widget.TextView linkThree;
	@NonNull
	public final android.widget.TextView thirdButton;
	@NonNull
	public final android.widget.TextView aboutUs;
	@NonNull
	public final android.widget.TextView linkFour;
	@NonNull
	public final android.widget.TextView fourthButton;

	public LayoutSignInFooterBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.termsLink = root.findViewById(R.id.terms_link);
		this.privacyLink = root.findViewById(R.id.privacy_link);
		this.faqLink = root.findViewById(R.id.faq_link);
		this.contactLink = root.findViewById(R.id.contact_link);
		// yes, linkFour and fourthButton are termsLink. linkOne, firstButton and aboutUs are
		// contactLink. forgotUsername, linkThree and thirdButton are privacyLink. linkTwo,
		// secondButton and contactUs are faqLink. A click listener set through any alias replaces
		// one set through another name for the same view.
		this.yes = this.termsLink;
		this.linkOne = this.contactLink;
		this.firstButton = this.contactLink;
		this.forgotUsername = this.privacyLink;
		this.linkTwo = this.faqLink;
		this.secondButton = this.faqLink;
		this.contactUs = this.faqLink;
		this.linkThree = this.privacyLink;
		this.thirdButton = this.privacyLink;
		this.aboutUs = this.contactLink;
		this.linkFour = this.termsLink;
		this.fourthButton = this.termsLink;
	}
}
