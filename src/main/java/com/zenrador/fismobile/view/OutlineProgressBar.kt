/*
 * Wraps an inflated progress bar and exposes its progress, max and drawable as properties that
 * read and write the inner bar directly. Init reads styled attributes to set an optional
 * background with clipping, an optional outline resource, and the starting max and progress
 * values.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import databinding.ViewOutlineProgressBinding as OutlineProgressBinding
import app.receipt.OutlineHelper
import app.support.AttrSets
import com.bpc.fismobile.R

class OutlineProgressBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding: OutlineProgressBinding = DataBindingUtil.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* layoutId = */ R.layout.view_outline_progress,
        /* parent = */ this,
        /* attachToParent = */ true
    )

    init {
        // The attribute indices map as follows: 0 is max (default 100), 1 is progress (default 0),
        // 2 is the background style and 3 is the outline resource. A value of 0 means unset for
        // both resources. The finally block recycles the array even if a step throws.
        context.obtainStyledAttributes(attrs, AttrSets.outlineProgressBar).apply {
            try {
                val layoutStyle = getResourceId(2, 0)
                if (layoutStyle != 0) {
                    setBackgroundResource(layoutStyle)
                    // Clips children to the outline, so the bar follows the background's shape.
                    clipToOutline = true
                }

                val helper = OutlineHelper(this@OutlineProgressBar, context)
                getResourceId(3, 0).takeIf { it != 0 }?.let(helper::setOutlineResource)

                // Max is set before progress because the progress bar clamps progress to its max;
                // with the order reversed, a starting progress above the old max would be cut
                // down.
                max = getInt(0, 100)
                progress = getInt(1, 0)
            } finally {
                recycle()
            }
        }
    }

    var progress: Int
        get() = binding.progressBar.progress
        set(value) {
            binding.progressBar.progress = value
        }
    var max: Int
        get() = binding.progressBar.max
        set(value) {
            binding.progressBar.max = value
        }

    var progressDrawable: Drawable
        get() = binding.progressBar.progressDrawable
        set(value) {
            binding.progressBar.progressDrawable = value
        }
}
