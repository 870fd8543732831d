/*
 * Holds the inflated TextView that is this layout's whole content; inflate creates it and getRoot
 * returns it.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import uk.gov.ralvavo.ptcalc.R;

/** The closed account's cancel payments page (layout fragment_hts_closed_more_info_cancel_payments): its text. */
public final class FragmentHtsClosedMoreInfoCancelPaymentsBinding implements ViewBinding {
    public final TextView rootView;

    private FragmentHtsClosedMoreInfoCancelPaymentsBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static FragmentHtsClosedMoreInfoCancelPaymentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        TextView root = (TextView) inflater.inflate(R.layout.fragment_hts_closed_more_info_cancel_payments, parent, false);
        // Attaching is done by hand after inflating, so parent must be non-null when
        // attachToParent is true; with false, parent may be null and is left untouched.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentHtsClosedMoreInfoCancelPaymentsBinding(root);
    }
}
