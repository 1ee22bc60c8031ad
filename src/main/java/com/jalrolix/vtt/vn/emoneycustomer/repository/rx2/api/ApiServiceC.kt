package com.jalrolix.vtt.vn.emoneycustomer.repository.rx2.api

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GenMyQRRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GetQRImageRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetQrImageResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MyQrImageResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.OCRUploadImageResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model.AvatarResponse
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit calls of the wallet server. Each call is a POST to the method's own name under the base
 * URL set in RetrofitProvider; the request object is the JSON body, plain values are query
 * parameters and files are multipart parts.
 */
interface ApiServiceC {

    @POST("generateMyQr")
    fun generateMyQr(@Body request: GenMyQRRequest): Single<MyQrImageResponse>

    @POST("getAvatar")
    fun getAvatar(@Query("msisdn") msisdn: String): Single<AvatarResponse>

    @Multipart
    @POST("uploadAvatar")
    fun uploadAvatar(@Part avatar: MultipartBody.Part, @Query("msisdn") msisdn: String): Single<BaseResponse>

    @Multipart
    @POST("uploadIdImages")
    fun uploadIdImages(@Part fileFrontId: MultipartBody.Part, @Part fileBackId: MultipartBody.Part, @Part fileIdWithFace: MultipartBody.Part, @Query("type") type: Int): Single<OCRUploadImageResponse>

    @POST("getQrImage")
    fun getQrImage(@Body request: GetQRImageRequest): Single<GetQrImageResponse>
}
