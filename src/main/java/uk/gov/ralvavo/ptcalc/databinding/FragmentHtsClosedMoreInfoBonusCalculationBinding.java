/*
 * Wraps a layout whose root is a lone TextView: inflate builds the view tree and returns a binding
 * holding that root, which getRoot gives back unchanged.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import uk.gov.ralvavo.ptcalc.R;

/** The closed account's bonus calculation page (layout fragment_hts_closed_more_info_bonus_calculation): its text. */
public final class FragmentHtsClosedMoreInfoBonusCalculationBinding implements ViewBinding {
    public final TextView rootView;

    private FragmentHtsClosedMoreInfoBonusCalculationBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static FragmentHtsClosedMoreInfoBonusCalculationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root, so the cast works only while
        // that root is a TextView; parent still lends its layout parameters.
        TextView root = (TextView) inflater.inflate(R.layout.fragment_hts_closed_more_info_bonus_calculation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentHtsClosedMoreInfoBonusCalculationBinding(root);
    }
}
