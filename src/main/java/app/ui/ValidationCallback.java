package app.ui;

import androidx.databinding.ObservableBoolean;

public final class ValidationCallback implements ob.q_2 {
    public final ObservableBoolean valid;
    public final FormattedTextValidator validator;

    @Override
    public Object h(Object maskIsValid, Object valueNoMask, Object valueWithMask) {
        boolean isValid = (Boolean) maskIsValid;
        String extractedValue = (String) valueNoMask;
        valid.set(isValid && validator.condition.k(extractedValue).booleanValue());
        validator.currentText.set(extractedValue);
        return db.o_2.a;
    }

    public ValidationCallback(ObservableBoolean valid, FormattedTextValidator validator) {
        this.valid = valid;
        this.validator = validator;
    }
}
