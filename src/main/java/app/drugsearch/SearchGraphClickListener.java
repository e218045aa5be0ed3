/*
 * One shared click listener that, from whichever view was tapped, finds the hosting base activity
 * and navigates to the drug search graph.
 */
package app.drugsearch;

import android.view.View;

import app.ui.ViewExtensionsKt;
import app.ui2.SpinnerController;

import com.bpc.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class SearchGraphClickListener implements View.OnClickListener {
    public static final SearchGraphClickListener INSTANCE = new SearchGraphClickListener();

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // The view is used only to reach its activity, so the single instance can serve any
        // button.
        SpinnerController.navigateWithDefaults(ViewExtensionsKt.requireBaseActivity(view), R.id.drug_search_graph, null, false, null, 14, null);
    }
}
