/*
 * Holds one result string that can be changed; it stays null until assigned.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.session;

import androidx.annotation.Keep;

@Keep
public class JourneyResultDto {

    public String result;
}
