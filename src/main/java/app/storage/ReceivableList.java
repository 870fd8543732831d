/*
 * Looks up DatedRecord items in the sortedItems TreeSet, by id or by position in the set's sort
 * order. Each lookup works on a fresh ArrayList copy of the set made by copyItems.
 */
package app.storage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;

import records.DatedRecord;

public final class ReceivableList {
    public ConcurrentLinkedQueue queue;
    public TreeSet sortedItems;

    public final DatedRecord findById(String str) {
        Iterator it = copyItems().iterator();
        while (it.hasNext()) {
            DatedRecord datedRecord = (DatedRecord) it.next();
            // Calling equals on the argument means a null id throws NullPointerException rather
            // than returning null.
            if (str.equals(datedRecord.getId())) {
                return datedRecord;
            }
        }
        return null;
    }

    public final DatedRecord getByIndex(int i) {
        // The index follows the TreeSet's ordering; one outside 0 to size minus 1 throws
        // ArrayIndexOutOfBoundsException.
        return (DatedRecord) copyItems().toArray()[i];
    }

    public final ArrayList copyItems() {
        return new ArrayList(this.sortedItems);
    }
}
