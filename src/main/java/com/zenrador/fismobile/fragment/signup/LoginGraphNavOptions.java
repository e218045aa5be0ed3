package com.zenrador.fismobile.fragment.signup;

import androidx.navigation.r_2;

import app.util.o_2;

import ob.l_2;

import app.util2.i_2;

import app.util2.j_2;

/**
 * Like the SignUpNavOptions classes, but sets b to login_graph instead of sign_up_fragment.
 */
public final class LoginGraphNavOptions extends j_2 implements l_2 {
    public static final LoginGraphNavOptions INSTANCE = new LoginGraphNavOptions();

    @Override
    public Object k(Object value) {
        // The argument must be an r_2.a_2 builder, or the cast throws.
        r_2.a_2 builder = (r_2.a_2) value;
        i_2.e(builder, "builder");
        builder.b = com.bpc.fismobile.R.id.login_graph;
        builder.c = false;
        return o_2.a;
    }

    public LoginGraphNavOptions() {
        super(1);
    }
}
