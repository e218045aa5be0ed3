/*
 * Navigation directions from sign-in to the sign-up graph that carry a user id, a password and an
 * analyze status. getArguments packs the three values into a bundle under the keys userId,
 * password and analyzeStatus, and getActionId names the navigation action. equals, hashCode and
 * toString treat the three fields as value data.
 */
package login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.model.user.AnalyzeRequestStatus;

import java.io.Serializable;

public final class SignInToSignUpGraphAction implements NavDirections {
    public final String userId;
    public final String password;
    public final AnalyzeRequestStatus analyzeStatus;

    public SignInToSignUpGraphAction(String str, String str2, AnalyzeRequestStatus analyzeRequestStatus) {
        this.userId = str;
        this.password = str2;
        this.analyzeStatus = analyzeRequestStatus;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("userId", this.userId);
        bundle.putString("password", this.password);
        // The status is stored as a Parcelable if its class implements that interface, and
        // otherwise as a Serializable. An enum that is not Parcelable takes the second branch
        // because enums are Serializable. The check is made on the class, not the value, so a type
        // that is neither makes every call throw.
        if (Parcelable.class.isAssignableFrom(AnalyzeRequestStatus.class)) {
            bundle.putParcelable("analyzeStatus", (Parcelable) (Object) this.analyzeStatus);
        } else if (Serializable.class.isAssignableFrom(AnalyzeRequestStatus.class)) {
            bundle.putSerializable("analyzeStatus", this.analyzeStatus);
        } else {
            throw new UnsupportedOperationException(AnalyzeRequestStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_sign_in_fragment_to_sign_up_graph;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInToSignUpGraphAction)) {
            return false;
        }
        SignInToSignUpGraphAction signInToSignUpGraphAction = (SignInToSignUpGraphAction) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userId, signInToSignUpGraphAction.userId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.password, signInToSignUpGraphAction.password)) {
            return false;
        }
        if (this.analyzeStatus == signInToSignUpGraphAction.analyzeStatus) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.userId;
        int i = 0;
        // Uses the usual 31-multiplier combination, in which a null id or password contributes 0;
        // with both null, the result is (0*31 + 0)*31 plus the status hash, which is just the
        // status hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.password;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return ((hashCode + i) * 31) + this.analyzeStatus.hashCode();
    }

    @Override
    public String toString() {
        return "ActionSignInFragmentToSignUpGraph(userId=" + this.userId + ", password=" + this.password + ", analyzeStatus=" + this.analyzeStatus + ")";
    }
}
