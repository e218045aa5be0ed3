package app.ui;

/**
 * Base of the one-off events a view model sends to its screen.
 */
public abstract class UiEvent {
}
