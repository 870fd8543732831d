/*
 * Collects Feature values chosen by id into a list and answers membership queries against it.
 */
package features;

import collections.FeatureCollection;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.app.data.feature.Feature;

public final class SelectedFeatures {
    public final ArrayList selected = new ArrayList();

    /**
     * Scans Feature.ENTRIES in order and adds the first entry whose id equals the given one; an
     * unknown id adds nothing, and repeating an id adds the same feature again.
     */
    public final void addById(String id) {
        Object match;
        Intrinsics.checkNotNullParameter(id, "id");
        Iterator iterator = ((FeatureCollection) Feature.ENTRIES).iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                if (Intrinsics.areEqual(((Feature) element).id, id)) {
                    match = element;
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        Feature feature = (Feature) match;
        if (feature != null) {
            this.selected.add(feature);
        }
    }

    public final boolean contains(Feature feature) {
        // Uses ArrayList.contains, so membership follows Feature's equals.
        return this.selected.contains(feature);
    }
}
