package uk.gov.ralvavo.ptcalc.presentation.main;

import androidx.lifecycle.G_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModel;

import mainlaunch.MainLaunchRepository;

import app.obdanix.ReminderRepositories;

import uk.gov.ralvavo.ptcalc.domain.hts.HtsRemindersService;

import cyvavia.IxraDexAlertTracker;

import eligibility.AnalyticsBundle;
import eligibility.EligibilityDependencies;

import localisation.LocalisationPreferences;

import I4.b_2;
import Y6.d_2;

/**
 * Holds the reminder, save, cancel and schedule states for the reminders screen. Each state is
 * exposed under both of its names as the same object.
 */
public final class RemindersViewModel extends ViewModel {
    public final MainLaunchRepository mainLaunchRepository;
    public final ReminderRepositories reminderSettingsRepository;
    public final HtsRemindersService htsRepository;
    public final IxraDexAlertTracker notificationRepository;
    public final EligibilityDependencies reminderScheduler;
    public final AnalyticsBundle reminderAlarm;
    public final LocalisationPreferences reminderLocalisationRepository;
    public final G_2 remindersState;
    public final G_2 remindersStateLive;
    public final G_2 saveState;
    public final G_2 saveStateLive;
    public final G_2 cancelState;
    public final G_2 cancelStateLive;
    public final G_2 scheduleState;
    public final G_2 scheduleStateLive;

    public RemindersViewModel(MainLaunchRepository mainLaunchRepository, ReminderRepositories reminderSettingsRepository, HtsRemindersService htsRepository, IxraDexAlertTracker notificationRepository, EligibilityDependencies reminderScheduler, AnalyticsBundle reminderAlarm, LocalisationPreferences localisationRepository) {
        // Only these two dependencies are checked for null here.
        d_2.v(mainLaunchRepository, "mainLaunchRepository");
        d_2.v(localisationRepository, "localisationRepository");
        this.mainLaunchRepository = mainLaunchRepository;
        this.reminderSettingsRepository = reminderSettingsRepository;
        this.htsRepository = htsRepository;
        this.notificationRepository = notificationRepository;
        this.reminderScheduler = reminderScheduler;
        this.reminderAlarm = reminderAlarm;
        this.reminderLocalisationRepository = localisationRepository;
        this.remindersState = new G_2();
        this.remindersStateLive = this.remindersState;
        this.saveState = new G_2();
        this.saveStateLive = this.saveState;
        this.cancelState = new G_2();
        this.cancelStateLive = this.cancelState;
        this.scheduleState = new G_2();
        this.scheduleStateLive = this.scheduleState;
        // Starts loading as soon as the view model is created, in its own scope, so the work is
        // cancelled when it is cleared.
        b_2.r0(K_2.h(this), null, null, new RemindersViewModel$1(this, null), 3);
    }
}
