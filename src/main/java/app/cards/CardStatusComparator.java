package app.cards;

import com.zenrador.fismobile.model.cards.Card;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders cards by the value of their status.
 */
public final class CardStatusComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t1, T t2) {
		// Throws ClassCastException if either element is not a Card.
		return ComparisonsKt.compareValues(((Card) t1).getStatus().getValue(), ((Card) t2).getStatus().getValue());
	}
}
