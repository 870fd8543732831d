/*
 * Walks a SafeIterableLinkedList from its head, reading the head and next links live, so nodes
 * appended after iteration begins are still reached. It remembers the last node it returned and,
 * when told that node is being removed, steps back to its predecessor so the following next()
 * resumes at the right place.
 */
package app.util.iterablemap;

import java.util.Iterator;

public final class HeadFirstIterator extends NodeRemovalListener implements Iterator {

    public final SafeIterableLinkedList list;
    public boolean atStart;
    public Node current;

    public HeadFirstIterator(SafeIterableLinkedList list) {
        this.list = list;
        this.atStart = true;
    }

    @Override
    public final void onNodeRemoved(Node node) {
        Node current = this.current;
        if (node == current) {
            Node previous = current.prev;
            this.current = previous;
            this.atStart = previous == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.atStart) {
            if (this.list.head != null) {
                return true;
            }
        } else {
            Node node = this.current;
            if (node != null && node.next != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object next() {
        if (this.atStart) {
            this.atStart = false;
            this.current = this.list.head;
        } else {
            Node node = this.current;
            // Past the end, or with current null, next() returns null rather than throwing.
            this.current = node != null ? node.next : null;
        }
        return this.current;
    }
}
