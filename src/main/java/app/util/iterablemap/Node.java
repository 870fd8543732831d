/*
 * Holds one key-value pair as a Map.Entry, with public next and prev links so it can sit in a
 * doubly linked list. Key and value are final, so setValue always throws. Equality and hash use
 * key and value only, never the links.
 */
package app.util.iterablemap;

import java.util.Map;

/**
 * One key-value entry of the linked list, with links to its neighbours.
 */
public final class Node implements Map.Entry {
    public final Object key;
    public final Object value;
    public Node next;
    public Node prev;

    public Node(Object key, Object value) {
        this.key = key;
        this.value = value;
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
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Node)) {
            return false;
        }
        Node other = (Node) obj;
        // Both key and value are dereferenced here and in hashCode, so neither may be null. Only
        // another Node can be equal.
        return this.key.equals(other.key) && this.value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
