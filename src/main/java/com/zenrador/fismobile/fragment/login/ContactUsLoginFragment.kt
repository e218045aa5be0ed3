/*
 * Fills in the contact page. It hides the location and email rows when their string resources are
 * blank, and makes the address and phone texts clickable. The address opens a map prompt and a
 * tapped phone number opens the dialer.
 */
package com.zenrador.fismobile.fragment.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bpc.fismobile.R
import databinding.FragmentContactUsBinding as ContactUsLoginFragmentBinding
import app.ui.ExternalLinks
import app.ui.requireBaseActivityFragment
import app.ui.setClickableLinks

class ContactUsLoginFragment : Fragment(R.layout.fragment_contact_us) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind returns null if the view's layout is not a data binding layout; then nothing
        // below runs.
        DataBindingUtil.bind<ContactUsLoginFragmentBinding>(view)?.apply {
            // Visibility depends on the string resource, not the view's text, so an address made
            // only of whitespace hides the row.
            contactUsLocation.visibility = if (!getString(R.string.contact_us_address).isBlank()) View.VISIBLE else View.GONE
            contactUsAddress.setClickableLinks(contactUsAddress.text.toString(), true) {
                // Every tap sends the full address resource to the map prompt, whatever part of
                // the text was tapped.
                ExternalLinks.showMapPrompt(requireBaseActivityFragment(), getString(R.string.contact_us_address))
            }
            contactUsEmail.visibility = if (!getString(R.string.contact_us_email).isBlank()) View.VISIBLE else View.GONE
            contactUsPhoneTv.setClickableLinks(contactUsPhoneTv.text.toString(), true) { number ->
                val intent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and does
                // not place the call.
                intent.data = Uri.parse("tel:$number")
                startActivity(intent)
            }
        }
    }
}
