/*
 * Keeps the linked list's insertion order while indexing each node by key in a HashMap, so lookups
 * skip the linear scan.
 */
package app.util.iterablemap;

import java.util.HashMap;

public final class SafeIterableHashMap extends SafeIterableLinkedList {
    public final HashMap indexByKey = new HashMap<>();

    @Override
    public final Node findNode(Object key) {
        return (Node) this.indexByKey.get(key);
    }

    @Override
    public final Object remove(Object key) {
        // super.remove finds the node through the overridden findNode, so the index entry must
        // still exist until it returns.
        Object removed = super.remove(key);
        this.indexByKey.remove(key);
        return removed;
    }

    /**
     * Returns an existing key's value without replacing it; otherwise appends a new node at the
     * tail and returns null.
     */
    public final Object putIfAbsent(Object key, Object value) {
        Node existing = findNode(key);
        if (existing != null) {
            return existing.value;
        }
        HashMap map = this.indexByKey;
        Node node = new Node(key, value);
        this.size++;
        // Append the new node at the tail of the list.
        Node tail = this.tail;
        if (tail == null) {
            this.head = node;
            this.tail = node;
        } else {
            tail.next = node;
            node.prev = tail;
            this.tail = node;
        }
        map.put(key, node);
        return null;
    }
}
