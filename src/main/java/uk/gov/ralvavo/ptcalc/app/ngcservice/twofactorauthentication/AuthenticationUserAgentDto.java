/*
 * Carries a link, name and secret as three mutable public strings.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.twofactorauthentication;

import androidx.annotation.Keep;

@Keep
public class AuthenticationUserAgentDto {
    public String link;
    public String name;
    public String secret;
}
