package com.zenrador.fismobile.model.account

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import kotlinx.parcelize.Parcelize

/**
 * A label and value row of an account's details. originalFieldName is the server's field name
 * the row came from, if any; the thumb is an optional icon before the label.
 */
@Parcelize
data class DisplayableField(
    val label: CharSequence,
    val value: CharSequence,
    val originalFieldName: String? = null,
    @DrawableRes val thumbResId: Int? = null,
    @ColorRes val thumbTintResId: Int? = null,
    @DimenRes val thumbSizeResId: Int? = null
) : Parcelable {

    /**
     * The thumb drawable, tinted and sized when those are set; null without a thumb.
     */
    fun getThumb(context: Context): Drawable? {
        val resId = thumbResId ?: return null
        val drawable = ContextCompat.getDrawable(context, resId)?.mutate() ?: return null
        thumbTintResId?.let { DrawableCompat.setTint(drawable, ContextCompat.getColor(context, it)) }
        thumbSizeResId?.let {
            val size = context.resources.getDimensionPixelSize(it)
            drawable.setBounds(0, 0, size, size)
        }
        return drawable
    }
}
