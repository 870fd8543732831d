/*
 * Data binding mapper for this feature module, which declares no layouts of its own: a() returns
 * the base adapters mapper and the common module mapper so that lookups can go on to them, and
 * both binding methods return null.
 */
package uk.gov.ralvavo.ptcalc.feature.talvitec;

import D1.e_2;
import D1.p_2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends e_2 {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List a() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new uk.gov.ralvavo.ptcalc.common.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final p_2 b(View view, int layoutId) {
        // While layoutIds is empty, get returns 0 and this check never throws.
        if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final p_2 c(View[] views, int layoutId) {
        // An empty array returns null before views[0] is read.
        if (views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
