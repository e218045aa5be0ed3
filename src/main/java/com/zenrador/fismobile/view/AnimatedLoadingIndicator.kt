/*
 * An image view that shows an animated vector drawable and keeps one shared animation callback
 * registered on it while the view is inflated and attached. The drawable is created once at
 * construction and may be null, so each lifecycle hook checks it first. running and isRunning are
 * the same flag, and nothing in this class acts on it.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.bpc.fismobile.R
import viewhelpers.ViewAnimationCallback

class AnimatedLoadingIndicator : AppCompatImageView {

    var running = false
    private val vectorDrawable = AnimatedVectorDrawableCompat.create(
        context,
        R.drawable.animated_loading_indicator
    )

    private val animationCallback = ViewAnimationCallback(this)

    /** [running] as the screens set it. */
    var isRunning: Boolean
        get() = running
        /**
         * JvmName exposes this setter to Java callers as setIsRunning.
         */
        @JvmName("setIsRunning") set(value) {
            running = value
        }

    /** The animated drawable shown, null when it could not be loaded. */
    val loadingDrawable: AnimatedVectorDrawableCompat?
        get() = vectorDrawable

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (vectorDrawable != null) {
            vectorDrawable.registerAnimationCallback(animationCallback)
        }
        setImageDrawable(vectorDrawable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (vectorDrawable != null) {
            vectorDrawable.unregisterAnimationCallback(animationCallback)
        }
    }

    /**
     * Removing before adding restores the callback dropped in onDetachedFromWindow without
     * stacking a second copy on the one added in onFinishInflate.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (vectorDrawable != null) {
            vectorDrawable.unregisterAnimationCallback(animationCallback)
            vectorDrawable.registerAnimationCallback(animationCallback)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
