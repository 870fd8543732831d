/*
 * Supplies OnboardingSlideViewModelFactory objects: each get() call resolves a Context, a user
 * repository and a reminder preference repository from the stored providers and passes them to a
 * new instance.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding;

import android.content.Context;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.ReminderPreferenceRepository;
import uk.gov.ralvavo.ptcalc.app.data.UserRepository;

public final class OnboardingSlideViewModelFactory_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<UserRepository> userRepositoryProvider;
  
  public final Provider<ReminderPreferenceRepository> reminderPreferenceRepositoryProvider;

  public OnboardingSlideViewModelFactory_Factory(Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider, Provider<ReminderPreferenceRepository> reminderPreferenceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.reminderPreferenceRepositoryProvider = reminderPreferenceRepositoryProvider;
  }

  @Override
  public Object get() {
    // Providers are called left to right, Context first, and each call yields a new factory
    // object, since nothing is cached here.
    return new OnboardingSlideViewModelFactory(this.contextProvider.get(), this.userRepositoryProvider.get(), this.reminderPreferenceRepositoryProvider.get());
  }
}
