/*
 * Settings row used when the account is closed, exposed as one shared instance holding the
 * closed-account title and accessibility message string resources.
 */
package app.settings.savingsgoal;

import uk.gov.ralvavo.ptcalc.common.R;

public final class ManageClosedAccountItem extends SettingsItem {
    public static final ManageClosedAccountItem closedAccount = new ManageClosedAccountItem(R.string.hts_settings_manage_closed_account_title, R.string.hts_settings_manage_closed_account_accessibility_message);

    public ManageClosedAccountItem(int i10, int i11) {
        super(i10, i11);
    }
}
