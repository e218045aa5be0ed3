/*
 * Registers a new dependent for the employee described by a UserInfo and returns the dependent id
 * it chose. submit first loads the employee profile and the current dependent list, then
 * generateNewDependentID builds an id that no existing dependent uses. addDependent then reads the
 * editor form held by the view model into a DependentDetails and converts that into an
 * ApiAddDependentRequest. It posts the request and, when syncAfter is set, requests a card for the
 * new id. The class is itself a suspend function of UserInfo and CoroutineScope, so callers can
 * run it as a plain block.
 */
package app.profile.viewmodel

import android.text.TextUtils
import com.zenrador.fismobile.api.profile.dependent.ApiAddDependentRequest
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.profile.Dependent
import com.zenrador.fismobile.model.profile.DependentDetails
import com.zenrador.fismobile.model.user.UserInfo
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import java.util.Random
import app.ui.DateFormats

internal class AddDependentSubmit(
    private val viewModel2: DependentEditorViewModel,
    private val accounts: List<Account>,
    private val syncAfter: Boolean
) : suspend (UserInfo, CoroutineScope) -> String {

    /**
     * The scope argument is not used; the call goes straight to submit.
     */
    override suspend fun invoke(pan: UserInfo, scope: CoroutineScope): String = submit(pan)

    suspend fun submit(pan: UserInfo): String {
        // The profile is read only for its first and last name, which seed the id base; employeeId
        // comes from the UserInfo itself.
        val searchEmployee = viewModel2.employeeService.getProfile(
            pan.tpaId, pan.employerId, pan.employeeId
        )
        val n = searchEmployee.firstName
        val lastName = searchEmployee.lastName
        val employeeId = pan.employeeId
        val dependents = viewModel2.dependentService.getDependents(
            pan.tpaId,
            pan.employerId,
            pan.employeeId
        )
        // Ids are checked against the dependents loaded just above, so a dependent added elsewhere
        // after this read is not seen.
        val generateNewDependentID = generateNewDependentID(n, lastName, employeeId, dependents)
        return addDependent(generateNewDependentID, pan)
    }

    private suspend fun generateNewDependentID(
        str: String?,
        str2: String?,
        str3: String?,
        list: List<Dependent>?
    ): String {
        // The id base is the first-name initial plus the last name, e.g. "jane" and "doe" give
        // "jdoe". When both are empty, the employee id is used instead, and the result is
        // normalized once more.
        val lowerCase = viewModel2.normalizeAlphanumeric(str)
        val lowerCase2 = viewModel2.normalizeAlphanumeric(str2)
        val lowerCase3 = viewModel2.normalizeAlphanumeric(str3)
        val firstNameInitial = if (lowerCase.isEmpty()) "" else lowerCase.substring(0, 1)
        val combine = firstNameInitial + lowerCase2
        val uniqueString = if (TextUtils.isEmpty(combine)) lowerCase3 else combine
        var lowerCase4 = viewModel2.normalizeAlphanumeric(uniqueString)
        // The random base holds 24 characters, so it already fits the length cap below.
        if (lowerCase4.isEmpty()) {
            // Nothing usable from the names: fall back to a random alphanumeric base
            val chars = "abcdefghijklmnopqrstuvwxyz1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
            val sb = StringBuilder(24)
            val random = Random()
            for (k in 0 until 24) {
                sb.append(chars[random.nextInt(chars.size)])
            }
            lowerCase4 = sb.toString()
        }
        // Bases are capped at 24 characters before the "D" and counter are appended, so an id is
        // at most 29 characters long.
        if (lowerCase4.length > 24) {
            lowerCase4 = lowerCase4.substring(0, 24)
        }
        // Blank ids are left out, so they never block a candidate.
        val hashSet: HashSet<String> = HashSet<String>()
        if (list != null) {
            for (dependent in list) {
                if (!dependent.dependentId.isBlank()) {
                    hashSet.add(dependent.dependentId)
                }
            }
        }
        // Counting starts from the number of existing dependents. With 3 dependents and base
        // "jdoe", the first candidate is "jdoeD0004"; if that is taken, "jdoeD0005" is tried. %04d
        // pads to four digits and grows wider past 9999. The set is finite, so the loop always
        // ends.
        val size = list?.size ?: 0
        var str5: String? = null
        var z = false
        var i = 0
        // Count upwards from the number of existing dependents until the id is free
        while (!z) {
            i++
            str5 = String.format(
                Locale.US,
                "%s%s%04d",
                lowerCase4, "D", size + i
            )
            if (!hashSet.contains(str5)) {
                z = true
            }
        }
        return str5 ?: ""
    }

    /**
     * Builds and sends the add request from the editor's current field values, then returns newId.
     */
    private suspend fun addDependent(newId: String, pan: UserInfo): String =
        with(viewModel2) {
            // Null fields become empty strings, and text fields are trimmed.
            val str = (editor.firstName.value.get() ?: "").trim()
            val str2 = (editor.lastName.value.get() ?: "").trim()
            val str3 = (editor.initial.value.get() ?: "").trim()
            // Only digits are kept, so formatting such as dashes is dropped.
            val digitsOnly = (editor.ssn.value.get() ?: "").filter { it.isDigit() }
            val phone = (editor.birthDateValidator.value.get() ?: "").filter { it.isDigit() }

            val str5 = (editor.address.value.get() ?: "").trim()
            val addressLine2 = (editor.addressLine2.value.get() ?: "").trim()

            val str6 = (editor.city.value.get() ?: "").trim()
            val state = editor.state
            val zipCode = (editor.zip.value.get() ?: "").filter { it.isDigit() }

            // When requiredFieldsChecked is false, every shipping field is null rather than empty.
            val shippingLine1 = if (editor.requiredFieldsChecked) editor.shippingAddress.currentValue()?.trim() else null
            val shippingLine2 = if (editor.requiredFieldsChecked) editor.shippingAddressLine2.currentValue()?.trim() else null
            val shippingCity = if (editor.requiredFieldsChecked) editor.shippingCity.currentValue()?.trim() else null
            val shippingZip = if (editor.requiredFieldsChecked) editor.shippingZip.currentValue()?.filter { it.isDigit() } else null
            val shippingState = if (editor.requiredFieldsChecked) editor.shippingState else null
            // Shipping country is only set when a shipping city was entered
            val shippingCountry = if (editor.requiredFieldsChecked) {
                if (editor.shippingCity.currentValue().isNullOrBlank()) null else "US"
            } else {
                null
            }

            // All account ids are joined into one comma-separated string inside a one-element
            // list, e.g. ids "A1" and "B2" give ["A1,B2"]. With no accounts the value is null.
            val accountsIds: List<String>? =
                if (accounts.isEmpty()) null else listOf(accounts.joinToString(",") { it.flexAccountId })

            val addDependent2 = DependentDetails(
                addressLine1 = str5,
                addressLine2 = addressLine2,
                birthDate = editor.birthDate,
                city = str6,
                country = "US",
                dependentID = newId,
                dependentSSN = digitsOnly,
                firstName = str,
                flexAcctIds = accountsIds,
                fullTimeStudent = editor.fullTimeStudent,
                gender = editor.gender.genderCode,
                lastName = str2,
                middleInitial = str3,
                phone = phone,
                relationship = editor.relationship?.relationshipCode ?: 0,
                shippingAddressCity = shippingCity,
                shippingAddressCountry = shippingCountry,
                shippingAddressLine1 = shippingLine1,
                shippingAddressLine2 = shippingLine2,
                shippingAddressState = shippingState,
                shippingAddressZip = shippingZip,
                state = state,
                zip = zipCode
            )

            // The birth date is sent as text in the API date format; a null date stays null.
            val birthDate = addDependent2.birthDate
            val request = ApiAddDependentRequest(
                addDependent2.addressLine1,
                addDependent2.addressLine2,
                if (birthDate == null) null else DateFormats.apiDateFormat.format(birthDate),
                addDependent2.city,
                addDependent2.dependentID,
                addDependent2.dependentSSN,
                firstName = addDependent2.firstName,
                flexAcctIds = addDependent2.flexAcctIds,
                fullTimeStudent = addDependent2.fullTimeStudent,
                gender = addDependent2.gender,
                lastName = addDependent2.lastName,
                middleInitial = addDependent2.middleInitial,
                phone = addDependent2.phone,
                relationship = addDependent2.relationship,
                shippingAddressCity = addDependent2.shippingAddressCity,
                shippingAddressLine1 = addDependent2.shippingAddressLine1,
                shippingAddressLine2 = addDependent2.shippingAddressLine2,
                shippingAddressState = addDependent2.shippingAddressState,
                shippingAddressZip = addDependent2.shippingAddressZip,
                state = addDependent2.state,
                zip = addDependent2.zip,
                country = addDependent2.country,
                shippingAddressCountry = addDependent2.shippingAddressCountry
            )
            // The gateway call is given the pan and the three employer and employee keys together
            // with the chosen id.
            dependentService.gateway.addDependent(
                pan.pan,
                pan.tpaId,
                pan.employerId,
                pan.employeeId,
                addDependent2.dependentID ?: "",
                request
            )

            // The card request runs only after addDependent has returned, so it always refers to a
            // dependent that was just sent.
            if (syncAfter) {
                cardService.requestNewCard(pan.pan, pan.tpaId, pan.employerId, pan.employeeId, newId)
            }
            newId
        }
}
