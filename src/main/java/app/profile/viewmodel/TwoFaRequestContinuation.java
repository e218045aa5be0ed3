/*
 * Saves the local state of TwoFaViewModel.request2FAInternal while it is suspended and re-enters
 * it on resumption. The two Object slots and the int hold its String, AnalyzeRequestType and int
 * arguments. result keeps the value it resumes with, and labelBits carries the resume marker.
 */
package app.profile.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.zenrador.fismobile.model.user.AnalyzeRequestType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.zenrador.fismobile.viewmodel.profile.TwoFaViewModel", f = "TwoFaViewModel.kt", l = {70, 78}, m = "request2FAInternal")
public final class TwoFaRequestContinuation extends ContinuationImpl {
    public Object stateA;

    public Object stateB;

    public int intState;

    public Object result;

    public int labelBits;

    public final TwoFaViewModel viewModel;

    public TwoFaRequestContinuation(TwoFaViewModel viewModel, Continuation<? super TwoFaRequestContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit marks a resumed call, so the function continues from its saved
        // label. The real arguments are restored from this object's fields.
        this.labelBits |= Integer.MIN_VALUE;
        // Casts the saved slots back to the argument types the function expects; passing this
        // object lets it pick up its saved state.
        return TwoFaViewModel.request2FAInternal(this.viewModel, (String) this.stateA, (AnalyzeRequestType) this.stateB, this.intState, this);
    }
}
