/*
 * Hands out FeedbackFormValidator objects, each built around the EmailValidator that the stored
 * provider returns when get() runs. No instance is reused between calls.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.feedback;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.presentation.common.util.EmailValidator;

public final class FeedbackFormValidator_Factory implements Provider {
  public final Provider<EmailValidator> emailValidatorProvider;

  public FeedbackFormValidator_Factory(Provider<EmailValidator> emailValidatorProvider) {
    this.emailValidatorProvider = emailValidatorProvider;
  }

  @Override
  public Object get() {
    return new FeedbackFormValidator(emailValidatorProvider.get());
  }
}
