/*
 * Fetches the date bounds for a product partner and stores them on the view model; the scope
 * argument is unused.
 */
package contribution

import com.zenrador.fismobile.model.contributions.toAccountDateBounds
import kotlinx.coroutines.CoroutineScope

internal class LoadContributionDatesCoroutine(private val productPartner: String?, private val viewModel: ContributionViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {

        try {
            if(productPartner == null || productPartner.isBlank()){
                throw java.lang.IllegalArgumentException("Unknown Product Partner")
            }else {
                viewModel.accountDateBounds = viewModel.contributionsService.getDateBounds(productPartner).toAccountDateBounds()
            }
        }catch(e: Exception){
            // Clearing before rethrowing means a rejected blank partner or a failed call leaves no
            // stale bounds.
            viewModel.accountDateBounds = null
            throw e
        }

    }

}
