package com.zenrador.fismobile.fragment.accountactivity;

import app.ui.ViewExtensionsKt;

public final class MarkAsPaidBackPressedListener extends pb.j_2 implements ob.l_2 {
    public final MarkAsPaidFragment fragment;

    public MarkAsPaidBackPressedListener(MarkAsPaidFragment markAsPaidFragment) {
        super(1);
        this.fragment = markAsPaidFragment;
    }

    @Override
    public Object k(Object value) {
        // A value that is not a Number throws ClassCastException, and null throws
        // NullPointerException.
        accept(((Number) value).intValue());
        return db.o_2.a;
    }

    public final void accept(int which) {
        // Every value of which leads to the same back press.
        ViewExtensionsKt.requireBaseActivityFragment(this.fragment).onBackPressed();
    }
}
