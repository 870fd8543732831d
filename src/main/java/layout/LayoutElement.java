package layout;

/**
 * An element of a layout that a helper may be handed.
 */
public interface LayoutElement {
}
