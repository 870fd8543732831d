/*
 * Fixes an iterator's start node, end bound and walking direction at construction.
 */
package app.util.iterablemap;

public final class AscendingIterator extends LinkedIterator {

    public final int direction;

    public AscendingIterator(Node start, Node end, int direction) {
        this.direction = direction;
        this.bound = end;
        this.nextNode = start;
    }
}
