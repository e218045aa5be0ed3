/*
 * Smoothly scrolls the provider details screen to a target based on the bottom edge of its content
 * view plus a padding dimension.
 */
package app.ui.listeners;

import androidx.core.widget.NestedScrollView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;

import databinding.FragmentProviderDetailsBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.math.MathKt;

public final class ScrollToBottomAction extends Lambda<Unit> implements Function0<Unit> {
    public final /* synthetic */ ProviderDetailsFragment this$0;

    public ScrollToBottomAction(ProviderDetailsFragment providerDetailsFragment) {
        super(0);
        this.this$0 = providerDetailsFragment;
    }

    @Override
    public final Unit invoke() {
        NestedScrollView nestedScrollView;
        FragmentProviderDetailsBinding providerDetailsBinding = this.this$0.binding;
        // Does nothing when binding or its scrollView is null.
        if (!(providerDetailsBinding == null || (nestedScrollView = providerDetailsBinding.scrollView) == null)) {
            // The target y is the content's bottom plus scroll_to_padding rounded to whole pixels.
            // For example, a bottom of 1200 and padding of 16.4 gives 1216.
            int bottom = providerDetailsBinding.content.getBottom() + MathKt.roundToInt(this.this$0.getResources().getDimension(R.dimen.scroll_to_padding));
            // Scrolls vertically only, over 250 milliseconds.
            nestedScrollView.smoothScrollTo(0, bottom, 250);
        }
        return Unit.INSTANCE;
    }
}
