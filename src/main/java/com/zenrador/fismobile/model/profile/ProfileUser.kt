/*
 * Holds a cardholder's profile as an immutable value whose fields default to empty strings or to
 * UNSPECIFIED, NONE or UNKNOWN constants. From those fields it derives display values and state
 * flags: the full name, initials, a masked employee id, whether shipping matches billing, and
 * whether direct-deposit bank details exist or need validation. It passes between Android
 * components as a Parcelable. writeToParcel writes each field in constructor order, enums as their
 * names and the reimbursement method list as a count followed by names, and
 * CREATOR.createFromParcel reads them back positionally in that same order. Adding or reordering a
 * field therefore requires changing both methods together.
 */
package com.zenrador.fismobile.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.zenrador.fismobile.model.ReimbursementMethod
import java.util.Date

data class ProfileUser(
        val firstName: String = "",
        val middleInitial: String = "",
        val lastName: String = "",
        val birthDate: Date? = null,
        val gender: GenderEnum = GenderEnum.UNSPECIFIED,
        val email: String = "",
        val reimbursementMethod: ReimbursementMethod = ReimbursementMethod.UNSPECIFIED,
        val employerName: String = "",
        val employerId: String = "",
        val employeeId: String = "",
        val employeeStatus: CardholderStatusEnum = CardholderStatusEnum.UNSPECIFIED,
        val phone: String = "",

        // Address
        val country: String = "",
        val state: String = "",
        val city: String = "",
        val addressLine1: String = "",
        val addressLine2: String = "",
        val zip: String = "",

        // Shipping Address
        val shippingAddressCountry: String = "",
        val shippingAddressState: String = "",
        val shippingAddressCity: String = "",
        val shippingAddressLine1: String = "",
        val shippingAddressLine2: String = "",
        val shippingAddressZip: String = "",

        // Bank info
        val bankAcctValStatus: BankAccountValidationStatus = BankAccountValidationStatus.UNKNOWN,
        val bankAcctValStatusDesc: String? = null,
        val bankName: String = "",
        val bankAccountNumber: String = "",
        val bankRoutingNumber: String = "",
        val bankAccountType: AccountType = AccountType.NONE,

        // User allowed Reimbursement Methods
        val reimbursementMethodList: List<ReimbursementMethod> = listOf(),

        val mobileNumber: String? = ""
) : Parcelable {

    // Runs of whitespace collapse to one space, so "Ann", "" and "Lee" give "Ann  Lee" and then
    // "Ann Lee". The result is not trimmed, so an empty first name leaves a leading space.
    val fullName: String
        get() = "$firstName $middleInitial $lastName".replace("\\s+".toRegex(), " ")

    // Blank shipping fields mean the billing address is used for shipping
    val isShippingAddressSameAsBilling: Boolean
        get() {
            // Country is left out of this blank check, so a shipping address that holds only a
            // country still counts as the same as billing.
            if (shippingAddressState.isBlank() && shippingAddressCity.isBlank() && shippingAddressLine1.isBlank() &&
                    shippingAddressLine2.isBlank() && shippingAddressZip.isBlank()) {
                return true
            }

            // Otherwise every pair must match after trimming outer whitespace. The comparison is
            // case-sensitive, so "Main St" and "main st" count as different.
            return (shippingAddressCountry.trim() == country.trim() &&
                    shippingAddressState.trim() == state.trim() &&
                    shippingAddressCity.trim() == city.trim() &&
                    shippingAddressLine1.trim() == addressLine1.trim() &&
                    shippingAddressLine2.trim() == addressLine2.trim() &&
                    shippingAddressZip.trim() == zip.trim())
        }

    val isShippingAddressDifferent: Boolean
        get() = !isShippingAddressSameAsBilling

    // True only for direct-deposit users whose status is VALIDATION_REQUIRED, so other
    // reimbursement methods never report that validation is needed.
    val isValidationRequired: Boolean
        get() = isDirectDeposit && bankAcctValStatus == BankAccountValidationStatus.VALIDATION_REQUIRED

    val isDirectDeposit: Boolean
        get() = reimbursementMethod == ReimbursementMethod.DIRECT_DEPOSIT

    // Masks all but the last four characters
    val maskedEmployeeId: String
        get() = employeeId.replace(".(?=.{4})".toRegex(), "*")

    // Compares the enums' value fields. Any one signal is enough: a CHECKING or SAVINGS type, or a
    // nonblank bank name, account number or routing number. Partial details therefore return true.
    val hasDirectDepositInfo: Boolean
        get() = (bankAccountType.value == AccountType.CHECKING.value ||
                bankAccountType.value == AccountType.SAVINGS.value ||
                !bankName.isBlank() || !bankAccountNumber.isBlank() || !bankRoutingNumber.isBlank())

    // An empty name adds nothing, so "Ann" and "" give "A". Characters keep their original case.
    val initials get() = "${firstName.firstOrNull() ?: ""}${lastName.firstOrNull() ?: ""}"

    // Any type other than NONE counts here, whereas hasDirectDepositInfo checks the type only
    // against CHECKING and SAVINGS.
    val isAccountSet get() = bankAccountType != AccountType.NONE

    // mobileNumber is nullable, so it uses isNullOrBlank, while phone and email use isBlank.
    fun hasContactInfo(): Boolean {
        return !phone.isBlank() || !email.isBlank() || !mobileNumber.isNullOrBlank()
    }

    // The write order is the whole format: createFromParcel reads values positionally, with no
    // names or tags to realign them.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(firstName)
            writeString(middleInitial)
            writeString(lastName)
            // birthDate may be null and is read back with a nullable Date? cast.
            writeSerializable(birthDate)
            // Enums travel as constant names and come back through valueOf, which throws
            // IllegalArgumentException for a name with no matching constant.
            writeString(gender.name)
            writeString(email)
            writeString(reimbursementMethod.name)
            writeString(employerName)
            writeString(employerId)
            writeString(employeeId)
            writeString(employeeStatus.name)
            writeString(phone)
            writeString(country)
            writeString(state)
            writeString(city)
            writeString(addressLine1)
            writeString(addressLine2)
            writeString(zip)
            writeString(shippingAddressCountry)
            writeString(shippingAddressState)
            writeString(shippingAddressCity)
            writeString(shippingAddressLine1)
            writeString(shippingAddressLine2)
            writeString(shippingAddressZip)
            writeString(bankAcctValStatus.name)
            // This and mobileNumber are the only nullable strings, and they are the only ones read
            // back without !!.
            writeString(bankAcctValStatusDesc)
            writeString(bankName)
            writeString(bankAccountNumber)
            writeString(bankRoutingNumber)
            writeString(bankAccountType.name)

            // The count prefix lets the reader build the list with List(size). A two-item list is
            // written as 2 followed by two names.
            writeInt(reimbursementMethodList.size)
            for (reimbursementMethod in reimbursementMethodList) {
                writeString(reimbursementMethod.name)
            }

            writeString(mobileNumber)
        }
    }


    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileUser> {
            override fun createFromParcel(parcel: Parcel): ProfileUser {
                // Arguments are positional and must line up one to one with writeToParcel. Each !!
                // throws NullPointerException if a non-null field reads back as null.
                return ProfileUser(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readSerializable() as Date?,
                        GenderEnum.valueOf(parcel.readString()!!),
                        parcel.readString()!!,
                        ReimbursementMethod.valueOf(parcel.readString()!!),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        CardholderStatusEnum.valueOf(parcel.readString()!!),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        BankAccountValidationStatus.valueOf(parcel.readString()!!),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        AccountType.valueOf(parcel.readString()!!),
                        List(parcel.readInt()) { ReimbursementMethod.valueOf(parcel.readString()!!) },
                        parcel.readString()
                )
            }

            // Returns a null-filled array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<ProfileUser?> {
                return arrayOfNulls(size)
            }
        }
    }

}
