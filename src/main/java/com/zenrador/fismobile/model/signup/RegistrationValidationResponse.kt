/*
 * Wraps the outcome of validating a registration code and sorts failures by matching text in
 * errorDescription. Each check ignores case, and all except isExceedNumber first require errorCode
 * to equal FAIL. Parcelling stores the status by its enum name, followed by the two nullable
 * strings.
 */
package com.zenrador.fismobile.model.signup

import android.os.Parcel
import android.os.Parcelable

data class RegistrationValidationResponse (

        val status: ValidationCodeStatus,
        val errorCode: String?,
        val errorDescription: String?

) : Parcelable {

    /**
     * If errorCode is FAIL and errorDescription is "otp DOESN'T match", this returns true; with
     * any other errorCode it returns false.
     */
    fun isConfirmationCodeDoesntMatch() =

            isFailed() && ((errorDescription != null && errorDescription.contains("OTP doesn't match", true)) || (errorDescription != null && errorDescription.contains("OTPEmail doesn't match", true)))

    fun isUserLocked() = isFailed() && ((errorDescription != null && errorDescription.contains("User account is locked out.", true))
            || (errorDescription != null && errorDescription.contains("User is locked out", true)) || (errorDescription != null && errorDescription.contains("Account is no longer active", true))
            )

    /**
     * Unlike the other checks, this one does not call isFailed, so it matches whatever the
     * errorCode is.
     */
    fun isExceedNumber() = errorDescription != null && errorDescription.contains("Exceed number", true)

    fun isFailed() = errorCode == "FAIL"


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =

            with(dest) {
                writeString(status.name)
                writeString(errorCode)
                writeString(errorDescription)
            }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<RegistrationValidationResponse> = object: Parcelable.Creator<RegistrationValidationResponse> {
            // valueOf throws if the stored name is not a ValidationCodeStatus constant.
            override fun createFromParcel(source: Parcel): RegistrationValidationResponse = RegistrationValidationResponse(
                    ValidationCodeStatus.valueOf(source.readString()!!),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<RegistrationValidationResponse?> = arrayOfNulls(size)
        }
    }

}
