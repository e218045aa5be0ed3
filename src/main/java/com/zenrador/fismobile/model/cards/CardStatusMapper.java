package com.zenrador.fismobile.model.cards;

import app.util.g_2;

import ob.Function1;

import app.util2.Intrinsics;
import app.util2.Lambda;

/**
 * Pairs a status with its own getValue() result, value first. It keeps no state, so the shared
 * INSTANCE is enough.
 */
public final class CardStatusMapper extends Lambda implements Function1<CardStatus, g_2<Integer, ? extends CardStatus>> {
    public static final CardStatusMapper INSTANCE = new CardStatusMapper();

    public CardStatusMapper() {
        super(1);
    }

    @Override
    public final g_2<Integer, CardStatus> invoke(CardStatus it) {
        Intrinsics.e(it, "it");
        Integer value = it.getValue();
        return new g_2<>(value, it);
    }
}
