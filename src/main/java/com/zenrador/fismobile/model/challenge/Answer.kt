/*
 * Holds a question id and the user's answer text, and writes both to a Parcel as two strings so an
 * Answer can pass between Android components.
 */
package com.zenrador.fismobile.model.challenge

import android.os.Parcel
import android.os.Parcelable

data class Answer(var questionId: String?,
                  var userAnswer: String?) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(questionId)
        out.writeString(userAnswer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer {
            // Reads in the same order writeToParcel wrote: question id first, then answer.
            return Answer(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Answer?> {
            return arrayOfNulls(size)
        }
    }
}
