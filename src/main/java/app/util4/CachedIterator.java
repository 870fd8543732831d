/*
 * Iterates the map behind a view, returning whole nodes when mode is 0 and only node keys when
 * mode is 1.
 */
package app.util4;

public final class CachedIterator extends LinkedTreeMapIterator {
    public final int mode;

    public CachedIterator(LinkedTreeMapView linkedTreeMapView) {
        super(linkedTreeMapView.map);
        this.mode = 0;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return nextNode();
            default:
                return nextNode().key;
        }
    }

    /**
     * The int argument is ignored; choosing this constructor is what sets mode 1, so next yields
     * keys.
     */
    public CachedIterator(LinkedTreeMapView linkedTreeMapView, int i) {
        super(linkedTreeMapView.map);
        this.mode = 1;
    }
}
