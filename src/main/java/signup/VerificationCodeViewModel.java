/*
 * Observable state for entering and sending a verification code: the target phone or e-mail, the
 * typed code, delivery options, the chosen delivery method and messages to show. Only
 * isCodeComplete is derived, and it is recomputed whenever codeInput changes.
 */
package signup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.List;

public final class VerificationCodeViewModel {
    public final ObservableField<String> phoneField;
    public final ObservableField<String> codeInput;
    public final ObservableBoolean isCodeComplete;
    public final ObservableField<List<String>> deliveryOptions;
    public DeliveryMethod2 selectedMethod;
    public final ObservableInt codeError;
    public final ObservableField<String> message;
    public String emailAddress;
    public String phoneNumber;
    public final ObservableField<String> statusMessage;
    public DeliveryMethod2 deliveryMethod;
    /** The e-mail address a code can be sent to: the same field as phoneField. */
    public final ObservableField<String> email;
    /** The user the two-factor codes are requested for. */
    public final ObservableField<String> login;

    public VerificationCodeViewModel() {
        super();
        this.phoneField = new ObservableField<>();
        this.codeInput = new ObservableField<>();
        final Observable[] dependencies = {codeInput};
        // True only for a non-null code of exactly six characters: "12345" gives false, "123456"
        // true, "1234567" false.
        this.isCodeComplete = new ObservableBoolean(dependencies) {
            @Override
            public boolean get() {
                String code = VerificationCodeViewModel.this.codeInput.get();
                return code != null && code.length() == 6;
            }
        };
        this.deliveryOptions = new ObservableField<>();
        // Both method fields start as NONE; setSelectedMethod changes only selectedMethod, so
        // deliveryMethod keeps NONE until it is assigned directly.
        this.selectedMethod = this.deliveryMethod = DeliveryMethod2.NONE;
        this.codeError = new ObservableInt(0);
        this.message = new ObservableField<String>();
        // These plain strings start empty rather than null and, not being observable, do not
        // notify bindings when changed.
        this.emailAddress = "";
        this.phoneNumber = "";
        this.statusMessage = new ObservableField<String>();
        this.email = this.phoneField;
        this.login = new ObservableField<String>();
    }

    public final void setSelectedMethod(DeliveryMethod2 method) {
        this.selectedMethod = method;
    }


}
