package app.ui;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import focus.CompositeFocusChangeListener;

import java.util.List;
import java.util.Objects;

/**
 * A class to validate and format input strings based on
 * provided format patterns and a regular expression.
 */
public final class FormattedTextValidator extends BaseInputValidator {
    /**
     * The first entry is the primary mask and the rest are passed on as further formats; empty
     * means no mask.
     */
    public final List<String> formats;
    public final kotlin.text.Regex validationRegExp;
    public final kotlin.jvm.functions.Function1<String, Boolean> condition;
    /**
     * Holds the unmasked value, set on every mask callback.
     */
    public final ObservableField<String> currentText;

    @Override
    public void attach(EditText editText, ObservableBoolean valid) {
        List<String> formats = this.formats;
        ValidationCallback callback = new ValidationCallback(valid, this);
        // With no formats nothing is attached and valid is left as it was.
        if (!formats.isEmpty()) {
            // Read before the mask is installed, because setting the mask as focus listener
            // replaces it.
            View.OnFocusChangeListener previousListener = editText.getOnFocusChangeListener();
            String primaryFormat = kotlin.collections.CollectionsKt.first(formats);
            FormattedValueCallback valueListener = new FormattedValueCallback(callback);
            List affineFormats = kotlin.collections.CollectionsKt.drop(formats, 1);
            com.redmadrobot.inputmask.helper.AffinityCalculationStrategy strategy = com.redmadrobot.inputmask.helper.AffinityCalculationStrategy.WHOLE_STRING;
            kotlin.collections.EmptyList customNotations = kotlin.collections.EmptyList.INSTANCE;
            com.redmadrobot.inputmask.MaskedTextChangedListener maskListener = new com.redmadrobot.inputmask.MaskedTextChangedListener(primaryFormat, affineFormats, customNotations, strategy, true, false,
                    editText, null, valueListener, false);
            // The one mask listener serves as both text watcher and focus listener.
            editText.addTextChangedListener(maskListener);
            editText.setOnFocusChangeListener(maskListener);
            // Read back from the view so the comparison uses the listener actually installed.
            View.OnFocusChangeListener maskFocusListener = editText.getOnFocusChangeListener();
            // Keeps a focus listener that was set before the mask was installed
            if (previousListener != null && !Objects.equals(previousListener, maskFocusListener)) {
                // The mask listener runs first, then the earlier one.
                List listeners = kotlin.collections.CollectionsKt.listOf(new View.OnFocusChangeListener[]{maskFocusListener, previousListener});
                editText.setOnFocusChangeListener(new CompositeFocusChangeListener(listeners));
            }
        }
    }

    /**
     * Creates a FormattedTextValidator instance.
     *
     * @param tag A string identifier for this validator.
     * @param formats A list of format patterns to be used for the masked input.
     * @param validationRegExp A regular expression used for validation.
     * @param condition A function implementing custom condition for input string validation.
     */
    public FormattedTextValidator(String tag, List<String> formats, kotlin.text.Regex validationRegExp,
            kotlin.jvm.functions.Function1<? super String, Boolean> condition) {
        super(tag);
        this.formats = formats;
        this.validationRegExp = validationRegExp;
        this.condition = (kotlin.jvm.functions.Function1<String, Boolean>) condition;
        this.currentText = new ObservableField<>();
    }

    /**
     * Both the regular expression and the condition must accept the value; the mask path in
     * ValidationCallback uses the mask result instead of this expression.
     */
    @Override
    public boolean validate(String value) {
        return validationRegExp.matches(value) && condition.invoke(value).booleanValue();
    }
}
