package com.zenrador.fismobile.fragment.login;

import app.ui.ViewExtensionsKt;

import app.util.Unit;

import ob.Function1;

import app.util2.Lambda;

public final class ChallengeSignInRedirect extends Lambda implements Function1 {
   public final ChallengeFragment challengeFragment;

   /**
    * Same behaviour as ChallengeSignInNavigator: any argument is ignored and the user returns to
    * sign-in.
    */
   public ChallengeSignInRedirect(ChallengeFragment challengeFragment) {
      super(1);
      this.challengeFragment = challengeFragment;
   }

   @Override
   public Object invoke(Object value) {
      // Inclusive is false, so sign_in_fragment itself stays on the back stack.
      ViewExtensionsKt.popBackStack(this.challengeFragment, com.bpc.fismobile.R.id.sign_in_fragment, false);
      return Unit.INSTANCE;
   }
}
