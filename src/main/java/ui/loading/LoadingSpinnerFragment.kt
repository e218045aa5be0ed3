/*
 * Shows a non-cancelable dialog with a running loading indicator. The view binding is held only
 * from onCreateView until onDestroyView.
 */
package ui.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.ViewSpinnerBinding
import app.dialog.BaseDialogFragment

class LoadingSpinnerFragment : BaseDialogFragment() {

    private var binding: ViewSpinnerBinding? = null

    init {
        // Set at construction so a back press or an outside touch cannot dismiss the spinner; only
        // code can close it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ViewSpinnerBinding.inflate(
        inflater, container, false
    ).also {
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is nullable because onDestroyView clears it, and the ?. calls skip starting
        // the indicator when it is null.
        val vspinner = binding?.loadingIndicator
        vspinner?.running = true
        vspinner?.loadingDrawable?.start()
    }

    override fun onDestroyView() {
        // Cleared first so the fragment keeps no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

}
