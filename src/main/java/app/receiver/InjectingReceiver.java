/*
 * Injects dependencies into broadcast receivers that share one base class, picking the target by
 * the integer kind each subclass passes in. Both inject and onReceive switch on that kind and call
 * one private injector. The injector takes the Hilt application component from the context, casts
 * it to AppComponent2, casts this to the matching receiver subclass and fills its fields from
 * component providers or an inject method. The injected flag and injectionLock are per-instance
 * state shared by every injector. Double-checked locking makes the first completed call do the
 * work and turns later calls from either entry point into no-ops.
 */
package app.receiver;

import selfassessment.ContextualNotifier;
import selfassessment.NotificationMarker;
import selfassessment.SelfAssessmentDeadlineComponent;

import app.storage.NotificationSettings;
import app.storage.SelfAssessmentReminderSettings;

import app.notifications.ixradex.AccountNotificationScheduler;
import app.notifications.ixradex.BridaDexAlarmComponent;
import app.notifications.ixradex.BridaDexAlarmScheduler;
import app.notifications.ixradex.BridaDexBootInjector;
import app.notifications.ixradex.EndOfFirstBonusAlarmComponent;
import app.notifications.ixradex.EndOfFirstBonusBootComponent;
import app.notifications.ixradex.EndOfFirstBonusBootInjector;

import app.ixradex.reminders.RemindersAlarmComponent;
import app.ixradex.reminders.RemindersBootComponent;

import app.di.AppComponent2;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.internal.Preconditions;

import app.notification.NotificationDeps;
import app.notification.NotificationHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import uk.gov.ralvavo.ptcalc.presentation.common.analytics.ChooserBroadcastReceiver;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications.BridaDexAlarmReceiver;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications.BridaDexBootReceiver;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications.EndOfFirstBonusPeriodAlarmReceiver;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications.EndOfFirstBonusPeriodBootReceiver;
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentDeadlineAlarmReceiver;
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentRemindersBootReceiver;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.RemindersAlarmReceiver;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.RemindersBootReceiver;

// Shared base of the receivers: the kind selects which receiver's dependencies
// are injected, once, from the application component on the first broadcast.
public abstract class InjectingReceiver extends BroadcastReceiver {
    /**
     * Chooses the injector: 0 chooser, 1 and 2 BridaDex alarm and boot, 3 and 4 end-of-first-bonus
     * alarm and boot, 5 self-assessment deadline, 6 self-assessment reminders boot, 7 reminders
     * alarm. Any other value, negatives included, goes to reminders boot. The kind must match the
     * runtime subclass, or the cast of this throws ClassCastException.
     */
    public final int receiverKind;
    /**
     * Volatile, so the unsynchronized first check in each injector sees a true written inside
     * another thread's lock. It is set only after every field has been assigned.
     */
    public volatile boolean injected;
    /**
     * Per-instance monitor, so separate receiver objects lock independently.
     */
    public final Object injectionLock;

    public InjectingReceiver(int receiverKind) {
        this.receiverKind = receiverKind;
        injected = false;
        injectionLock = new Object();
    }

    /**
     * Sets the end-of-first-bonus alarm receiver's preference repository, alarm helper and
     * notification manager. The outer check skips locking once injection is done. The inner check
     * stops a thread that waited on the lock from injecting a second time.
     */
    private final void injectEndOfFirstBonusAlarm(Context context) {
        if (!injected) {
            synchronized (injectionLock) {
                if (!injected) {
                    // The component is taken from the context and cast; this only works if the
                    // application component implements this interface and is AppComponent2.
                    EndOfFirstBonusAlarmComponent component = (EndOfFirstBonusAlarmComponent)BroadcastReceiverComponentManager.generatedComponent(context);
                    // Both casts must succeed. An exception here leaves injected false, so the
                    // next call retries from the start.
                    AppComponent2 appComponent = (AppComponent2) component;
                    // Downcasting this is how the base class reaches the subclass fields, so the
                    // instance must be an EndOfFirstBonusPeriodAlarmReceiver.
                    EndOfFirstBonusPeriodAlarmReceiver receiver = (EndOfFirstBonusPeriodAlarmReceiver)this;
                    receiver.notificationPreferenceRepository = (NotificationSettings)appComponent.eventBusProvider.get();
                    appComponent.themeProvider.get();
                    receiver.alarmHelper = appComponent.browserViewModelProvider();
                    receiver.notificationManager = (AccountNotificationScheduler)appComponent.localeProvider.get();
                    injected = true;
                }
            }
        }
    }

    /**
     * Sets a single field, the scheduler taken from sharedPrefsProvider and cast to
     * EndOfFirstBonusBootComponent.
     */
    private final void injectEndOfFirstBonusBoot(Context context) {
        if (!injected) {
            synchronized (injectionLock) {
                if (!injected) {
                    EndOfFirstBonusBootInjector component = (EndOfFirstBonusBootInjector)BroadcastReceiverComponentManager.generatedComponent(context);
                    ((EndOfFirstBonusPeriodBootReceiver)this).endOfFirstBonusPeriodAlarmScheduler = (EndOfFirstBonusBootComponent)((AppComponent2) component).sharedPrefsProvider.get();
                    injected = true;
                }
            }
        }
    }

    /**
     * Sets the same three fields as the end-of-first-bonus alarm, from the same providers, but
     * does not call themeProvider.
     */
    private final void injectBridaDexAlarm(Context context) {
        if (!injected) {
            synchronized (injectionLock) {
                if (!injected) {
                    BridaDexAlarmComponent component = (BridaDexAlarmComponent)BroadcastReceiverComponentManager.generatedComponent(context);
                    AppComponent2 appComponent = (AppComponent2) component;
                    BridaDexAlarmReceiver receiver = (BridaDexAlarmReceiver)this;
                    receiver.notificationPreferenceRepository = (NotificationSettings)appComponent.eventBusProvider.get();
                    receiver.alarmHelper = appComponent.browserViewModelProvider();
                    receiver.notificationManager = (AccountNotificationScheduler)appComponent.localeProvider.get();
                    injected = true;
                }
            }
        }
    }

    /**
     * Sets the BridaDex boot receiver's alarm scheduler from resultProvider.
     */
    private final void injectBridaDexBoot(Context context) {
        if (!injected) {
            synchronized (injectionLock) {
                if (!injected) {
                    BridaDexBootInjector component = (BridaDexBootInjector)BroadcastReceiverComponentManager.generatedComponent(context);
                    ((BridaDexBootReceiver)this).bridaDexAlarmScheduler = (BridaDexAlarmScheduler)((AppComponent2) component).resultProvider.get();
                    injected = true;
                }
            }
        }
    }

    /**
     * Gives the chooser receiver the HolderRef obtained from listProvider as its
     * sharedDataEventManager.
     */
    private final void injectChooser(Context context) {
        if (!injected) {
            synchronized (injectionLock) {
                if (!injected) {
                    ChooserReceiverInjector component = (ChooserReceiverInjector)BroadcastReceiverComponentManager.generatedComponent(context);
                    ((ChooserBroadcastReceiver)this).sharedDataEventManager = (HolderRef)((AppComponent2) component).listProvider.get();
                    injected = true;
                }
            }
        }
    }

    /**
     * Hands field assignment to the component's injectRemindersAlarmReceiver instead of setting
     * fields here. injected is marked only after that call returns.
     */
    private final void injectRemindersAlarm(Context context) {
        if (!injected) {
            synchronized (injectionLock) {
                if (!injected) {
                    RemindersAlarmComponent component = (RemindersAlarmComponent)BroadcastReceiverComponentManager.generatedComponent(context);
                    RemindersAlarmReceiver receiver = (RemindersAlarmReceiver)this;
                    ((AppComponent2) component).injectRemindersAlarmReceiver(receiver);
                    injected = true;
                }
            }
        }
    }

    /**
     * Uses the same delegation as the reminders alarm, through injectRemindersBootReceiver.
     */
    private final void injectRemindersBoot(Context context) {
        if (!injected) {
            synchronized (injectionLock) {
                if (!injected) {
                    RemindersBootComponent component = (RemindersBootComponent)BroadcastReceiverComponentManager.generatedComponent(context);
                    RemindersBootReceiver receiver = (RemindersBootReceiver)this;
                    ((AppComponent2) component).injectRemindersBootReceiver(receiver);
                    injected = true;
                }
            }
        }
    }

    /**
     * Unlike the other injectors, this builds a new ContextualNotifier for each receiver from the
     * module's application context and notification dependencies, instead of taking one from a
     * provider.
     */
    private final void injectSelfAssessmentDeadline(Context context) {
        if (!injected) {
            synchronized (injectionLock) {
                if (!injected) {
                    SelfAssessmentDeadlineComponent component = (SelfAssessmentDeadlineComponent)BroadcastReceiverComponentManager.generatedComponent(context);
                    AppComponent2 appComponent = (AppComponent2) component;
                    SelfAssessmentDeadlineAlarmReceiver receiver = (SelfAssessmentDeadlineAlarmReceiver)this;
                    receiver.saDeadlinePreferenceRepository = (SelfAssessmentReminderSettings)appComponent.pushSettingsRepositoryProvider.get();
                    receiver.alarmHelper = appComponent.browserViewModelProvider();
                    Context applicationContext = appComponent.applicationModule.context;
                    // Throws NullPointerException if the module holds no context. By then the
                    // deadline repository and alarm helper are already assigned, but injected
                    // stays false.
                    Preconditions.checkNotNullFromProvides(applicationContext);
                    NotificationDeps notificationDeps = appComponent.createStatusRepository();
                    receiver.notificationManager = new ContextualNotifier(applicationContext, notificationDeps);
                    injected = true;
                }
            }
        }
    }

    /**
     * Gets the same deadline repository and alarm helper as the deadline alarm. The notification
     * manager here comes from reminderProvider as a NotificationHelper.
     */
    private final void injectSelfAssessmentRemindersBoot(Context context) {
        if (!injected) {
            synchronized (injectionLock) {
                if (!injected) {
                    NotificationMarker component = (NotificationMarker)BroadcastReceiverComponentManager.generatedComponent(context);
                    AppComponent2 appComponent = (AppComponent2) component;
                    SelfAssessmentRemindersBootReceiver receiver = (SelfAssessmentRemindersBootReceiver)this;
                    receiver.saDeadlinePreferenceRepository = (SelfAssessmentReminderSettings)appComponent.pushSettingsRepositoryProvider.get();
                    receiver.alarmHelper = appComponent.browserViewModelProvider();
                    receiver.notificationManager = (NotificationHelper)appComponent.reminderProvider.get();
                    injected = true;
                }
            }
        }
    }

    /**
     * Entry point for injecting without a broadcast. Its dispatch matches onReceive, so calling
     * both still injects only once.
     */
    public final void inject(Context context) {
        switch (this.receiverKind) {
            case 0:
                this.injectChooser(context);
                return;
            case 1:
                this.injectBridaDexAlarm(context);
                return;
            case 2:
                this.injectBridaDexBoot(context);
                return;
            case 3:
                this.injectEndOfFirstBonusAlarm(context);
                return;
            case 4:
                this.injectEndOfFirstBonusBoot(context);
                return;
            case 5:
                this.injectSelfAssessmentDeadline(context);
                return;
            case 6:
                this.injectSelfAssessmentRemindersBoot(context);
                return;
            case 7:
                this.injectRemindersAlarm(context);
                return;
            // A default branch rather than case 8, so no kind value skips injection.
            default:
                this.injectRemindersBoot(context);
        }
    }

    /**
     * Injects on each broadcast. After the first success the flag check returns at once, and the
     * intent is not read.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        switch (this.receiverKind) {
            case 0:
                this.injectChooser(context);
                return;
            case 1:
                this.injectBridaDexAlarm(context);
                return;
            case 2:
                this.injectBridaDexBoot(context);
                return;
            case 3:
                this.injectEndOfFirstBonusAlarm(context);
                return;
            case 4:
                this.injectEndOfFirstBonusBoot(context);
                return;
            case 5:
                this.injectSelfAssessmentDeadline(context);
                return;
            case 6:
                this.injectSelfAssessmentRemindersBoot(context);
                return;
            case 7:
                this.injectRemindersAlarm(context);
                return;
            default:
                this.injectRemindersBoot(context);
        }
    }
}
