/*
 * Kotlin function reference that calls showSpinner on the receiver given to the constructor.
 */
package funding.calculator.ui;

import app.ui2.SpinnerController;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowSpinnerAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0
{
    public ShowSpinnerAction(final Object o) {
        super(0, o, SpinnerController.class, "showSpinner", "showSpinner()V", 0);
    }
    
    /**
     * The receiver must be a SpinnerController, or invoke throws ClassCastException.
     */
    @Override
    public Object invoke() {
        ((SpinnerController)this.receiver).showSpinner();
        return Unit.INSTANCE;
    }
}
