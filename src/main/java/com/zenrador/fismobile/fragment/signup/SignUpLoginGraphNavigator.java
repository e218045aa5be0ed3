/*
 * Result callback that acts only on the value 1: it clears the login activity's back callback and
 * then navigates the host activity to login_graph, popping back to that graph through
 * LoginGraphNavOptions; every other value is ignored.
 */
package com.zenrador.fismobile.fragment.signup;

import app.ui2.SpinnerController;

import com.zenrador.fismobile.activity.ActivityLogin;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SignUpLoginGraphNavigator extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ActivityLogin loginActivity;
    public final ActivityLogin hostActivity;

    @Override
    public Unit invoke(Integer value) {
        // Any argument that is not a Number throws ClassCastException at this cast.
        if(((Number)value).intValue() == 1) {
            // This runs before the navigation call, so the activity holds no back callback when
            // login_graph is shown.
            loginActivity.onBackCallback = null;
            SpinnerController.navigateWithOptions(hostActivity, com.bpc.fismobile.R.id.login_graph, null, false, LoginGraphNavOptions.INSTANCE, 6, null);
        }
        return Unit.INSTANCE;
    }

    public SignUpLoginGraphNavigator(ActivityLogin loginActivity, ActivityLogin hostActivity) {
        super(1);
        this.loginActivity = loginActivity;
        this.hostActivity = hostActivity;
    }
}
