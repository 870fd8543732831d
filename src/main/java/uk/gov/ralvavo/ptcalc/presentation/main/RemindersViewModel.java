/*
 * Holds the reminder dependencies and four LiveData pairs for the reminders, save, cancel and
 * schedule states, where each Live field is the same object as its writable twin. Its only work
 * starts in the constructor: RemindersCollectorKt.awaitReminders runs in viewModelScope and is
 * cancelled when the view model is cleared.
 */
package uk.gov.ralvavo.ptcalc.presentation.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchRepository;

import app.obdanix.ReminderRepositories;

import uk.gov.ralvavo.ptcalc.domain.hts.HtsRemindersService;

import cyvavia.IxraDexAlertTracker;

import eligibility.AnalyticsBundle;
import eligibility.EligibilityDependencies;

import localisation.LocalisationPreferences;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class RemindersViewModel extends ViewModel {
    public final MainLaunchRepository mainLaunchRepository;
    public final ReminderRepositories reminderSettingsRepository;
    public final HtsRemindersService htsRepository;
    public final IxraDexAlertTracker notificationRepository;
    public final EligibilityDependencies reminderScheduler;
    public final AnalyticsBundle reminderAlarm;
    public final LocalisationPreferences reminderLocalisationRepository;
    public final MutableLiveData remindersState;
    public final MutableLiveData remindersStateLive;
    public final MutableLiveData saveState;
    public final MutableLiveData saveStateLive;
    public final MutableLiveData cancelState;
    public final MutableLiveData cancelStateLive;
    public final MutableLiveData scheduleState;
    public final MutableLiveData scheduleStateLive;

    public RemindersViewModel(MainLaunchRepository mainLaunchRepository, ReminderRepositories reminderSettingsRepository, HtsRemindersService htsRepository, IxraDexAlertTracker notificationRepository, EligibilityDependencies reminderScheduler, AnalyticsBundle reminderAlarm, LocalisationPreferences localisationRepository) {
        // Only these two parameters are checked; a null for either fails at once with an exception
        // naming it.
        Intrinsics.checkNotNullParameter(mainLaunchRepository, "mainLaunchRepository");
        Intrinsics.checkNotNullParameter(localisationRepository, "localisationRepository");
        this.mainLaunchRepository = mainLaunchRepository;
        this.reminderSettingsRepository = reminderSettingsRepository;
        this.htsRepository = htsRepository;
        this.notificationRepository = notificationRepository;
        this.reminderScheduler = reminderScheduler;
        this.reminderAlarm = reminderAlarm;
        this.reminderLocalisationRepository = localisationRepository;
        this.remindersState = new MutableLiveData();
        this.remindersStateLive = this.remindersState;
        this.saveState = new MutableLiveData();
        this.saveStateLive = this.saveState;
        this.cancelState = new MutableLiveData();
        this.cancelStateLive = this.cancelState;
        this.scheduleState = new MutableLiveData();
        this.scheduleStateLive = this.scheduleState;
        // Launched last, after every field is set, because viewModelScope's main-immediate
        // dispatcher may run the coroutine's first steps before the constructor returns.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RemindersCollectorKt.awaitReminders(this, continuation));
    }
}
