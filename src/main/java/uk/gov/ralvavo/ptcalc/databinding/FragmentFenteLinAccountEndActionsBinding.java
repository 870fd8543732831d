/*
 * Looks up the end-of-account actions views once, at construction, and exposes them by name. The
 * four bank-details rows also get their titles from string resources there, so the titles are in
 * place before any caller touches the rows.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.StaticViewsBinding;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.ptcalc.R;

/**
 * The savings account's end actions (layout fragment_fente_lin_account_end_actions) on its views by name; the bank
 * details rows' labels are the layout's static texts.
 */
public final class FragmentFenteLinAccountEndActionsBinding extends StaticViewsBinding {
    public final TextView body1Text;
    public final TextView body1Bullet1;
    public final TextView bankDetailsTitle;
    public final TextView bankDetailsBody1;
    /**
     * The complete and missing bank-details blocks are held as plain View, so only View methods
     * such as visibility are reachable without a cast.
     */
    public final View completeBankDetailsContent;
    public final View missingBankDetailsContent;
    public final MultiColumnRowView sortCodeRow;
    public final MultiColumnRowView accountNumberRow;
    public final MultiColumnRowView accountNameRow;
    public final MultiColumnRowView rollNumberRow;
    public final View manageBankDetailsButtonPrimary;
    public final View manageBankDetailsButtonSecondary;
    public final TextView cancelPaymentsBody1;
    public final View regularPaymentsLink;

    public FragmentFenteLinAccountEndActionsBinding(View root) {
        super(null, root, 0);
        // Each plain lookup returns null when the id is absent from the inflated layout, and that
        // field is left null.
        body1Text = root.findViewById(R.id.account_end_actions_body_1);
        body1Bullet1 = root.findViewById(R.id.account_end_actions_bullet_1);
        bankDetailsTitle = root.findViewById(R.id.account_end_actions_bank_details_title);
        bankDetailsBody1 = root.findViewById(R.id.account_end_actions_bank_details_body_1);
        completeBankDetailsContent = root.findViewById(R.id.account_end_actions_complete_bank_details);
        missingBankDetailsContent = root.findViewById(R.id.account_end_actions_missing_bank_details);
        sortCodeRow = row(root, R.id.account_end_actions_sort_code, R.string.hts_help_end_of_account_actions_sort_code);
        accountNumberRow = row(root, R.id.account_end_actions_account_number, R.string.hts_help_end_of_account_actions_account_number);
        accountNameRow = row(root, R.id.account_end_actions_account_name, R.string.hts_help_end_of_account_actions_account_name);
        rollNumberRow = row(root, R.id.account_end_actions_roll_number, R.string.hts_help_end_of_account_actions_roll_number);
        manageBankDetailsButtonPrimary = root.findViewById(R.id.account_end_actions_manage_primary);
        manageBankDetailsButtonSecondary = root.findViewById(R.id.account_end_actions_manage_secondary);
        cancelPaymentsBody1 = root.findViewById(R.id.account_end_actions_cancel_payments_body_1);
        regularPaymentsLink = root.findViewById(R.id.account_end_actions_regular_payments_link);
    }

    /**
     * Finds a row and sets its title from the label resource through the root's context. Unlike
     * the plain lookups, a missing row id fails here with a NullPointerException, because setTitle
     * is called on the result.
     */
    private static MultiColumnRowView row(View root, int id, int label) {
        MultiColumnRowView row = root.findViewById(id);
        row.setTitle(root.getContext().getString(label));
        return row;
    }

    /**
     * Passes attachToParent through: with true, LayoutInflater returns the parent itself, so the
     * binding's root is the parent and the lookups search all of it.
     */
    public static FragmentFenteLinAccountEndActionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentFenteLinAccountEndActionsBinding(
                inflater.inflate(R.layout.fragment_fente_lin_account_end_actions, parent, attachToParent));
    }
}
