/*
 * Holds the public view references for one layout. Of the seven views the constructor receives,
 * only the icon button and the scroll view are kept as fields, and the Impl subclass supplies all
 * seven from its mapBindings result.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFenteLinPayInBinding extends ViewDataBinding {
    /**
     * Zero, matching the 0 the subclass passes as the local field count; no observable fields are
     * watched.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final uk.gov.ralvavo.components.atom.button.IconButton button;
    @NonNull
    public final android.widget.ScrollView scrollView;

    public FragmentFenteLinPayInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView label1
        , android.widget.TextView label2
        , android.widget.TextView label3
        , android.widget.TextView label4
        , com.google.android.material.card.MaterialCardView card
        , uk.gov.ralvavo.components.atom.button.IconButton button
        , android.widget.ScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.scrollView = scrollView;
    }
}
