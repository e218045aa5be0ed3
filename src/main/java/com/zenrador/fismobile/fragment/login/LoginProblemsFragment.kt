/*
 * Shows the customer service phone number in the label and hands taps on it to a ClickDispatcher
 * built with this fragment and the root view. The layout is inflated through DataBindingUtil, and
 * the binding is held only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.listeners.ClickDispatcher
import com.bpc.fismobile.R
import databinding.FragmentLoginProblemsBinding

/**
 * Help with signing in: the customer service number, which a tap dials.
 */
class LoginProblemsFragment : Fragment() {

    var binding: FragmentLoginProblemsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentLoginProblemsBinding>(inflater, R.layout.fragment_login_problems, container, false)
            .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text is set here from the string resource, so the label shows that number over
        // whatever the layout holds.
        binding?.mLabelText?.apply {
            text = getString(R.string.contact_us_phone)
            setOnClickListener(ClickDispatcher(this@LoginProblemsFragment, view))
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
