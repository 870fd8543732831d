/*
 * Doubly linked list of key/value nodes, with head, tail and size kept in step on each successful
 * removal. Each iterator() call registers a new forward iterator in a weak map, and remove()
 * notifies each iterator still held there before unlinking, so iteration survives removals.
 * equals, hashCode and toString each walk the list through such an iterator and treat nodes as
 * Map.Entry.
 */
package app.util.iterablemap;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableLinkedList implements Iterable {
    public Node head;
    /**
     * Keys are weak, so an iterator drops out once nothing else refers to it; each value is just
     * Boolean.FALSE.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;
    public Node tail;

    /**
     * Linear scan from head comparing keys with equals; returns null when no key matches,
     * including on an empty list.
     */
    public Node findNode(Object key) {
        Node node = this.head;
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    public Object remove(Object key) {
        Node removed = findNode(key);
        if (removed == null) {
            return null;
        }
        this.size--;
        // Let live iterators move off the node before it is unlinked.
        if (!this.iterators.isEmpty()) {
            Iterator it = this.iterators.keySet().iterator();
            while (it.hasNext()) {
                ((NodeRemovalListener) it.next()).onNodeRemoved(removed);
            }
        }
        // Unlinking patches the neighbours, or head and tail when the node sits at an end; the
        // removed node's own links are cleared last because listeners read them.
        Node previous = removed.prev;
        if (previous != null) {
            previous.next = removed.next;
        } else {
            this.head = removed.next;
        }
        Node following = removed.next;
        if (following != null) {
            following.prev = previous;
        } else {
            this.tail = previous;
        }
        removed.next = null;
        removed.prev = null;
        return removed.value;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableLinkedList)) {
            return false;
        }
        SafeIterableLinkedList other = (SafeIterableLinkedList) obj;
        // Differing sizes short-circuit; otherwise entries are compared pairwise in order and both
        // walks must end together.
        if (this.size != other.size) {
            return false;
        }
        Iterator iterator = iterator();
        Iterator otherIterator = other.iterator();
        while (true) {
            LinkedIterator linkedIterator = (LinkedIterator) iterator;
            if (linkedIterator.hasNext()) {
                LinkedIterator otherLinkedIterator = (LinkedIterator) otherIterator;
                if (otherLinkedIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) linkedIterator.next();
                    Object next = otherLinkedIterator.next();
                    if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                        return false;
                    }
                    continue;
                }
            }
            return (linkedIterator.hasNext() || ((LinkedIterator) otherIterator).hasNext()) ? false : true;
        }
    }

    public final int hashCode() {
        Iterator iterator = iterator();
        // Sum of entry hashes, so it ignores order: entries hashing 3 and 5 give 8 either way.
        int hash = 0;
        while (true) {
            LinkedIterator linkedIterator = (LinkedIterator) iterator;
            if (!linkedIterator.hasNext()) {
                return hash;
            }
            hash += ((Map.Entry) linkedIterator.next()).hashCode();
        }
    }

    @Override
    public final Iterator iterator() {
        AscendingIterator ascendingIterator = new AscendingIterator(this.head, this.tail, 0);
        this.iterators.put(ascendingIterator, Boolean.FALSE);
        return ascendingIterator;
    }

    public final String toString() {
        // Produces [e1, e2] from each entry's toString, or [] for an empty list.
        StringBuilder sb = new StringBuilder("[");
        Iterator iterator = iterator();
        while (true) {
            LinkedIterator linkedIterator = (LinkedIterator) iterator;
            if (!linkedIterator.hasNext()) {
                return sb.append("]").toString();
            }
            sb.append(((Map.Entry) linkedIterator.next()).toString());
            if (linkedIterator.hasNext()) {
                sb.append(", ");
            }
        }
    }
}
