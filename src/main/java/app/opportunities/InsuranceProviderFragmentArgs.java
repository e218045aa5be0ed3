/*
 * Navigation arguments for the insurance provider screen: the destination id to return to and the
 * string resource for the button title. Each falls back to the main graph or the home string when
 * missing from the bundle. Equality and hashing use both ints.
 */
package app.opportunities;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.account.BundleUtils;

import com.bpc.fismobile.R;

public final class InsuranceProviderFragmentArgs implements NavArgs {

    public final int returnDirection;
    public final int buttonTitle;

    public InsuranceProviderFragmentArgs() {
        this.returnDirection = R.id.main_graph;
        this.buttonTitle = R.string.home;
    }

    public InsuranceProviderFragmentArgs(int returnDirection, int buttonTitle) {
        this.returnDirection = returnDirection;
        this.buttonTitle = buttonTitle;
    }

    public static final InsuranceProviderFragmentArgs fromBundle(Bundle bundle) {
        // For returnDirection, the result of BundleUtils.hasArgument decides between the stored
        // int and R.id.main_graph. For buttonTitle below, containsKey decides.
        int returnDirection = BundleUtils.hasArgument(bundle, "bundle", InsuranceProviderFragmentArgs.class, "returnDirection") ? bundle.getInt("returnDirection") : R.id.main_graph;
        int buttonTitle = bundle.containsKey("buttonTitle") ? bundle.getInt("buttonTitle") : R.string.home;
        return new InsuranceProviderFragmentArgs(returnDirection, buttonTitle);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InsuranceProviderFragmentArgs)) {
            return false;
        }
        InsuranceProviderFragmentArgs that = (InsuranceProviderFragmentArgs) object;
        if (this.returnDirection != that.returnDirection) {
            return false;
        }
        return this.buttonTitle == that.buttonTitle;
    }

    @Override
    public int hashCode() {
        // Combines both ints with multiplier 31; for example, returnDirection 2 and buttonTitle 5
        // give 2*31+5 = 67, and large values wrap around in int arithmetic.
        return this.returnDirection * 31 + this.buttonTitle;
    }

    @Override
    public String toString() {
        return "InsuranceProviderFragmentArgs(returnDirection=" + this.returnDirection + ", buttonTitle=" + this.buttonTitle + ")";
    }
}
