/*
 * Maps the email status strings sent in JSON to enum constants through Gson's SerializedName; note
 * the mixed-case ReOptIn next to the lowercase names.
 */
package uk.gov.ralvavo.ptcalc.common.domain;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum UserPreferenceEmailStatus {
    @SerializedName("verified")
    VERIFIED,
    @SerializedName("pending")
    PENDING,
    @SerializedName("bounced")
    BOUNCED,
    /**
     * Gson matches the string exactly, so a differently cased value maps to no constant.
     */
    @SerializedName("ReOptIn")
    RE_OPT_IN;

    private static final EnumEntries<UserPreferenceEmailStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UserPreferenceEmailStatus> getEntries() {
        return $ENTRIES;
    }
}
