/*
 * Maps three benefit strings onto shorter constant names; for example "CarBenefit" reads as CAR.
 * Only these exact strings match, and any other reads as null.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paye;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum CompanyBenefitType {
    @SerializedName("CarBenefit")
    CAR,
    @SerializedName("MedicalInsurance")
    MEDICAL,
    @SerializedName("OtherBenefits")
    OTHER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
