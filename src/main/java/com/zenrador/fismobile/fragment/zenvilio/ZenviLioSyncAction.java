package com.zenrador.fismobile.fragment.zenvilio;

import app.util.Unit;

import app.ui2.SpinnerController;

import ob.Function0;

import app.util2.h_2;

/**
 * Takes no arguments; each call stops the spinner and returns Unit.
 */
public final class ZenviLioSyncAction extends h_2 implements Function0 {
   protected ZenviLioSyncAction() {
      super(0, null, null, null, 0);
   }

   @Override
   public Object invoke() {
      ((SpinnerController)this.g).stop();
      return Unit.INSTANCE;
   }
}
