/*
 * Mutable user preferences: notifications, language, email status, marketing opt-in and a
 * lastUpdated date. Flags default to false and the rest to null.
 */
package uk.gov.ralvavo.ptcalc.domain.user

import java.util.Date

import uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference.UserPreferenceEmailStatus

class UserSettings {
    var notificationsEnabled: Boolean = false
    var preferredLanguage: String? = null
    var emailStatus: UserPreferenceEmailStatus? = null

    var lastUpdated: Date? = null
    var marketingOptIn: Boolean = false
}
