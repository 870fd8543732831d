/*
 * Supplies AuthenticateUserAgentCommand objects on demand. get() asks each stored provider for its
 * value and passes the web service and HTML parser into the command's constructor, so every call
 * builds a fresh command from whatever the providers return at that moment.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.twofactorauthentication;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.common.util.html.HtmlParserImpl;
import uk.gov.ralvavo.ptcalc.app.ngcservice.AuthDataWebService;

public final class AuthenticateUserAgentCommand_Factory implements Provider {
    public final Provider<AuthDataWebService> authDataWebServiceProvider;
    public final Provider<HtmlParserImpl> htmlParserImplProvider;

    public AuthenticateUserAgentCommand_Factory(
            Provider<AuthDataWebService> authDataWebServiceProvider,
            Provider<HtmlParserImpl> htmlParserImplProvider) {
        this.authDataWebServiceProvider = authDataWebServiceProvider;
        this.htmlParserImplProvider = htmlParserImplProvider;
    }

    @Override
    public Object get() {
        return new AuthenticateUserAgentCommand(
                authDataWebServiceProvider.get(), htmlParserImplProvider.get());
    }
}
