/*
 * Builds the validated input state for the sign-up credentials screens: each FieldValidationState
 * gets a list of rules, and derived observables read those fields to pick error strings, colours
 * and whether the user may continue. Each derived ObservableInt or ObservableBoolean lists the
 * observables it depends on, so data binding recomputes it when one of them changes. The code
 * treats a rule tag that is absent from a field's active tags as a passing rule. A nested
 * VerificationCodeViewModel holds the code-entry state.
 */
package signup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.ui.EmailPatternCheck;
import app.ui.FieldValidationState;
import app.ui.LengthRangeCheck;
import app.ui.RegexOrBlankPredicate;
import app.ui.ValidationRules;
import app.ui.ValueValidator;

import androidx.core.content.ContextCompat;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.SmartHsaApplication;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

public final class CredentialsViewModel {
    public final FieldValidationState<String> confirmPassword;
    public final FieldValidationState<String> password;
    public final FieldValidationState<String> securityAnswer;
    public final ObservableField<String> email;
    public final ObservableBoolean isAlternate;
    public final ObservableField<List<String>> selectedOptions;
    public final FieldValidationState<String> phoneNumber;
    public final FieldValidationState<String> emailAddress;
    public final FieldValidationState<String> newPassword;
    public final FieldValidationState<String> emailValidated;
    public final FieldValidationState<String> userIdField;
    public final FieldValidationState<String> userIdRequired;
    public final ObservableBoolean userIdTouched;
    public final ObservableInt userIdError;
    public final FieldValidationState<String> passwordField;
    public final FieldValidationState<String> passwordConfirmation;
    public final ObservableInt lowercaseColor;
    public final ObservableInt uppercaseColor;
    public final ObservableInt rangeLengthColor;
    public final ObservableInt specialCharColor;
    public final ObservableInt digitColor;
    public final ObservableBoolean canContinue;
    public final VerificationCodeViewModel verificationCode;

    public CredentialsViewModel() {
        super();
        this.password = ValidationRules.notBlankField();
        this.confirmPassword = ValidationRules.notBlankField();
        // Each rule list is a fresh ArrayList handed to one FieldValidationState; reassigning the
        // variable to a new list afterwards leaves the earlier field's list as it was.
        List rules = new ArrayList();
        rules.add(ValidationRules.zipRule());
        this.userIdRequired = new FieldValidationState<>(rules, null, null);
        this.userIdTouched = new ObservableBoolean(false);
        rules = new ArrayList();
        rules.add(ValidationRules.cardType);
        rules.add(ValidationRules.masterCardType);
        this.emailValidated = new FieldValidationState<>(rules, null, null);
        this.email = new ObservableField<>();
        this.newPassword = ValidationRules.notBlankField();
        this.isAlternate = new ObservableBoolean(false);
        this.selectedOptions = new ObservableField<>();
        rules = new ArrayList();
        rules.add(ValidationRules.notBlankRule());
        rules.add(new ValueValidator(this.selectedOptions));
        this.phoneNumber = new FieldValidationState<>(rules, null, null);
        this.securityAnswer = ValidationRules.notBlankField();
        rules = new ArrayList();
        rules.add(new ValueValidator("EMAIL", EmailPatternCheck.INSTANCE));
        this.emailAddress = new FieldValidationState<>(rules, null, null);
        rules = new ArrayList();
        rules.add(ValidationRules.notBlankRule());
        // Kotlin's IntRange is inclusive at both ends, so a user id of 6 to 12 characters passes
        // RANGE_LENGTH, while 5 or 13 characters do not.
        kotlin.ranges.IntRange userIdLength = new kotlin.ranges.IntRange(6, 12);
        rules.add(new ValueValidator("RANGE_LENGTH", new LengthRangeCheck(userIdLength)));
        // Only ASCII letters, digits and underscore match, so "john_doe1" matches and "john.doe"
        // does not.
        kotlin.text.Regex allowedSymbols = new kotlin.text.Regex("^[a-zA-Z0-9_]*$");
        rules.add(new ValueValidator("ALLOWED_SYMBOLS_TAG", new RegexOrBlankPredicate(allowedSymbols)));
        this.userIdField = new FieldValidationState<>(rules, null, null);
        // Only the active tags are a dependency, so the message is recomputed whenever the set of
        // failing user id rules changes.
        final Observable[] userIdDependencies = {this.userIdField.activeTags};
        // Picks one message by priority: the NOT_BLANK tag first, then RANGE_LENGTH, and otherwise
        // the alphanumeric message, which is also what comes back when no tag is active.
        userIdError = new ObservableInt(userIdDependencies) {
            @Override
            public int get() {
                return !CredentialsViewModel.this
                        .userIdField
                        .isTagAbsent("NOT_BLANK")
                        .get() ? R.string.sign_up_credentials_user_id_error
                        : !CredentialsViewModel.this.userIdField.isTagAbsent("RANGE_LENGTH")
                                .get() ? R.string.sign_up_credentials_user_id_length_error
                                : R.string.sign_up_credentials_user_id_alphanumeric_error;
            }
        };
        rules = new ArrayList();
        // Inclusive 8 to 16 characters; the four character-class rules that follow add their own
        // tags, which the colour observables below look up by name.
        kotlin.ranges.IntRange passwordLength = new kotlin.ranges.IntRange(8, 16);
        rules.add(new ValueValidator("RANGE_LENGTH", new LengthRangeCheck(passwordLength)));
        rules.add(ValidationRules.upperCaseRule);
        rules.add(ValidationRules.lowerCaseRule);
        rules.add(ValidationRules.digitRule);
        rules.add(ValidationRules.specialCharRule);
        this.passwordField = new FieldValidationState<>(rules, null, null);
        rules = new ArrayList();
        // The only rule for the confirmation field is created from passwordField.value itself.
        rules.add(ValidationRules.createFieldValidator(this.passwordField.value));
        this.passwordConfirmation = new FieldValidationState<>(rules, null, null);
        // isAlternate is included so that switching modes re-evaluates canContinue even when no
        // text changes.
        Observable[] canContinueDependencies = new Observable[] {
                newPassword.value,
                securityAnswer.value,
                phoneNumber.value,
                isAlternate,
        };
        // True when the field for the current mode passes all its rules and the security answer
        // does too: phoneNumber when isAlternate is set, newPassword otherwise.
        canContinue = new ObservableBoolean(canContinueDependencies) {
            @Override
            public boolean get() {
                return ((CredentialsViewModel.this.isAlternate.get() ? CredentialsViewModel.this.phoneNumber : CredentialsViewModel.this.newPassword).allPassing()
                        && CredentialsViewModel.this.securityAnswer.allPassing());
            }
        };
        verificationCode = new VerificationCodeViewModel();
        // These colour observables depend only on passwordField.value, so they are recomputed on
        // edits to the password text.
        Observable[] rangeLengthDependencies = new Observable[] {passwordField.value};
        // Gray until the password field is touched, then green when RANGE_LENGTH is absent and red
        // when it is present; unlike ruleColor it never turns blue.
        rangeLengthColor = new ObservableInt(rangeLengthDependencies) {
            @Override
            public int get() {
                return ContextCompat.getColor(
                        SmartHsaApplication.getInstance()
                        , !CredentialsViewModel.this.passwordField.touched.get() ? R.color.label_gray :
                        (CredentialsViewModel.this.passwordField.isTagAbsent("RANGE_LENGTH").get() ? R.color.correct_green :
                                R.color.error_red)
                );
            }
        };
        final Observable[] uppercaseDependencies = new Observable[] {this.passwordField.value};
        this.uppercaseColor = new ObservableInt(uppercaseDependencies) {
            @Override
            public int get() {
                return ruleColor(CredentialsViewModel.this, "AT_LEAST_ONE_UPPERCASE");
            }
        };
        final Observable[] lowercaseDependencies = new Observable[] {this.passwordField.value};
        this.lowercaseColor = new ObservableInt(lowercaseDependencies) {
            @Override
            public int get() {
                return ruleColor(CredentialsViewModel.this, "AT_LEAST_ONE_LOWERCASE");
            }
        };
        final Observable[] digitDependencies = new Observable[] {this.passwordField.value};
        this.digitColor = new ObservableInt(digitDependencies) {
            @Override
            public int get() {
                return ruleColor(CredentialsViewModel.this, "AT_LEAST_ONE_DIGIT");
            }
        };
        final Observable[] specialCharDependencies = new Observable[] {this.passwordField.value};
        this.specialCharColor = new ObservableInt(specialCharDependencies) {
            @Override
            public int get() {
                return ruleColor(CredentialsViewModel.this, "AT_LEAST_ONE_SPECIAL_CHAR");
            }
        };
    }

    /**
     * Same gray, green and red scheme for one character-class tag, except that a failing tag shows
     * blue rather than red while isCredentialsValid holds, that is, while the length passes and at
     * most one tag is active.
     */
    public static final int ruleColor(CredentialsViewModel model, String ruleTag) {
        return ContextCompat.getColor(SmartHsaApplication.getInstance(), !model.passwordField.touched.get() ? R.color.label_gray :
                (model.passwordField.isTagAbsent(ruleTag).get() ? R.color.correct_green : model.isCredentialsValid() ? R.color.blue : R.color.error_red));
    }

    /**
     * Resets the three inputs that canContinue depends on; each set notifies when the value was
     * not already null, so canContinue is recomputed.
     */
    public final void clearInputs() {
        this.securityAnswer.value.set(null);
        this.newPassword.value.set(null);
        this.phoneNumber.value.set(null);
    }

    /**
     * Requires the length rule to pass and allows at most one active tag. For example, active tags
     * [AT_LEAST_ONE_SPECIAL_CHAR] give size 1 and true, so that indicator shows blue; two active
     * tags give false and both show red.
     */
    public final boolean isCredentialsValid() {
        if (!this.passwordField.isTagAbsent("RANGE_LENGTH").get()) {
            return false;
        } else {
            List<String> activeTags = this.passwordField.activeTags.get();
            // A null tag list counts as empty, so the size check then yields true.
            if (activeTags == null) {
                activeTags = EmptyList.INSTANCE;
            }

            return activeTags.size() <= 1;
        }
    }


}
