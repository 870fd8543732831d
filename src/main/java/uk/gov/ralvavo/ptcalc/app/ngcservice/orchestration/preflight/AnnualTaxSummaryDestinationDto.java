/*
 * Reads the two destination strings "PAYE" and "SA" into constants. Gson returns null for any
 * other value, so callers need a null branch.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.preflight;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum AnnualTaxSummaryDestinationDto {
    @SerializedName("PAYE")
    PAYE,
    @SerializedName("SA")
    SA;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
