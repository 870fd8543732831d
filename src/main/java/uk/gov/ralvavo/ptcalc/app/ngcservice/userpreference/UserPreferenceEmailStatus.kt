/*
 * Lists the email statuses of a user preference, and Gson reads and writes each one as the string
 * in its SerializedName.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class UserPreferenceEmailStatus {
    @SerializedName("verified")
    VERIFIED,

    @SerializedName("pending")
    PENDING,

    @SerializedName("bounced")
    BOUNCED,

    /**
     * Its serialized value is in mixed case, unlike the other three lowercase values.
     */
    @SerializedName("ReOptIn")
    RE_OPT_IN
}
