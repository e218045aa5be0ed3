/*
 * Holds direct references to the card's id text view and its primary and secondary buttons, each
 * looked up once by id in the root passed to the constructor.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.renvavik_saving_card_fragment. */
public class RenvavikSavingCardFragmentBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView rxCardIdText;
	@NonNull
	public final android.widget.Button primaryButton;
	@NonNull
	public final android.widget.Button secondaryButton;

	public RenvavikSavingCardFragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		// Each id must exist under root, because findViewById returns null for an id missing from
		// the root's view tree.
		this.rxCardIdText = root.findViewById(R.id.rx_card_id_text);
		this.primaryButton = root.findViewById(R.id.primary_button);
		this.secondaryButton = root.findViewById(R.id.secondary_button);
	}
}
