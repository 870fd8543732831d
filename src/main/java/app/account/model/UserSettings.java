/*
 * Holds paperless, email address, email status and verification settings in mutable public fields;
 * with no equals override, two instances compare equal only when they are the same object.
 */
package app.account.model;

import java.util.Date;

import uk.gov.ralvavo.ptcalc.common.domain.UserPreferenceEmailStatus;

public final class UserSettings {
    public boolean noPaperlessPreference;
    public String emailAddress;
    public UserPreferenceEmailStatus emailStatus;
    public Date emailStatusDate;
    public boolean emailVerified;
}
