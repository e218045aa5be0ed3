package com.zenrador.fismobile.fragment.zenvilio;

import kotlin.Unit;

import app.ui2.SpinnerController;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Takes no arguments; each call stops the spinner and returns Unit.
 */
public final class ZenviLioRefreshAction extends FunctionReferenceImpl implements Function0 {
   protected ZenviLioRefreshAction() {
      super(0, null, null, null, 0);
   }

   @Override
   public Object invoke() {
      ((SpinnerController)this.receiver).hideSpinner();
      return Unit.INSTANCE;
   }
}
