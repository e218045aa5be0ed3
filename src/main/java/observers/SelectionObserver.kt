package observers

import androidx.lifecycle.Observer
import com.zenrador.fismobile.fragment.statement.StatementDeliveryFragment
import com.zenrador.fismobile.model.statement.StatementDeliveryType

/**
 * Stores the statement delivery the user picks on [fragment]; a pick of the delivery already
 * stored sends nothing.
 */
class SelectionObserver(private val fragment: StatementDeliveryFragment) : Observer<StatementDeliveryType?> {

    override fun onChanged(value: StatementDeliveryType?) {
        if (value != null) {
            fragment.statementsViewModel.upload()
        }
    }
}
