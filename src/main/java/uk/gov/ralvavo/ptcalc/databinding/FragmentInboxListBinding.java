package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps four of the seven views as fields; the guideline, icon and title reach the constructor but
 * are not stored.
 */
public abstract class FragmentInboxListBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout statusBox;
    @NonNull
    public final uk.gov.ralvavo.components.molecule.status.StatusView statusView;

    /**
     * Order is positional: the root layout is first, and the recycler view is third even though it
     * takes slot 6.
     */
    public FragmentInboxListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , uk.gov.ralvavo.components.molecule.status.StatusView statusView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.constraintlayout.widget.Guideline statusBoxGuideline
        , androidx.constraintlayout.widget.ConstraintLayout statusBox
        , android.widget.ImageView statusBoxIcon
        , uk.gov.ralvavo.components.atom.heading.Heading5 statusBoxTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.statusBox = statusBox;
        this.statusView = statusView;
    }
}
