package funding.calculator.ui;

import app.ui2.SpinnerController;

import app.util.o_2;

import app.util2.h_2;

/**
 * Wraps showSpinner; the constructor argument must be a SpinnerController, or b() throws.
 */
public final class ShowSpinnerAction extends h_2 implements ob.a_2
{
    public ShowSpinnerAction(final Object o) {
        super(0, o, SpinnerController.class, "showSpinner", "showSpinner()V", 0);
    }
    
    @Override
    public Object b() {
        ((SpinnerController)this.g).showSpinner();
        return o_2.a;
    }
}
