/*
 * Keeps a growable vector of bring-into-view nodes and, on each request, walks its filled slots
 * front to back, passing each node and the requested bounds to b.
 */
package androidx.compose.foundation.relocation

import bringintoview.BringIntoViewNode
import bringintoview.BringIntoViewRequester
import collection.MutableVector
import geometry.BoundingBox

class BringIntoViewRequesterImpl : BringIntoViewRequester {

    /**
     * The backing array starts with room for 16 nodes; only the first size slots hold entries, so
     * empty slots are never read.
     */
    val a = MutableVector(arrayOfNulls<BringIntoViewNode>(16))

    // Asks every registered node, in order, to bring the given bounds into view.
    override suspend fun bringIntoView(boundingbox: BoundingBox) {
        if (a.size > 0) {
            val mutablevector = a
            val content = mutablevector.content
            val count = mutablevector.size
            for (i in 0 until count) {
                b(content[i] as BringIntoViewNode, boundingbox)
            }
        }
    }
}
