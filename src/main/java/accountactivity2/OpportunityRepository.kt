/*
 * Loads a participant's opportunity summary from the participant service and exposes it as
 * LiveData. Both load methods pass the HTTP response to parseSummary, which builds the summary
 * from response headers and stores it in summaryData, so observers of summary see each successful
 * load. performUpdate refreshes the in-session summary first, then runs a caller-supplied block
 * for the stored user.
 */
package accountactivity2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.CredentialStore
import app.ui.support.ViewHelpers
import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.api.ParticipantService
import com.zenrador.fismobile.model.opportunity.OpportunitySummary
import com.zenrador.fismobile.model.user.UserInfo
import retrofit2.Response

class OpportunityRepository(private val participantService: ParticipantService){

  private val summaryData = MutableLiveData<OpportunitySummary?>(null)

  val summary: LiveData<OpportunitySummary?> = summaryData

  suspend fun loadSummary(participantId: String): Response<ApiParticipant> {
    try {
      val response = participantService.summary(participantId)
      ViewHelpers.requireNonNullReceiver(this, "Summary response: $response")
      parseSummary(response)
      return response
    }
    catch (ex: Exception){
      // The original exception is rethrown unchanged after this call, so callers still see the
      // failure.
      ViewHelpers.requireNonNullReceiverAlt(this, "Unable to load sma summary")
      throw ex
    }
  }

  suspend fun loadSummaryInSession(): OpportunitySummary {
    val response = participantService.summaryInSession()
    ViewHelpers.requireNonNullReceiver(this, "Summary response: $response")
    return parseSummary(response)
  }

  private fun parseSummary (response: Response<*>): OpportunitySummary {

    // A missing header falls back to 0 or an empty string, but an X-Score or X-OpportunityCount
    // that is present and not numeric makes toInt throw NumberFormatException.
    val headers = response.raw().headers
    // Convert the headers to data class all at once.
    val summary = OpportunitySummary(
        headers["X-Score"]?.toInt() ?: 0, // Might be missing
        headers["X-OpportunityCount"]?.toInt() ?: 0,
        headers["X-TpaAaid"] ?: "",
        headers["X-TpaUtmSource"] ?: "")

    // setValue, unlike postValue, must run on the main thread, so the load methods must be called
    // from a main-thread coroutine context.
    summaryData.setValue(summary)
    return summary
  }

  /**
   * Refreshes the summary, then runs block for the signed-in user; null when no user is signed in.
   */
  suspend fun <T> performUpdate(block: suspend (UserInfo) -> T): T? {
    // The refresh runs even when no user is signed in, because it happens before the null check
    // below.
    loadSummaryInSession()
    val userInfo = CredentialStore.getUserInfoHolder().load() ?: return null
    return block(userInfo)
  }
}
