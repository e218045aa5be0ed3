/*
 * LoadableRequest subtype whose only change is passing true to the parent constructor.
 */
package app.ui;

public final class TrackedFlag<T> extends LoadableRequest<T> {
    public TrackedFlag() {
        super(true);
    }
}
