/*
 * Supplies EndOfFirstBonusPeriodAlarmScheduler instances for injection, taking the same four
 * dependency types as the other alarm scheduler factory. The constructor keeps four providers, and
 * each get() call resolves all of them and builds a new scheduler.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.NotificationPreferenceRepository;
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository;
import uk.gov.ralvavo.ptcalc.presentation.common.notification.NotificationManager;
import uk.gov.ralvavo.ptcalc.presentation.common.util.AlarmHelper;

/**
 * Holds no cached instance, so two get() calls return two distinct schedulers unless the caller
 * caches one.
 */
public final class EndOfFirstBonusPeriodAlarmScheduler_Factory implements Provider {
  public final Provider<NotificationPreferenceRepository> notificationPreferenceRepositoryProvider;
  
  public final Provider<IxraDexAccountRepository> ixraDexAccountRepositoryProvider;
  
  public final Provider<AlarmHelper> alarmHelperProvider;
  
  public final Provider<NotificationManager> notificationManagerProvider;

  public EndOfFirstBonusPeriodAlarmScheduler_Factory(Provider<NotificationPreferenceRepository> notificationPreferenceRepositoryProvider, Provider<IxraDexAccountRepository> ixraDexAccountRepositoryProvider, Provider<AlarmHelper> alarmHelperProvider, Provider<NotificationManager> notificationManagerProvider) {
    this.notificationPreferenceRepositoryProvider = notificationPreferenceRepositoryProvider;
    this.ixraDexAccountRepositoryProvider = ixraDexAccountRepositoryProvider;
    this.alarmHelperProvider = alarmHelperProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public Object get() {
    // Arguments are evaluated left to right, so the four providers are queried in field order,
    // once each per call.
    return new EndOfFirstBonusPeriodAlarmScheduler(this.notificationPreferenceRepositoryProvider.get(), this.ixraDexAccountRepositoryProvider.get(), this.alarmHelperProvider.get(), this.notificationManagerProvider.get());
  }
}
