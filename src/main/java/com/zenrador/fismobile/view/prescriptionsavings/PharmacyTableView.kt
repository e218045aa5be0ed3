/*
 * Shows one pharmacy as a titled table of name, phone and a two-line address, with the title
 * required from XML attributes and the other fields optional. A state lookup map is built once
 * from a string-array resource. setPharmacy turns a model into display strings, resolving the
 * state through that map and collapsing whitespace, then updateViews pushes them into the
 * view-binding TextViews.
 */
package com.zenrador.fismobile.view.prescriptionsavings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.opportunity.PrescriptionPharmacy
import databinding.ViewPrescriptionSavingsPharmacyTableBinding as PharmacyTableBinding
import androidx.core.content.res.getStringOrThrow
import app.support.AttrSets

class PharmacyTableView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {
    val stateNames: Map<String, String>

    val binding: PharmacyTableBinding
    val title: String
    var pharmacyName: String
    var phone: String
    var address: String

    init {
        // Each entry is split at "|" into a lookup key and its display name
        val states = context.resources.getStringArray(R.array.states)
            .map { it.split("|").run { this[0] to this[1] } }
            .toMap()

        // Every array entry must contain "|", or indexing this[1] fails; if two entries share a
        // key, toMap keeps the later one.
        stateNames = states

        // The binding is inflated and attached here, in init, so the getter properties below are
        // valid by the time updateViews first runs.
        binding = PharmacyTableBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        val a = context.obtainStyledAttributes(attrs, AttrSets.pharmacyTable)

        title = a.getStringOrThrow(3)
        pharmacyName = a.getString(1) ?: ""
        phone = a.getString(2) ?: ""
        address = a.getString(0) ?: ""

        a.recycle()
    }

    private val pharmacyTableTitleEt: TextView
        get() = binding.pharmacyTableTitle

    private val pharmacyNameEt: TextView
        get() = binding.pharmacyName

    val pharmacyPhoneEt: TextView
        get() = binding.pharmacyPhone

    private val pharmacyAddressEt: TextView
        get() = binding.pharmacyAddress

    fun setPharmacy(pharmacy: PrescriptionPharmacy?) {
        pharmacyName = ""
        phone = ""
        address = ""

        if (pharmacy != null) {
            pharmacyName = pharmacy.name
            phone = pharmacy.phone

            // A null or blank state code, or a code missing from stateNames, ends up as an empty
            // string.
            val state = pharmacy.state
                .takeUnless(String?::isNullOrBlank)
                ?.let(stateNames::get)
                ?: ""

            val addressStr =
                (pharmacy.address1.orEmpty() + " " + pharmacy.address2.orEmpty())
                    .replace(Regex("\\s+"), " ")
                    .trim()

            // For example, city "Springfield", mapped state "X" and zip "12345" build
            // "Springfield,  X 12345", which collapses to "Springfield, X 12345"; with a blank
            // city the comma is skipped and trimming leaves "X 12345".
            val cityState = StringBuilder()
                .append(pharmacy.city.orEmpty())
                .append(pharmacy.city.takeUnless(String?::isNullOrBlank)?.let { "," } ?: "")
                .append("  ")
                .append(state)
                .append(" ")
                .append(pharmacy.zip.orEmpty())
                .toString()
                .replace(Regex("\\s+"), " ")
                .trim()

            // When either line is empty, trim drops the leftover newline, so the address never
            // starts or ends with a blank line.
            address = "$addressStr\n$cityState"
                .trim()
        }

        updateViews()
    }

    fun updateViews() {
        pharmacyTableTitleEt.text = title
        pharmacyNameEt.text = pharmacyName
        pharmacyPhoneEt.text = phone
        pharmacyAddressEt.text = address
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        updateViews()
    }
}
