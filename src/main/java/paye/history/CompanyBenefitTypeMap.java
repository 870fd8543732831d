/*
 * Maps each CompanyBenefitType ordinal to a case number: CAR gives 1, MEDICAL gives 2 and OTHER
 * gives 3. Any other constant keeps the array default of 0.
 */
package paye.history;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.CompanyBenefitType;

// Ordinal lookup table for switches over CompanyBenefitType.
public abstract class CompanyBenefitTypeMap {
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$app$ngcservice$paye$CompanyBenefitType;

    static {
        int[] iArr = new int[CompanyBenefitType.values().length];
        // Each entry has its own try, so a constant missing at run time raises NoSuchFieldError,
        // which is swallowed and leaves only that slot at 0.
        try {
            iArr[CompanyBenefitType.CAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[CompanyBenefitType.MEDICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[CompanyBenefitType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$gov$hmrc$ptcalc$app$ngcservice$paye$CompanyBenefitType = iArr;
    }
}
