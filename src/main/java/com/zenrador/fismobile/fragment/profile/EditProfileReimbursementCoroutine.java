/*
 * Runs as a coroutine body during profile editing. When the captured flag is set, it asks the
 * fragment's status view model to navigate to the edit profile reimbursement graph. The body has
 * no suspension points, so invokeSuspend finishes on its first call. create and invoke each build
 * a fresh instance with the same flag and fragment, and invoke runs that instance straight away.
 */
package com.zenrador.fismobile.fragment.profile;

import com.bpc.fismobile.R;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

/**
 * This is debug metadata for coroutine stack traces; its empty l list matches a body with no
 * suspension points.
 */
@DebugMetadata(c = "com.zenrador.fismobile.fragment.profile.EditProfileFragment$onCreate$1$1", f = "EditProfileFragment.kt", l = {}, m = "invokeSuspend")
public final class EditProfileReimbursementCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Captured flag; when false, the body does nothing but return Unit.
    public final boolean val$showReimbursement;
    public final EditProfileFragment editProfileFragment;

    public EditProfileReimbursementCoroutine(final boolean showReimbursement, final EditProfileFragment editProfileFragment, Continuation<? super EditProfileReimbursementCoroutine> continuation) {
        super(2, (Continuation) continuation);
        val$showReimbursement = showReimbursement;
        this.editProfileFragment = editProfileFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured flag and fragment into a new instance tied to the given
        // continuation; the scope argument is not used.
        EditProfileReimbursementCoroutine editProfileReimbursementCoroutine = new EditProfileReimbursementCoroutine(val$showReimbursement, editProfileFragment, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) editProfileReimbursementCoroutine;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // The coroutine scope is ignored. A fresh copy is run with Unit as its resume value, and
        // invoke returns Unit because the body cannot suspend.
        EditProfileReimbursementCoroutine editProfileReimbursementCoroutine = new EditProfileReimbursementCoroutine(val$showReimbursement, editProfileFragment, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        editProfileReimbursementCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is fetched but never returned, since nothing here suspends.
        CoroutineSingletons coroutineSingletions = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, this rethrows it before any
        // navigation.
        ResultKt.throwOnFailure(obj);
        if (val$showReimbursement) {
            editProfileFragment.getStatusViewModel().navigate(R.id.edit_profile_reimbursement_graph);
        }
        return Unit.INSTANCE;
    }
}
