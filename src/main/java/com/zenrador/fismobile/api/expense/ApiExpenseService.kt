package com.zenrador.fismobile.api.expense

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiExpenseService {

    /**
     * The expenses of a plan and whether each is eligible; the dates are in the JSON date format.
     */
    @GET("ServiceProvider/services/participant/expenses/{tpaId}/{employerId}/{participantId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun expenseList(
        @Path("tpaId") partnerId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("planprofileid") planProfileId: String,
        @Query("occurredfrom") occurredFrom: String?,
        @Query("occurredto") occurredTo: String?
    ): List<ApiPlanExpense>
}
