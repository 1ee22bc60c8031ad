/*
 * Builds the Retrofit service clients for the wallet servers and Google Maps, each once, as eager
 * properties of the object. Every property is created when RetrofitProvider is first touched. That
 * needs EmoneyApplication.instance to be ready, because createService reads a raw resource through
 * it. createService gives its OkHttp client a trust store built from that resource, while
 * createPlainService keeps OkHttp's default trust. Both add the given request interceptor,
 * 180-second connect and read timeouts, and the Gson instance from ServiceHolder.
 */
package com.jalrolix.vtt.vn.emoneycustomer.di

import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.RxErrorHandlingCallAdapterFactory
import com.jalrolix.vtt.vn.emoneycustomer.repository.rx2.api.ApiServiceB
import com.jalrolix.vtt.vn.emoneycustomer.repository.rx2.api.ApiServiceC
import com.jalrolix.vtt.vn.emoneycustomer.repository.rx2.api.EmoneyApiService
import com.jalrolix.vtt.vn.emoneycustomer.repository.rx2.interceptor.RequestConverterA
import com.jalrolix.vtt.vn.emoneycustomer.repository.rx2.interceptor.RequestConverterC
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitProvider {

    /**
     * No base URL is passed, so createService's default applies: emoney.api.url, then
     * emoney.server.url, then the built-in address.
     */
    val defaultMediaApi: ApiServiceC = createService(
        ApiServiceC::class.java,
        RequestConverterC()
    )

    val mediaApi: ApiServiceC = createService(
        ApiServiceC::class.java,
        RequestConverterC(),
        serverUrl("emoney.media.url", "http://media.wallet.example:8696/v2/")
    )


    val defaultApi: EmoneyApiService = createService(
        EmoneyApiService::class.java,
        RequestConverterA()
    )

    /**
     * Shares its interface and interceptor with defaultApi and differs only in base URL:
     * emoney.mg.url decides here, and its default address has no /v2/ path.
     */
    val mgApi: EmoneyApiService = createService(
        EmoneyApiService::class.java,
        RequestConverterA(),
        serverUrl("emoney.mg.url", "https://mg.wallet.example:8686/")
    )

    val mediaV2Api: EmoneyApiService = createService(
        EmoneyApiService::class.java,
        RequestConverterA(),
        serverUrl("emoney.media.url", "http://media.wallet.example:8696/v2/")
    )

    /**
     * Goes through createPlainService, so the bundled certificate is not used, and only
     * emoney.maps.url is read, never the shared emoney.server.url.
     */
    val mapsApi: EmoneyApiService = createPlainService(
        EmoneyApiService::class.java,
        RequestConverterA(),
        System.getProperty("emoney.maps.url") ?: "https://maps.googleapis.com/"
    )

    val defaultBApi: ApiServiceB = createService(
        ApiServiceB::class.java,
        RequestConverterA()
    )

    /**
     * The address of one of the wallet servers, read when the services are built (first use of
     * RetrofitProvider): the Java system property [name] if set ("emoney.api.url", "emoney.mg.url",
     * "emoney.media.url"), else "emoney.server.url" (one address for all of them, e.g.
     * https://127.0.0.1:<port>/ for the stand-in server), else [defaultUrl]. The Google Maps
     * address has its own property, "emoney.maps.url".
     */
    private fun serverUrl(name: String, defaultUrl: String): String =
        System.getProperty(name) ?: System.getProperty("emoney.server.url") ?: defaultUrl

    // Builds a service whose TLS trust comes from the bundled root certificate only.
    private fun <T> createService(
        serviceClazz: Class<T>,
        requestConverter: Interceptor,
        baseUrl: String = serverUrl("emoney.api.url", "https://mg.wallet.example:8686/v2/")
    ): T {
        val certificateFactory: CertificateFactory = CertificateFactory.getInstance("X.509")
        // Opened for every service built, so each client parses the same bundled certificate into
        // its own trust store; use closes the stream once the certificate is read.
        val caInput = EmoneyApplication.instance.applicationContext.resources.openRawResource(R.raw.ev_root)

        val cert: Certificate = caInput.use {
            certificateFactory.generateCertificate(it)
        }

        val keyStoreType: String = KeyStore.getDefaultType()
        val keyStore: KeyStore = KeyStore.getInstance(keyStoreType).apply {
            // load(null, null) initialises an empty store; calling setCertificateEntry on a
            // KeyStore that has not been loaded throws KeyStoreException.
            load(null, null)

            setCertificateEntry("ca", cert)
        }

        val algorithm: String = TrustManagerFactory.getDefaultAlgorithm()

        val trustManagerFactory: TrustManagerFactory = TrustManagerFactory.getInstance(algorithm).apply {
            init(keyStore)
        }

        val sslContext: SSLContext = SSLContext.getInstance("TLS").apply {
            // Null key managers mean no client certificate is offered; null randomness leaves the
            // choice of SecureRandom to the provider.
            init(null, trustManagerFactory.trustManagers, null)
        }

        // OkHttp's sslSocketFactory overload needs the X509TrustManager itself; first() throws
        // NoSuchElementException if the factory returned none.
        val trustManager: X509TrustManager =
            trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()

        val okHttpClient: OkHttpClient = OkHttpClient.Builder().apply {
            addInterceptor(requestConverter)
            connectTimeout(180, TimeUnit.SECONDS)
            readTimeout(180, TimeUnit.SECONDS)
            sslSocketFactory(sslContext.socketFactory, trustManager)
        }.build()

        return Retrofit.Builder().run {
            baseUrl(baseUrl)
            client(okHttpClient)
            // Retrofit asks call adapter factories in the order they were added, so this one gets
            // the first chance to adapt each call, ahead of RxJava2CallAdapterFactory.
            addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
            addConverterFactory(GsonConverterFactory.create(ServiceHolder.gson))
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            build()
        }.create(serviceClazz)
    }

    /**
     * Same setup as createService except that no SSL socket factory is set, so OkHttp checks
     * server certificates against the platform's default trust.
     */
    private fun <T> createPlainService(
        serviceClazz: Class<T>,
        requestConverter: Interceptor,
        baseUrl: String
    ): T {

        val okHttpClient: OkHttpClient = OkHttpClient.Builder().apply {
            addInterceptor(requestConverter)
            connectTimeout(180, TimeUnit.SECONDS)
            readTimeout(180, TimeUnit.SECONDS)
        }.build()

        return Retrofit.Builder().run {
            baseUrl(baseUrl)
            client(okHttpClient)
            addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
            addConverterFactory(GsonConverterFactory.create(ServiceHolder.gson))
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            build()
        }.create(serviceClazz)
    }
}
