package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.zenrador.fismobile.model.challenge.Question

/**
 * The questions one sign-up question slot offers: every loaded question but those picked in the
 * other slots.
 */
class AnswerAdapter(private val context: Context) : BaseAdapter() {

    var questions: List<Question> = emptyList()

    /** The questions picked in the other slots. */
    val selectedQuestions = mutableSetOf<Question>()

    private val available: List<Question>
        get() = questions.filter { it !in selectedQuestions }

    override fun getCount() = available.size

    override fun getItem(position: Int): Question = available[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView as? TextView ?: LayoutInflater.from(context)
            .inflate(android.R.layout.simple_spinner_item, parent, false) as TextView
        view.text = getItem(position).content
        return view
    }
}
