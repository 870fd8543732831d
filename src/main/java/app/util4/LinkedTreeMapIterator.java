/*
 * Walks a LinkedTreeMap's nodes in their linked order, starting at header.next and stopping when
 * it comes back round to the header. It fails fast: the modCount snapshot taken at construction
 * must still match the map's count on each step. Subclasses supply next() and use nextNode to get
 * the node.
 */
package app.util4;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class LinkedTreeMapIterator implements Iterator {
    public final LinkedTreeMap map;
    public LinkedTreeMapNode next;
    public LinkedTreeMapNode lastReturned;
    public int expectedModCount;

    public LinkedTreeMapIterator(LinkedTreeMap linkedTreeMap) {
        super();
        this.map = linkedTreeMap;
        this.next = linkedTreeMap.header.next;
        this.lastReturned = null;
        this.expectedModCount = linkedTreeMap.modCount;
    }

    public final LinkedTreeMapNode nextNode() {
        LinkedTreeMapNode node = this.next;
        if (node != this.map.header) {
            if (this.map.modCount == this.expectedModCount) {
                this.next = node.next;
                this.lastReturned = node;
                return node;
            } else {
                throw new ConcurrentModificationException();
            }
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.next != this.map.header;
    }

    @Override
    public final void remove() {
        LinkedTreeMapNode node = this.lastReturned;
        if (node != null) {
            this.map.removeInternal(node, true);
            // Cleared so that a second remove with no nextNode in between throws
            // IllegalStateException.
            this.lastReturned = null;
            // Resyncs with the map so that this iterator's own removal does not fail the next
            // step.
            this.expectedModCount = this.map.modCount;
        } else {
            throw new IllegalStateException();
        }
    }
}
