/*
 * Shows contact details (notes, link, phone, address, email), hiding each row whose text is blank.
 * Contact data comes from a Koin view model observed on the view lifecycle. Each update fills the
 * notes, URL and phone rows, then rebinds the phone's dial click, because that binding captures
 * the text present when it is made. The address and email rows depend only on string resources.
 */
package com.zenrador.fismobile.fragment.contactus

import app.ui2.showApiError
import analytics.events.AnalyticsEvents
import analytics.events.BaseEvent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.contact.EmployeeContactsViewModel
import databinding.FragmentContactUsBinding
import app.ui.support.logError
import app.ui.setClickableLinks as bindClickEvent
import app.ui.ExternalLinks.showMapPrompt as openAddress
import app.ui.requireMainActivity
import com.bpc.fismobile.R

class ContactUsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses safe calls, so callbacks
     * that run while there is no view do nothing.
     */
    var binding: FragmentContactUsBinding? = null
    /**
     * Resolved on first access, in onViewCreated, through Koin with this fragment as owner.
     */
    private val viewModel: EmployeeContactsViewModel by lazy(ContactUsViewModelLoader(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val caseRequest = viewModel.employeeContacts
        caseRequest.observe(
            viewLifecycleOwner,
            { contact ->
                val notes = contact?.contactNotes ?: ""
                binding?.notesText?.text = notes
                binding?.notes?.isGone = notes.isBlank()

                val url = contact?.contactURL ?: ""
                binding?.urlText?.text = url
                binding?.url?.isGone = url.isBlank()

                // Falls back to the default support number when none is provided
                val phone = (contact?.contactPhone ?: "").ifEmpty { getString(R.string.contact_us_phone) }
                when {
                    // An empty or null phone becomes the default above. A blank one such as "  "
                    // matches neither of the first two branches and also shows the default. Other
                    // non-blank text that Patterns.PHONE rejects is shown unformatted.
                    Patterns.PHONE.matcher(phone).matches() ->
                        binding?.phone?.text = PhoneNumberUtils.formatNumber(phone, "US")
                    phone.isNotBlank() -> binding?.phone?.text = phone
                    else -> binding?.phone?.setText(R.string.contact_us_phone)
                }
                // Rebinds the dial click so that it dials the phone text just set, not the text
                // bound before the data arrived.
                setupPhoneDial()
            },
            ShowSpinnerFunction(requireMainActivity()),
            HideSpinnerFunction(requireMainActivity()),
            { e ->
                requireMainActivity().showApiError(e)
                logError("Error during loading employeeContact data: $e")
            }
        )

        // Binds the dial click to the layout's initial phone text, so dialing works before loaded
        // data arrives, or without it.
        setupPhoneDial()

        binding?.address?.isGone = getString(R.string.contact_us_address).isBlank()
        binding?.addressText?.also { txtView ->
            txtView.bindClickEvent(txtView.text.toString(), true) {
                // Opens the address from the string resource, not the text displayed in the view.
                openAddress(requireMainActivity(), getString(R.string.contact_us_address))
            }
        }
        binding?.email?.isGone = getString(R.string.contact_us_email).isBlank()
    }

    fun setupPhoneDial() {
        binding?.phone?.also { txtView ->
            txtView.bindClickEvent(txtView.text.toString(), true) { number ->
                val phoneUri = if (number.startsWith("tel:")) number else "tel:$number"
                val intent = Intent(Intent.ACTION_DIAL)
                // The call attempt is tracked with the raw number before the dialer starts.
                requireMainActivity().analyticsTracker.trackEvent(
                    AnalyticsEvents.CALL_US_INITIATED,
                    BaseEvent(number)
                )
                intent.data = Uri.parse(phoneUri)
                startActivity(intent)
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
