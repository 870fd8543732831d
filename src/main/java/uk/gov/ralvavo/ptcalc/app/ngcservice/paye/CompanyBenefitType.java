package uk.gov.ralvavo.ptcalc.app.ngcservice.paye;

import androidx.annotation.Keep;

import k6.b_2;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Constant names are shorter than their wire values, for example CAR maps to "CarBenefit".
 */
@Keep
public enum CompanyBenefitType {
    @b_2("CarBenefit")
    CAR,
    @b_2("MedicalInsurance")
    MEDICAL,
    @b_2("OtherBenefits")
    OTHER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
