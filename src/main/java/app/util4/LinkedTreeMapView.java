/*
 * Set view over a LinkedTreeMap that reads and writes the map itself and holds no elements of its
 * own. The mode decides how membership, removal and iteration behave. clear and size behave the
 * same in every mode. In entry mode a match needs both the key found in the map and an equal
 * value.
 */
package app.util4;

import com.google.gson.internal.LinkedTreeMap;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class LinkedTreeMapView extends AbstractSet {
    // Mode 0 views the map's entries, any other mode its keys.
    public final int mode;
    public final LinkedTreeMap map;
    public LinkedTreeMapView(LinkedTreeMap linkedTreeMap, int mode) {
        super();
        this.mode = mode;
        this.map = linkedTreeMap;
    }

    @Override
    public final void clear() {
        int mode = this.mode;
        LinkedTreeMap linkedTreeMap = this.map;
        switch (mode) {
            // Both modes empty the whole backing map.
            case 0 -> linkedTreeMap.clear();
            default -> linkedTreeMap.clear();
        }
    }

    @Override
    public final boolean contains(Object o) {
        int mode = this.mode;
        LinkedTreeMap linkedTreeMap = map;
        switch (mode) {
            case 0 -> {
                boolean isEntry = o instanceof Map.Entry;
                boolean found = false;
                if (isEntry) {
                    Map.Entry entry = (Map.Entry) o;
                    Object key = entry.getKey();
                    LinkedTreeMapNode node;
                    // A null key is treated as absent without searching.
                    if (key != null) {
                        try {
                            node = linkedTreeMap.find(key, false);
                        } catch (ClassCastException e) {
                            // A key the map cannot compare is treated as absent, so contains
                            // returns false rather than throwing.
                            node = null;
                        }
                    } else {
                        node = null;
                    }

                    // For a map {a=1}: entry a=1 matches; entry a=2 finds the node but fails the
                    // value check; entry b=1 finds no node.
                    if (node != null && Objects.equals(node.value, entry.getValue())) {
                        found = true;
                    }
                }

                return found;
            }
            default -> {
                return linkedTreeMap.containsKey(o);
            }
        }
    }

    @Override
    public final Iterator iterator() {
        // Entry mode and other modes use different LinkedTreeMapViewIterator constructors, both
        // built over this view.
        switch (mode) {
            case 0 -> {
                return new LinkedTreeMapViewIterator(this);
            }
            default -> {
                return new LinkedTreeMapViewIterator(this, 0);
            }
        }
    }

    @Override
    public final boolean remove(Object o) {
        LinkedTreeMapNode node = null;
        int mode = this.mode;
        boolean removed = false;
        LinkedTreeMap linkedTreeMap = this.map;
        switch (mode) {
            case 0:
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    Object key = entry.getKey();
                    LinkedTreeMapNode found;
                    if (key != null) {
                        try {
                            found = linkedTreeMap.find(key, false);
                        } catch (ClassCastException e) {
                            found = null;
                        }
                    } else {
                        found = null;
                    }

                    // Only an entry whose key and value both match is removed. A key match with a
                    // different value leaves the map unchanged and returns false.
                    if (found != null && Objects.equals(found.value, entry.getValue())) {
                        node = found;
                    }

                    if (node != null) {
                        linkedTreeMap.removeInternal(node, true);
                        removed = true;
                    }
                }

                return removed;
            default:
                // A null key is never searched for, so remove(null) returns false in key mode.
                if (o != null) {
                    try {
                        node = linkedTreeMap.find(o, false);
                    } catch (ClassCastException e) {
                        // A key of another type is not in the map.
                    }
                }

                if (node != null) {
                    linkedTreeMap.removeInternal(node, true);
                }

                return node != null;
        }
    }

    @Override
    public final int size() {
        int mode = this.mode;
        LinkedTreeMap linkedTreeMap = map;
        switch (mode) {
            case 0 -> {
                // Both modes report the map's entry count, since each entry has exactly one key.
                return linkedTreeMap.size;
            }
            default -> {
                return linkedTreeMap.size;
            }
        }
    }
}
