package app.ui.registry;

import android.view.View;

import java.util.List;

/**
 * A list of views collected by a widget.
 */
public abstract class ViewRegistry {
    public final List<View> views;

    protected ViewRegistry(List<View> views) {
        this.views = views;
    }
}
