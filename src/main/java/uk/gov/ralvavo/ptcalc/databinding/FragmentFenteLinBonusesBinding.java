package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the bonuses help screen. Of the constructor's views, only the icon button and
 * the scroll view are kept.
 */
public abstract class FragmentFenteLinBonusesBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final uk.gov.ralvavo.components.atom.button.IconButton iconButton;
    public final android.widget.ScrollView scrollView;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentFenteLinBonusesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout buttonsParent
        , uk.gov.ralvavo.components.molecule.titleBodyView.H5TitleBodyView headerView
        , uk.gov.ralvavo.components.molecule.titleBodyView.H5TitleBodyView headerView2
        , uk.gov.ralvavo.components.atom.button.IconButton iconButton
        , android.widget.ScrollView sv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconButton = iconButton;
        // The view passed in as sv is stored as scrollView.
        this.scrollView = sv;
    }
}
