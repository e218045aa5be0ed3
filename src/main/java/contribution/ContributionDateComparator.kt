/*
 * Orders contributions by date, newest first; swapping the arguments also sorts null dates last.
 */
package contribution

import com.zenrador.fismobile.model.Contribution

class ContributionDateComparator: Comparator<Contribution> {
    override fun compare(lhs: Contribution, rhs: Contribution): Int {
        return compareValues(rhs.contributionDate, lhs.contributionDate)
    }
}
