/*
 * Pairs a question with an answer, both typed as Question and both nullable. Each side is
 * parcelled behind an int flag, so a null side adds only the flag. writeToParcel and
 * createFromParcel must keep the same sequence: flag, optional Question, flag, optional Question.
 */
package com.zenrador.fismobile.model.challenge

import android.os.Parcel
import android.os.Parcelable

/**
 * UI model for question answer pair
 */
data class QuestionAnswerPair(val question: Question?,
                              val answer: Question?) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Flag 0 marks null; flag 1 means the Question's two strings follow.
        if (question == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            question.writeToParcel(out, flags)
        }
        if (answer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            answer.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionAnswerPair> {
        override fun createFromParcel(parcel: Parcel): QuestionAnswerPair {
            // Each readInt takes one flag, and a Question is read only after a flag of 1, which
            // keeps the answer's flag aligned.
            return QuestionAnswerPair(if (parcel.readInt() == 0) {
                null
            } else {
                Question.CREATOR.createFromParcel(parcel)
            },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        Question.CREATOR.createFromParcel(parcel)
                    })
        }

        override fun newArray(size: Int): Array<QuestionAnswerPair?> {
            return arrayOfNulls(size)
        }
    }
}
