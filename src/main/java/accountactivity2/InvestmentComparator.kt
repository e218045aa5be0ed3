package accountactivity2

import com.zenrador.fismobile.model.account.Investment
import java.util.Comparator

class InvestmentComparator: Comparator<Investment> {
  override fun compare(o1: Investment, o2: Investment): Int {
    // Since compareValues puts null first, null market values sort last here.
    return compareValues(o2.marketValue, o1.marketValue)  // Flip the comparator so the bigger values sort first.
  }
}
