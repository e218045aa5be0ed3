/*
 * Shows a profile menu: a header bound to the shared ProfileViewModel's user, above a RecyclerView
 * with one row per ProfileAction. The header starts from the view model's profileUser, each
 * successful profile result replaces it, and load() runs every time the view is created.
 * ProfileActionAdapter maps a row position to the enum constant with that ordinal, so declaration
 * order is list order, and a row click gives the fragment and that constant to
 * ClickActionListener.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bpc.fismobile.R
import databinding.Profile2FragmentBinding
import databinding.ViewProfileAdapterItemBinding
import app.ui.messages.ClickActionListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.observe
import viewmodel.ProfileViewModel

class Profile2Fragment : Fragment() {

    val viewModel: ProfileViewModel by sharedViewModel()
    var binding: Profile2FragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<Profile2FragmentBinding>(inflater, R.layout.profile2_fragment,
            container, false).apply {
            binding = this
            // Pre-filling with profileUser means the header shows cached data before load()
            // finishes.
            user = this@Profile2Fragment.viewModel.profileUser
            executePendingBindings()
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.profile.observe(viewLifecycleOwner, success = {
            binding?.user = it
        })
        viewModel.load()
        binding?.profileList?.apply {
            adapter = ProfileActionAdapter(this@Profile2Fragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    class ProfileActionViewHolder(val binding: ViewProfileAdapterItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val CLINIT = 0
        }
    }

    /**
     * visibleName is a string resource id given to setText, and the order of the constants fixes
     * the row order.
     */
    enum class ProfileAction(val visibleName: Int) {
        PERSONAL_INFORMATION(R.string.personal_information),
        CARDS(R.string.cards),
        COMMUNICATION_SETTINGS(R.string.communication_settings),
        APP_SETTINGS(R.string.app_settings)
    }

    class ProfileActionAdapter(private val parentFragment: Profile2Fragment) :
        RecyclerView.Adapter<ProfileActionViewHolder>() {
        override fun onBindViewHolder(holder: ProfileActionViewHolder, position: Int) {
            // Position 0 gives PERSONAL_INFORMATION and position 3 gives APP_SETTINGS. Indexing
            // stays in range because getItemCount returns values().size, which is 4.
            val action = ProfileAction.values()[position]
            holder.binding.title.setText(action.visibleName)
            holder.binding.root.setOnClickListener(ClickActionListener(parentFragment, action))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileActionViewHolder {
            // The row is inflated against the parent for its layout params but not attached,
            // because RecyclerView attaches rows itself.
            return ProfileActionViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parentFragment.requireContext()),
                R.layout.view_profile_adapter_item, parent, false))
        }

        override fun getItemCount(): Int {
            return ProfileAction.values().size
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
