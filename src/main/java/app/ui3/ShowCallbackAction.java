package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.ui2.SpinnerController;

public final class ShowCallbackAction extends FunctionReferenceImpl implements Function0 {
   protected ShowCallbackAction(Object receiver) {
      super(0, receiver, SpinnerController.class, "showSpinner", "showSpinner()V", 0);
   }

   /**
    * The receiver given to the constructor must be a SpinnerController, or ClassCastException follows.
    */
   @Override
   public Object invoke() {
      ((SpinnerController) receiver).showSpinner();
      return Unit.INSTANCE;
   }
}
