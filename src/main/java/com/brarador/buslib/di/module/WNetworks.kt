/*
 * Registers the "Network" module's definitions with the injection container and supplies the
 * builder functions they call. Definitions resolve one another through WInjection.g(), with each
 * lookup locked on that container. The base OkHttpClient is built from the Cache (which needs a
 * Context already registered), the HostnameVerifier and the CertificatePinner, and the pinner in
 * turn pulls the array named "arrayCerts". The "newOkHttp" definition derives a client from that
 * base one by adding timeouts and interceptors, and BusApiService is built from it. Host name,
 * pins and credentials are read from BusAppData's license entity when each definition is created.
 */
package com.brarador.buslib.di.module

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.brarador.buslib.data.api.BusApiService
import com.brarador.buslib.data.constants.BusBasicAuthInterceptor
import com.brarador.buslib.data.constants.BusDatasourceProperties
import com.brarador.buslib.data.remote.BusMainRemote
import com.brarador.buslib.di.base.WInjectFactory
import com.brarador.buslib.di.base.WInjection
import com.brarador.buslib.di.base.WModuleBean
import com.brarador.buslib.di.base.wModule
import com.brarador.buslib.networks.BusAppData
import com.brarador.buslib.networks.SSLInterceptor
import com.brarador.buslib.utils.log.LogBus
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.MediaType
import okhttp3.OkHttpClient

val wNetworks = wModule("Network") {
    // The empty name makes this the default binding, which the OkHttpClient definition looks up
    // with "".
    addDefinition(WInjectFactory.createWModuleBean(WModuleBean.TYPE_SINGLE, "", false, HostnameVerifier::class) {
        val hostname = BusAppData.getInstance().licenseEntity.hostName
        createHostname(hostname)
    })
    addDefinition(WInjectFactory.createWModuleBean(WModuleBean.TYPE_SINGLE, named("arrayCerts"), false, Array<String>::class) {
        provideListCert()
    })
    addDefinition(WInjectFactory.createWModuleBean(WModuleBean.TYPE_SINGLE, "", false, CertificatePinner::class) {
        val hostName = BusAppData.getInstance().licenseEntity.hostName
        val certsName = named("arrayCerts")
        // Locking on the container keeps this lookup from interleaving with other resolutions, and
        // the result is cast back to the array type the pinner builder needs.
        val listCerts = synchronized(WInjection.g()) {
            WInjection.g().provideValue<Array<String>>(certsName, Array<String>::class)
        } as Array<String>
        createCertificatePinner(hostName, *listCerts)
    })
    addDefinition(WInjectFactory.createWModuleBean(WModuleBean.TYPE_SINGLE, "", false, Cache::class) {
        val context = synchronized(WInjection.g()) {
            WInjection.g().provideValue<Context>("", Context::class)
        } as Context
        createOkHttpCache(context)
    })
    addDefinition(WInjectFactory.createWModuleBean(WModuleBean.TYPE_SINGLE, "", false, Gson::class) {
        createGson()
    })
    addDefinition(WInjectFactory.createWModuleBean(WModuleBean.TYPE_SINGLE, "", false, OkHttpClient::class) {
        val cache = synchronized(WInjection.g()) {
            WInjection.g().provideValue<Cache>("", Cache::class)
        } as Cache
        val hostname = synchronized(WInjection.g()) {
            WInjection.g().provideValue<HostnameVerifier>("", HostnameVerifier::class)
        } as HostnameVerifier
        val certificate = synchronized(WInjection.g()) {
            WInjection.g().provideValue<CertificatePinner>("", CertificatePinner::class)
        } as CertificatePinner
        createOkHttpClient(cache, hostname, certificate)
    })
    // Registered as a factory rather than a single, and under its own name, so it does not clash
    // with the unnamed base client it is derived from.
    addDefinition(WInjectFactory.createWModuleBean(WModuleBean.TYPE_FACTORY, named("newOkHttp"), false, OkHttpClient::class) {
        val client = synchronized(WInjection.g()) {
            WInjection.g().provideValue<OkHttpClient>("", OkHttpClient::class)
        } as OkHttpClient
        //first is 60s
        newBuildOkHttp(client, BusDatasourceProperties.TIMEOUT_CONNECT, BusDatasourceProperties.TIMEOUT_READ)
    })
    addDefinition(WInjectFactory.createWModuleBean(WModuleBean.TYPE_SINGLE, "", false, MediaType::class) {
        createMediaType()
    })
    // Being a single, the service keeps whichever "newOkHttp" client it got on its first creation,
    // so later license changes do not reach it.
    addDefinition(WInjectFactory.createWModuleBean(WModuleBean.TYPE_SINGLE, "", false, BusApiService::class) {
        val clientName = named("newOkHttp")
        val client = synchronized(WInjection.g()) {
            WInjection.g().provideValue<OkHttpClient>(clientName, OkHttpClient::class)
        } as OkHttpClient
        createService(client)
    })
}

fun createGson(): Gson {
    return GsonBuilder()
        .create()
}

fun createHostname(domain: String): HostnameVerifier {
    return VerifyHostName(domain)
}

/**
 * Every non-empty pin is added for the one domain, while null or empty entries are skipped and
 * only logged, so pins ("a", null, "") pin just "a" and log "CERT: a;NULL;NULL;". If every entry
 * is empty, the pinner is built with no pins. OkHttp's add throws IllegalArgumentException for a
 * pin that is not in "sha256/" or "sha1/" form.
 */
fun createCertificatePinner(
    domain: String,
    vararg certs: String?
): CertificatePinner {
    val s: StringBuilder = StringBuilder()
    val certBuilder: CertificatePinner.Builder = CertificatePinner.Builder()
    if (certs.isNotEmpty()) {
        for (cert in certs) {
            if (!cert.isNullOrEmpty()) {
                s.append(cert).append(";")
                certBuilder.add(domain, cert)
            } else {
                s.append("NULL;")
            }
        }
    }
    LogBus.d("CERT: $s")
    return certBuilder.build()
}

fun createMediaType(): MediaType? {
    return MediaType.get("application/octet-stream")
}

fun createOkHttpCache(context: Context): Cache {
    return Cache(context.cacheDir, Long.MAX_VALUE)
}

/**
 * No timeouts are set here, so this base client keeps OkHttp's defaults until newBuildOkHttp
 * overrides them.
 */
fun createOkHttpClient(
    cache: Cache,
    hostname: HostnameVerifier,
    certificatePinner: CertificatePinner
): OkHttpClient {
    val builder = OkHttpClient.Builder()
    builder.cache(cache)
    builder.hostnameVerifier(hostname)
    builder.certificatePinner(certificatePinner)
    return builder.build()
}

/**
 * newBuilder keeps the source client's cache, verifier, pinner, connection pool and dispatcher, so
 * both clients share connections. The two interceptors are appended after any the source already
 * has and run in the order added. Credentials are read from the license each time this is called.
 */
fun newBuildOkHttp(client: OkHttpClient, connectTimeOut: Long, readTimeOut: Long): OkHttpClient {
    return client
        .newBuilder()
        .connectTimeout(connectTimeOut, TimeUnit.SECONDS)
        .addInterceptor(SSLInterceptor())
        .addInterceptor(
            BusBasicAuthInterceptor(
                BusAppData.getInstance().licenseEntity.userName,
                BusAppData.getInstance().licenseEntity.password,
            )
        )
        .readTimeout(readTimeOut, TimeUnit.SECONDS)
        .build()
}

/**
 * The client passed in is handed to BusMainRemote, which produces the service.
 */
fun createService(client: OkHttpClient): BusApiService {
    return BusMainRemote(client).getService()
}

// Pins from the license first, then the built-in pins.
private fun provideListCert(): Array<String> {
    // A license pin left empty is later skipped by createCertificatePinner, so the built-in pins
    // still apply to the host.
    return arrayOf(
        BusAppData.getInstance().licenseEntity.pinning1,
        BusAppData.getInstance().licenseEntity.pinning2,
        BusAppData.getInstance().licenseEntity.pinning3,
        "sha256/g4QQ/zdsmPrY7OtFEDvt7Rnkk3p6J8+ll88KLhNMYdQ=",
        "sha256/hETpgVvaLC0bvcGG3t0cuqiHvr4XyP2MTwCiqhgRWwU=",
        "sha256/cGuxAXyFXFkWm61cF4HPWX8S0srS9j0aSqN0k4AP+4A="
    )
}

private fun getKeyStore(certString: String?): KeyStore? {
    var keyStore: KeyStore? = null
    try {
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val inputStream: InputStream = ByteArrayInputStream(Base64.decode(certString, Base64.DEFAULT))
        val certificate: Certificate
        try {
            certificate = certificateFactory.generateCertificate(inputStream)
        } finally {
            inputStream.close()
        }
        keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        keyStore.load(null, null)
        keyStore.setCertificateEntry("ca", certificate)
    } catch (ex: Exception) {
        keyStore = null
    }
    return keyStore
}

private fun getTrustValue(factory: TrustManagerFactory): X509TrustManager? {
    return factory.trustManagers[0] as X509TrustManager
}
