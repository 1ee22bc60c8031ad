/*
 * Holds a service survey's code, chosen comments, question and thank-you text, and copies them
 * through a Parcel in a fixed four-field order.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.os.Parcel
import android.os.Parcelable

open class SurveyInfo(
    var serviceCode: String? = "",
    val selectedComment: MutableList<String>? = null,
    val question: String = "",
    val thank: String = ""
) : BaseModel(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(serviceCode)
        out.writeStringList(selectedComment)
        out.writeString(question)
        out.writeString(thank)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveyInfo> {
        override fun createFromParcel(parcel: Parcel): SurveyInfo {
            // The !! on question and thank holds for parcels produced by writeToParcel, since
            // those fields are non-null strings; a null selectedComment list comes back as null.
            return SurveyInfo(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SurveyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
