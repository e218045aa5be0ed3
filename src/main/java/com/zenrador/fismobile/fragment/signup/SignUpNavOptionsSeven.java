package com.zenrador.fismobile.fragment.signup;

import androidx.navigation.r_2;

import app.util.o_2;

import ob.l_2;

import app.util2.i_2;

import app.util2.j_2;

/**
 * Stateless shared instance that writes fixed values into the builder it receives.
 */
public final class SignUpNavOptionsSeven extends j_2 implements l_2 {
    public static final SignUpNavOptionsSeven INSTANCE = new SignUpNavOptionsSeven();

    @Override
    public Object k(Object value) {
        // Same values as the other SignUpNavOptions classes, so change them together.
        r_2.a_2 builder = (r_2.a_2) value;
        i_2.e(builder, "builder");
        builder.b = com.bpc.fismobile.R.id.sign_up_fragment;
        builder.c = false;
        return o_2.a;
    }

    public SignUpNavOptionsSeven() {
        super(1);
    }
}
