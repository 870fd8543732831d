/*
 * Holds typed references to the bonuses help layout's views so callers reach them without lookups.
 * The constructor receives the views once and stores them in final fields. inflate builds
 * fragment_fente_lin_bonuses and wraps the new view in a binding object.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentFenteLinBonusesBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final uk.gov.ralvavo.components.atom.button.IconButton iconButton;
    public final android.widget.ScrollView scrollView;
    /** The screen's names: its two paragraphs and its two links (the second link is the buttons row's second button). */
    public final uk.gov.ralvavo.components.molecule.titleBodyView.H5TitleBodyView titleBodyTop;
    public final uk.gov.ralvavo.components.molecule.titleBodyView.H5TitleBodyView titleBodyBottom;
    public final uk.gov.ralvavo.components.atom.button.IconButton firstButton;
    public final uk.gov.ralvavo.components.atom.button.IconButton secondButton;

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
        this.scrollView = sv;
        this.titleBodyTop = headerView;
        this.titleBodyBottom = headerView2;
        // iconButton and firstButton receive the same argument, so both name one view.
        this.firstButton = iconButton;
        // Index 1 is the row's second child. With fewer than two children, ViewGroup.getChildAt
        // returns null and the field stays null. A child that is not an IconButton makes the cast
        // throw ClassCastException.
        this.secondButton = (uk.gov.ralvavo.components.atom.button.IconButton) buttonsParent.getChildAt(1);
    }

    /** The bonuses help's layout with its views by name (app.databinding.BonusesHelpBinding). */
    public static FragmentFenteLinBonusesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(uk.gov.ralvavo.ptcalc.R.layout.fragment_fente_lin_bonuses, root, attachToRoot);
        // With attachToRoot true, LayoutInflater.inflate returns root itself and appends the
        // layout as root's last child, so that child is wrapped; otherwise the returned view is
        // the layout's top view.
        return new app.databinding.BonusesHelpBinding(attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view);
    }
}
