/*
 * Carries the state of a suspended requestEmployee call on ProfileViewModel between resumptions:
 * label and savedFirst hold progress and saved data, and result holds the resumed value.
 */
package app.profile.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: ProfileViewModel.kt */
@DebugMetadata(c = "com.zenrador.fismobile.viewmodel.profile.ProfileViewModel", f = "ProfileViewModel.kt", l = {83}, m = "requestEmployee")
public final class RequestEmployeeContinuation extends ContinuationImpl {
    public Object savedFirst;
    public Object result;
    public int label;
    public final ProfileViewModel owner;

    public RequestEmployeeContinuation(ProfileViewModel profileViewModel, Continuation<? super RequestEmployeeContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering requestEmployee with this continuation and
        // a null second argument.
        this.label |= Integer.MIN_VALUE;
        return ProfileViewModel.requestEmployee(this.owner, null, this);
    }
}
