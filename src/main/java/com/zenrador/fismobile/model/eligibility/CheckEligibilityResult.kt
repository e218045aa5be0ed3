/*
 * Turns a server eligibility message into a ProductCode, a title and an optional description, and
 * carries the result through a Parcel. parseResultMessage gets the code from
 * ProductCode.fromString. Only for a known code does it drop the first four characters and match
 * the rest against KNOWN_PREFIXES in order. The matched prefix, stripped of punctuation, becomes
 * the title, and the text after it becomes the description.
 */
package com.zenrador.fismobile.model.eligibility

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class CheckEligibilityResult(val code: ProductCode, val title: String?, val description: String?): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(code.name)
        writeString(title)
        writeString(description)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CheckEligibilityResult> = object : Parcelable.Creator<CheckEligibilityResult> {
            override fun createFromParcel(source: Parcel): CheckEligibilityResult {
                // The code is written first as its enum name and read back first, so valueOf
                // restores it and the non-null assertion has a value to hold.
                return CheckEligibilityResult(
                    ProductCode.valueOf(source.readString()!!),
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<CheckEligibilityResult?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * firstOrNull takes the first match, so each longer form must come before its shorter
         * ones: "Item not found, not eligible" precedes "Item not found, ", or the latter would
         * match and leave "not eligible" as the description.
         */
        private val KNOWN_PREFIXES = arrayOf(
            "Eligible Item. ",
            "Eligible Item.",
            "Eligible Item, ",
            "Eligible Item",
            "Eligible OTC Drug. ",
            "Eligible OTC Drug.",
            "Eligible OTC Drug, ",
            "Eligible OTC Drug",
            "Dual Eligible. ",
            "Dual Eligible.",
            "Dual Eligible, ",
            "Dual Eligible",
            "Private Label Item. ",
            "Private Label Item.",
            "Private Label Item, ",
            "Private Label Item",
            "Item not found, not eligible. ",
            "Item not found, not eligible.",
            "Item not found, not eligible, ",
            "Item not found, not eligible",
            "Item found. ",
            "Item found.",
            "Item found, ",
            "Item found",
            "Item not found. ",
            "Item not found.",
            "Item not found, ",
        )

        fun parseResultMessage(message: String?): CheckEligibilityResult {
            val code = ProductCode.fromString(message)
            if (message.isNullOrEmpty()) return CheckEligibilityResult(code, null, null)
            // Keeps substring(4) below in bounds; a message under five characters becomes the
            // title unchanged.
            if (message.length < 5) return CheckEligibilityResult(code, message, null)
            var text: String = message
            var description: String? = null
            // With an UNKNOWN code the whole message is returned as the title, with no
            // description.
            if (code != ProductCode.UNKNOWN) {
                // skip the leading product code
                text = message.substring(4).trim()
                val prefix = KNOWN_PREFIXES.firstOrNull { text.startsWith(it) }
                if (prefix != null) {
                    // Example: "1 - Eligible Item. covered by FSA" trims to "Eligible Item.
                    // covered by FSA" and matches "Eligible Item. ". The description becomes
                    // "Covered by FSA" once its first letter is titlecased.
                    description = text.substring(prefix.length).replace("[^A-Za-z0-9 ]".toRegex(), "")
                    if (description.length > 1) {
                        description = description[0]
                            .let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + description.substring(
                            1
                        )
                    }
                    text = prefix.replace("[^A-Za-z0-9 ]".toRegex(), "")
                }
            }
            return CheckEligibilityResult(code, text, description)
        }
    }
}
