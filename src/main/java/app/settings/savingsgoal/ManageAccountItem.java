/*
 * Settings row used when the account is open, exposed as one shared instance holding the
 * manage-account title and accessibility string resources.
 */
package app.settings.savingsgoal;

import uk.gov.ralvavo.ptcalc.common.R;

public final class ManageAccountItem extends SettingsItem {
    public static final ManageAccountItem manageAccount = new ManageAccountItem(R.string.hts_settings_manage_account_title, R.string.hts_settings_manage_account_accessibility_message);

    public ManageAccountItem(int i10, int i11) {
        super(i10, i11);
    }
}
