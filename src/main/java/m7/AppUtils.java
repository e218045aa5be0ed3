/*
 * Static helpers shared across the app: text formatting for amounts, addresses, phone numbers and
 * masked account numbers; mapping an employee API response into a ProfileUser; drawable-to-bitmap
 * conversion and card backgrounds; telemetry property validation; JSON pruning and path building;
 * and argument and index checks that throw with formatted messages. The methods keep no state
 * between calls and can be called in any order. formatAddress and formatAddressLines both read the
 * states string array, splitting each entry on a pipe into a code and a name, and indexOfOption
 * matches on the same leading segment before the pipe.
 */
package m7;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.lifecycle.ViewModel;

import app.ui.CurrencyFormatters;
import app.ui.FlagHolder;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.api.employee.ApiEmployeeResponse;
import com.zenrador.fismobile.api.employee.ApiReimbursementMethod;
import com.zenrador.fismobile.model.ReimbursementMethod;
import com.zenrador.fismobile.model.ReimbursementMethodKt;
import com.zenrador.fismobile.model.profile.AccountType;
import com.zenrador.fismobile.model.profile.BankAccountValidationStatus;
import com.zenrador.fismobile.model.profile.CardholderStatusEnum;
import com.zenrador.fismobile.model.profile.DependentStatusesKt;
import com.zenrador.fismobile.model.profile.GenderEnum;
import com.zenrador.fismobile.model.profile.ProfileUser;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.google.android.gms.common.api.Status;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import com.microsoft.appcenter.ingestion.models.properties.StringTypedProperty;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.AlertDialogFragment;



public class AppUtils {
    /**
     * Public mutable statics; no method in this class reads or assigns either field.
     */
    public static Context context;
    public static Boolean enabled;

    /**
     * Removes every occurrence of the current currency symbol and parses what is left, returning
     * null instead of throwing when it is not a number. For example, with symbol "$", "$12.50"
     * gives 12.5, but "$1,200" gives null because the grouping comma is still there.
     */
    public static final Double parseNumericAmount(CharSequence charSequence) {
        String symbol;
        String string = charSequence.toString();
        CurrencyFormatters currencyFormatters = CurrencyFormatters.INSTANCE;
        symbol = CurrencyFormatters.currencySymbol;
        return StringsKt.toDoubleOrNull(StringsKt.replace(string, symbol, "", false));
    }

    /**
     * Builds at most two lines: the non-blank street lines joined by ", ", then "city, state zip".
     * The second line is added only when city, state and zip are all non-blank; otherwise only the
     * street text is returned, which can be an empty string.
     */
    public static final String formatAddress(Resources resources, String addressLine1, String addressLine2, String city, String state, String zip) {
        Iterable lines = CollectionsKt.listOf(new String[]{addressLine1, addressLine2});
        ArrayList nonBlankLines = new ArrayList<>();
        for (Object line : lines) {
            String text = (String) line;
            if (!(text == null || StringsKt.isBlank(text))) {
                nonBlankLines.add(line);
            }
        }
        // A limit of -1 means nothing is truncated, so the "..." marker is never used. Trimming
        // removes whitespace left around the joined lines.
        String street = StringsKt.trim((CharSequence) CollectionsKt.joinToString(nonBlankLines, ", ", "", "", -1, "...", null)).toString();
        String stateName;
        if (state == null || StringsKt.isBlank(state)) {
            stateName = null;
        } else {
            // The array is read on every call. Each entry must contain a pipe, or parts.get(1)
            // throws.
            String[] stringArray = resources.getStringArray(R.array.states);
            ArrayList states = new ArrayList<>(stringArray.length);
            for (String entry : stringArray) {
                // Each entry is "code|name"
                List parts = StringsKt.split(entry, new String[]{"|"}, false, 0);
                states.add(new Pair((String) parts.get(0), (String) parts.get(1)));
            }
            // If codes repeat, toMap keeps the last pair. An unknown code leaves stateName null,
            // and the output then shows the raw state value.
            stateName = (String) MapsKt.toMap(states).get(state);
        }
        String formattedZip;
        // Only a value exactly nine characters long is split after the fifth, so "123456789"
        // becomes "12345-6789". Any other length is kept as is, and null becomes "".
        if (!(zip == null || StringsKt.isBlank(zip)) && zip.length() == 9) {
            String substring = zip.substring(0, 5);
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            String substring2 = zip.substring(5);
            Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.String).substring(startIndex)");
            formattedZip = substring + "-" + substring2;
        } else {
            formattedZip = zip == null ? "" : zip;
        }
        if (!(city == null || StringsKt.isBlank(city)) && !(state == null || StringsKt.isBlank(state)) && !(zip == null || StringsKt.isBlank(zip))) {
            // Example: street "1 Main St", city "Springfield", a mapped state name N and zip
            // "123456789" give "1 Main St\nSpringfield, N 12345-6789".
            return street + "\n" + city + ", " + (stateName != null ? stateName : state) + " " + formattedZip;
        }
        return street;
    }

    /**
     * Rewrites every run of seven or more digits as "(AAA) BBB-rest". "5551234567" becomes "(555)
     * 123-4567" and "12345678901" becomes "(123) 456-78901". Text with no such run comes back
     * unchanged, and null returns null.
     */
    public static final String formatPhoneNumber(String phone) {
        if (phone == null) {
            return null;
        }
        Intrinsics.checkNotNullParameter("(\\d{3})(\\d{3})(\\d+)", "pattern");
        Pattern compile = Pattern.compile("(\\d{3})(\\d{3})(\\d+)");
        Intrinsics.checkNotNullExpressionValue(compile, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(compile, "nativePattern");
        Intrinsics.checkNotNullParameter(phone, "input");
        Intrinsics.checkNotNullParameter("($1) $2-$3", "replacement");
        return compile.matcher(phone).replaceAll("($1) $2-$3");
    }

    /**
     * Same inputs as formatAddress, but street, city, state name and ZIP each go on their own
     * line, and any of them that is null or blank is dropped. Unlike formatAddress, an unknown
     * state code produces no state line, because the raw code is never used in its place.
     */
    public static final String formatAddressLines(Resources resources, String addressLine1, String addressLine2, String city, String state, String zip) {
        String stateName;
        Iterable streetLines = CollectionsKt.listOf(new String[]{addressLine1, addressLine2});
        ArrayList nonBlankStreetLines = new ArrayList<>();
        for (Object line : streetLines) {
            String text = (String) line;
            if (!(text == null || StringsKt.isBlank(text))) {
                nonBlankStreetLines.add(line);
            }
        }
        String street = StringsKt.trim((CharSequence) CollectionsKt.joinToString(nonBlankStreetLines, ", ", "", "", -1, "...", null)).toString();
        if (state == null || StringsKt.isBlank(state)) {
            stateName = null;
        } else {
            String[] stringArray = resources.getStringArray(R.array.states);
            ArrayList states = new ArrayList<>(stringArray.length);
            for (String entry : stringArray) {
                // Each entry is "code|name"
                List parts = StringsKt.split(entry, new String[]{"|"}, false, 0);
                states.add(new Pair((String) parts.get(0), (String) parts.get(1)));
            }
            stateName = (String) MapsKt.toMap(states).get(state);
        }
        if (!(zip == null || StringsKt.isBlank(zip)) && zip.length() == 9) {
            String substring = zip.substring(0, 5);
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            String substring2 = zip.substring(5);
            Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.String).substring(startIndex)");
            // zip is reassigned so that the joined lines carry the dashed form.
            zip = substring + "-" + substring2;
        }
        // Example: street "1 Main St", city null, a mapped name N and zip "12345" give "1 Main
        // St\nN\n12345".
        Iterable lines = CollectionsKt.listOf(new String[]{street, city, stateName, zip});
        ArrayList nonBlankLines = new ArrayList<>();
        for (Object line : lines) {
            String text = (String) line;
            if (!(text == null || StringsKt.isBlank(text))) {
                nonBlankLines.add(line);
            }
        }
        return CollectionsKt.joinToString(nonBlankLines, "\n", "", "", -1, "...", null);
    }

    /**
     * A Status that carries a resolution becomes a ResolvableApiException, so callers can start
     * the resolution flow from it. Any other Status becomes a plain ApiException.
     */
    public static com.google.android.gms.common.api.ApiException mapStatusToResult(Status status) {
        return status.getResolution() != null ? new com.google.android.gms.common.api.ResolvableApiException(status) : new com.google.android.gms.common.api.ApiException(status);
    }

    /** {@link #getViewModelScope} under the names other callers use. */
    public static final CoroutineScope scopeOf(ViewModel viewModel) {
        return getViewModelScope(viewModel);
    }

    /**
     * A second alias that also delegates to getViewModelScope.
     */
    public static final CoroutineScope viewModelScope(ViewModel viewModel) {
        return getViewModelScope(viewModel);
    }

    /**
     * Normally returns the lifecycle library's scope tied to the ViewModel, which is cancelled
     * when the ViewModel is cleared. Only when that lookup returns null does it build a
     * CloseableCoroutineScope from a SupervisorJob plus the immediate main dispatcher. A
     * supervisor job keeps one failing child from cancelling its siblings. The new scope is not
     * attached to the ViewModel.
     */
    public static final CoroutineScope getViewModelScope(ViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModelScope");
        CoroutineScope coroutineScope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        if (coroutineScope != null) {
            return coroutineScope;
        }
        CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineContext coroutineContext = CoroutineContext.Element.DefaultImpls.plus(job, Dispatchers.getMain().getImmediate());
        Object tag = (coroutineScope != null ? coroutineScope :
                new androidx.lifecycle.CloseableCoroutineScope(coroutineContext));
        Intrinsics.checkNotNullExpressionValue(tag, "setTagIfAbsent(\n        \u2026Main.immediate)\n        )");
        return (CoroutineScope) tag;
    }

    /**
     * Bit 1 of defaultsMask replaces width with the drawable's intrinsic width, and bit 2 replaces
     * height with its intrinsic height, so a mask of 3 uses the natural size on both axes.
     * Drawables with no natural size report -1, and createBitmap throws for a non-positive size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height, Bitmap.Config config, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            width = drawable.getIntrinsicWidth();
        }
        if ((defaultsMask & 2) != 0) {
            height = drawable.getIntrinsicHeight();
        }
        Bitmap bitmap = null;
        // A BitmapDrawable is reused when its bitmap already has the requested config, or with any
        // config when config is null. The result may then be the drawable's own bitmap instance,
        // so callers must not recycle it while the drawable is still in use.
        if (drawable instanceof BitmapDrawable && (config == null || ((BitmapDrawable) drawable).getBitmap().getConfig() == config)) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            // The size is compared with the intrinsic size, not the bitmap's pixel size. A
            // mismatch produces a filtered, scaled copy.
            if (width != bitmapDrawable.getIntrinsicWidth() || height != bitmapDrawable.getIntrinsicHeight()) {
                bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(bitmap, width, height, true)");
            } else {
                bitmap = bitmapDrawable.getBitmap();
                Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
            }
        } else {
            // Any other drawable is painted onto a new bitmap, ARGB_8888 when config is null. Its
            // bounds are set to fill the bitmap and then restored, so the drawable's own layout is
            // left unchanged.
            Rect bounds = drawable.getBounds();
            Intrinsics.checkNotNullExpressionValue(bounds, "bounds");
            int left = bounds.left;
            int top = bounds.top;
            int right = bounds.right;
            int bottom = bounds.bottom;
            bitmap = Bitmap.createBitmap(width, height, config != null ? config : Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
            drawable.setBounds(left, top, right, bottom);
        }
        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        return bitmap;
    }

    /**
     * Validates one typed telemetry property and returns its raw value for serialisation. The key
     * checks run before any type dispatch, so a bad key is rejected even when the value is fine: a
     * null key, "baseData", any key starting with "baseType.", and a "baseType" that is not a
     * string all throw IllegalArgumentException.
     */
    public static Object getPropertyValue(com.microsoft.appcenter.ingestion.models.properties.TypedProperty property) throws JSONException {
        Object value;
        String key = property.getName();
        if (key == null) {
            throw new IllegalArgumentException("Property key cannot be null.");
        }
        if (key.equals("baseType") && !(property instanceof StringTypedProperty)) {
            throw new IllegalArgumentException("baseType must be a string.");
        }
        if (key.startsWith("baseType.")) {
            throw new IllegalArgumentException("baseType must be a string.");
        }
        if (key.equals("baseData")) {
            throw new IllegalArgumentException("baseData must be an object.");
        }
        // Strings, longs, doubles and booleans pass through as they are. Dates are converted to
        // strings by JSONDateUtils. Any other property class throws.
        if (property instanceof StringTypedProperty) {
            value = ((StringTypedProperty) property).getValue();
        } else if (property instanceof com.microsoft.appcenter.ingestion.models.properties.LongTypedProperty) {
            value = ((com.microsoft.appcenter.ingestion.models.properties.LongTypedProperty) property).getValue();
        } else if (property instanceof com.microsoft.appcenter.ingestion.models.properties.DoubleTypedProperty) {
            value = ((com.microsoft.appcenter.ingestion.models.properties.DoubleTypedProperty) property).getValue();
        } else if (property instanceof com.microsoft.appcenter.ingestion.models.properties.DateTimeTypedProperty) {
            value = com.microsoft.appcenter.ingestion.models.json.JSONDateUtils.toString(((com.microsoft.appcenter.ingestion.models.properties.DateTimeTypedProperty) property).getValue());
        } else {
            if (!(property instanceof com.microsoft.appcenter.ingestion.models.properties.BooleanTypedProperty)) {
                throw new IllegalArgumentException(new StringBuilder("Unsupported property type: ").append(property.getType())
                        .toString());
            }
            value = ((com.microsoft.appcenter.ingestion.models.properties.BooleanTypedProperty) property).getValue();
        }
        // A null value from any type is rejected, with the key named in the message.
        if (value != null) {
            return value;
        }
        throw new IllegalArgumentException("Value of property with key '" + key + "' cannot be null.");
    }

    /**
     * Maps the API response plus the caller's employer and employee ids into a ProfileUser. Every
     * nullable string field except the validation status description and the mobile number is
     * replaced with "", and birthDate may stay null. The integer codes for gender, reimbursement
     * method, cardholder status, bank validation status and account type go through their fromInt
     * converters.
     */
    public static final ProfileUser toProfileUser(ApiEmployeeResponse apiEmployeeResponse, String employerId, String employeeId) {
        Iterable reimbursementMethods;
        Intrinsics.checkNotNullParameter(apiEmployeeResponse, "response");
        Intrinsics.checkNotNullParameter(employerId, "employerId");
        Intrinsics.checkNotNullParameter(employeeId, "employeeId");
        String firstName = apiEmployeeResponse.getFirstName();
        if (firstName == null) {
            firstName = "";
        }
        String middleInitial = apiEmployeeResponse.getMiddleInitial();
        if (middleInitial == null) {
            middleInitial = "";
        }
        String lastName = apiEmployeeResponse.getLastName();
        if (lastName == null) {
            lastName = "";
        }
        Date birthDate = apiEmployeeResponse.getBirthDate();
        GenderEnum genderEnumFromInt = GenderEnum.Companion.fromInt(apiEmployeeResponse.getGender());
        String email = apiEmployeeResponse.getEmail();
        if (email == null) {
            email = "";
        }
        ReimbursementMethod reimbursementMethodReimbursementMethodFromInt = ReimbursementMethodKt.reimbursementMethodFromInt(apiEmployeeResponse.getReimbursementMethod());
        String employerName = apiEmployeeResponse.getEmployerName();
        if (employerName == null) {
            employerName = "";
        }
        CardholderStatusEnum cardholderStatusEnumFromInt = CardholderStatusEnum.Companion.fromInt(apiEmployeeResponse.getEmployeeStatus());
        String phone = apiEmployeeResponse.getPhone();
        if (phone == null) {
            phone = "";
        }
        String country = apiEmployeeResponse.getCountry();
        if (country == null) {
            country = "";
        }
        String state = apiEmployeeResponse.getState();
        if (state == null) {
            state = "";
        }
        String city = apiEmployeeResponse.getCity();
        if (city == null) {
            city = "";
        }
        String addressLine1 = apiEmployeeResponse.getAddressLine1();
        if (addressLine1 == null) {
            addressLine1 = "";
        }
        String addressLine2 = apiEmployeeResponse.getAddressLine2();
        if (addressLine2 == null) {
            addressLine2 = "";
        }
        String zip = apiEmployeeResponse.getZip();
        if (zip == null) {
            zip = "";
        }
        String shippingAddressCountry = apiEmployeeResponse.getShippingAddressCountry();
        if (shippingAddressCountry == null) {
            shippingAddressCountry = "";
        }
        String shippingAddressState = apiEmployeeResponse.getShippingAddressState();
        if (shippingAddressState == null) {
            shippingAddressState = "";
        }
        String shippingAddressCity = apiEmployeeResponse.getShippingAddressCity();
        if (shippingAddressCity == null) {
            shippingAddressCity = "";
        }
        String shippingAddressLine1 = apiEmployeeResponse.getShippingAddressLine1();
        if (shippingAddressLine1 == null) {
            shippingAddressLine1 = "";
        }
        String shippingAddressLine2 = apiEmployeeResponse.getShippingAddressLine2();
        if (shippingAddressLine2 == null) {
            shippingAddressLine2 = "";
        }
        String shippingAddressZip = apiEmployeeResponse.getShippingAddressZip();
        if (shippingAddressZip == null) {
            shippingAddressZip = "";
        }
        BankAccountValidationStatus bankAccountValidationStatusFromInt = BankAccountValidationStatus.Companion.fromInt(apiEmployeeResponse.getBankAcctValStatus());
        String bankAcctValStatusDesc = apiEmployeeResponse.getBankAcctValStatusDesc();
        String bankName = apiEmployeeResponse.getBankName();
        if (bankName == null) {
            bankName = "";
        }
        String bankAccountNumber = apiEmployeeResponse.getBankAccountNumber();
        if (bankAccountNumber == null) {
            bankAccountNumber = "";
        }
        String bankRoutingNumber = apiEmployeeResponse.getBankRoutingNumber();
        if (bankRoutingNumber == null) {
            bankRoutingNumber = "";
        }
        AccountType accountTypeFromInt = AccountType.Companion.fromInt(apiEmployeeResponse.getBankAccountTypeCode());
        // A missing list becomes empty. Each entry's code is converted, and PAYROLL entries are
        // then dropped while duplicates are kept, so codes mapping to [PAYROLL, X, X] give [X, X].
        List<ApiReimbursementMethod> reimbursementMethodList = apiEmployeeResponse.getReimbursementMethodList();
        if (reimbursementMethodList == null) {
            reimbursementMethods = null;
        } else {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(reimbursementMethodList, 10));
            Iterator it = reimbursementMethodList.iterator();
            while (it.hasNext()) {
                arrayList.add(ReimbursementMethodKt.reimbursementMethodFromInt(((ApiReimbursementMethod) it.next()).getReimbursementMethod()));
            }
            reimbursementMethods = arrayList;
        }
        if (reimbursementMethods == null) {
            reimbursementMethods = kotlin.collections.EmptyList.INSTANCE;
        }
        ArrayList otherReimbursementMethods = new ArrayList();
        for (Object method : reimbursementMethods) {
            if ((ReimbursementMethod) method != ReimbursementMethod.PAYROLL) {
                otherReimbursementMethods.add(method);
            }
        }
        return new ProfileUser(firstName, middleInitial, lastName, birthDate, genderEnumFromInt, email, reimbursementMethodReimbursementMethodFromInt, employerName, employerId, employeeId, cardholderStatusEnumFromInt, phone, country, state, city, addressLine1, addressLine2, zip, shippingAddressCountry, shippingAddressState, shippingAddressCity, shippingAddressLine1, shippingAddressLine2, shippingAddressZip, bankAccountValidationStatusFromInt, bankAcctValStatusDesc, bankName, bankAccountNumber, bankRoutingNumber, accountTypeFromInt, otherReimbursementMethods, apiEmployeeResponse.getMobileNumber());
    }

    /**
     * Throws an IllegalArgumentException with no message when the expression is false.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Recursively removes nested objects that end up with no keys, deleting them through the key
     * iterator, and reports whether the object passed in is empty afterwards. Arrays are not
     * inspected. For {"a":{"b":{}},"c":1}, b is removed first, then a because it is now empty,
     * leaving {"c":1} and returning false.
     */
    public static boolean removeEmptyObjects(JSONObject object) {
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            JSONObject child = object.optJSONObject(keys.next());
            if (child != null && removeEmptyObjects(child)) {
                keys.remove();
            }
        }
        return object.length() == 0;
    }

    /**
     * Stacks two rectangles: a bottom layer filled with colorRes and rounded by
     * card_corner_radius, and a white top layer. Resources and colours come from the application
     * instance.
     */
    public static final Drawable createCardBackground(int colorRes) {
        Application application = SmartHsaApplication.getInstance();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        gradientDrawable.setCornerRadius(application.getResources().getDimensionPixelSize(R.dimen.card_corner_radius));
        gradientDrawable.setColor(androidx.core.content.ContextCompat.getColor(application, colorRes));
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setShape(0);
        gradientDrawable2.setColor(androidx.core.content.ContextCompat.getColor(application, R.color.white));
        LayerDrawable layerDrawable = new LayerDrawable(new GradientDrawable[]{gradientDrawable, gradientDrawable2});
        // Layer 1 is the white layer. Insetting only its left side by the line width leaves a
        // vertical strip of the colour visible along the left edge.
        layerDrawable.setLayerInset(1, application.getResources().getDimensionPixelSize(R.dimen.account_activity_item_bg_line_width), 0, 0, 0);
        return layerDrawable;
    }

    /**
     * A null status is shown as UNSPECIFIED, so the row always gets a label.
     */
    public static final void setCardholderStatus(DetailsRow detailsRow, CardholderStatusEnum cardholderStatusEnum) {
        Intrinsics.checkNotNullParameter(detailsRow, "view");
        detailsRow.setValue(detailsRow.getResources().getString(DependentStatusesKt.stringValue(cardholderStatusEnum == null ? CardholderStatusEnum.UNSPECIFIED : cardholderStatusEnum)));
    }

    /**
     * A null gender is shown as UNSPECIFIED, using the same stringValue lookup as
     * setCardholderStatus.
     */
    public static final void setGender(DetailsRow detailsRow, GenderEnum genderEnum) {
        Intrinsics.checkNotNullParameter(detailsRow, "view");
        detailsRow.setValue(detailsRow.getResources().getString(DependentStatusesKt.stringValue(genderEnum == null ? GenderEnum.UNSPECIFIED : genderEnum)));
    }

    /**
     * Picks the display with the largest real pixel area. The comparison is strict, so on a tie
     * the first one listed wins. maxArea starts at -1, so a lone zero-area display is still
     * chosen. An empty display list throws IllegalArgumentException.
     */
    public static Display getLargestDisplay(DisplayManager displayManager) {
        Display display = null;
        int maxArea = -1;
        for (Display candidate : displayManager.getDisplays()) {
            Point point = new Point();
            candidate.getRealSize(point);
            int area = point.x * point.y;
            if (area > maxArea) {
                display = candidate;
                maxArea = area;
            }
        }
        if (display != null) {
            return display;
        }
        throw new IllegalArgumentException("No display can be found from the input display manager!");
    }

    /**
     * Builds a path string that starts with "$" from the first stackSize entries of the scope
     * stack. Codes 1 and 2 add "[index]"; 3, 4 and 5 add "." plus the name, or just "." when the
     * name is null; any other code adds nothing. For example, stack [1, 3] with index 2 at slot 0
     * and name "id" at slot 1 gives "$[2].id".
     */
    public static String buildJsonPath(int stackSize, int[] stack, String[] pathNames, int[] pathIndices) {
        StringBuilder builder = new StringBuilder().append('$');
        for (int i = 0; i < stackSize; i++) {
            int scope = stack[i];
            if (scope != 1 && scope != 2) {
                // Object scopes append the property name
                if (scope == 3 || scope == 4 || scope == 5) {
                    builder.append('.');
                    if (pathNames[i] != null) {
                        builder.append(pathNames[i]);
                    }
                }
            } else {
                // Array scopes append the element index
                builder.append('[');
                builder.append(pathIndices[i]);
                builder.append(']');
            }
        }
        return builder.toString();
    }

    /**
     * Passes the validation message, a null second argument, and the Skip and Validate labels in
     * that order to the AlertDialogFragment factory. The listener is handed on unchanged and
     * receives an Integer from the dialog.
     */
    public static final AlertDialogFragment createAccountValidationDialog(Context context, Function1<? super Integer, kotlin.Unit> listener) {
        AlertDialogFragment.Factory companion = AlertDialogFragment.FACTORY;
        String message = context.getString(R.string.profile_account_validation_dialog_message);
        String[] buttons = new String[]{context.getString(R.string.skip), context.getString(R.string.validate)};
        return companion.newInstance(message, null, buttons, true, true, listener);
    }

    /**
     * True when every bit of the holder's flag is set in number. The check is done by hasAllBits.
     */
    public static final <T extends Number> boolean hasFlag(T number, FlagHolder<T> flagHolder) {
        Intrinsics.checkNotNullParameter(number, "<this>");
        Intrinsics.checkNotNullParameter(flagHolder, "flagEnum");
        return hasAllBits(number, flagHolder.getFlag());
    }

    /**
     * Both values are widened to long before masking. 0b1011 with flag 0b0011 gives true, and with
     * flag 0b0101 gives false because 1011 & 0101 is 0001. A zero flag is always satisfied, and
     * fractional values are truncated by longValue.
     */
    public static final <T extends Number> boolean hasAllBits(T number, T flag) {
        Intrinsics.checkNotNullParameter(number, "<this>");
        Intrinsics.checkNotNullParameter(flag, "flag");
        long flagValue = flag.longValue();
        return (number.longValue() & flagValue) == flagValue;
    }

    /**
     * Keeps the last four characters, so "123456789" becomes "6789", and null gives "****".
     */
    public static final String maskAccountNumber(String accountNumber) {
        String masked;
        String expression;
        if (accountNumber == null) {
            return "****";
        }
        if (accountNumber.length() >= 4) {
            masked = accountNumber.substring(accountNumber.length() - 4);
            expression = "(this as java.lang.String).substring(startIndex)";
        } else {
            // For input shorter than four characters, length is negative, so the loop adds no
            // stars and the input is returned unchanged; "12" stays "12".
            int length = accountNumber.length() - 4;
            StringBuilder sb = new StringBuilder();
            if (0 <= length) {
                int i = 0;
                while (true) {
                    int next = i + 1;
                    sb.append("*");
                    if (i == length) {
                        break;
                    }
                    i = next;
                }
            }
            sb.append(accountNumber);
            masked = sb.toString();
            expression = "{\n        val stars = it\u2026pend(it).toString()\n    }";
        }
        Intrinsics.checkNotNullExpressionValue(masked, expression);
        return masked;
    }

    /**
     * Returns the position of the first option whose text before the first pipe equals value, or 0
     * when value is blank or nothing matches, so 0 also serves as the default. With options
     * ["A|Alpha", "B|Beta"], "B" gives 1 and "C" gives 0. An option without a pipe is compared as
     * a whole.
     */
    public static final int indexOfOption(String[] options, String value) {
        boolean blank = StringsKt.isBlank(value);
        int index = 0;
        if (!blank) {
            String match = null;
            for (String option : options) {
                if (Intrinsics.areEqual(CollectionsKt.firstOrNull(StringsKt.split(option, new String[]{"|"}, false, 0)), value)) {
                    match = option;
                    break;
                }
            }
            if (match == null) {
                return index;
            }
            // indexOf scans from the start and returns the first equal string, which is the
            // matched entry.
            int position = kotlin.collections.ArraysKt.indexOf(options, match);
            if (position < 0) {
                return index;
            }
            return position;
        }
        return index;
    }

    /**
     * Returns index unchanged when 0 <= index < size. Otherwise it throws
     * IndexOutOfBoundsException with a message built from desc. The exception is a non-negative
     * index with a negative size, which throws IllegalArgumentException. For example, index 5,
     * size 3 and desc "index" give "index (5) must be less than size (3)".
     */
    public static int checkElementIndex(int index, int size, String desc) {
        if (index >= 0 && index < size) {
            return index;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            }
            message = com.google.common.base.Strings.lenientFormat("%s (%s) must be less than size (%s)", desc, index, size);
        } else {
            message = com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", desc, index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Accepts 0 <= start <= end <= size, so end may equal size. The message reports the first bad
     * bound: start if it lies outside [0, size], then end, and only when both are in range does it
     * report end < start. Start 4, end 2 and size 5 give "end index (2) must not be less than
     * start index (4)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? com.google.common.base.Strings.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : badPositionIndex(end, size, "end index")
                    : badPositionIndex(start, size, "start index"));
        }
    }

    /**
     * Builds the message for a position outside [0, size]; callers allow index == size, so the
     * message says "greater than". A non-negative index with a negative size throws
     * IllegalArgumentException instead.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return com.google.common.base.Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
    }
}
