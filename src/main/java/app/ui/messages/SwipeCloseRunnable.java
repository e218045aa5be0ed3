package app.ui.messages;

import com.daimajia.swipe.SwipeLayout;

import databinding.MessageItemBinding;

/**
 * Opens a recycled row again on the side it was left open: kind 0 the left, any other kind the
 * right.
 */
public final class SwipeCloseRunnable implements Runnable {
    public final MessageItemBinding binding;
    public final int kind;

    public SwipeCloseRunnable(MessageItemBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void run() {
        binding.swipeLayout.open(false, false, kind == 0 ? SwipeLayout.DragEdge.Left : SwipeLayout.DragEdge.Right);
    }
}
