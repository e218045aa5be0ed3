/*
 * Lays out a phone number input as fixed-width character cells. A list of ten spans is built once,
 * with each span's width taken from successive cell boundaries. A SpanWatcher on the inner edit
 * text applies those spans and copies the text into value after every change. On the first layout
 * where the text layout exists, the edit text is padded so its left edge matches the first
 * boundary and the digits sit at a computed baseline.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import databinding.ViewPhoneNumberEditTextBinding as PhoneNumberEditTextBinding
import app.receipt.CenteredSpan
import app.ui.dpToPx
import com.bpc.fismobile.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class PhoneNumberEditText(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding: PhoneNumberEditTextBinding = DataBindingUtil.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* layoutId = */ R.layout.view_phone_number_edit_text,
        /* parent = */ this,
        /* attachToParent = */ true
    )

    // One span per character; each width runs from the previous cell boundary to the next one
    private val spanRanges: ImmutableList<CenteredSpan> =
        ArrayList<CenteredSpan>()
            .apply {
                // current starts at the first boundary and advances to each next one. For example,
                // the first width is dpToPx(28.401) − dpToPx(9.158), and current then becomes
                // dpToPx(28.401).
                var current = dpToPx(9.158)
                CenteredSpan(dpToPx(28.400999999999996) - current).also(::add)
                current += dpToPx(28.400999999999996) - current
                CenteredSpan(dpToPx(47.644) - current).also(::add)
                current += dpToPx(47.644) - current
                // The third and sixth cells place their digit at a fixed skip offset instead of
                // centring it.
                CenteredSpan(dpToPx(84.19200000000001) - current, skip = dpToPx(9.6215)).also(::add)
                current += dpToPx(84.19200000000001) - current
                CenteredSpan(dpToPx(103.435) - current).also(::add)
                current += dpToPx(103.435) - current
                CenteredSpan(dpToPx(122.678) - current).also(::add)
                current += dpToPx(122.678) - current
                CenteredSpan(dpToPx(150.573) - current, skip = dpToPx(9.6215)).also(::add)
                current += dpToPx(150.573) - current
                CenteredSpan(dpToPx(169.816) - current).also(::add)
                current += dpToPx(169.816) - current
                CenteredSpan(dpToPx(189.059) - current).also(::add)
                current += dpToPx(189.059) - current
                CenteredSpan(dpToPx(208.302) - current).also(::add)
                current += dpToPx(208.302) - current
                CenteredSpan(dpToPx(227.545) - current).also(::add)
            }
            .toImmutableList()

        init {
            binding.also {
                // The watcher holds this view so it can update value whenever the text changes.
                it.phoneNumberEditText.addTextChangedListener(
                    SpanWatcher(
                        spanRanges,
                        this
                    )
                )
            }
        }

        /**
         * Becomes true only once the edit text has a text layout, so the padding is computed a
         * single time. If no text layout exists yet, the computation is retried on later layouts.
         */
        private var laidOut = false

        public override fun onLayout(
            changed: Boolean,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
        ) {
            super.onLayout(changed, left, top, right, bottom)
            if (laidOut) {
                return
            }

            binding.also { myBinding ->
                myBinding.phoneNumberEditText.layout?.also { layout ->
                    Rect().apply {
                        // Measures the digit 0 to get the glyph height used in the bottom padding.
                        layout.paint.getTextBounds("0", 0, 1, this)
                        // The left padding equals the starting boundary of the span list. The
                        // bottom padding is the line baseline minus the glyph height, plus
                        // dpToPx(2.3), minus the layout's descent below that baseline.
                        myBinding.phoneNumberEditText.setPadding(
                            dpToPx(9.158),
                            0,
                            0,
                            layout.getLineBaseline(0) - height() + dpToPx(2.3) - (layout.height - layout.getLineBaseline(
                                0
                            ))
                        )
                    }
                    laidOut = true
                }
            }
        }

        /**
         * Written by SpanWatcher after each text change, so it follows setPhoneNumber and user
         * edits alike. It stays null until the text first changes.
         */
        var value: String? = null

        fun setPhoneNumber(phoneNumber: String) {
            // Setting the text runs the watcher, which reapplies the cell spans and updates value.
            binding.phoneNumberEditText.setText(phoneNumber)
        }
    }

/**
 * A cell of [width] whose digit is drawn [skip] from the cell's left edge; by default the digit is
 * centred in the cell.
 */
private fun CenteredSpan(width: Int, skip: Int = width / 2) = CenteredSpan(width, skip, 0)
