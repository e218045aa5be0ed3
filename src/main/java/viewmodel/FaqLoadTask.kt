/*
 * Wraps the FAQ fetch as a suspending function value over the view model's services.
 */
package viewmodel

import app.quanotix.detail.FaqViewModel
import com.zenrador.fismobile.model.faq.FaqItem

/**
 * Loads the FAQ of the signed-in employee's employer.
 */
class FaqLoadTask(private val viewModel: FaqViewModel) : suspend () -> List<FaqItem> {

    override suspend fun invoke(): List<FaqItem> {
        val user = viewModel.service.requireUserInfo()
        // Keyed by tpaId and employerId only, not employeeId.
        return viewModel.faqService.getFaqItems(user.tpaId, user.employerId)
    }
}
