/*
 * Base walker for bounded iteration over linked nodes: next() returns nextNode and steps it toward
 * bound, ending once bound itself is returned. onNodeRemoved keeps both ends pointing at live
 * nodes. Direction is read by casting to AscendingIterator, so each subclass must be one.
 */
package app.util.iterablemap;

import java.util.Iterator;

// Direction 0 walks from the start node forward; any other direction walks backward.
public abstract class LinkedIterator extends NodeRemovalListener implements Iterator {
    public Node bound;
    public Node nextNode;

    @Override
    public final void onNodeRemoved(Node node) {
        Node prevToCheck = null;
        // Removing the only node left ends the walk.
        if (this.bound == node && node == this.nextNode) {
            this.nextNode = null;
            this.bound = null;
        }
        Node oldBound = this.bound;
        // A removed bound moves one node back toward the start: walking forward over A,B,C with
        // bound C, removing C makes B the bound.
        if (oldBound == node) {
            int i = ((AscendingIterator) this).direction;
            if (i != 0) {
                oldBound = oldBound.next;
            } else {
                oldBound = oldBound.prev;
            }
            this.bound = oldBound;
        }
        Node next = this.nextNode;
        // A removed next node yields to its successor in walking order, or ends the walk when it
        // was the bound or no bound remains.
        if (next == node) {
            Node newBound = this.bound;
            if (next != newBound && newBound != null) {
                int i2 = ((AscendingIterator) this).direction;
                if (i2 != 0) {
                    prevToCheck = next.prev;
                } else {
                    prevToCheck = next.next;
                }
            }
            this.nextNode = prevToCheck;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.nextNode != null;
    }

    @Override
    public final Object next() {
        Node nextToCheck;
        Node node = this.nextNode;
        Node bound = this.bound;
        if (node == bound || bound == null) {
            nextToCheck = null;
        } else {
            int i = ((AscendingIterator) this).direction;
            if (i == 0) {
                nextToCheck = node.next;
            } else {
                nextToCheck = node.prev;
            }
        }
        this.nextNode = nextToCheck;
        return node;
    }
}
