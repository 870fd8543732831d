/*
 * Builds, once at class load, a table from UserPreferenceEmailStatus ordinal to a small branch
 * number. VERIFIED maps to 1, BOUNCED to 2, RE_OPT_IN to 3, and any other status stays 0.
 */
package paperless.settings;

import uk.gov.ralvavo.ptcalc.common.domain.UserPreferenceEmailStatus;

public abstract class UserPreferenceEmailStatusMapping {
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$common$domain$UserPreferenceEmailStatus;

    static {
        int[] statusMap = new int[UserPreferenceEmailStatus.values().length];
        // Each entry is set in its own try, so a NoSuchFieldError for one constant leaves that
        // slot 0 and the other entries are still filled.
        try {
            statusMap[UserPreferenceEmailStatus.VERIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[UserPreferenceEmailStatus.BOUNCED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[UserPreferenceEmailStatus.RE_OPT_IN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$uk$gov$hmrc$ptcalc$common$domain$UserPreferenceEmailStatus = statusMap;
    }
}
