package com.zenrador.fismobile.fragment.signup;

import app.ui2.SpinnerController;

import com.zenrador.fismobile.activity.ActivityLogin;

import app.util.o_2;

import ob.l_2;

import app.util2.j_2;

/**
 * Moves to the login graph when the value is 1. Any other number leaves state untouched.
 */
public final class SignUpLoginGraphNavigator extends j_2 implements l_2 {
    public final ActivityLogin loginActivity;
    public final ActivityLogin hostActivity;

    @Override
    public Object k(Object value) {
        if(((Number)value).intValue() == 1) {
            // The back callback is cleared before navigating, and only on this path.
            loginActivity.onBackCallback = null;
            SpinnerController.navigateWithOptions(hostActivity, com.bpc.fismobile.R.id.login_graph, null, false, LoginGraphNavOptions.INSTANCE, 6, null);
        }
        return o_2.a;
    }

    public SignUpLoginGraphNavigator(ActivityLogin loginActivity, ActivityLogin hostActivity) {
        super(1);
        this.loginActivity = loginActivity;
        this.hostActivity = hostActivity;
    }
}
