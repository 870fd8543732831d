/*
 * Map entry that is also a node in two structures: a tree through parent, left and right, and a
 * circular doubly linked list through next and prev. The one-argument constructor makes a key-less
 * sentinel linked to itself. The other constructor links a new node into the list just before
 * next. Equality and hash follow the Map.Entry contract over key and value.
 */
package app.util4;

import java.util.Map;

public final class LinkedTreeMapNode implements Map.Entry {
    public LinkedTreeMapNode parent;
    public LinkedTreeMapNode left;
    public LinkedTreeMapNode right;
    public LinkedTreeMapNode next;
    public LinkedTreeMapNode prev;
    public final Object key;
    public final boolean allowNullValues;
    /**
     * Set to 1 in each new keyed node and left at 0 in the sentinel.
     */
    public int maxSize;
    public Object value;
    public LinkedTreeMapNode(boolean allowNullValues) {
        super();
        this.key = null;
        this.allowNullValues = allowNullValues;
        this.prev = this;
        this.next = this;
    }

    public LinkedTreeMapNode(boolean allowNullValues, LinkedTreeMapNode parent, Object key, LinkedTreeMapNode next, LinkedTreeMapNode prev) {
        super();
        this.parent = parent;
        this.key = key;
        this.allowNullValues = allowNullValues;
        this.maxSize = 1;
        this.next = next;
        this.prev = prev;
        // Splices the node in: for a list A<->B, passing prev A and next B gives A<->node<->B.
        prev.next = this;
        next.prev = this;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEntry = other instanceof Map.Entry;
        boolean result = false;
        if (isEntry) {
            Map.Entry entry = (Map.Entry) other;
            if (this.key == null ? entry.getKey() == null : this.key.equals(entry.getKey())) {
                if (this.value == null ? entry.getValue() == null : this.value.equals(entry.getValue())) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int key;
        if (this.key == null) {
            key = 0;
        } else {
            key = this.key.hashCode();
        }

        int value;
        if (this.value == null) {
            value = 0;
        } else {
            value = this.value.hashCode();
        }

        // A null key or value counts as 0. For key "a" (hash 97) and a null value, the result is
        // 97.
        return key ^ value;
    }

    @Override
    public final Object setValue(Object value) {
        if (value == null && !this.allowNullValues) {
            throw new NullPointerException("value == null");
        } else {
            Object previous = this.value;
            this.value = value;
            return previous;
        }
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
