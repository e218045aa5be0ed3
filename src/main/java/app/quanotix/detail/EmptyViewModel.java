/*
 * Holds no state or behaviour beyond what androidx ViewModel provides.
 */
package app.quanotix.detail;

import androidx.lifecycle.ViewModel;

public final class EmptyViewModel extends ViewModel {
}
