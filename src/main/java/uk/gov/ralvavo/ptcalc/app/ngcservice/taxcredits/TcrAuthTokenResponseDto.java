package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits;

import androidx.annotation.Keep;

/**
 * Simple data class that represents the auth token response from the NGC service.
 */
@Keep
public class TcrAuthTokenResponseDto {
	/**
	 * Filled reflectively from the response, so the field name must stay unchanged.
	 */
	@SuppressWarnings("unused")
	public String tcrAuthToken;
}
