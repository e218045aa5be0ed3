/*
 * Wraps a labeled input container so that children declared inside this row in XML end up in that
 * container, while the row keeps the label and required flag read from its own attributes. refresh
 * pushes the label and flag into the container, setRequired stores a new flag and refreshes, and
 * both setError overloads forward to the container. Each of these does nothing while container is
 * null.
 */
package com.zenrador.fismobile.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bpc.fismobile.R
import app.support.AttrSets
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView as ProfileInputContainer

class EditProfileInputRow(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {
    private val label: String
    private var required: Boolean
    var container: ProfileInputContainer? = null

    init {
        val a = context.obtainStyledAttributes(attrs, AttrSets.editProfileInputRow)

        label = a.getString(0) ?: ""
        required = a.getBoolean(1, false)

        a.recycle()

        // The container is still null during this inflate, so the addView override attaches the
        // inflated layout to the row itself.
        LayoutInflater.from(context).inflate(R.layout.view_edit_profile_input_row, this)

        container = findViewById(R.id.edit_profile_container)
    }

    // Children go into the container once it exists
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        container?.addView(child, index, params) ?: super.addView(child, index, params)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        refresh()
    }

    fun refresh() {
        container?.run {
            setRequired(required)
            setLabel(this@EditProfileInputRow.label)
        }
    }

    fun setRequired(required: Boolean) {
        this.required = required
        refresh()
    }

    fun setError(error: Int?) {
        // Zero counts as no error: setError(0) passes null and hides the error, the same as
        // setError(null).
        val errorEnabled = error != null && error != 0

        container?.setError(if (errorEnabled) error else null)
        container?.setErrorVisible(errorEnabled)
    }

    fun setError(str: String?) {
        container?.setErrorVisible(!str.isNullOrBlank())
        container?.setError(str)
    }
}
