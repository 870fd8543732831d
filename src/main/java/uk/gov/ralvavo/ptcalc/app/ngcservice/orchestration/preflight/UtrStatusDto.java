package uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.preflight;

import androidx.annotation.Keep;

import k6.b_2;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Annotated values are camelCase while constants are upper snake case, for example
 * "notYetActivated" for NOT_YET_ACTIVATED.
 */
@Keep
public enum UtrStatusDto {
    @b_2("activated")
    ACTIVATED,
    @b_2("noEnrolment")
    NO_ENROLMENT,
    @b_2("notYetActivated")
    NOT_YET_ACTIVATED,
    @b_2("wrongAccount")
    WRONG_ACCOUNT,
    @b_2("noUtr")
    NO_UTR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
