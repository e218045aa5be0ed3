package app.service

import com.zenrador.fismobile.api.faq.ApiFaqService
import com.zenrador.fismobile.model.faq.FaqItem

class FaqService(val api: ApiFaqService) {

    /**
     * Retrieves the list of FAQ items.
     *
     * @return the FAQ items, or an empty list if there are none
     */
    suspend fun getFaqItems(custId: String, productType: String): List<FaqItem> {
        // A null response becomes an empty list, and missing name or description fields become
        // empty strings instead of failing.
        return api.faq(custId, productType).orEmpty().map {
            FaqItem(infoDesc = it.infoDesc ?: "", infoName = it.infoName ?: "")
        }
    }
}
