package com.jalrolix.vtt.vn.emoneycustomer.util.image

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream

/** Pictures sent with a feedback: as Base64 JPEG text, and their file paths. */
object ImageEncoder {
    @JvmStatic
    fun encodeToBase64(bitmap: Bitmap?): String {
        bitmap ?: return ""
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    @JvmStatic
    fun bitmapToBase64(bitmap: Bitmap?): String = encodeToBase64(bitmap)

    /** The path of a picked picture (the path part of its address). */
    @JvmStatic
    fun getRealPath(uri: Uri?): String = uri?.path ?: ""

    @JvmStatic
    fun getImagePath(uri: Uri?): String = getRealPath(uri)
}
