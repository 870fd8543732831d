/*
 * Maps data-binding layouts for this module and lists two other mappers to delegate to. b and c
 * look up the layout id in INTERNAL_LAYOUT_ID_LOOKUP, which gets no entries here. Both return null
 * whatever the result of that lookup.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator;

import D1.e_2;
import D1.p_2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends e_2 {
    /**
     * Created with capacity 0 and filled with nothing in this class, so get returns 0 for every
     * layout id passed below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public final List<e_2> a() {
        // Capacity 2 matches the two mappers added next: the library base adapters and the common
        // module's mapper.
        ArrayList<e_2> result = new ArrayList<e_2>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new uk.gov.ralvavo.ptcalc.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final p_2 b(View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so the > 0 test treats unmapped layouts
        // as not belonging to this mapper.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
                Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
            }
        }
        // Whether or not the tag check ran, no binding object is built here.
        return null;
    }

    @Override
    public final p_2 c(View[] view, int layoutId) {
        // Guards against an empty array before view[0] is read below.
        if(view.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
                Object tag = view[0].getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
