package ui.accessibility;

/**
 * Told when touch exploration is turned on or off, for example to make a bottom bar focusable.
 */
public interface BottomBarListener {
   void onTouchExplorationStateChanged(boolean enabled);
}
