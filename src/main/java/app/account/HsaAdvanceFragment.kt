/*
 * Shows a data-bound account screen whose layout reads directly from an HsaAdvanceViewModel.
 * Before inflating, it copies the account argument into the view model's current value and raises
 * a property-change notification so bound views refresh. The binding is kept only until
 * onDestroyView.
 */
package app.account

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.model.account.Account
import databinding.FragmentAccountHsaAdvanceBinding as HsaAdvanceFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import scroll.FragmentScrollListener
import app.accounts.viewmodel.HsaAdvanceViewModel

class HsaAdvanceFragment : Fragment() {

    private var isLoaded = false
    private var binding: HsaAdvanceFragmentBinding? = null

    private val viewModel: HsaAdvanceViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Skipped entirely when hsaAdvance has no value yet. The as? cast yields null if the
        // argument is missing or is not an Account.
        viewModel.hsaAdvance.value?.let {
            it.account = arguments?.getParcelable<Parcelable>("ACCOUNT_KEY") as? Account
            it.notifyPropertyChanged(3)
        }
        return HsaAdvanceFragmentBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            // Lets LiveData-backed bindings update only while this view's lifecycle is active.
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.scrollView?.setOnScrollChangeListener(FragmentScrollListener(this))
    }
}
