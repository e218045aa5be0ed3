/*
 * Gives OnboardingTitleView its title, icon, help container and notification count from a
 * data-bound layout. The base class triggers inflation through inflateBinding. Until that has run,
 * the binding is null and every view getter returns null.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import databinding.ViewNotificationTitledLinearLayoutBinding as NotificationTitledLinearLayoutBinding
import app.receipt.OnboardingTitleView
import com.bpc.fismobile.R

class NotificationTitledLinearLayout(context: Context, attrs: AttributeSet?) :
    OnboardingTitleView(context, attrs, 0, 0) {

    private var binding: NotificationTitledLinearLayoutBinding? = null

    override fun inflateBinding() {
        // Attaches the inflated layout directly to this view.
        binding = DataBindingUtil.inflate(
            /* inflater = */ LayoutInflater.from(context),
            /* layoutId = */ R.layout.view_notification_titled_linear_layout,
            /* parent = */ this,
            /* attachToParent = */ true
        )
    }

    override val titledLayoutTitle: TextView?
        get() = binding?.title

    override val titledLayoutIcon: ImageView?
        get() = binding?.icon

    override val titledLayoutHelpContainer: ViewGroup?
        get() = binding?.helpContainer

    override val notificationCountView: TextView?
        get() = binding?.notificationCount
}
