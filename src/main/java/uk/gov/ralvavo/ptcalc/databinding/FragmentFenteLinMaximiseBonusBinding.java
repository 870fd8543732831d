/*
 * Inflates the maximise-bonus help layout and keeps its two icon-button links by id.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.ptcalc.R;

/**
 * The help on getting the most bonus (written: the screen names it and nothing else holds it): its layout's two links by id.
 */
public final class FragmentFenteLinMaximiseBonusBinding implements ViewBinding {
    private final View rootView;
    public final IconButton keepSavingsButton;
    public final IconButton saveEachMonthButton;

    private FragmentFenteLinMaximiseBonusBinding(View rootView) {
        this.rootView = rootView;
        this.keepSavingsButton = rootView.findViewById(R.id.maximise_bonus_keep_savings);
        this.saveEachMonthButton = rootView.findViewById(R.id.maximise_bonus_save_each_month);
    }

    public static FragmentFenteLinMaximiseBonusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_fente_lin_maximise_bonus, root, attachToRoot);
        // When attached, inflate returns the parent, so the layout's own root is taken as the
        // parent's last child, the one just added; otherwise the returned view is that root. For
        // example, a parent with 2 children ends with 3, and index 2 is the new root.
        return new FragmentFenteLinMaximiseBonusBinding(attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
