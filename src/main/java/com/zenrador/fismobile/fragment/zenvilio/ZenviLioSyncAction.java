/*
 * Kotlin zero-argument function reference bound to a SpinnerController; invoking it calls
 * hideSpinner on that receiver and returns Unit, just like ZenviLioRefreshAction.
 */
package com.zenrador.fismobile.fragment.zenvilio;

import kotlin.Unit;

import app.ui2.SpinnerController;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ZenviLioSyncAction extends FunctionReferenceImpl implements Function0 {
   /**
    * The receiver must be a SpinnerController for invoke's cast to succeed.
    */
   protected ZenviLioSyncAction(Object receiver) {
      super(0, receiver, SpinnerController.class, "hideSpinner", "hideSpinner()V", 0);
   }

   @Override
   public Object invoke() {
      ((SpinnerController)this.receiver).hideSpinner();
      return Unit.INSTANCE;
   }
}
