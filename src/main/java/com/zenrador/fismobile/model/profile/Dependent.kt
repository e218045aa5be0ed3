package com.zenrador.fismobile.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Dependent(
    val dependentId: String = "",
    val firstName: String = "",
    val middleInitial: String = "",
    val lastName: String = ""
) : Parcelable {

    // Runs of spaces left by empty parts collapse to one, as in ProfileUser.fullName.
    val fullName: String
        get() = "$firstName $middleInitial $lastName".replace("\\s+".toRegex(), " ")
}
