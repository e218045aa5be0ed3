/*
 * Handles a dialog button choice by sending a back press to the base activity hosting the given
 * fragment, whatever the button index.
 */
package com.zenrador.fismobile.fragment.accountactivity;

import app.ui.ViewExtensionsKt;

public final class MarkAsPaidBackPressedListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MarkAsPaidFragment fragment;

    public MarkAsPaidBackPressedListener(MarkAsPaidFragment markAsPaidFragment) {
        super(1);
        this.fragment = markAsPaidFragment;
    }

    @Override
    public Object invoke(Object value) {
        // A null value throws NullPointerException here, and a non-Number throws
        // ClassCastException.
        accept(((Number) value).intValue());
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The which argument is ignored.
     */
    public final void accept(int which) {
        ViewExtensionsKt.requireBaseActivityFragment(this.fragment).onBackPressed();
    }
}
