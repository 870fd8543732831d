/*
 * Keeps the payment session's values in SharedPreferences under fixed keys. Writes use apply,
 * which updates memory at once and saves to disk in the background.
 */
package app.payment;

import android.content.SharedPreferences;

import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;

public final class SessionStore {
    public final SharedPreferences preferences;

    public SessionStore(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    public final void clear() {
        // Removes all five keys in one edit, so the session's values disappear together.
        this.preferences.edit().remove("sessionDataId").remove("sessionTaxType").remove("paymentUrl").remove("paymentEmail").remove("email").apply();
    }

    public final String getSessionDataId() {
        return this.preferences.getString("sessionDataId", null);
    }

    public final MobilePaymentTaxType getSessionTaxType() {
        String string = this.preferences.getString("sessionTaxType", null);
        // A stored name that matches no MobilePaymentTaxType constant makes valueOf throw
        // IllegalArgumentException.
        return string != null ? MobilePaymentTaxType.valueOf(string) : null;
    }

    public final void setPaymentEmail(String email) {
        this.preferences.edit().putString("paymentEmail", email).apply();
    }

    /** The email the payment's confirmation goes to (the one set on the payment session), or empty when none. */
    public final String getProfileEmail() {
        String email = this.preferences.getString("paymentEmail", null);
        return email != null ? email : "";
    }
}
