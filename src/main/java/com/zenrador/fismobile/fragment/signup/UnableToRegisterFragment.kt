/*
 * Shows the screen telling the user that registration cannot continue. It wires the close button
 * and the link text to listeners that receive this fragment. It replaces the layout's message with
 * the MESSAGE_KEY argument when one is given.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import databinding.FragmentRegisterUnableToRegisterBinding as ReceiptFragmentBinding
import app.ui.listeners.DispatchingClickListener
import app.ui.messages.ClickActionListener
import app.ui.nullIfBlank
import com.bpc.fismobile.R
import java.util.concurrent.CopyOnWriteArrayList

class UnableToRegisterFragment : Fragment() {
    /**
     * As a JvmField the binding is a plain public field. It is nulled in onDestroyView, so readers
     * must expect null.
     */
    @JvmField var binding: ReceiptFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // It is inflated without a parent and not attached, and the fragment manager adds the
        // returned root itself.
        return DataBindingUtil.inflate<ReceiptFragmentBinding>(inflater, R.layout.fragment_register_unable_to_register, null, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.closeButton?.setOnClickListener(DispatchingClickListener(this))
        binding?.linkText?.setOnClickListener(ClickActionListener(this, view))

        // A missing, null or blank argument keeps the text set in the layout.
        arguments?.getString("MESSAGE_KEY")?.nullIfBlank()?.also {
            binding?.messageText?.text = it
        }
        CopyOnWriteArrayList<UnableToRegisterAction>()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    enum class UnableToRegisterAction { FORCE_LOGOUT, CLOSE_FRAGMENT }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
