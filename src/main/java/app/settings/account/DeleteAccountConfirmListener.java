/*
 * Callback taking an integer choice. Only the value 1 starts account deletion, by launching a
 * DeleteAccountAction through the fragment's BiometricViewModel events in the scope obtained for
 * that model. Any other value does nothing and still returns Unit.
 */
package app.settings.account;

import viewmodel.BiometricViewModel;
import app.account.DeleteAccountAction;

import com.zenrador.fismobile.fragment.settings.DeleteAccountFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import m7.AppUtils;

public final class DeleteAccountConfirmListener extends Lambda implements Function1 {
    public final DeleteAccountFragment fragment;

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number, or the cast throws ClassCastException before any check.
        int intValue = ((Number) obj).intValue();
        if (intValue == 1) {
            // The view model is fetched only after confirmation, so other values never touch it.
            BiometricViewModel viewModel = (BiometricViewModel) this.fragment.viewModel.getValue();
            viewModel.events.launch(AppUtils.getViewModelScope(viewModel), new DeleteAccountAction(viewModel, null));
        }
        return Unit.INSTANCE;
    }

    public DeleteAccountConfirmListener(DeleteAccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
