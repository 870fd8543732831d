/*
 * Walks a 32-way trie of nested arrays both ways, holding in path the nodes from the root down to
 * the leaf for the current index. After index moves, alignPath refills only the lower levels. At
 * the end position, leafPending keeps the last leaf so previous can read it without refilling.
 */
package trie.persistent

import app.util.indexSegment
import java.util.NoSuchElementException

class TrieIterator<T>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    private var depth: Int
) : BaseTrieIterator<T>(index, size) {

    private var path = arrayOfNulls<Any?>(depth)
    private var leafPending = false

    init {
        // No leaf exists for index == size, so the path is filled for index - 1; with index 64 and
        // size 64 it points at element 63.
        leafPending = index == size
        path[0] = root
        fillPath(index - if (leafPending) 1 else 0, start = 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun currentValue(): T {
        // The low 5 bits pick the slot inside the leaf.
        val pathIndex = index and 0x1f
        val arrayIndex = depth - 1
        return (path[arrayIndex] as Array<T>)[pathIndex]
    }

    @Suppress("UNCHECKED_CAST")
    fun fillPath(elementIndex: Int, start: Int) {
        var lastShift = 5 * (depth - start)
        for (level in start until depth) {
            path[level] = (path[level - 1] as Array<Any?>)[elementIndex indexSegment lastShift]
            lastShift -= 5
        }
    }

    // Refills the path from the deepest level whose segment changed
    fun alignPath(lastDigit: Int) {
        var lastShift = 0
        while (index indexSegment lastShift == lastDigit)
            lastShift += 5

        if (lastShift > 0)
            // The start is depth - lastShift / 5; with lastShift 5 only the leaf level is
            // refilled.
            fillPath(index, start = depth - 1 - (lastShift / 5) + 1)
    }

    override operator fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        return currentValue().also {
            // On reaching size the path stays on the last leaf and leafPending marks this.
            if (++index == size) leafPending = true else alignPath(0)
        }
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        // When leafPending is set, the path already leads to element size - 1, so no refill is
        // done.
        index--
        return if (leafPending) currentValue().also { leafPending = false }
        else {
            alignPath(31)
            currentValue()
        }
    }
}
