/*
 * Encrypts a string with an RSA public key read from a raw resource and returns the result as
 * Base64 text. A timestamp is appended first, so the same input gives a different ciphertext each
 * time. Any failure returns an empty string.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.utils

import android.content.Context
import android.util.Base64
import com.jalrolix.vtt.vn.emoneycustomer.R
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.sql.Timestamp
import javax.crypto.Cipher

object EncryptUtils {

    // encrypt
    fun encryptString(act: Context, str: String): String {
        var resultEncrypt = ""
        // Example: "1234" at 1700000000000 ms becomes "1234@#1700000000000".
        val plainText = str + "@#" + Timestamp(System.currentTimeMillis()).getTime()
        try {
            val inputStream = act.resources.openRawResource(R.raw.emoney)
            val buff = ByteArray(inputStream.available())
            inputStream.read(buff)
            inputStream.close()
            // The resource bytes are parsed as an X.509-encoded RSA public key.
            val keySpec = X509EncodedKeySpec(buff)
            val keyFactory = KeyFactory.getInstance("RSA")
            val pubKey = keyFactory.generatePublic(keySpec)
            // With PKCS#1 v1.5 padding, the plaintext must be at most the key size minus 11 bytes,
            // for example 245 bytes with a 2048-bit key. Longer input throws and ends in the
            // catch.
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, pubKey)
            val bytesEncrypted = cipher.doFinal(plainText.toByteArray())
            // NO_WRAP keeps the Base64 output on a single line.
            resultEncrypt = Base64.encodeToString(bytesEncrypted, Base64.NO_WRAP)
            println("Chuỗi sau khi mã hoá: " + resultEncrypt)
        } catch (e: Exception) {
            e.printStackTrace()
            // Callers must treat an empty result as a failed encryption.
            resultEncrypt = ""
        }
        return resultEncrypt
    }
}
