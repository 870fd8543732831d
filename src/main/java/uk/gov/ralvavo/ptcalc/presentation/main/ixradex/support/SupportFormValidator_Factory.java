/*
 * Supplies a new SupportFormValidator on each get(), wrapping whatever EmailValidator the stored
 * provider returns then. The constructor stores that provider without calling it.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.support;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.presentation.common.util.EmailValidator;

public final class SupportFormValidator_Factory implements Provider {
    public final Provider<EmailValidator> emailValidatorProvider;

    public SupportFormValidator_Factory(Provider<EmailValidator> emailValidatorProvider) {
        this.emailValidatorProvider = emailValidatorProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new SupportFormValidator(this.emailValidatorProvider.get());
    }
}
