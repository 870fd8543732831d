package app.util.iterablemap;

/**
 * Told when a node leaves the list, so an iterator over it can step past the node.
 */
public abstract class NodeRemovalListener {
    public abstract void onNodeRemoved(Node node);
}
