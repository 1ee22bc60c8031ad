/*
 * Tracks the three images a user must supply: front side, back side and a portrait, each as an
 * observable URI string for binding. It also records which slot is being chosen. A slot click
 * stores that type and forwards it to the listener, and the chosen results come back through the
 * three setters. checkValueValid checks the slots in a fixed order and shows a toast for the first
 * missing one.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import android.app.Activity
import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.ToastUtil

class LayoutUploadImageHandler (val activity: Activity, val uploadImageListener : LayoutUploadImageHandler.UploadImageListenerListener? = null) : BaseObservable() {
    val urlFrontSide                = ObservableField<String> ("")
    val urlBackSide                 = ObservableField<String> ("")
    val urlYourPortrait             = ObservableField<String> ("")
    /**
     * Holds "NONE" until a slot is clicked.
     */
    val typeImageUpload             = ObservableField<String> ("NONE")

    /**
     * The type is stored before the listener is told, so the listener can read typeImageUpload.
     */
    fun onTypeImageClick(newTypeImageUpload:String){
        typeImageUpload.set(newTypeImageUpload)
        uploadImageListener?.onUploadImageClick(newTypeImageUpload)
    }

    fun setFrontSideImage(resultUri:String){
        urlFrontSide.set(resultUri)
    }

    fun setBackSideImage(resultUri:String){
        urlBackSide.set(resultUri)
    }

    fun setYourPortraitImage(resultUri:String){
        urlYourPortrait.set(resultUri)
    }
    /**
     * Stops at the first empty slot; with only the front set, the back-side error is shown and the
     * portrait is not checked.
     */
    fun checkValueValid () : Boolean{
        if (TextUtils.isEmpty(urlFrontSide.get())){
            ToastUtil.showTextToast(activity,activity.getString(R.string.upgrade_gold_front_side_error))
            return false
        }

        if (TextUtils.isEmpty(urlBackSide.get())){
            ToastUtil.showTextToast(activity,activity.getString(R.string.upgrade_gold_back_side_error))
            return false
        }

        if (TextUtils.isEmpty(urlYourPortrait.get())){
            ToastUtil.showTextToast(activity,activity.getString(R.string.upgrade_gold_selfie_error))
            return false
        }

        return true
    }

    interface UploadImageListenerListener {
        fun onUploadImageClick(type: String)
    }
}
