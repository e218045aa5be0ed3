/*
 * Holds a FaqService and a StateLiveData for a list of FAQ items. The StateLiveData is built by
 * BaseViewModel, so it carries the resolved device-parameters provider.
 */
package app.quanotix.detail;

import com.zenrador.fismobile.model.faq.FaqItem;

import java.util.List;

import app.service.FaqService;

public final class FaqViewModel extends BaseViewModel {
    public final FaqService faqService;
    public final StateLiveData<List<FaqItem>> faqs;

    public FaqViewModel(FaqService faqService) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(faqService, "faqService");
        this.faqService = faqService;
        this.faqs = createMutableLiveData();
    }
}
