/*
 * Turns five camel-case status strings from JSON, such as "noEnrolment", into constants. Matching
 * is exact and case-sensitive, and any other string reads as null, so callers must handle null as
 * well as the five values.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.preflight;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum UtrStatusDto {
    @SerializedName("activated")
    ACTIVATED,
    @SerializedName("noEnrolment")
    NO_ENROLMENT,
    @SerializedName("notYetActivated")
    NOT_YET_ACTIVATED,
    @SerializedName("wrongAccount")
    WRONG_ACCOUNT,
    @SerializedName("noUtr")
    NO_UTR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
