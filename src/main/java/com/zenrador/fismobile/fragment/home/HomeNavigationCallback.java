/*
 * Kotlin one-argument callback that ignores its argument, has the base activity hosting the given
 * home fragment navigate home, and returns Unit.
 */
package com.zenrador.fismobile.fragment.home;

import app.ui.ViewExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HomeNavigationCallback extends Lambda implements Function1 {
   public final HomeFragment homeFragment;

   public HomeNavigationCallback(HomeFragment homeFragment) {
      super(1);
      this.homeFragment = homeFragment;
   }

   @Override
   public Object invoke(Object value) {
      // Fails if the fragment has no base activity to resolve.
      ViewExtensionsKt.requireBaseActivity(this.homeFragment).navigateHome();
      return Unit.INSTANCE;
   }
}
