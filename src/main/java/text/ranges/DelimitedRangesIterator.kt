package text.ranges

/** An [Iterator] over the ranges of [DelimitedRangesSequence.input] that lie between the matches found by the sequence. */
class DelimitedRangesIterator(
    private val sequence: DelimitedRangesSequence
) : Iterator<IntRange> {
    private var nextState = -1 // -1 for unknown, 0 for done, 1 for continue
    /**
     * The start is clamped to the input, so a negative or too-large index begins at 0 or at the
     * end.
     */
    private var nextStart = sequence.startIndex.coerceIn(0, sequence.input.length)
    private var nextSearchIndex = nextStart
    private var nextItem: IntRange? = null
    private var counter = 0

    private fun calculateNext() {
        // A negative search index means the final range has already been produced.
        if (nextSearchIndex < 0) {
            nextState = 0
            nextItem = null
        } else {
            // With a positive limit, the counter only advances here; once it reaches the limit,
            // the rest of the input becomes the last range. The length check catches the index
            // stepping past the end after an empty match.
            if (sequence.limit > 0 && ++counter >= sequence.limit || nextSearchIndex > sequence.input.length) {
                nextItem = nextStart .. sequence.input.lastIndex
                nextSearchIndex = -1
            } else {
                sequence.getNextMatch(sequence.input, nextSearchIndex)?.let {
                    val separatorStart = it.first
                    val separatorLength = it.second
                    // The range stops before the separator: in "a,b" a match at 1 of length 1
                    // gives 0..0 and the next start 2.
                    nextItem = nextStart until separatorStart
                    nextStart = separatorStart + separatorLength
                    // Step past an empty match so the next search doesn't find it again.
                    nextSearchIndex = nextStart + if (separatorLength == 0) 1 else 0
                } ?:{
                    // With no further match, the rest of the input is the last range; it is empty
                    // when the start equals the length.
                    nextItem = nextStart .. sequence.input.lastIndex
                    nextSearchIndex = -1
                }()
            }

            nextState = 1
        }
    }

    override fun hasNext(): Boolean {
        // Computed lazily, so repeated hasNext calls do not advance.
        if (nextState == -1) calculateNext()
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1) calculateNext()
        if (nextState == 0) throw NoSuchElementException()
        val result = nextItem as IntRange

        // Clean next to avoid keeping reference on yielded instance
        nextItem = null
        // Forces the following call to compute a fresh item.
        nextState = -1
        return result
    }
}
