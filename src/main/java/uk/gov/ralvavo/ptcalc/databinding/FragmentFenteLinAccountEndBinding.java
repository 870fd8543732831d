/*
 * Finds the account-end screen's title, body and two action views once, at construction, and
 * exposes them as fields.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.StaticViewsBinding;

import uk.gov.ralvavo.ptcalc.R;

/** What happens at the savings account's end (layout fragment_fente_lin_account_end) on its views by name. */
public final class FragmentFenteLinAccountEndBinding extends StaticViewsBinding {
    public final TextView titleText;
    public final TextView bodyText;
    public final View closeButton;
    public final View helpCard;

    public FragmentFenteLinAccountEndBinding(View root) {
        super(null, root, 0);
        titleText = root.findViewById(R.id.account_end_title);
        bodyText = root.findViewById(R.id.account_end_body);
        // The field names differ from the ids: closeButton holds account_end_money_helper and
        // helpCard holds account_end_video.
        closeButton = root.findViewById(R.id.account_end_money_helper);
        helpCard = root.findViewById(R.id.account_end_video);
    }

    public static FragmentFenteLinAccountEndBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflater returns the parent, which then becomes the root
        // that the lookups search.
        return new FragmentFenteLinAccountEndBinding(inflater.inflate(R.layout.fragment_fente_lin_account_end, parent, attachToParent));
    }
}
