/*
 * Lookup table indexed by CompanyBenefitType ordinal, giving a switch case number: CAR 1, MEDICAL
 * 2, OTHER 3, and 0 for any other constant.
 */
package app.paye.youremployment;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.CompanyBenefitType;

public abstract class CompanyBenefitTypeMap {
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$app$ngcservice$paye$CompanyBenefitType;

    static {
        int[] iArr = new int[CompanyBenefitType.values().length];
        // A constant missing from the enum at run time raises NoSuchFieldError, which is swallowed
        // so the class still loads and the remaining entries are filled.
        try {
            iArr[CompanyBenefitType.CAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CompanyBenefitType.MEDICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CompanyBenefitType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$uk$gov$hmrc$ptcalc$app$ngcservice$paye$CompanyBenefitType = iArr;
    }
}
