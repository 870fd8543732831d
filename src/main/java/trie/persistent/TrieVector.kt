/*
 * Holds more than 32 elements as a trie of 32-slot arrays under root, plus a tail array for the
 * last block. get reads the tail or descends from root 5 bits per level, starting at shift.
 */
package trie.persistent

import app.analytics.AnalyticsTracker
import app.util.indexSegment

class TrieVector<out T>(
    override val size: Int,
    private val shift: Int,
    private val root: Array<Any?>,
    private val tail: Array<Any?>
) : BaseTrieList<T>() {

    init {
        require(size > 32) { "Trie-based persistent vector should have at least 33 elements, got $size" }
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun get(index: Int): T {
        AnalyticsTracker.checkElementIndex(index, size)

        // Indices in the last, possibly partial, block of 32 are kept in the tail
        if (index >= ((size - 1) and 0x1f.inv())) return tail[index and 0x1f] as T

        // With size 40 the tail starts at 32, so only indices 0..31 descend here.
        var node = root
        var level = shift
        while (level > 0) {
            node = node[index indexSegment level] as Array<Any?>
            level -= 5
        }
        return node[index and 0x1f] as T
    }

    override fun listIterator(index: Int): ListIterator<T> {
        AnalyticsTracker.checkPositionIndex(index, size)
        // The iterator's depth counts the levels including the leaf, for example 2 when shift is
        // 5.
        return TrieVectorIterator(root, index, tail, size, shift / 5 + 1)
    }
}
