/*
 * Lists remembered usernames from CredentialStore in a RecyclerView, ending with one footer row,
 * and wires four footer buttons below the list. Each row and button gets a click listener with its
 * own username or index. The adapter reads the activity-scoped LoginViewModel to put a check icon
 * on the row whose name matches the current username.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.challenge.login.LoginViewModel
import app.clicks.ClickAction
import databinding.FragmentSignInUsersBinding
import databinding.ViewRememberedUserBinding
import login.SignInUsersClickListener
import app.ui.CredentialStore
import app.ui.trimmedValue
import com.bpc.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class SignInUsersFragment : Fragment() {

    companion object {
        /**
         * This is the base index for the click listeners: the list footer uses it, and the four
         * footer buttons use the next values, 1 to 4.
         */
        private val initialIndex = 0
    }

    /**
     * The binding is set in onCreateView and cleared in onDestroyView, so the fragment keeps no
     * views after its view is destroyed; that is why each use goes through ?.
     */
    private var binding: FragmentSignInUsersBinding? = null
    val loginViewModel: LoginViewModel by lazy {
        // The view model is scoped to the host activity's ViewModelStore, and the cast fails if
        // the fragment has no activity when this is first read.
        getSharedViewModel(LoginViewModel::class, null, { activity as ViewModelStoreOwner })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSignInUsersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            usersList.layoutManager = LinearLayoutManager(requireContext())
            usersList.adapter = UsersAdapter(loginViewModel).apply {
                // apply runs before the adapter is assigned, so the footer listener is already set
                // before any row is bound.
                footerClickListener = SignInUsersClickListener(this@SignInUsersFragment, initialIndex)
            }
            footerButtons.firstButton.setOnClickListener(SignInUsersClickListener(this@SignInUsersFragment, initialIndex + 1))
            footerButtons.secondButton.setOnClickListener(SignInUsersClickListener(this@SignInUsersFragment, initialIndex + 2))
            footerButtons.thirdButton.setOnClickListener(SignInUsersClickListener(this@SignInUsersFragment, initialIndex + 3))
            footerButtons.fourthButton.setOnClickListener(SignInUsersClickListener(this@SignInUsersFragment, initialIndex + 4))
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    class UsersAdapter(
        val loginViewModel: LoginViewModel,
        storedUsernames: List<String> = CredentialStore.getUsernames()
    ) :
        RecyclerView.Adapter<BaseViewHolder>() {

        /**
         * Usernames come first and one FooterMarker comes last; for example, two names give three
         * items, and position 2 is the footer. onBindViewHolder relies on this order when it casts
         * user positions to String.
         */
        private val items = storedUsernames +
                (listOf(FooterMarker()))

        private class FooterMarker
        private val viewTypeUser = 1
        private val viewTypeFooter = 2

        var footerClickListener: OnClickListener? = null

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            when (holder) {
                is UserViewHolder -> holder.binding.apply {
                    val username = items[position] as String
                    usernameText.text = username
                    // A row is checked only when its name exactly matches the trimmed username in
                    // the view model.
                    if (username == loginViewModel.username.trimmedValue()) {
                        checkIcon.visibility = View.VISIBLE
                    } else {
                        checkIcon.visibility = View.GONE
                    }
                    root.setOnClickListener(ClickAction(this@UsersAdapter, username, holder))
                }
                is FooterViewHolder -> {
                    // If footerClickListener is still null here, the footer gets no click
                    // handling; changing it later takes effect only after a rebind.
                    holder.footerView.setOnClickListener(footerClickListener)
                }
                else -> throw IllegalArgumentException("Unknown view holder type")
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
            viewTypeUser -> UserViewHolder(
                ViewRememberedUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            viewTypeFooter -> FooterViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_remembered_user_footer, parent, false)
            )
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            return when (items[position]) {
                is FooterMarker -> viewTypeFooter
                else -> viewTypeUser
            }
        }

    }

    open class BaseViewHolder(view: View) :
        RecyclerView.ViewHolder(view)

    class UserViewHolder(val binding: ViewRememberedUserBinding) :
        BaseViewHolder(binding.root)

    private class FooterViewHolder(val footerView: View) :
        BaseViewHolder(footerView)

}
