package com.zenrador.fismobile.api.send_grid

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The mail service that carries the feedback e-mail.
 */
interface ApiSendGridService {

    @POST("v3/mail/send")
    @Headers("Content-Type: application/json")
    fun sendFeedback(@Body feedback: ApiSendGridFeedback): Call<Void>
}
