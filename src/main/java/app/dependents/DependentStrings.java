/*
 * Turns dependent fields into display text from app resources. A boolean becomes a localized yes
 * or no, gender and relation values become their mapped string resources, and a state code becomes
 * its name from the states array. Null enum values and unmatched codes give an empty string rather
 * than null.
 */
package app.dependents;

import android.content.Context;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.model.profile.DependentStatusesKt;
import com.zenrador.fismobile.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.model.profile.GenderEnum;

import kotlin.Pair;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DependentStrings {
    public static final String getYesNoLabel(Context context, boolean value) {
        String string;
        String str;
        Intrinsics.checkNotNullParameter(context, "context");
        if (value) {
            string = context.getString(R.string.yes);
            str = "context.getString(R.string.yes)";
        } else {
            string = context.getString(R.string.no);
            str = "context.getString(R.string.no)";
        }
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
    }

    /**
     * A null gender skips the resource lookup and yields ""; a non-null one is resolved through
     * the string resource id DependentStatusesKt gives for it.
     */
    public static final String getGenderLabel(Context context, GenderEnum gender) {
        Intrinsics.checkNotNullParameter(context, "context");
        String str = null;
        if (gender != null) {
            str = context.getString(DependentStatusesKt.stringValue(gender));
        }
        return str == null ? "" : str;
    }

    /**
     * Same pattern as the gender label: null gives "", anything else its mapped string resource.
     */
    public static final String getRelationLabel(Context context, EmployeeRelationEnum employeeRelationEnum) {
        Intrinsics.checkNotNullParameter(context, "context");
        String str = null;
        if (employeeRelationEnum != null) {
            str = context.getString(DependentStatusesKt.stringValue(employeeRelationEnum));
        }
        return str == null ? "" : str;
    }

    public static final String getStateName(Context context, String stateCode) {
        Pair match;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(stateCode, "stateCode");
        // The whole states array is read and parsed again on every call; nothing is cached between
        // calls.
        String[] stringArray = context.getResources().getStringArray(R.array.states);
        Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStringArray(R.array.states)");
        ArrayList arrayList = new ArrayList(stringArray.length);
        for (String str : stringArray) {
            Intrinsics.checkNotNullExpressionValue(str, "it");
            // Each entry is split on "|" into code and name, so "XY|Sample" becomes Pair("XY",
            // "Sample"). An entry with no "|" throws IndexOutOfBoundsException at get(1), and text
            // after a second "|" is dropped.
            List parts = StringsKt.split(str, new String[]{"|"}, false, 0);
            arrayList.add(new Pair((String) parts.get(0), (String) parts.get(1)));
        }
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = (Pair) it.next();
            // A blank stateCode never matches, so the loop runs to the end and the method returns
            // "". Otherwise the first entry whose code equals stateCode exactly, letter case
            // included, gives the name.
            if ((StringsKt.isBlank(stateCode) ^ true) && Intrinsics.areEqual(match.getFirst(), stateCode)) {
                break;
            }
        }
        Pair pair = match;
        String str2 = pair != null ? (String) pair.getSecond() : null;
        return str2 == null ? "" : str2;
    }
}
