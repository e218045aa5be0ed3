package app.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.listeners.ClickDispatcher
import app.ui.ViewExtensionsKt
import app.ui2.ScreenClickListener
import com.bpc.fismobile.R
import databinding.FragmentRegisterUnableToRegisterBinding

/**
 * Base of the screens that tell the user they cannot go on. The MESSAGE_KEY argument replaces the
 * layout's message; back, and the close button, run [onBackPressed]; the link dials the phone number shown.
 */
abstract class NavigationActions : Fragment() {

    /** What back does on such a screen, passed as the BACK_BUTTON_ACTION argument. */
    enum class BackButtonAction { FORCE_LOGOUT, CLOSE_FRAGMENT }

    var binding: FragmentRegisterUnableToRegisterBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentRegisterUnableToRegisterBinding>(
            inflater, R.layout.fragment_register_unable_to_register, container, false
        ).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("MESSAGE_KEY")?.takeIf { it.isNotBlank() }?.let {
            binding?.messageText?.text = it
        }
        binding?.closeButton?.setOnClickListener(ScreenClickListener(this))
        binding?.linkText?.setOnClickListener(ClickDispatcher(this, view))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackPressed()
        })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    open fun onBackPressed() {
        ViewExtensionsKt.popBackStack(this)
    }

    fun navigateBack() = onBackPressed()
}
