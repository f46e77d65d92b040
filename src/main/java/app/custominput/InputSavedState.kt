/*
 * The saved view state for an input. It carries one nullable text string next to the superclass
 * state and restores it through the standard Parcelable CREATOR.
 */
package app.custominput

import android.os.Parcel
import android.os.Parcelable
import android.view.View

internal class InputSavedState : View.BaseSavedState {
    val savedText: String?

    constructor(parcelable: Parcelable?, savedText: String?) : super(parcelable) {
        this.savedText = savedText
    }

    /**
     * The superclass reads its own fields first, then the string is read. This must match the
     * order in writeToParcel.
     */
    constructor(`in`: Parcel?) : super(`in`) {
        savedText = `in`?.readString()
    }

    override fun writeToParcel(
        destination: Parcel,
        flags: Int,
    ) {
        super.writeToParcel(destination, flags)
        destination.writeString(savedText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputSavedState> =
            object : Parcelable.Creator<InputSavedState> {
                override fun createFromParcel(inParcel: Parcel): InputSavedState? {
                    return InputSavedState(inParcel)
                }

                override fun newArray(size: Int): Array<InputSavedState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
