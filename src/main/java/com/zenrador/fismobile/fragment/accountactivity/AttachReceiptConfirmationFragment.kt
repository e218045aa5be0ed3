/*
 * Shows a receipt attachment confirmation whose only wired behaviour is a dismiss action, handled
 * by a ClickDispatcher built from the root view and this fragment. The binding is held only
 * between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.accountactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.FragmentAttachReceiptConfirmationBinding
import app.listeners.ClickDispatcher

class AttachReceiptConfirmationFragment : Fragment() {

    private var binding: FragmentAttachReceiptConfirmationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentAttachReceiptConfirmationBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onCreateView has already set the binding, so the listener is attached; the ?. calls
        // would skip it if the binding were null.
        binding?.fragmentDismissAction?.setOnClickListener(ClickDispatcher(view, this))
    }
}
