/*
 * Wraps each outgoing request in an encrypted, MAC-signed envelope and unwraps the matching reply
 * before the rest of the chain sees it. The plain body is encrypted with a fresh random key, and
 * that key is itself encrypted with the license AES key. Both, along with timestamps and the
 * license id, are signed with the license MAC key and sent only as headers on an empty POST. On a
 * successful reply, the body's e/k/s fields are checked against a recomputed MAC, decrypted in
 * reverse order, and mapped to a synthetic status: 200 for code "00", 401 for other codes and 503
 * for non-JSON.
 */
package com.brarador.buslib.networks

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import com.brarador.buslib.networks.cryptoflight.BusAESService
import com.brarador.buslib.networks.entities.response.BusTicketResEntity
import com.brarador.buslib.utils.extensions.getSafeString
import com.brarador.buslib.utils.extensions.safeLog
import com.brarador.buslib.utils.log.LogBus
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONObject
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import java.util.UUID

class SSLInterceptor : Interceptor {
    private val certs = arrayListOf<String>()

    init {
        val licenseEntity = BusAppData.getInstance().licenseEntity
        certs.add(licenseEntity.pinning1)
        certs.add(licenseEntity.pinning2)
        certs.add(licenseEntity.pinning3)
    }


    /**
     * Reads the mid field from the plain request JSON so that error responses can carry it back;
     * any parse failure gives an empty string.
     */
    private fun getMid(jsonReq: String): String {
        try {
            val jsb = JSONObject(jsonReq)
            return jsb.getSafeString("mid")
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Every path either returns a built response or throws. A request without a body throws before
     * the try block, so it is not turned into an error response.
     */
    override fun intercept(chain: Interceptor.Chain): Response? {
        val original = chain.request()
        val body = original.body() ?: throw NullPointerException()
        val buffer = Buffer()
        // The body is read once into a buffer and kept as strReq, which is used for encryption and
        // for getMid on the error paths.
        body.writeTo(buffer)
        val strReq = buffer.readUtf8()

        return try {
            Log.d("REQ", chain.request().url().newBuilder().build().toString())

            Log.d("REQ", "body length: " + strReq.length)

            // A 32-hex-character per-request key (a UUID without dashes) that encrypts the body;
            // only its encrypted form k is sent.
            val r = UUID.randomUUID().toString().replace("-", "")
            val licenseEntity = BusAppData.getInstance().licenseEntity
            val lid = licenseEntity.licenseId
            val n = System.currentTimeMillis().toString()
            val t = System.currentTimeMillis().toString()
            val e = BusAESService.getInstance().encryptCBC(r, strReq)
            val k = BusAESService.getInstance().encryptCBC(licenseEntity.aesKey, r)
            // The signature covers the concatenation e+k+t+n+lid in this order, so each of those
            // header values is bound to s.
            val s =
                BusAESService.getInstance().createMac((e + k + t + n + lid).toByteArray(), licenseEntity.macKey.toByteArray())
            val s64 = Base64.encodeToString(s, Base64.NO_WRAP)

            val l: String = BusAppData.getInstance().getSDKLanguage().uppercase(Locale.getDefault())

            val imei = BusAppData.getInstance().getIMEI()

            val busHttpHeaders = Headers.Builder()
                .add("e", e)
                .add("k", k)
                .add("t", t)
                .add("l", l)
                .add("i", imei)
                .add("b", licenseEntity.bankCode)
                .add("n", n)
                .add("s", s64)
                .add("lid", lid)
                .build()


            // The original body is dropped: the server gets an empty POST to the same URL and
            // receives the payload only through the e header.
            val requestBuilder = Request.Builder()
                .post(RequestBody.create(null, ByteArray(0)))
                .url(chain.request().url().newBuilder().build())
                .headers(busHttpHeaders)
                .addHeader("User-Agent", "VNPAY-SDKBUS")
                .build()
            val response = chain.proceed(requestBuilder)
            // Non-2xx responses are passed through untouched, with no verification or decryption.
            if (response.isSuccessful) {
                val rb = response.body() ?: throw NullPointerException()
                val strRes = rb.string()

                // string() has consumed the body, so even an empty reply needs a new body built
                // from the same text.
                if (TextUtils.isEmpty(strRes)) {
                    return response.newBuilder()
                        .body(ResponseBody.create(rb.contentType(), strRes))
                        .build()
                }

                val entityRes = Gson().fromJson(strRes, BusTicketResEntity::class.java)

                val rES = entityRes.e
                val rKS = entityRes.k
                val rRS = entityRes.s

                // Unlike the request, the response MAC covers only e+k, with the same license MAC
                // key.
                val mACTS = BusAESService.getInstance().createMac(
                    (rES + rKS).toByteArray(),
                    licenseEntity.macKey.toByteArray()
                )
                val mACTSB64: String = Base64.encodeToString(mACTS, Base64.NO_WRAP)

                // Signature mismatch: the response is rejected and answered as an error
                if (rRS != mACTSB64) {
                    // Caught by the generic handler below, so the caller sees a 503 with message
                    // "IOException" rather than an exception.
                    throw SecurityException("Response signature mismatch")
                }

                // Mirrors the request side: the per-response key is first recovered from k with
                // the license AES key, and it then decrypts e.
                val rKDS = BusAESService.getInstance().decryptCBC(licenseEntity.aesKey, rKS)
                val rStringDataSource = BusAESService.getInstance().decryptCBC(rKDS, rES)

                LogBus.logLargeString("RES", rStringDataSource)
                var mRsp: JSONObject? = null
                try {
                    mRsp = JSONObject(rStringDataSource)
                } catch (e: Exception) {
                    // not JSON; answered with 503 below
                }
                if (mRsp == null) {
                    return response.newBuilder().code(503)
                        .body(ResponseBody.create(MediaType.get("application/json"), rStringDataSource ?: ""))
                        .header("mid", getMid(strReq))
                        .build()
                } else {
                    val code = mRsp.getSafeString("code")
                    // Any business code other than "00" becomes HTTP 401, with the server's desc
                    // as the message and its mid and code copied into headers.
                    return if (code != "00") {
                        response.newBuilder()
                            .code(401)
                            .message(mRsp.getSafeString("desc"))
                            .header("mid", mRsp.getSafeString("mid"))
                            .header("code", mRsp.getSafeString("code"))
                            .body(ResponseBody.create(MediaType.get("application/json"), rStringDataSource ?: ""))
                            .build()
                    } else {
                        response.newBuilder().code(200)
                            .header("mid", mRsp.getSafeString("mid"))
                            .header("code", "00")
                            .body(ResponseBody.create(MediaType.get("application/json"), rStringDataSource ?: ""))
                            .build()
                    }
                }
            }
            return response
        } catch (e: UnknownHostException) {
            LogBus.d(e)
            throw e
        } catch (e: Exception) {
            buildErrorResponse(e, strReq)
        }
    }

    /**
     * Builds a synthetic 503 that is not tied to any network reply; the request it references is a
     * GET to the license root URL, not the failed call.
     */
    private fun buildErrorResponse(
        e: Exception,
        strReq: String
    ): Response {
        safeLog(e)
        LogBus.d(e)
        // Timeouts and refused connections give the message "TO"; everything else, including
        // signature mismatches and JSON mapping errors, gives "IOException".
        val timeOut = e is SocketTimeoutException
        val connectionOut = e is ConnectException
        val strException =
            if (timeOut || connectionOut) "TO" else "IOException"
        return Response.Builder()
            .code(503)
            .message(strException)
            .header("mid", getMid(strReq))
            .header("code", "IO")
            .protocol(Protocol.HTTP_1_1)
            .body(
                ResponseBody.create(
                    MediaType.get("application/json"),
                    String.format("{\"code\":\"-1\", \"message\":\"%s\"}", strException)
                )
            )
            .request(
                Request.Builder()
                    .url(BusAppData.getInstance().licenseEntity.urlRoot)
                    .get()
                    .build()
            )
            .build()
    }
}
