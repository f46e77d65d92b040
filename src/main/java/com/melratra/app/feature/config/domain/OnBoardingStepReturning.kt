/*
 * Carries the title and description of an onboarding step, mapped from JSON by Gson and passed
 * between Android components as a Parcelable.
 */
package com.melratra.app.feature.config.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OnBoardingStepReturning(
  @SerializedName("title") val title: String,
  @SerializedName("description") val description: String
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(title)
    out.writeString(description)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OnBoardingStepReturning> = Creator()
  }

  class Creator : Parcelable.Creator<OnBoardingStepReturning> {
    override fun newArray(size: Int): Array<OnBoardingStepReturning?> {
      return arrayOfNulls(size)
    }

    /**
     * Reads the two strings in the order writeToParcel wrote them; the !! relies on both having
     * been written from non-null properties.
     */
    override fun createFromParcel(parcel: Parcel): OnBoardingStepReturning {
      return OnBoardingStepReturning(
        title = parcel.readString()!!,
        description = parcel.readString()!!
      )
    }
  }
}
