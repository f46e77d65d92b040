/*
 * Holds one onboarding step that Gson reads from JSON and that is passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order: title, description, image, then the details block.
 */
package com.melratra.app.feature.config.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OnBoardingStep(
  @SerializedName("title") val title: String,
  @SerializedName("description") val description: String,
  @SerializedName("image") val image: String,
  @SerializedName("details") val details: List<OnBoardingDetail>?
) : Parcelable, Serializable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(title)
    out.writeString(description)
    out.writeString(image)
    // A 0 or 1 flag records whether details was null, so a null list and an empty list come back
    // as different values.
    if (details == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(details.size)
      for (v in details) {
        v.writeToParcel(out, flags)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OnBoardingStep> = Creator()
  }

  class Creator : Parcelable.Creator<OnBoardingStep> {
    override fun newArray(size: Int): Array<OnBoardingStep?> {
      return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): OnBoardingStep {
      return OnBoardingStep(
        title = parcel.readString()!!,
        description = parcel.readString()!!,
        image = parcel.readString()!!,
        details = if (parcel.readInt() == 0) {
          null
        } else {
          // Reads the count written after the flag, then builds each element through the CREATOR
          // field of OnBoardingDetail, found by reflection.
          MutableList(parcel.readInt()) {
            (OnBoardingDetail::class.java.getField("CREATOR").get(null) as Parcelable.Creator<*>).createFromParcel(parcel) as OnBoardingDetail
          }
        }
      )
    }
  }
}
