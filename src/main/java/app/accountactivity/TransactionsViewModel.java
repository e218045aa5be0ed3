/*
 * View model that holds a transactions repository, a transactions service gateway and a Boolean
 * loading flag for observers. Construction null-checks both collaborators and stores them.
 */
package app.accountactivity;

import accountactivity2.TransactionsRepository;

import app.quanotix.detail.BaseViewModel;
import app.quanotix.detail.ParametersViewModel;

import com.zenrador.fismobile.api.TransactionsServiceGateway;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionsViewModel extends BaseViewModel {
    public final TransactionsRepository transactionsRepository;
    public final TransactionsServiceGateway transactionsGateway;
    public final ParametersViewModel<Boolean> loadingFlag;

    public TransactionsViewModel(TransactionsRepository transactionsRepository, TransactionsServiceGateway transactionsGateway) {
        super();
        Intrinsics.checkNotNullParameter(transactionsRepository, "transactionsRepository");
        Intrinsics.checkNotNullParameter(transactionsGateway, "transactionsServiceGateway");
        this.transactionsRepository = transactionsRepository;
        this.transactionsGateway = transactionsGateway;
        // The flag comes from BaseViewModel.createMutableLiveData. No initial value is set here,
        // so it starts with whatever that method provides.
        this.loadingFlag = createMutableLiveData();
    }
}
