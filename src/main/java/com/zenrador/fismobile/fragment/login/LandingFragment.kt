package com.zenrador.fismobile.fragment.login

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.challenge.login.LoginViewModel
import app.ui.requireLoginActivity
import app.ui.setupStatusBar
import databinding.FragmentLandingBackgroundItemBinding
import databinding.FragmentLandingBinding
import login.LandingClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The first screen of the login: the landing images the login activity loaded, to swipe through,
 * and the sign-in and sign-up buttons.
 */
class LandingFragment : Fragment() {

    /** Shared with the other login screens; the sign-up button clears its login flow. */
    @JvmField
    val loginViewModel: Lazy<LoginViewModel> = sharedViewModel()

    private var binding: FragmentLandingBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLandingBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStatusBar(requireActivity().window)
        binding?.apply {
            landingPager.adapter = LandingImagesAdapter(requireLoginActivity().landingImages)
            signInButton.setOnClickListener(LandingClickListener(this@LandingFragment, 0))
            signUpButton.setOnClickListener(LandingClickListener(this@LandingFragment, 1))
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    class LandingImageHolder(val binding: FragmentLandingBackgroundItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** One page per landing image, in the order the activity sorted them. */
    class LandingImagesAdapter(private val images: List<Drawable>) : RecyclerView.Adapter<LandingImageHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LandingImageHolder(
            FragmentLandingBackgroundItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: LandingImageHolder, position: Int) {
            holder.binding.landingImage.setImageDrawable(images[position])
        }

        override fun getItemCount() = images.size
    }
}
