/*
 * Supplies one shared dialog state, built once when the class loads, whose title and two-part
 * message come from string resources.
 */
package app.income.view;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class WhyEstimateDialog extends DialogStateHolder {
    public static final WhyEstimateDialog INSTANCE;

    static {
        Integer title = R.string.paye_your_employment_income_why_estimate;
        // mapOf keeps the pairs in the order given, so the first description resource comes before
        // the second; each maps to null.
        DialogMessage.MultiLineFormattedMessage text = new DialogMessage.MultiLineFormattedMessage(MapsKt.mapOf(new Pair[]{new Pair<>(R.string.paye_your_employment_income_why_estimate_description_1, null), new Pair<>(R.string.paye_your_employment_income_why_estimate_description_2, null)}));
        INSTANCE = new WhyEstimateDialog(new DialogState(0, title, text, 0, null, null, 0, false, 505));
    }

    public WhyEstimateDialog(DialogState state) {
        super(state);
    }
}
