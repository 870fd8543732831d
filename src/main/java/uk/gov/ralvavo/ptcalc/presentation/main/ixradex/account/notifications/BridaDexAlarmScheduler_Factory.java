/*
 * Supplies BridaDexAlarmScheduler instances for injection. The constructor only stores four
 * providers, and get() pulls one value from each and passes them into a new scheduler. Nothing is
 * resolved at construction, so a provider is first queried when get() runs.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.NotificationPreferenceRepository;
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository;
import uk.gov.ralvavo.ptcalc.presentation.common.notification.NotificationManager;
import uk.gov.ralvavo.ptcalc.presentation.common.util.AlarmHelper;

/**
 * Builds a fresh BridaDexAlarmScheduler on every get(); this factory keeps no instance of its
 * own.
 */
public final class BridaDexAlarmScheduler_Factory implements Provider {
  public final Provider<NotificationPreferenceRepository> notificationPreferenceRepositoryProvider;
  
  public final Provider<IxraDexAccountRepository> ixraDexAccountRepositoryProvider;
  
  public final Provider<AlarmHelper> alarmHelperProvider;
  
  public final Provider<NotificationManager> notificationManagerProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that fails does so later,
   * inside get().
   */
  public BridaDexAlarmScheduler_Factory(Provider<NotificationPreferenceRepository> notificationPreferenceRepositoryProvider, Provider<IxraDexAccountRepository> ixraDexAccountRepositoryProvider, Provider<AlarmHelper> alarmHelperProvider, Provider<NotificationManager> notificationManagerProvider) {
    this.notificationPreferenceRepositoryProvider = notificationPreferenceRepositoryProvider;
    this.ixraDexAccountRepositoryProvider = ixraDexAccountRepositoryProvider;
    this.alarmHelperProvider = alarmHelperProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public Object get() {
    // Java evaluates arguments left to right, so the preference, account, alarm and notification
    // providers are called in that order, each once per call.
    return new BridaDexAlarmScheduler(this.notificationPreferenceRepositoryProvider.get(), this.ixraDexAccountRepositoryProvider.get(), this.alarmHelperProvider.get(), this.notificationManagerProvider.get());
  }
}
