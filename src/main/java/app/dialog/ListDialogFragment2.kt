/*
 * Shows a bottom sheet that lists captioned items. The caller sets the header, items and click
 * callback on the fragment before it is shown, and onCreateView passes them, together with the
 * fragment itself, to a BottomSheetView.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ListDialogFragment2<T> : BottomSheetDialogFragment() {

    data class DialogItem<T>(val caption: CharSequence, val tag: T)

    var header: CharSequence? = null
    var items: List<DialogItem<T>>? = null
    var onItemClicked: ((T) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Recreated by the system, the sheet has lost its header, items and callback: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        return BottomSheetView<T>(requireContext()).apply {
            setHeader(header)
            // A null item list is passed on as an empty list, so the sheet shows no rows rather
            // than failing.
            setItems(items ?: emptyList())
            setOnItemClicked(onItemClicked)
            setDialog(this@ListDialogFragment2)
        }
    }
}
