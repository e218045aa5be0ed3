/*
 * Converts nullable API response objects into the app's user models, replacing missing values with
 * fixed defaults. analyzeResponse always returns a model, while shortUserInfo maps a null response
 * to null.
 */
package com.zenrador.fismobile.model.user

import com.zenrador.fismobile.api.ApiAnalyzeResponse
import com.zenrador.fismobile.api.user.ApiUserInfoResponse
import java.net.URLDecoder

/**
 * Missing fields become empty text, an empty list, false, or -1 for the user type code, so callers
 * never see null from this model.
 */
fun analyzeResponse(apiAnalyzeResponse: ApiAnalyzeResponse): AnalyzeResponse {
    return AnalyzeResponse(
        apiAnalyzeResponse.actionCode ?: "",
        apiAnalyzeResponse.actionNames ?: emptyList(),
        apiAnalyzeResponse.isRSAEnabled ?: false,
        apiAnalyzeResponse.isRSAUser ?: false,
        apiAnalyzeResponse.userExist ?: false,
        apiAnalyzeResponse.userTypeCde ?: -1,
        apiAnalyzeResponse.isForcePasswordChange ?: false
    )
}

fun shortUserInfo(apiUserInfoResponse: ApiUserInfoResponse?): ShortUserInfo? {
    return apiUserInfoResponse?.let {
        // The four id strings are URL-decoded as UTF-8. Investment states lacking either id or
        // state are dropped before mapping, so the fallbacks inside map never apply, and a missing
        // list becomes empty.
        ShortUserInfo(
            URLDecoder.decode(it.employeeId, Charsets.UTF_8.displayName()),
            URLDecoder.decode(it.employerId, Charsets.UTF_8.displayName()),
            it.innoPartnerIds ?: emptyList(),
            it.participantAccessRights ?: 0,
            URLDecoder.decode(it.tpaId, Charsets.UTF_8.displayName()),
            URLDecoder.decode(it.userId, Charsets.UTF_8.displayName()),
            it.smartAccountId,
            it.investmentSolutionStates
                ?.filter { state -> state.flexAcctId != null && state.investSolutionState != null }
                ?.map { state ->
                    InvestmentSolutionState(
                        state.flexAcctId ?: "",
                        state.investSolutionState ?: -1
                    )
                }
                ?: emptyList()
        )
    }
}
