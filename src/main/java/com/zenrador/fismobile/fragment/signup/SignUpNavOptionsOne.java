package com.zenrador.fismobile.fragment.signup;

import androidx.navigation.r_2;

import app.util.o_2;

import ob.l_2;

import app.util2.i_2;

import app.util2.j_2;

/**
 * Stateless shared instance that writes fixed values into the builder it receives.
 */
public final class SignUpNavOptionsOne extends j_2 implements l_2 {
    public static final SignUpNavOptionsOne INSTANCE = new SignUpNavOptionsOne();

    @Override
    public Object k(Object value) {
        // The argument must be an r_2.a_2 builder, or the cast throws. The same values are set in
        // the other SignUpNavOptions classes.
        r_2.a_2 builder = (r_2.a_2) value;
        i_2.e(builder, "builder");
        builder.b = com.bpc.fismobile.R.id.sign_up_fragment;
        builder.c = false;
        return o_2.a;
    }

    public SignUpNavOptionsOne() {
        super(1);
    }
}
