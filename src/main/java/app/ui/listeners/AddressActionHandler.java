/*
 * Handles an address action chosen for one provider location in ProviderDetailsFragment. COPY puts
 * the location's address on the system clipboard and shows a short snackbar, and OPEN_MAP passes
 * the address to ExternalLinks.showMapPrompt. The fragment and location are captured at
 * construction and read on each invoke. Any other action value does nothing, and every path
 * returns Unit.INSTANCE.
 */
package app.ui.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.zenrador.fismobile.model.quanotix.Location;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import androidx.core.content.ContextCompat;
import databinding.FragmentProviderDetailsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.ui.ExternalLinks;
import app.ui.ViewExtensionsKt;

public final class AddressActionHandler extends Lambda<Unit> implements Function1<ProviderDetailsFragment.AddressAction, Unit> {
    /**
     * Location whose address is copied or opened; fixed for the life of this handler.
     */
    public final /* synthetic */ Location $location;
    public final /* synthetic */ ProviderDetailsFragment this$0;

    public AddressActionHandler(ProviderDetailsFragment providerDetailsFragment, Location location) {
        super(1);
        this.this$0 = providerDetailsFragment;
        this.$location = location;
    }

    @Override
    public final Unit invoke(ProviderDetailsFragment.AddressAction addressAction) {
        ProviderDetailsFragment.AddressAction addressAction2 = addressAction;
        Intrinsics.checkNotNullParameter(addressAction2, "it");
        if (addressAction2 == ProviderDetailsFragment.AddressAction.COPY) {
            Context requireContext = this.this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            String address = this.$location.getAddress();
            // A missing address becomes an empty string, so the copy still runs and the snackbar
            // still appears.
            if (address == null) {
                address = "";
            }
            Intrinsics.checkNotNullParameter(requireContext, "<this>");
            Intrinsics.checkNotNullParameter(address, "text");
            // getSystemService can return null. In that case the copy is skipped, but the
            // confirmation snackbar below is still attempted.
            ClipboardManager clipboardManager = ContextCompat.getSystemService(requireContext, ClipboardManager.class);
            if (clipboardManager != null) {
                ClipData newPlainText = ClipData.newPlainText("label", address);
                clipboardManager.setPrimaryClip(newPlainText);
            }
            FragmentProviderDetailsBinding providerDetailsBinding = this.this$0.binding;
            // If binding is null, the whole snackbar step is skipped without error.
            View view = providerDetailsBinding != null ? providerDetailsBinding.mRoot : null;
            if (view != null) {
                CharSequence text = view.getResources().getText(R.string.address_copied);
                // Walk up to a CoordinatorLayout or the content frame to host the snackbar
                ViewGroup parentGroup = null;
                // Climbs from the root view. A CoordinatorLayout ends the search at once. A
                // FrameLayout is kept as a fallback and ends the search only if it is the android
                // content frame. Otherwise the climb stops when the parent is not a View. For
                // example, with a root FrameLayout inside a LinearLayout inside the content frame,
                // the root is kept first and then replaced by the content frame, which ends the
                // loop.
                while (true) {
                    if (view instanceof CoordinatorLayout) {
                        parentGroup = (ViewGroup) view;
                        break;
                    }
                    if (view instanceof FrameLayout) {
                        parentGroup = (ViewGroup) view;
                        if (view.getId() == android.R.id.content) {
                            break;
                        }
                    }
                    ViewParent parent = view.getParent();
                    view = parent instanceof View ? (View) parent : null;
                    if (view == null) {
                        break;
                    }
                }
                // Reached only when no CoordinatorLayout or FrameLayout lies on the path upward;
                // the exception propagates out of invoke.
                if (parentGroup == null) {
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }
                Snackbar.make(parentGroup, text, Snackbar.LENGTH_SHORT).show();
            }
        } else if (addressAction2 == ProviderDetailsFragment.AddressAction.OPEN_MAP) {
            // getAddress may be null here and is passed unchanged, unlike in the COPY branch.
            ExternalLinks.showMapPrompt(ViewExtensionsKt.requireBaseActivityFragment(this.this$0), this.$location.getAddress());
        }
        return Unit.INSTANCE;
    }
}
