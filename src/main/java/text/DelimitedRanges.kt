package text

class DelimitedRanges(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val nextRange: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = iterator {
        var counter = 0
        var nextState = -1
        var nextItem: IntRange? = null
        var nextSearchIndex = startIndex.coerceIn(0, input.length)
        var nextStartIndex = nextSearchIndex

        // calcNext() fills nextItem based on the other variables.
        //
        // It finds the next delimiter starting at nextSearchIndex, then creates a range from
        // nextStartIndex to the delimiter. When done, nextStartIndex is set to point to the
        // first char after the delimiter. nextSearchIndex may be set differently to allow
        // skipping delimiters in special cases (empty delimiters).
        fun calcNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                val counterShouldBeStopped = limit > 0 && ++counter >= limit
                val indexOutOfBounds = nextSearchIndex > input.length

                if (counterShouldBeStopped || indexOutOfBounds) {
                    nextItem = nextStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val match = nextRange(input, nextSearchIndex)
                    if (match != null) {
                        val (index, length) = match
                        nextItem = nextStartIndex until index
                        nextStartIndex = index + length
                        nextSearchIndex = nextStartIndex + if (length == 0) 1 else 0
                    } else {
                        nextItem = nextStartIndex..input.lastIndex
                        nextSearchIndex = -1
                    }
                }
                nextState = 1
            }
        }

        while (true) {
            if (nextState == -1) calcNext()
            if (nextState == 0) break
            yield(nextItem as IntRange)
            nextItem = null

            nextState = -1
        }
    }
}
