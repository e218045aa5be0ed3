/*
 * Gives the cards fragment the titled container, the empty-state text and the list. bind wraps a
 * fragment_cards view that is already inflated, and no variable id is accepted.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of CardsListBinding, the binding of R.layout.fragment_cards: a titled root holding an
 * empty-state text and the cards list. It has no variables.
 */
public abstract class CardsBinding extends ViewDataBinding {
	// views
	@NonNull
	public final com.zenrador.fismobile.view.TitledLinearLayout mTitledContainer;
	@NonNull
	public final android.widget.TextView cardsEmptyText;
	@NonNull
	public final android.widget.TextView messageText;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView cardsList;
	public CardsBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.zenrador.fismobile.view.TitledLinearLayout titledContainer
		, android.widget.TextView cardsEmptyText
		, androidx.recyclerview.widget.RecyclerView cardsList) {
		super(_bindingComponent, _root, _localFieldCount);
		this.mTitledContainer = titledContainer;
		this.cardsEmptyText = cardsEmptyText;
		// messageText and cardsEmptyText hold the same TextView. Text or visibility set through
		// either name changes the one view on screen.
		this.messageText = cardsEmptyText;
		this.cardsList = cardsList;
	}

	public static CardsBinding bind(@NonNull View view) {
		// DataBindingUtil.bind is generic, so the return type casts its result. The view must be
		// the root of a layout whose binding extends CardsBinding.
		return DataBindingUtil.bind(view);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}
}
