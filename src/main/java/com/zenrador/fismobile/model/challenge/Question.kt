/*
 * Carries a question's id and optional content, written to and read from a Parcel as two strings;
 * QuestionAnswerPair reuses this writer and CREATOR to nest questions.
 */
package com.zenrador.fismobile.model.challenge

import android.os.Parcel
import android.os.Parcelable

/**
 * UI model for question
 */
data class Question(val questionId: String?,
                    val content: String? = null) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(questionId)
        out.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            // Order must match writeToParcel, id then content; either string may come back null.
            return Question(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }
}
