/*
 * Builds the validators used by input fields: keyed ValueValidators that wrap string predicates,
 * FormattedTextValidators that pair input masks with a raw-value regex, and FieldValidationState
 * factories that bundle rules for a field. The nested predicates each scan or match one string and
 * are shared as INSTANCE singletons. The static validators are single shared objects, while each
 * method creates a new validator or state on every call.
 */
package app.ui;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ValidationRules {
    /**
     * Matches one or more ASCII letters, digits and spaces, plus comma, period, hyphen, apostrophe
     * and ampersand; the doubled escapes also admit a backslash.
     */
    public static final Regex allowedSymbolsRegex = new Regex("[a-zA-Z0-9\\\\,\\\\.\\-\\\\' &]+");
    /**
     * Both card validators share the four-group mask and a sixteen-digit raw pattern; this one
     * pairs them with AcceptAllFilter and masterCardType with CardNumberRule.
     */
    public static final FormattedTextValidator cardType = new FormattedTextValidator("CARD", CollectionsKt.listOf("[0000]-[0000]-[0000]-[0000]"), new Regex("\\d{16}"), AcceptAllFilter.INSTANCE);
    public static final FormattedTextValidator masterCardType = new FormattedTextValidator("MASTERCARD", CollectionsKt.listOf("[0000]-[0000]-[0000]-[0000]"), new Regex("\\d{16}"), CardNumberRule.INSTANCE);
    public static final ValueValidator upperCaseRule = new ValueValidator("AT_LEAST_ONE_UPPERCASE", HasUppercaseRule.INSTANCE);
    public static final ValueValidator lowerCaseRule = new ValueValidator("AT_LEAST_ONE_LOWERCASE", HasLowercaseRule.INSTANCE);
    public static final ValueValidator digitRule = new ValueValidator("AT_LEAST_ONE_DIGIT", HasDigitRule.INSTANCE);
    public static final ValueValidator specialCharRule = new ValueValidator("AT_LEAST_ONE_SPECIAL_CHAR", HasSpecialCharRule.INSTANCE);

    public static final class HasDigitRule extends Lambda<Boolean> implements Function1<String, Boolean> {
        public static final HasDigitRule INSTANCE = new HasDigitRule();

        public HasDigitRule() {
            super(1);
        }

        @Override
        public Boolean invoke(String str) {
            String it = str;
            Intrinsics.checkNotNullParameter(it, "it");
            // Stops at the first digit; an empty string has nothing to scan and returns false.
            for (int i9 = 0; i9 < it.length(); i9++) {
                if (Character.isDigit(it.charAt(i9))) {
                    return true;
                }
            }
            return false;
        }
    }

    public static final class HasLowercaseRule extends Lambda<Boolean> implements Function1<String, Boolean> {
        public static final HasLowercaseRule INSTANCE = new HasLowercaseRule();

        public HasLowercaseRule() {
            super(1);
        }

        @Override
        public Boolean invoke(String str) {
            String it = str;
            Intrinsics.checkNotNullParameter(it, "it");
            // Returns true at the first lowercase character, so "ABc" passes on its third
            // character.
            for (int i9 = 0; i9 < it.length(); i9++) {
                if (Character.isLowerCase(it.charAt(i9))) {
                    return true;
                }
            }
            return false;
        }
    }

    public static final class HasSpecialCharRule extends Lambda<Boolean> implements Function1<String, Boolean> {
        public static final HasSpecialCharRule INSTANCE = new HasSpecialCharRule();

        public HasSpecialCharRule() {
            super(1);
        }

        @Override
        public Boolean invoke(String str) {
            String it = str;
            Intrinsics.checkNotNullParameter(it, "it");
            for (int i9 = 0; i9 < it.length(); i9++) {
                // Anything that is not a letter or digit counts, spaces included, so "ab c" passes
                // while "abc1" does not.
                if (!Character.isLetterOrDigit(it.charAt(i9))) {
                    return true;
                }
            }
            return false;
        }
    }

    public static final class HasUppercaseRule extends Lambda<Boolean> implements Function1<String, Boolean> {
        public static final HasUppercaseRule INSTANCE = new HasUppercaseRule();

        public HasUppercaseRule() {
            super(1);
        }

        @Override
        public Boolean invoke(String str) {
            String it = str;
            Intrinsics.checkNotNullParameter(it, "it");
            // The same scan with Character.isUpperCase: "abC" passes and "abc" fails.
            for (int i9 = 0; i9 < it.length(); i9++) {
                if (Character.isUpperCase(it.charAt(i9))) {
                    return true;
                }
            }
            return false;
        }
    }

    public static final class NotBlankRule extends Lambda<Boolean> implements Function1<String, Boolean> {
        public static final NotBlankRule INSTANCE = new NotBlankRule();

        public NotBlankRule() {
            super(1);
        }

        @Override
        public Boolean invoke(String str) {
            String it = str;
            Intrinsics.checkNotNullParameter(it, "it");
            // Whitespace-only text counts as blank and fails, and so does the empty string.
            return Boolean.valueOf(!StringsKt.isBlank(it));
        }
    }

    // Mastercard prefix (51-55 or 2221-2720) followed by a Luhn checksum over the 16 digits
    public static final class CardNumberRule extends Lambda<Boolean> implements Function1<String, Boolean> {
        public static final CardNumberRule INSTANCE = new CardNumberRule();

        public CardNumberRule() {
            super(1);
        }

        @Override
        public Boolean invoke(String str) {
            String rawValue = str;
            Intrinsics.checkNotNullParameter(rawValue, "rawValue");
            boolean z9 = false;
            // Both prefixes are read as numbers: "53…" gives 53, which lies in 51..55, while
            // "2300…" gives 23, outside that range, but 2300 lies in 2221..2720.
            String substring = rawValue.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
            int parseInt = Integer.parseInt(substring);
            String substring2 = rawValue.substring(0, 4);
            Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin…ing(startIndex, endIndex)");
            int parseInt2 = Integer.parseInt(substring2);
            if (rawValue.length() == 16) {
                if (51 <= parseInt && parseInt <= 55) {
                    z9 = true;
                }
                // When neither prefix range holds, the method returns false without running the
                // checksum.
                if (!z9) {
                    if (2221 <= parseInt2 && parseInt2 <= 2720) {
                        z9 = true;
                    } else {
                        return z9;
                    }
                }
                ArrayList arrayList = new ArrayList(rawValue.length());
                int i9 = 0;
                while (i9 < rawValue.length()) {
                    // Each character becomes its numeric value, so the list holds the 16 digits in
                    // order.
                    arrayList.add(Integer.valueOf(Character.getNumericValue(rawValue.charAt(i9))));
                    i9++;
                }
                List digits = CollectionsKt.toMutableList(arrayList);
                ArrayList arrayList2 = (ArrayList) digits;
                // Starting at index 14, the second digit from the right, every other digit down to
                // index 0 is doubled, and a two-digit product is reduced to the sum of its digits:
                // 7 doubles to 14 and becomes 1 + 4 = 5, the same as 14 - 9.
                int size = arrayList2.size() - 2;
                if (size >= 0) {
                    while (true) {
                        int i10 = size - 2;
                        int intValue2 = ((Number) arrayList2.get(size)).intValue() * 2;
                        int i11 = intValue2 > 9 ? (intValue2 % 10) + 1 : intValue2;
                        arrayList2.set(size, i11);
                        if (size == 0) {
                            break;
                        }
                        size = i10;
                    }
                }
                // The number passes when the sum of all digits, doubled ones included, is a
                // multiple of 10.
                if (CollectionsKt.sumOfInt(digits) % 10 == 0) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Each call wraps the given source field in a new EqualTextValidator.
     */
    public static final EqualTextValidator createFieldValidator(ObservableField<String> source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return new EqualTextValidator(source);
    }

    /**
     * A state that holds only the NOT_BLANK rule; the two trailing nulls go to
     * FieldValidationState as they are.
     */
    public static final <T> FieldValidationState<T> notBlankField() {
        List bag = new ArrayList();
        ValueValidator validator = notBlankRule();
        Intrinsics.checkNotNullParameter(validator, "validator");
        bag.add(validator);
        return new FieldValidationState<>(bag, null, null);
    }

    /**
     * Bit 1 of the mask picks the default: when set, the regex argument is ignored and
     * allowedSymbolsRegex is used, so allowedSymbolsRule(null, 1) takes the shared pattern; when
     * clear, a null regex fails the not-null check.
     */
    public static ValueValidator allowedSymbolsRule(Regex regex, int i9) {
        Regex pattern;
        if ((i9 & 1) != 0) {
            pattern = allowedSymbolsRegex;
        } else {
            pattern = regex;
        }
        Intrinsics.checkNotNullParameter(pattern, "regex");
        // RegexOrBlankPredicate lets blank input through, so this rule on its own never rejects an
        // empty field.
        return new ValueValidator("ALLOWED_SYMBOLS_TAG", new RegexOrBlankPredicate(pattern));
    }

    public static final ValueValidator notBlankRule() {
        return new ValueValidator("NOT_BLANK", NotBlankRule.INSTANCE);
    }

    public static final <T> FieldValidationState<T> nameField() {
        List bag = new ArrayList();
        ValueValidator validator = notBlankRule();
        Intrinsics.checkNotNullParameter(validator, "validator");
        bag.add(validator);
        // The symbols rule accepts blank text, so the NOT_BLANK rule added above is the one that
        // rejects an empty name.
        ValueValidator validator2 = allowedSymbolsRule(null, 1);
        Intrinsics.checkNotNullParameter(validator2, "validator");
        bag.add(validator2);
        return new FieldValidationState<>(bag, null, null);
    }

    /**
     * Unlike nameField, this state has no NOT_BLANK rule, so an empty value is accepted.
     */
    public static final <T> FieldValidationState<T> allowedSymbolsField() {
        List bag = new ArrayList();
        ValueValidator validator = allowedSymbolsRule(null, 1);
        Intrinsics.checkNotNullParameter(validator, "validator");
        bag.add(validator);
        return new FieldValidationState<>(bag, null, null);
    }

    public static final FormattedTextValidator phoneRule() {
        // Two masks, an empty one and a layout with a parenthesized three-digit group followed by
        // three and four digits, with a raw pattern of exactly ten digits.
        return new FormattedTextValidator("PHONE", CollectionsKt.listOf(new String[]{"", "([000]) [000]-[0000]"}), new Regex("\\d{10}"), AcceptAllFilter.INSTANCE);
    }

    public static final FormattedTextValidator zipRule() {
        // The raw pattern allows five or nine digits, one length for each mask.
        return new FormattedTextValidator("ZIP", CollectionsKt.listOf(new String[]{"[00000]", "[00000]-[0000]"}), new Regex("\\d{5}|\\d{9}"), AcceptAllFilter.INSTANCE);
    }
}
