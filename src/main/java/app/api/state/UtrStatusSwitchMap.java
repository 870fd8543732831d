/*
 * Translates UtrStatusDto and AnnualTaxSummaryDestinationDto constants into small case numbers
 * indexed by each constant's ordinal, so switch statements can branch on an int. Both arrays are
 * filled once in the static initialiser. A constant missing at run time is skipped through its
 * NoSuchFieldError catch, and its slot stays 0, which matches no numbered case.
 */
package app.api.state;

import uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.preflight.AnnualTaxSummaryDestinationDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.preflight.UtrStatusDto;

public abstract class UtrStatusSwitchMap {
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$app$ngcservice$orchestration$preflight$UtrStatusDto;
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$app$ngcservice$orchestration$preflight$AnnualTaxSummaryDestinationDto;

    static {
        // Sized by values().length so every ordinal has a slot. For example, ACTIVATED's slot
        // holds 1.
        int[] utrStatuses = new int[UtrStatusDto.values().length];
        try {
            utrStatuses[UtrStatusDto.ACTIVATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            utrStatuses[UtrStatusDto.NO_ENROLMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            utrStatuses[UtrStatusDto.NOT_YET_ACTIVATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            utrStatuses[UtrStatusDto.WRONG_ACCOUNT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            utrStatuses[UtrStatusDto.NO_UTR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$gov$hmrc$ptcalc$app$ngcservice$orchestration$preflight$UtrStatusDto = utrStatuses;
        // Same scheme for destinations: PAYE maps to 1, SA to 2, and any other constant keeps 0.
        int[] destinations = new int[AnnualTaxSummaryDestinationDto.values().length];
        try {
            destinations[AnnualTaxSummaryDestinationDto.PAYE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            destinations[AnnualTaxSummaryDestinationDto.SA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$gov$hmrc$ptcalc$app$ngcservice$orchestration$preflight$AnnualTaxSummaryDestinationDto = destinations;
    }
}
