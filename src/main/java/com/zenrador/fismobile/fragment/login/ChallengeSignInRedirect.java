/*
 * Kotlin one-argument callback that ignores its argument and pops the challenge fragment's back
 * stack to the sign-in destination, returning Unit.
 */
package com.zenrador.fismobile.fragment.login;

import app.ui.ViewExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ChallengeSignInRedirect extends Lambda implements Function1 {
   public final ChallengeFragment challengeFragment;

   public ChallengeSignInRedirect(ChallengeFragment challengeFragment) {
      super(1);
      this.challengeFragment = challengeFragment;
   }

   @Override
   public Object invoke(Object value) {
      // Same call as ChallengeSignInNavigator, so either callback can be wired to a sign-in exit.
      ViewExtensionsKt.popBackStackTo(this.challengeFragment, com.bpc.fismobile.R.id.sign_in_fragment, false);
      return Unit.INSTANCE;
   }
}
