/*
 * Names the tax a payment session is created for, and Gson reads and writes each constant as the
 * string in its SerializedName rather than its Java name.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createsessions;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

@Keep
public enum TaxTypeDto {

    @SerializedName("appSelfAssessment")
    SELF_ASSESSMENT,

    @SerializedName("appPelriZo")
    SIMPLE_ASSESSMENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
