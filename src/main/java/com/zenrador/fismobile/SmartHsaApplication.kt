package com.zenrador.fismobile

import android.app.Application
import app.service.ApiErrorInterceptor
import app.service.AuthHeaderInterceptor
import app.service.UserInfoHeaderInterceptor
import app.ui.EnvironmentConfig
import app.ui.EnvironmentTrustManager
import app.ui.JsonSerializers
import app.ui.ResponseBodyConverterFactory
import javax.net.ssl.SSLContext
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The application: builds the backend clients and starts Koin with the modules of [koinModules].
 *
 * The base URLs are settings, read from system properties when the application is created:
 * `fismobile.api.url` (the main service API), `fismobile.gateway.url` (the gateway services) and
 * `fismobile.auth.url` (the challenge service); each one not set falls back to `fismobile.base.url`.
 * The outside services have their own: `fismobile.mail.url` (the mail API the feedback goes through, with
 * its key `fismobile.mail.key`), `fismobile.tpastream.url` (the partner portal page),
 * `fismobile.claimsportal.url` (the claims portal) and `fismobile.investments.url` (the investment portal
 * page); they fall back to the same.
 */
class SmartHsaApplication : Application() {

    /** The main service API. */
    lateinit var retrofit: Retrofit

    /** The gateway services. */
    lateinit var gatewayRetrofit: Retrofit

    /** The same instance as [gatewayRetrofit], under the name the gateway providers read. */
    lateinit var gatewayClient: Retrofit

    /** The challenge (security question) service. */
    lateinit var authClient: Retrofit

    /** The mail API (SendGrid's v3), which takes the mail key as a bearer token. */
    lateinit var mailClient: Retrofit

    /** The partner portal page of the side menu. */
    val tpaStreamUrl: String
        get() = System.getProperty("fismobile.tpastream.url") ?: (baseUrl("api") + "tpastream/portal")

    /** The claims portal, the outside web app the claims portal screen embeds. */
    val claimsPortalUrl: String
        get() = System.getProperty("fismobile.claimsportal.url") ?: (baseUrl("api") + "claimsportal/")

    /** The investment portal page of HSAs whose investments the SMA vendor manages. */
    val investmentPortalUrl: String
        get() = System.getProperty("fismobile.investments.url") ?: (baseUrl("api") + "vendorapi/investments/portal")

    override fun onCreate() {
        super.onCreate()
        application = this

        val client = httpClient()
        retrofit = retrofit(client, baseUrl("api"))
        gatewayRetrofit = retrofit(client, baseUrl("gateway"))
        gatewayClient = gatewayRetrofit
        authClient = retrofit(client, baseUrl("auth"))
        mailClient = retrofit(mailHttpClient(), baseUrl("mail"))

        startKoin {
            androidContext(this@SmartHsaApplication)
            modules(koinModules(this@SmartHsaApplication))
        }
    }

    private fun httpClient(): OkHttpClient {
        val trustManager = EnvironmentTrustManager(EnvironmentConfig(EnvironmentConfig.Environment.PROD))
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf(trustManager), null)
        return OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustManager)
            .addInterceptor(UserInfoHeaderInterceptor())
            .addInterceptor(AuthHeaderInterceptor())
            .addInterceptor(ApiErrorInterceptor())
            .build()
    }

    private fun mailHttpClient(): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val key = System.getProperty("fismobile.mail.key")
                chain.proceed(if (key == null) chain.request()
                    else chain.request().newBuilder().header("Authorization", "Bearer $key").build())
            }
            .addInterceptor(ApiErrorInterceptor())
            .build()

    private fun retrofit(client: OkHttpClient, baseUrl: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(ResponseBodyConverterFactory())
            .addConverterFactory(MoshiConverterFactory.create(JsonSerializers.moshi))
            .build()

    private fun baseUrl(name: String): String =
        System.getProperty("fismobile.$name.url")
            ?: System.getProperty("fismobile.base.url")
            ?: throw IllegalStateException("No base URL: set the system property fismobile.$name.url or fismobile.base.url")

    companion object {
        private lateinit var application: SmartHsaApplication

        @JvmStatic
        fun getInstance(): SmartHsaApplication = application

        @JvmStatic
        fun instance(): SmartHsaApplication = application

        @JvmStatic
        fun get(): SmartHsaApplication = application
    }
}
