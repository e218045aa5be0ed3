/*
 * A single-argument Kotlin function that turns a CardStatus into a Pair of its integer value and
 * the status itself. INSTANCE is one shared object, and the input must not be null.
 */
package com.zenrador.fismobile.model.cards;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardStatusMapper extends Lambda<Pair<Integer, ? extends CardStatus>> implements Function1<CardStatus, Pair<Integer, ? extends CardStatus>> {
    public static final CardStatusMapper INSTANCE = new CardStatusMapper();

    public CardStatusMapper() {
        // Passes arity 1, matching the one-argument invoke.
        super(1);
    }

    @Override
    public final Pair<Integer, CardStatus> invoke(CardStatus it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Integer value = it.getValue();
        return new Pair<>(value, it);
    }
}
