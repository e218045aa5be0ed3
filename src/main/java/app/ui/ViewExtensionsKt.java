/*
 * Static helpers for views, text and fragment navigation. Money text comes from the shared
 * CurrencyFormatters.currencyDecimalFormat, and formatWithSuperscriptCents reshapes that output
 * around its decimal separator. The helpers that navigate to a destination find the NavController
 * through NavHostFragment and build their options with buildNavOptions, which sets the default
 * animations before it applies any caller specs. navigateTo$default, navigateWithAction$default
 * and navigateIfNotCurrent$default read a bit mask whose set bits reset omitted arguments to their
 * defaults, and the navigate and navigateIfNotCurrent overloads pass that mask through unchanged.
 * The require lookups cast the host activity or throw IllegalStateException, while findActivity
 * and getBaseActivityOrNull return null.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.SuperscriptSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityOnboarding;
import com.zenrador.fismobile.model.account.BalanceInfo;
import com.zenrador.fismobile.view.OutlineProgressBar;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui2.ActivityResultParams;
import app.ui2.BaseActivity;
import callbacks.FragmentResultCallback;
import listeners.LiveEventClickListener;

public final class ViewExtensionsKt {

    /**
     * Handler bound to the main looper, so anything posted through it runs on the UI thread.
     */
    @NotNull
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Lays the content out inside the system bars, paints the status bar white and asks for dark
     * status icons so they stay readable on white. A null window is ignored.
     */
    public static final void setupStatusBar(@Nullable Window window) {
        if (window != null) {
            WindowCompat.setDecorFitsSystemWindows(window, true);
            window.setStatusBarColor(Color.WHITE);
            new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(true);
        }
    }

    /**
     * The view is shown only for a non-null value; for null it is hidden and its text cleared
     * through setHtmlText(null). The label string wins over labelResId unless it is null or empty.
     * The amount is wrapped in bold tags, so label Balance with value 10 renders as Balance
     * followed by a colon and the formatted 10 in bold.
     */
    public static final void setBalanceInfo(@NotNull TextView textView, @Nullable BalanceInfo value) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        ViewExtensionsKt.setVisibleIf(textView, value != null);
        String html;
        if (value == null) {
            html = null;
        } else {
            CharSequence label = value.getLabel();
            String title;
            if (label == null || label.length() == 0) {
                title = textView.getContext().getString(value.getLabelResId());
            } else {
                title = value.getLabel();
            }
            Intrinsics.checkNotNullExpressionValue(title, "if (label.isNullOrEmpty(\u2026ng(labelResId) else label");
            html = title + ": <b>" + CurrencyFormatters.currencyDecimalFormat.format(value.getValue()) + "</b>";
        }
        setHtmlText(textView, html);
    }

    /**
     * Полоса-прогресс на основе коэфициента.
     */
    public static final void setProgressFromRatio(@NotNull OutlineProgressBar progressBar, @NotNull Pair<? extends Number, ? extends Number> value) {
        Intrinsics.checkNotNullParameter(progressBar, "<this>");
        // Both numbers are clamped at zero, so negative inputs count as zero, and a null max
        // counts as zero.
        double current = Math.max(((Number) value.getFirst()).doubleValue(), 0.0);
        Number maxNumber = value.getSecond();
        double max = Math.max(maxNumber == null ? 0.0 : maxNumber.doubleValue(), 0.0);
        int progress = 0;
        // A max of zero leaves progress at 0. Otherwise the ratio becomes a percentage, rounded to
        // the nearest integer and capped at 100: 30 of 120 gives 25, and 150 of 100 gives 100.
        if (!(max <= 0.0)) {
            if (max > 0.0) {
                progress = Math.min(100, MathKt.roundToInt(100 * current / max));
            } else if (current > 0.0) {
                progress = 100;
            }
        }

        progressBar.setProgress(progress);
    }

    /**
     * Boxes the double so that Format.format accepts it, then returns the shared currency text.
     */
    public static final CharSequence formatCurrency(double amount) {
        String format = CurrencyFormatters.currencyDecimalFormat.format(Double.valueOf(amount));
        Intrinsics.checkNotNullExpressionValue(format, "simpleCurrencyFormat.format(this)");
        return format;
    }

    /**
     * BigDecimal counterpart of formatCurrency; the value reaches the format without a conversion
     * to double.
     */
    public static final CharSequence formatCurrencyAmount(@NotNull BigDecimal amount) {
        Intrinsics.checkNotNullParameter(amount, "<this>");
        String s = CurrencyFormatters.currencyDecimalFormat.format(amount);
        Intrinsics.checkNotNullExpressionValue(s, "simpleCurrencyFormat.format(this)");
        return s;
    }

    /**
     * Форматирует сумму без десятичного разделителя, дробная часть выводится надстрочно
     * уменьшенным шрифтом (закрывающая скобка отрицательной суммы в выделение не входит).
     */
    @NotNull
    public static final Spannable formatWithSuperscriptCents(@NotNull BigDecimal value) {
        Intrinsics.checkNotNullParameter(value, "<this>");

        Format currencyFormat = CurrencyFormatters.currencyDecimalFormat;
        String amount = currencyFormat.format(value);

        // The cast requires the shared format to be a DecimalFormat. Its symbols give the decimal
        // separator, with '.' used if no symbols are returned.
        DecimalFormatSymbols symbols = ((DecimalFormat) currencyFormat).getDecimalFormatSymbols();
        char separator = symbols == null ? '.' : symbols.getDecimalSeparator();

        Intrinsics.checkNotNullExpressionValue(amount, "amount");
        // When the formatted text has no separator, it is returned as is with no superscript span.
        int dotIndex = StringsKt.indexOf(amount, separator, 0, false);

        if (dotIndex < 0)
            return new SpannableStringBuilder(amount);

        int afterDot = dotIndex + 1;
        if (afterDot < dotIndex) {
            throw new IndexOutOfBoundsException("End index (" + afterDot + ") is less than start index (" + dotIndex + ").");
        }
        CharSequence withoutSeparator;
        if (afterDot == dotIndex) {
            withoutSeparator = amount.subSequence(0, amount.length());
        } else {
            // Copies the text before the separator and the text after it, which drops exactly one
            // character.
            StringBuilder builder = new StringBuilder(amount.length() - (afterDot - dotIndex));
            builder.append(amount, 0, dotIndex);
            builder.append(amount, afterDot, amount.length());
            withoutSeparator = builder;
        }
        String dollars = withoutSeparator.toString();
        SpannableStringBuilder result = new SpannableStringBuilder(dollars);
        // The span starts where the separator stood, which is now the first fraction digit. Its
        // end uses the original length, so subtracting 1 for the removed separator reaches the end
        // of the shorter text, and subtracting 2 stops before a closing ')'. For '12.34' the text
        // becomes '1234' with a span over 2..4, which is '34'. For '(12.34)' it becomes '(1234)'
        // with a span over 3..5, again '34'.
        result.setSpan(
            new SuperscriptSpan() {
                @Override
                public void updateDrawState(TextPaint textPaint) {
                    Intrinsics.checkNotNullParameter(textPaint, "textPaint");
                    updateMeasureState(textPaint);
                }

                @Override
                public void updateMeasureState(TextPaint textPaint) {
                    Intrinsics.checkNotNullParameter(textPaint, "textPaint");
                    // The superclass raises the baseline, and then the text size is halved, so 16
                    // becomes 8.
                    super.updateMeasureState(textPaint);
                    textPaint.setTextSize(textPaint.getTextSize() / 2);
                }
            },
            dotIndex,
            amount.length() - (StringsKt.last(amount) == ')' ? 2 : 1),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return result;
    }

    /**
     * Turns each occurrence of text within the TextView's current text into a clickable span in
     * the primary color that calls onClickListener. The text argument is the phrase to find, not
     * new content for the view. Whether the link is underlined follows underline.
     */
    public static final void setClickableLinks(@NotNull TextView textView, @NotNull String text, boolean underline, @NotNull final Function1<? super String, Unit> onClickListener) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        com.klinker.android.link_builder.Link link = new com.klinker.android.link_builder.Link(text);
        link.textColor = ContextCompat.getColor(textView.getContext(), R.color.primary);
        link.underlined = underline;
        // A highlight alpha of 0 makes the pressed-state highlight invisible.
        link.highlightAlpha = 0.0f;
        Intrinsics.checkParameterIsNotNull(onClickListener, "listener");
        link.setOnClickListener(onClickListener);
        Intrinsics.checkParameterIsNotNull(textView, "tv");
        // The link goes into a list so that a pattern link can expand into several links below.
        ArrayList arrayList = new ArrayList();
        Context context = textView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "tv.context");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        CharSequence charSequence = textView.getText();
        Intrinsics.checkExpressionValueIsNotNull(charSequence, "textView.text");
        Intrinsics.checkParameterIsNotNull(charSequence, "text");
        Intrinsics.checkParameterIsNotNull(link, "link");
        arrayList.add(link);
        // Ссылка с шаблоном заменяется копиями для каждого найденного в тексте совпадения
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            if (((com.klinker.android.link_builder.Link) arrayList.get(index)).pattern != null) {
                Object obj = arrayList.get(index);
                Intrinsics.checkExpressionValueIsNotNull(obj, "links[i]");
                com.klinker.android.link_builder.Link patternLink = (com.klinker.android.link_builder.Link) obj;
                Pattern pattern = patternLink.pattern;
                if (pattern != null) {
                    Matcher matcher = pattern.matcher(charSequence);
                    if (matcher != null) {
                        while (matcher.find()) {
                            com.klinker.android.link_builder.Link matchLink = new com.klinker.android.link_builder.Link(patternLink);
                            // Each copy's text is the exact matched substring, so the literal
                            // search further down finds it again.
                            matchLink.setText(charSequence.subSequence(matcher.start(), matcher.end()).toString());
                            arrayList.add(matchLink);
                        }
                    }
                }
                // The pattern link is removed in place and size shrinks, so index is not advanced,
                // because the next link has moved into this slot. Match copies are appended past
                // size, so the loop never revisits them.
                arrayList.remove(index);
                size--;
                continue;
            }
            index++;
        }
        // If a pattern link matched nothing, the list is now empty and the view is left untouched.
        if (arrayList.size() == 0) {
            return;
        }
        int linkCount = arrayList.size();
        for (int i = 0; i < linkCount; i++) {
            com.klinker.android.link_builder.Link removedStartPath = (com.klinker.android.link_builder.Link) arrayList.get(i);
            // Prepended text plus a space is put in front of the link text within the view text,
            // and the link text grows to match, so the whole phrase becomes clickable.
            if (removedStartPath.prependedText != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(removedStartPath.prependedText);
                builder.append(' ');
                builder.append(removedStartPath.text);
                String prepended = builder.toString();
                charSequence = TextUtils.replace(charSequence, new String[]{removedStartPath.text}, new String[]{prepended});
                ((com.klinker.android.link_builder.Link) arrayList.get(i)).setText(prepended);
            }
            if (removedStartPath.appendedText != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(removedStartPath.text);
                builder.append(' ');
                builder.append(removedStartPath.text);
                String appended = builder.toString();
                charSequence = TextUtils.replace(charSequence, new String[]{removedStartPath.text}, new String[]{appended});
                ((com.klinker.android.link_builder.Link) arrayList.get(i)).setText(appended);
            }
        }
        SpannableString spannableString = null;
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            com.klinker.android.link_builder.Link linkItem = (com.klinker.android.link_builder.Link) iterator.next();
            Intrinsics.checkExpressionValueIsNotNull(linkItem, "link");
            // The spannable is built once, from the text after the replacements above, so every
            // link marks up the same copy.
            if (spannableString == null)
                spannableString = SpannableString.valueOf(charSequence);
            if (spannableString == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Pattern.quote makes the link text match literally, so characters such as '.' or '('
            // are not read as regex syntax.
            Pattern linkPattern = Pattern.compile(Pattern.quote(linkItem.text));
            if (charSequence == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Matcher linkMatcher = linkPattern.matcher(charSequence);
            while (linkMatcher.find()) {
                int start = linkMatcher.start();
                if (start < 0) {
                    continue;
                } else {
                    String linkText = linkItem.text;
                    if (linkText != null) {
                        // The end comes from the length of the link text, which equals the match
                        // length because the pattern is that text quoted.
                        int end = linkText.length() + start;
                        com.klinker.android.link_builder.TouchableSpan[] existingSpans = spannableString.getSpans(start, end, com.klinker.android.link_builder.TouchableSpan.class);
                        Intrinsics.checkExpressionValueIsNotNull(existingSpans, "existingSpans");
                        if (existingSpans.length != 0) {
                            // Старые ссылки снимаются, только если все они лежат внутри нового диапазона
                            boolean replaceable = true;
                            for (com.klinker.android.link_builder.TouchableSpan span : existingSpans) {
                                if (spannableString == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                int spanStart = spannableString.getSpanStart(span);
                                if (spannableString == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                int spanEnd = spannableString.getSpanEnd(span);
                                // An old span that starts before start or ends after end reaches
                                // outside the new range. Checking stops there and no new span is
                                // added, so the wider existing link stays. Spans found inside the
                                // range are removed as they are checked.
                                if (start > spanStart || end < spanEnd) {
                                    replaceable = false;
                                    break;
                                }
                                spannableString.removeSpan(span);
                            }
                            if (replaceable) {
                                com.klinker.android.link_builder.TouchableSpan clickable = new com.klinker.android.link_builder.TouchableSpan(context, linkItem);
                                spannableString.setSpan(clickable, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        } else {
                            // With no touchable span in the range, the new span is added directly;
                            // EXCLUSIVE_EXCLUSIVE stops it from growing over text inserted at its
                            // edges.
                            com.klinker.android.link_builder.TouchableSpan clickable = new com.klinker.android.link_builder.TouchableSpan(context, linkItem);
                            spannableString.setSpan(clickable, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
        }
        textView.setText(spannableString);
        MovementMethod movementMethod = textView.getMovementMethod();
        // Touchable spans only get taps through a TouchableMovementMethod. It is installed unless
        // one is already set, or unless the view has linksClickable turned off.
        if ((movementMethod == null || !(movementMethod instanceof com.klinker.android.link_builder.TouchableMovementMethod)) && textView.getLinksClickable()) {



            MovementMethod instance = com.klinker.android.link_builder.TouchableMovementMethod.Companion.getInstance();
            if (instance == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                textView.setMovementMethod(instance);
                return;
            }
        }
        return;
    }

    /**
     * GONE (8) also frees the view's layout space, unlike INVISIBLE.
     */
    public static final void hide(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(8);
    }

    /**
     * Bit 4 of mask means animated was omitted and defaults to true, so mask 4 animates even when
     * false is passed. No specs are given, so only the default animations apply.
     */
    public static /* synthetic */ void navigateTo$default(Fragment fragment, int destinationId, Bundle bundle, boolean animated,
                                                         int mask) {
        if ((mask & 4) != 0) {
            animated = true;
        }
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        NavController controller = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        controller.navigate(destinationId, bundle, buildNavOptions(animated, (Function1<? super NavOptions.Builder, Unit>) null));
    }

    /**
     * Hands on to navigateWithSpecs with a null arguments bundle, so the destination gets no
     * arguments.
     */
    public static /* synthetic */ void navigateWithSpecsNoBundle$default(Fragment fragment, int destinationId, Bundle bundle, Function1 specs,
                                                                        int mask) {
        navigateWithSpecs(fragment, destinationId, null, specs);
    }

    /**
     * Bit 2 of mask defaults animated to true. The action id and arguments come from directions,
     * and specs can adjust the options after the default animations are set.
     */
    public static /* synthetic */ void navigateWithAction$default(Fragment fragment, NavDirections directions, boolean animated,
                                                                   Function1 specs, int mask) {
        if ((mask & 2) != 0) {
            animated = true;
        }
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        NavController controller = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        NavOptions navOptions = buildNavOptions(animated, (Function1<? super NavOptions.Builder, Unit>) specs);
        controller.navigate(directions.getActionId(), directions.getArguments(), navOptions);
    }

    /**
     * Registers contract on the fragment with a FragmentResultCallback wrapping func, and returns
     * the launcher that the caller later uses to start the request.
     */
    @NotNull
    public static final <I, T, O extends ActivityResultParams<T>> ActivityResultLauncher<I> registerActivityResult(@NotNull ActivityResultContract<I, O> contract, @NotNull Fragment fragment, @NotNull Function1<? super T, Unit> func) {
        ActivityResultLauncher launcher = fragment.registerForActivityResult(contract, new FragmentResultCallback(fragment, func));
        Intrinsics.checkNotNullExpressionValue(launcher, "fragment.registerForActi\u2026        }\n        }\n    }");
        return launcher;
    }

    /**
     * A null value clears the text. Otherwise the string is parsed as HTML in legacy mode (flag
     * 0), so tags such as b become styled spans.
     */
    public static final void setHtmlText(@NotNull TextView textView, @Nullable String value) {
        textView.setText(value == null ? null : HtmlCompat.fromHtml(value, 0));
    }

    public static final void setTextAppearanceCompat(@NotNull TextView textView, @Nullable Context context, int appearance) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // Below API 23 only the setTextAppearance overload that takes a Context exists, so context
        // matters only on those versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            textView.setTextAppearance(context, appearance);
        } else {
            textView.setTextAppearance(appearance);
        }
    }

    public static final void setVisibleIf(@NotNull View view, boolean value) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(value ? 0 /* View.VISIBLE */ : 8 /* View.GONE */);
    }

    public static final void show(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(0 /* View.VISIBLE */);
    }

    /** {@link #show} and {@link #hide} under the names other callers use. */
    public static final void visible(@NotNull View view) {
        // Sets the view to VISIBLE.
        show(view);
    }

    public static final void gone(@NotNull View view) {
        // Sets the view to GONE.
        hide(view);
    }

    @NotNull
    public static final String htmlToPlainText(@Nullable String html) {
        // Null, empty or whitespace-only input returns an empty string without any parsing.
        if (html == null || StringsKt.isBlank(html)) {
            return "";
        } else {
            Spanned factoryResult;
            // API 24 added the overload with flags; flag 0 is legacy mode, the same behavior as
            // the one-argument form used on older versions.
            if (Build.VERSION.SDK_INT >= 24) {
                factoryResult = Html.fromHtml(html, 0);
            } else {
                factoryResult = Html.fromHtml(html);
            }

            return factoryResult.toString();
        }
    }

    /**
     * По нажатию на view отправляет в liveEvent значение из valueProvider.
     */
    public static final <T> void setOnClickEvent(@NotNull View view, @NotNull ConsumableLiveData<T> liveEvent, @NotNull Function0<? extends T> valueProvider) {
        // Replaces any click listener the view already has.
        view.setOnClickListener(new LiveEventClickListener(liveEvent, valueProvider));
    }

    @Nullable
    public static final SpannableString markRequiredField(@NotNull Context context, @NotNull String label) {
        // Only labels that end in '*' get a span; any other label returns null.
        if (StringsKt.endsWith(label, '*', false) == false) {
            return null;
        } else {
            // The first '*' gets the required color. That is the trailing one unless an earlier
            // '*' exists: 'Name*' colors index 4.
            int index = StringsKt.indexOf(label, '*', 0, false);
            SpannableString spannable = new SpannableString(label);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.labeled_container_required_color)), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        }
    }

    @Nullable
    public static final Activity findActivity(@NotNull View view) {
        Context context = view.getContext();
        // A view's context can be a chain of wrappers, so it is unwrapped through getBaseContext
        // until an Activity turns up. Reaching a context that is not a wrapper returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }

            ContextWrapper contextWrapper = (ContextWrapper) context;
            context = contextWrapper.getBaseContext();
        }

        return null;
    }

    @NotNull
    public static final ActivityMain requireMainActivityFromView(@NotNull View view) {
        // Throws IllegalStateException when the view is not inside an ActivityMain, which includes
        // the case where no activity is found at all.
        Activity activity = findActivity(view);
        if (activity instanceof ActivityMain) {
            return (ActivityMain) activity;
        } else {
            throw new IllegalStateException("Could not retrieve main activity");
        }
    }

    @Nullable
    public static final BaseActivity<?> getBaseActivityOrNull(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");

        // Returns null both when the fragment has no activity and when its host is not a
        // BaseActivity.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            return activity instanceof BaseActivity ? (BaseActivity<?>) activity : null;
        } else {
            return null;
        }
    }

    @NotNull
    public static final BaseActivity<?> requireBaseActivityFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        FragmentActivity activity = fragment.getActivity();
        // A null activity also fails the instanceof check, so a fragment with no host throws here
        // too.
        if (activity instanceof BaseActivity) {
            return (BaseActivity<?>) activity;
        } else {
            throw new IllegalStateException("Could not retrieve base activity");
        }
    }

    /** {@link #requireBaseActivityFragment} for the callers that pass a fragment. */
    @NotNull
    public static final BaseActivity<?> requireBaseActivity(@NotNull Fragment fragment) {
        return requireBaseActivityFragment(fragment);
    }

    @NotNull
    public static final BaseActivity<?> requireBaseActivity(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Resolves the host through findActivity, so views whose context is wrapped still find it.
        // Throws when the result is not a BaseActivity.
        Activity activity = findActivity(view);
        if (activity instanceof BaseActivity) {
            return (BaseActivity<?>) activity;
        } else {
            throw new IllegalStateException("Could not retrieve base activity");
        }
    }

    @ColorInt
    public static final int getThemeColor(@NotNull Fragment fragment, @ColorRes int colorRes) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        return ContextCompat.getColor(context, colorRes);
    }

    public static final int dpToPx(double dp) {
        // The double is narrowed to float before conversion.
        return dpToPixels((float) dp);
    }

    public static final int dpToPixels(float dpValue) {
        // Converts with the application's display metrics and rounds to the nearest pixel. 10.5 dp
        // at density 1.5 is 15.75, which rounds to 16.
        return MathKt.roundToInt(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                SmartHsaApplication.getInstance().getResources().getDisplayMetrics()));
    }

    @NotNull
    public static final ActivityMain requireMainActivity(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");

        FragmentActivity activity = fragment.getActivity();
        // Throws when the host is missing or is not an ActivityMain.
        if (activity instanceof ActivityMain) {
            return (ActivityMain) activity;
        } else {
            throw new IllegalStateException("Could not retrieve main activity");
        }
    }

    @NotNull
    public static final ActivityLogin requireLoginActivity(@NotNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");

        FragmentActivity activity = fragment.getActivity();
        // Throws when the host is missing or is not an ActivityLogin.
        if (activity instanceof ActivityLogin) {
            return (ActivityLogin) activity;
        } else {
            throw new IllegalStateException("Could not retrieve login activity");
        }
    }

    @NotNull
    public static final ActivityOnboarding requireOnboardingActivity(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");

        FragmentActivity activity = fragment.getActivity();
        // Throws when the host is missing or is not an ActivityOnboarding.
        if (activity instanceof ActivityOnboarding) {
            return (ActivityOnboarding) activity;
        } else {
            throw new IllegalStateException("Could not retrieve onboarding activity");
        }
    }

    public static final boolean isOnBackStack(@NotNull Fragment fragment, int actionId) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");

        // getBackStackEntry throws IllegalArgumentException when no back stack entry has that id,
        // and that case becomes false; other exceptions still propagate.
        try {
            NavController controller = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            controller.getBackStackEntry(actionId);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Возвращает id родительского графа текущего пункта назначения.
     */
    @Nullable
    public static final Integer getCurrentDestinationId(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        NavController controller = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        NavDestination currentDestination = controller.getCurrentDestination();
        // Stays null when there is no current destination or when it has no parent graph.
        Integer result = null;
        if (currentDestination != null) {
            NavDestination parent = currentDestination.getParent();
            if (parent != null) {
                result = parent.getId();
            }
        }
        return result;
    }

    public static final boolean popBackStack(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        NavController controller = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        // Returns false when nothing could be popped.
        return controller.popBackStack();
    }

    public static final boolean popBackStackTo(@NotNull Fragment fragment, int destinationId, boolean inclusive) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        NavController controller = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        // With inclusive true, destinationId itself is popped too. Returns false if that
        // destination is not on the back stack.
        return controller.popBackStack(destinationId, inclusive);
    }

    public static final void navigateWithSpecs(@NotNull Fragment fragment, int destId, @Nullable Bundle args, @NotNull Function1<? super NavOptions.Builder, Unit> specs) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(specs, "specs");
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        NavController controller = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        // Always animated, so the default transitions apply unless specs overrides them.
        boolean animated = true;
        controller.navigate(destId, args, buildNavOptions(animated, specs));
    }

    @NotNull
    public static final NavOptions buildNavOptions(boolean animated, @Nullable Function1<? super NavOptions.Builder, Unit> specs) {
        NavOptions.Builder options = new NavOptions.Builder();
        // The default animations are set before specs runs, so specs can replace any of them or
        // add further options on the same builder.
        if (animated) {
            options.setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).setPopEnterAnim(R.anim.nav_default_pop_enter_anim).setPopExitAnim(R.anim.nav_default_pop_exit_anim);
        }

        if (specs != null) {
            specs.invoke(options);
        }

        return options.build();
    }

    public static final void handleNavigationEvent(@NotNull Fragment fragment, @NotNull UiEvent event) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");

        // Event types other than these two are ignored.
        if (event instanceof ActionEvent) {
            int id = ((ActionEvent) event).getId();
            Bundle args = ((ActionEvent) event).getArgs();
            boolean animated = false;
            // Mask 4 marks animated as defaulted, so this navigation uses the default transitions.
            navigateIfNotCurrent$default(fragment, id, args, animated, 4);
        } else if (event instanceof ShowDialogEvent) {
            ActivityMain mainActivity = requireMainActivity(fragment);
            DialogName dialog = ((ShowDialogEvent) event).getDialogName();
            // Only SHOP_DIALOG is handled; any other dialog name throws IllegalArgumentException.
            switch (dialog) {
                case SHOP_DIALOG: {
                    String no = requireMainActivity(fragment).getString(R.string.No);
                    Intrinsics.checkNotNullExpressionValue(no, "mainActivity.getString(R.string.No)");
                    String yes = requireMainActivity(fragment).getString(R.string.Yes);
                    Intrinsics.checkNotNullExpressionValue(yes, "mainActivity.getString(R.string.Yes)");
                    // The No and Yes labels are passed in that order.
                    mainActivity.showShopDialog(new String[]{no, yes});
                    break;
                }
                default:
                    throw new IllegalArgumentException("Unknown command");
            }
        }
    }

    public static /* synthetic */ void navigateIfNotCurrent$default(Fragment fragment, int destinationId, Bundle bundle, boolean animated,
                                                                    int mask) {
        // Bit 2 defaults bundle to null and bit 4 defaults animated to true; mask 6 does both.
        if ((mask & 2) != 0) {
            bundle = null;
        }
        if ((mask & 4) != 0) {
            animated = true;
        }
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        NavController controller = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        NavDestination navDestination = controller.getCurrentDestination();
        // A null current destination counts as not current, so navigation goes ahead.
        boolean isCurrent = navDestination != null && navDestination.getId() == destinationId;
        // Skipping navigation to the screen already showing keeps repeated calls from pushing a
        // duplicate entry.
        if (isCurrent) {
            return;
        } else {
            controller.navigate(destinationId, bundle, buildNavOptions(animated, (Function1<? super NavOptions.Builder, Unit>) null));
        }
    }

    // The helpers above under the names and argument lists their Java callers use; mask marks
    // the arguments left at their defaults, as in the $default bridges.

    public static final void navigate(@NotNull Fragment fragment, int destinationId, @Nullable Bundle bundle, boolean animated, int mask) {
        navigateTo$default(fragment, destinationId, bundle, animated, mask);
    }

    public static final void navigate$default(@NotNull Fragment fragment, int destinationId, @Nullable Bundle bundle, boolean animated, int mask) {
        navigateTo$default(fragment, destinationId, bundle, animated, mask);
    }

    public static final void navigate(@NotNull Fragment fragment, @NotNull NavDirections directions, boolean animated, @Nullable Function1 specs, int mask) {
        // Overload for generated directions; bit 2 of mask defaults animated to true.
        navigateWithAction$default(fragment, directions, animated, specs, mask);
    }

    public static final void navigateIfNotCurrent(@NotNull Fragment fragment, int destinationId, @Nullable Bundle bundle, boolean animated, int mask) {
        navigateIfNotCurrent$default(fragment, destinationId, bundle, animated, mask);
    }

    @NotNull
    public static final BaseActivity<?> getBaseActivity(@NotNull Fragment fragment) {
        // Throws, like requireBaseActivityFragment, when the host is not a BaseActivity.
        return requireBaseActivityFragment(fragment);
    }

    @NotNull
    public static final BaseActivity<?> baseActivity(@NotNull Fragment fragment) {
        return requireBaseActivityFragment(fragment);
    }

    @NotNull
    public static final ActivityLogin getLoginActivity(@NotNull Fragment fragment) {
        return requireLoginActivity(fragment);
    }

    @NotNull
    public static final NavController getNavController(@NotNull Fragment fragment) {
        // findNavController throws IllegalStateException when the fragment is not inside a
        // navigation host.
        return NavHostFragment.findNavController(fragment);
    }

    /** Leaves the current screen for the one below it on the back stack. */
    public static final void navigateBack(@NotNull Fragment fragment) {
        // The result of popBackStack is discarded, so the call does nothing visible when there is
        // nothing to pop.
        NavHostFragment.findNavController(fragment).popBackStack();
    }

    @NotNull
    public static final Spannable formatDecimal(@NotNull BigDecimal value) {
        // Returns the same spannable as formatWithSuperscriptCents.
        return formatWithSuperscriptCents(value);
    }
}
