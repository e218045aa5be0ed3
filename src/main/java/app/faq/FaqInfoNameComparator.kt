/*
 * Sorts collapsible FAQ items alphabetically by their item's info name, ignoring case by
 * lowercasing both names under US locale rules.
 */
package app.faq

import com.zenrador.fismobile.fragment.faq.FaqFragment
import java.util.Comparator
import java.util.Locale

class FaqInfoNameComparator : Comparator<FaqFragment.CollapsibleFaqItem> {
    override fun compare(first: FaqFragment.CollapsibleFaqItem, second: FaqFragment.CollapsibleFaqItem): Int {
        return first.faqItem.infoName.lowercase(Locale.US).compareTo(
            second.faqItem.infoName
                .lowercase(Locale.US)
        )
    }
}
