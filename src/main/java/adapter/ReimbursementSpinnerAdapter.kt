package adapter

import android.content.Context
import android.widget.ArrayAdapter
import com.bpc.fismobile.R

/**
 * The states of the address forms, by name; position i is the i-th entry of R.array.states,
 * whose entries are "code|name".
 */
class ReimbursementSpinnerAdapter(context: Context) : ArrayAdapter<String>(
    context,
    android.R.layout.simple_spinner_item,
    context.resources.getStringArray(R.array.states).map { it.substringAfter('|') }
) {
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
