/*
 * Mutable holder for an access token, a refresh token and their expiry time.
 */
package uk.gov.ralvavo.ptcalc.domain.authentication;

import java.util.Calendar;

public class AuthToken {
  public String accessToken;

  public String refreshToken;

  public Calendar expiryDate;
}
