/*
 * Carries the outcome of a tax credits renewal journey: an outcome status string, the page name
 * and an estimated income flag.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits;

import androidx.annotation.Keep;

@Keep
public class TaxCreditsResultDto {
    /**
     * These constants are the values journeyOutcomeStatus is compared against, so they must match
     * the reported strings exactly.
     */
    public static final String AUDIT = "Audit";
    public static final String INTERNAL_JS_ERROR = "InternalJSError";
    public static final String JOURNEY_COMPLETE = "JourneyComplete";
    public static final String JOURNEY_COMPLETE_AUTO_RENEWAL = "JourneyCompleteAutoRenewal";
    public static final String ROUTE_TO_CHANGE_OF_CIRCUMSTANCE = "RouteToChangeOfCircumstance";
    public static final String SAVE_AND_COME_CONTINUE = "SaveAndContinue";
    public static final String SAVE_AND_COME_BACK_LATER = "SaveAndComeBackLater";
    public static final String SUBMIT_RENEWAL = "SubmitRenewal";
    public static final String STARTUP_JS_ERROR = "StartingJSError";

    public String journeyOutcomeStatus;
    public String pageName;
    public boolean isEstimatedIncome;

    /**
     * Calling equals on the constant makes this return false, rather than throw, when
     * journeyOutcomeStatus is null; a plain "JourneyComplete" also gives false.
     */
    public boolean isAutoRenewal() {
        return JOURNEY_COMPLETE_AUTO_RENEWAL.equals(this.journeyOutcomeStatus);
    }
}
