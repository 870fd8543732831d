/*
 * Backs the savings-account home screen: it reads the current account from an injected repository,
 * then decides what the screen should show and schedules the account's reminders. It also logs
 * analytics and remembers per-device flags in SharedPreferences. Each result goes out as a OneShot
 * value on a MutableLiveData channel that the screen observes. Entry points are the two static
 * access$ methods and the public navigate, share, selectAdvert and showAdvert calls. Nearly every
 * call reads the account again from the repository, so a null account means no account data is
 * available. Navigation of every kind shares the single moreInfoEvents channel.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account.model.BonusTerm;
import app.account.model.IxraDexAccount;
import app.account.model.MoneyAmount;
import app.analytics8.AnalyticsContext;
import app.analytics.GtmScreenTracker;
import analytics.AnalyticsTracker;
import app.support.FragmentViewBindingProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.data.ScreenStateViewModel;
import app.bridadex.BridaDexAnalytics;
import app.bridadex.BridaDexStore;
import app.events2.OneShot;
import app.ixradex.reminders.ReminderScheduler;
import app.ixradex.reminders.ReminderTrackers;
import app.notification.NotificationHelper;
import app.notifications.ixradex.BridaDexAlarmScheduler;
import app.notifications.ixradex.EndOfFirstBonusBootComponent;
import app.receiver.HolderRef;
import app.receiver.ServiceHolder;
import repository.AccountRepository;
import uk.gov.ralvavo.ptcalc.app.data.hts.ShowHtsMonthlyProgressArcAnimationRepository;
import uk.gov.ralvavo.ptcalc.app.data.hts.HtsRemindersRepository;
import repository.HtsMilestonesRepository;
import app.savings.MoreInfoDestination;
import uk.gov.ralvavo.ptcalc.app.data.GoalHitThisMonthRepository;
import app.storage.NotificationSettings;
import app.storage.IxraDexReminderSettings;
import app.storage.JourneyIdRepository;
import app.text.TextResource;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPathRepository;

import advert2.AuditClients;
import advert2.HtsAccountAdvertOrdinalMap;
import advert2.HtsAdvertManager;
import advert2.HtsAdvertPreferences;

import java.math.BigDecimal;
import java.util.AbstractCollection;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;

import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.FetchIxraDexAccountCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones.IxraDexGetMilestonesCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones.IxraDexSeenMilestoneCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.advert.HtsAccountAdvert;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.HtsRemindersSettingsDialog;

/**
 * Holds only injected collaborators and LiveData channels; the account itself is never cached here
 * but fetched through getAccount on each use, so all decisions reflect whatever the repository
 * currently holds.
 */
public final class IxraDexAccountViewModel extends ViewModel {
        public final NotificationSettings notificationSettings;
    public final IxraDexAccountStateFactory eligibilityChecker;
    public final AnalyticsContext analyticsReporter;
    public final FetchIxraDexAccountCommand accountTracker;
    public final IxraDexGetMilestonesCommand milestonesState;
    public final IxraDexSeenMilestoneCommand milestonesRepository;
    public final ReminderScheduler notificationsHelper;
    public final ReminderTrackers analyticsWrapper;
    public final UserPanelAuditPathRepository errorReporter;
    public final ErrorScreenAnalytics errorState;
    public final BridaDexAlarmScheduler reminderScheduler;
    public final IxraDexReminderSettings reminderSettings;
    public final RateAppService ratingsState;
    public final AccountRepository accountHolder;
    public final ShowHtsMonthlyProgressArcAnimationRepository eventBus;
    public final GoalHitThisMonthRepository monthlyGoalPrefs;
    public final HtsMilestonesRepository sessionTracker;
    public final SsoSessionCommand sessionState;
    public final HolderRef shareHandler;
    public final EndOfFirstBonusBootComponent ratingPrompt;
    public final ScreenStateViewModel accountRepository;
    public final HtsRemindersRepository notificationReminders;
    public final BridaDexStore advertPreferences;
    public final BridaDexAnalytics advertCounter;
    public final HtsAdvertPreferences advertStore;
    public final HtsAdvertManager advertSelector;
    public final AuditClients advertTracker;
    public final NotificationHelper permissionChecker;
    public final JourneyIdRepository customerDetails;
    /**
     * Each channel below is paired with a View field that the constructor points at the very same
     * instance, so the screen observes exactly the object this class writes to.
     */
    public final MutableLiveData destinationEvents;
    public final MutableLiveData destinationEventsView;
    public final MutableLiveData advertEvents;
    public final MutableLiveData advertEventsView;
    public final MutableLiveData moreInfoEvents;
    public final MutableLiveData moreInfoEventsView;
    public final MutableLiveData shareEvents;
    public final MutableLiveData shareEventsView;
    public final MutableLiveData goalEvents;
    public final MutableLiveData goalEventsView;
    public final MutableLiveData dialogEvents;
    public final MutableLiveData dialogEventsView;
    public final MutableLiveData shareActionEvents;
    public final MutableLiveData shareActionEventsView;
    public final MutableLiveData accountStateEvents;
    public final MutableLiveData accountStateEventsView;
    public final MutableLiveData advertSelection;
    public final MutableLiveData advertSelectionView;
    public final MutableLiveData permissionEvents;
    public final MutableLiveData permissionEventsView;
    public final MutableLiveData reviewEvents;
    public final MutableLiveData reviewEventsView;
    /** The pay-in page's address in the user's web session (the account's pay-in link), once: the screen opens it. */
    public final MutableLiveData payInEvents = new MutableLiveData();
    /** The signed-in user's savings links (the startup's), taken when the account is fetched; the pay-in reads them. */
    public app.account.model.IxraDex ixraDex;

    /**
     * Stores each dependency unchanged and creates the LiveData channels; no work or I/O runs at
     * construction, so observers attached later miss nothing because nothing has been emitted yet.
     */
    public IxraDexAccountViewModel(ScreenStateViewModel accountRepository0, NotificationSettings notificationSettings0, EndOfFirstBonusBootComponent ratingPrompt0, BridaDexAlarmScheduler reminderScheduler0, AccountRepository accountHolder0, FetchIxraDexAccountCommand accountTracker0, AnalyticsContext analyticsReporter0, IxraDexAccountStateFactory eligibilityChecker0, ShowHtsMonthlyProgressArcAnimationRepository eventBus0, GoalHitThisMonthRepository monthlyGoalPrefs0, IxraDexGetMilestonesCommand milestonesState0, IxraDexSeenMilestoneCommand milestonesRepository0, HtsMilestonesRepository sessionTracker0, SsoSessionCommand sessionState0, HolderRef shareHandler0, RateAppService ratingsState0, UserPanelAuditPathRepository errorReporter0, ErrorScreenAnalytics errorState0, JourneyIdRepository customerDetails0, HtsRemindersRepository notificationReminders0, BridaDexStore advertPreferences0, BridaDexAnalytics advertCounter0, HtsAdvertPreferences advertStore0, HtsAdvertManager advertSelector0, AuditClients advertTracker0, IxraDexReminderSettings reminderSettings0, NotificationHelper permissionChecker0, ReminderTrackers analyticsWrapper0, ReminderScheduler notificationsHelper0) {
        super();
        this.accountRepository = accountRepository0;
        this.notificationSettings = notificationSettings0;
        this.ratingPrompt = ratingPrompt0;
        this.reminderScheduler = reminderScheduler0;
        this.accountHolder = accountHolder0;
        this.accountTracker = accountTracker0;
        this.analyticsReporter = analyticsReporter0;
        this.eligibilityChecker = eligibilityChecker0;
        this.eventBus = eventBus0;
        this.monthlyGoalPrefs = monthlyGoalPrefs0;
        this.milestonesState = milestonesState0;
        this.milestonesRepository = milestonesRepository0;
        this.sessionTracker = sessionTracker0;
        this.sessionState = sessionState0;
        this.shareHandler = shareHandler0;
        this.ratingsState = ratingsState0;
        this.errorReporter = errorReporter0;
        this.errorState = errorState0;
        this.customerDetails = customerDetails0;
        this.notificationReminders = notificationReminders0;
        this.advertPreferences = advertPreferences0;
        this.advertCounter = advertCounter0;
        this.advertStore = advertStore0;
        this.advertSelector = advertSelector0;
        this.advertTracker = advertTracker0;
        this.reminderSettings = reminderSettings0;
        this.permissionChecker = permissionChecker0;
        this.analyticsWrapper = analyticsWrapper0;
        this.notificationsHelper = notificationsHelper0;
        this.destinationEvents = new MutableLiveData();
        // Aliases rather than copies; setting a value on destinationEvents is what observers of
        // destinationEventsView receive, and the same holds for every pair below.
        this.destinationEventsView = this.destinationEvents;
        this.advertEvents = new MutableLiveData();
        this.advertEventsView = this.advertEvents;
        this.moreInfoEvents = new MutableLiveData();
        this.moreInfoEventsView = this.moreInfoEvents;
        this.shareEvents = new MutableLiveData();
        this.shareEventsView = this.shareEvents;
        this.goalEvents = new MutableLiveData();
        this.goalEventsView = this.goalEvents;
        this.dialogEvents = new MutableLiveData();
        this.dialogEventsView = this.dialogEvents;
        this.shareActionEvents = new MutableLiveData();
        this.shareActionEventsView = this.shareActionEvents;
        this.accountStateEvents = new MutableLiveData();
        this.accountStateEventsView = this.accountStateEvents;
        this.advertSelection = new MutableLiveData();
        this.advertSelectionView = this.advertSelection;
        this.permissionEvents = new MutableLiveData();
        this.permissionEventsView = this.permissionEvents;
        this.reviewEvents = new MutableLiveData();
        this.reviewEventsView = this.reviewEvents;
    }

    /**
     * Runs the account-screen entry sequence in a fixed order: launch the account coroutine,
     * choose between the end-of-account interrupt and the milestones fetch, then schedule
     * reminders, default reminder settings, log the screen and check the monthly goal. A null
     * account skips all of it and routes to eligibility instead.
     */
    public static final void access$showIxraDexAccount(IxraDexAccountViewModel ixraDexAccountViewModel) {
        IxraDexAccount account = ixraDexAccountViewModel.getAccount();
        MutableLiveData eventChannel = ixraDexAccountViewModel.moreInfoEvents;
        Object unit = null;
        if (account != null) {
            // Fire-and-forget in the view model scope, so it is cancelled when the view model is
            // cleared and does not block the synchronous steps below.
            BuildersKt.launch(ViewModelKt.getViewModelScope(ixraDexAccountViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IxraDexAccountViewModel$showIxraDexAccount$1(ixraDexAccountViewModel, null));
            BridaDexStore advertPreferences0 = ixraDexAccountViewModel.advertPreferences;
            advertPreferences0.getClass();
            interrupt: {
                // Once the already-shown flag is set, the interrupt is never offered again and
                // control falls straight to the milestones fetch; this method reads that flag but
                // never writes it.
                if (!advertPreferences0.preferences.getBoolean("htsBridaDexAlreadyShownInterrupt", false)) {
                    // Only the last bonus term matters; an empty term list or a term without an
                    // end date also falls through to milestones.
                    BonusTerm lastBonusTerm = (BonusTerm) CollectionsKt.lastOrNull(account.bonusTerms);
                    Date end;
                    if (lastBonusTerm != null) {
                        end = lastBonusTerm.endDate;
                    } else {
                        end = null;
                    }
                    if (end != null) {
                        Calendar now = Calendar.getInstance();
                        advertPreferences0.dataStore.getClass();
                        now.setTime(new Date());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(end);
                        // Both calendars are built from plain Date values, so the day count
                        // depends only on the term end date and the current clock.
                        int numberOfDays = AnalyticsTracker.daysBetween(calendar, now);
                        // The final bonus term ends within the next 55 days: show the interrupt instead of milestones.
                        if (numberOfDays >= 0 && numberOfDays < 55 && !account.isAccountClosed) {
                            ixraDexAccountViewModel.advertCounter.logAlertShown();
                            eventChannel.setValue(new OneShot(IxraDexAccountViewModel$Destination.END_OF_ACCOUNT_INTERRUPT));
                            break interrupt;
                        }
                    }
                }
                // Reached whenever the interrupt was not emitted; the break above skips this
                // launch, so milestones and the interrupt are never both triggered on one visit.
                BuildersKt.launch(ViewModelKt.getViewModelScope(ixraDexAccountViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IxraDexAccountViewModel$getMilestones$1(ixraDexAccountViewModel, null));
            }
            // From here on every step runs for any non-null account, whichever branch the
            // interrupt block took.
            ixraDexAccountViewModel.notificationReminders.recordAccountViewDate();
            ixraDexAccountViewModel.ratingPrompt.scheduleFirstBonusPeriodReminder();
            ixraDexAccountViewModel.reminderScheduler.scheduleReminders();
            // Rewritten on every visit, so notifications follow the account state: a closed
            // account turns the stored flag off and a reopened one turns it back on.
            ixraDexAccountViewModel.notificationSettings.preferences.edit().putBoolean("ixraDexNotificationsEnabled", !account.isAccountClosed).apply();
            IxraDexReminderSettings reminderSettings0 = ixraDexAccountViewModel.reminderSettings;
            // The defaulted marker makes this a one-time step per install; later visits leave any
            // reminder choices the user made untouched.
            if (!reminderSettings0.preferences.getBoolean("ixraDexRemindersDefaultedToTrue", false)) {
                reminderSettings0.setStartOfMonthEnabled(true);
                reminderSettings0.setEndOfMonthEnabled(true);
                reminderSettings0.preferences.edit().putBoolean("ixraDexRemindersDefaultedToTrue", true).apply();
                // The permission prompt is tied to that first defaulting, so a user who has
                // notifications disabled is asked at most once through this path.
                if (!ixraDexAccountViewModel.permissionChecker.areNotificationsEnabled()) {
                    ixraDexAccountViewModel.analyticsWrapper.analyticsClient.logAction("hts", "show permissions dialog", "savings reminder");
                    ixraDexAccountViewModel.permissionEvents.setValue(new OneShot(HtsRemindersSettingsDialog.ENABLE_NOTIFICATIONS));
                }
            }
            ixraDexAccountViewModel.notificationsHelper.scheduleReminders();
            // Reads the account again from the repository instead of reusing the earlier local, so
            // the screen choice reflects the repository's current value.
            IxraDexAccount currentAccount = ixraDexAccountViewModel.getAccount();
            AnalyticsContext analyticsContext0 = ixraDexAccountViewModel.analyticsReporter;
            // Closed and open accounts log different screen names and audit events; a null account
            // at this point is logged as the open home screen.
            if (currentAccount != null && currentAccount.isAccountClosed) {
                ((GtmScreenTracker) analyticsContext0.analyticsClient).logScreen("hts account closed");
                analyticsContext0.auditClient.logEventWithDetails(MapsKt.emptyMap(), "HelpToSave", "AccountClosedShown");
            } else {
                ((GtmScreenTracker) analyticsContext0.analyticsClient).logScreen("hts account home");
                analyticsContext0.auditClient.logEventWithDetails(MapsKt.emptyMap(), "HelpToSave", "AccountShown");
            }
            IxraDexAccount account0 = ixraDexAccountViewModel.getAccount();
            if (account0 != null) {
                MoneyAmount goal = account0.savingsGoalAmount;
                if (goal != null) {
                    BigDecimal goalAmount = goal.amount;
                    // A zero goal counts as no goal. Intrinsics.areEqual compares as objects, so a
                    // BigDecimal with a different scale, such as 0.00, does not equal ZERO.
                    if (!Intrinsics.areEqual(goalAmount, BigDecimal.ZERO)) {
                        IxraDexAccount account0_1 = ixraDexAccountViewModel.getAccount();
                        Intrinsics.checkNotNull(account0_1);
                        Date date0 = account0_1.thisMonthEndDate;
                        IxraDexAccount account0_2 = ixraDexAccountViewModel.getAccount();
                        Intrinsics.checkNotNull(account0_2);
                        MoneyAmount paidInThisMonth = account0_2.paidInThisMonth;
                        // The goal counts as hit when this month's payments reach or exceed the
                        // goal, compared to the penny.
                        if (paidInThisMonth != null && paidInThisMonth.toPence() >= goal.toPence() && date0 != null) {
                            // The month end time in milliseconds identifies the month; storing it
                            // is how a goal hit is reported only once per month.
                            long thisMonth = date0.getTime();
                            GoalHitThisMonthRepository monthlyGoalPrefs0 = ixraDexAccountViewModel.monthlyGoalPrefs;
                            String target = monthlyGoalPrefs0.preferences.getString(monthlyGoalPrefs0.key, null);
                            Long lastReached = target == null ? null : monthlyGoalPrefs0.deserialize(target);
                            // A missing stored value becomes -1 and so differs from a real month
                            // end. Example: stored value from last month's end date, this month's
                            // end date differs, so it writes the new time and logs; a second visit
                            // this month finds them equal and logs nothing.
                            if ((lastReached == null ? -1L : lastReached.longValue()) != thisMonth) {
                                monthlyGoalPrefs0.write(date0.getTime());
                                // The goal is formatted as money and sent as the single value
                                // detail on the audit event, alongside the plain analytics action.
                                Pair[] pairs = new Pair[1];
                                String goalString = FragmentViewBindingProperty.formatMoney(goal);
                                analyticsContext0.getClass();
                                analyticsContext0.analyticsClient.logAction("hts", "monthly goal", "hit");
                                pairs[0] = new Pair<>("value", goalString);
                                LinkedHashMap mapOf = MapsKt.linkedMapOf(pairs);
                                analyticsContext0.auditClient.logEventWithDetails(mapOf, "HelpToSave", "MonthlyGoalHit");
                            }
                        }
                    }
                }
            }
            // Marks success; the only way unit stays null is a null account at the start.
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            // postValue is used here while the other paths use setValue; postValue may be called
            // from any thread and delivers later on the main thread.
            eventChannel.postValue(new OneShot(IxraDexAccountViewModel$Destination.ELIGIBILITY));
        }
    }

    /**
     * Offers the rating prompt only for an open account with no blocks; a null block set counts as
     * empty. Closed, blocked or missing accounts do nothing.
     */
    public static final void access$rateAppIfNeeded(IxraDexAccountViewModel ixraDexAccountViewModel) {
        IxraDexAccount account0 = ixraDexAccountViewModel.getAccount();
        if (account0 != null && !account0.isAccountClosed) {
            IxraDexAccount account0_1 = ixraDexAccountViewModel.getAccount();
            if (account0_1 != null) {
                java.util.AbstractSet accountBlocks = account0_1.accountBlocks;
                if (accountBlocks == null || accountBlocks.isEmpty()) {
                    // The actual decision and prompt run inside the launched coroutine, so this
                    // method returns at once.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(ixraDexAccountViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IxraDexAccountViewModel$showRateAppIfNeeded$1(ixraDexAccountViewModel, null));
                }
            }
        }
    }

    /**
     * Drops the share item from the injected holder; that item is built with a reference to this
     * view model, so leaving it set would keep the cleared view model reachable.
     */
    @Override
    public final void onCleared() {
        this.shareHandler.holder = null;
    }

    /**
     * Delegates to the repository on every call and may return null; callers check for null each
     * time.
     */
    public final IxraDexAccount getAccount() {
        return this.accountHolder.getAccount();
    }

    /**
     * Reacts to a tapped advert by its enum position: it logs an analytics action and an audit
     * event naming the advert type, then navigates. An advert whose position is not 0 to 4 does
     * nothing beyond the refresh below.
     */
    public final void selectAdvert(HtsAccountAdvert advert) {
        Intrinsics.checkNotNullParameter(advert, "advert");
        // Runs before the switch, so the advert selection it emits is computed from the
        // preferences as they stand before this tap changes them.
        this.showAdvert();
        MutableLiveData navigation = this.moreInfoEvents;
        AuditClients tracker = this.advertTracker;
        switch(advert.ordinal()) {
            case 0: {
                // Swaps the full end-of-account advert for the mini one: with the full flag false
                // and the mini flag true, later showAdvert calls on an open account pick the mini
                // advert.
                SharedPreferences preferences = this.advertPreferences.preferences;
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("htsBridaDexShowAdvert", false);
                editor.apply();
                SharedPreferences.Editor editor2 = preferences.edit();
                editor2.putBoolean("htsBridaDexShowMiniAdvert", true);
                editor2.apply();
                tracker.analyticsClient.logAction("hts", "alert positive action selected", "account end advert");
                LinkedHashMap advertParams = MapsKt.linkedMapOf(new Pair<>("eventName", "alertPositiveActionSelected"),
                        new Pair<>("alertType", "accountEndAdvert"));
                tracker.auditClient.logEventWithDetails(advertParams, "HelpToSave", null);
                navigation.setValue(new OneShot(IxraDexAccountViewModel$Destination.END_OF_ACCOUNT_MORE_ACTIONS));
                return;
            }
            // The mini advert leads to the same more-actions destination as the full one but
            // leaves both advert flags as they are, so it keeps showing.
            case 1: {
                tracker.analyticsClient.logAction("hts", "alert positive action selected", "account end mini-advert");
                LinkedHashMap advertParams = MapsKt.linkedMapOf(new Pair<>("eventName", "alertPositiveActionSelected"),
                        new Pair<>("alertType", "accountEndMiniAdvert"));
                tracker.auditClient.logEventWithDetails(advertParams, "HelpToSave", null);
                navigation.setValue(new OneShot(IxraDexAccountViewModel$Destination.END_OF_ACCOUNT_MORE_ACTIONS));
                return;
            }
            // The first-payment, bonus and standing-order adverts only log and navigate; they
            // change no stored flags here.
            case 2: {
                tracker.analyticsClient.logAction("hts", "alert positive action selected", "make your first payment advert");
                LinkedHashMap advertParams = MapsKt.linkedMapOf(new Pair<>("eventName", "alertPositiveActionSelected"),
                        new Pair<>("alertType", "makeYourFirstPaymentAdvert"));
                tracker.auditClient.logEventWithDetails(advertParams, "HelpToSave", null);
                navigation.setValue(new OneShot(IxraDexAccountViewModel$Destination.PAYMENT_METHODS));
                return;
            }
            case 3: {
                tracker.analyticsClient.logAction("hts", "alert positive action selected", "maximise your bonus advert");
                LinkedHashMap advertParams = MapsKt.linkedMapOf(new Pair<>("eventName", "alertPositiveActionSelected"),
                        new Pair<>("alertType", "maximiseYourBonusAdvert"));
                tracker.auditClient.logEventWithDetails(advertParams, "HelpToSave", null);
                navigation.setValue(new OneShot(IxraDexAccountViewModel$Destination.MAXIMISE_BONUS));
                return;
            }
            case 4: {
                tracker.analyticsClient.logAction("hts", "alert positive action selected", "standing order advert");
                LinkedHashMap advertParams = MapsKt.linkedMapOf(new Pair<>("eventName", "alertPositiveActionSelected"),
                        new Pair<>("alertType", "standingOrderAdvert"));
                tracker.auditClient.logEventWithDetails(advertParams, "HelpToSave", null);
                navigation.setValue(new OneShot(IxraDexAccountViewModel$Destination.PAYMENT_DETAILS));
                return;
            }
        }
    }

    /**
     * Sends the destination carried by the more-info item on the shared navigation channel, the
     * same one used for adverts and account routing.
     */
    public final void navigateToMoreInfo(MoreInfoDestination moreInfoDestination) {
        Intrinsics.checkNotNullParameter(moreInfoDestination, "moreInfoDestination");
        this.moreInfoEvents.setValue(new OneShot(moreInfoDestination.destination));
    }

    /**
     * Direct navigation on the same channel, so the screen handles all navigation through a single
     * observer.
     */
    public final void navigateTo(IxraDexAccountViewModel$Destination destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.moreInfoEvents.setValue(new OneShot(destination));
    }

    /**
     * The share item must be in the holder before the event is emitted, because the screen reacts
     * to the event by using whatever the holder then contains.
     */
    public final void share(IxraDexAccountViewModel$ShareTrigger trigger) {
        IxraDexAccountViewModel$onShareClicked$1 shareItem = new IxraDexAccountViewModel$onShareClicked$1(trigger, this);
        HolderRef shareHandler0 = this.shareHandler;
        shareHandler0.getClass();
        shareHandler0.holder = new ServiceHolder(shareItem);
        // Unit carries no data; the event only signals that a share is ready in the holder.
        this.shareActionEvents.setValue(new OneShot(Unit.INSTANCE));
    }

    /**
     * Chooses at most one advert by precedence: full end-of-account advert, then the mini advert,
     * then the rotating adverts during the account's first six months. It emits the choice, which
     * may be null, on advertSelection. A null account emits nothing.
     */
    public final void showAdvert() {
        IxraDexAccount account0 = this.getAccount();
        if (account0 != null) {
            HtsAdvertManager advertSelector0 = this.advertSelector;
            advertSelector0.getClass();
            BridaDexStore clock = advertSelector0.clock;
            clock.getClass();
            // A closed account never gets the full or mini advert; it falls through to the
            // rotation branch.
            boolean show = !account0.isAccountClosed;
            HtsAccountAdvert advert = null;
            SharedPreferences preferences = clock.preferences;
            // If the full flag is set but the last term has no end date, no advert is chosen, and
            // neither the mini nor the rotation branch is tried.
            if (show && preferences.getBoolean("htsBridaDexShowAdvert", false)) {
                BonusTerm lastBonusTerm = (BonusTerm) CollectionsKt.lastOrNull(account0.bonusTerms);
                if (lastBonusTerm != null) {
                    Date end = lastBonusTerm.endDate;
                    if (end != null) {
                        advert = HtsAccountAdvert.END_OF_ACCOUNT;
                        // The message text is set on the enum constant itself, which is a single
                        // shared instance, so this end date stays attached to END_OF_ACCOUNT for
                        // every later reader.
                        advert.viewModel = new TextResource(R.string.end_of_account_advert_info_message_title, end, null);
                    }
                }
            } else if (!account0.isAccountClosed && preferences.getBoolean("htsBridaDexShowMiniAdvert", false)) {
                advert = HtsAccountAdvert.END_OF_ACCOUNT_MINI_ADVERT;
            } else {
                // Rotation needs an opening date; without one the advert stays null.
                Date openedDate = account0.accountOpened;
                if (openedDate != null) {
                    Calendar now = Calendar.getInstance();
                    advertSelector0.timeSource.getClass();
                    now.setTime(new Date());
                    Calendar afterHalfYear = Calendar.getInstance();
                    afterHalfYear.setTime(openedDate);
                    // Calendar field 2 is MONTH, zero-based, and field 1 is YEAR. Example: opened
                    // in August (month 7) gives year plus one and month 1, which is February;
                    // opened in July (month 6) sets month 12, which a lenient Calendar rolls to
                    // January of the next year.
                    int month = afterHalfYear.get(2);
                    if (month <= 6) {
                        afterHalfYear.set(2, month + 6);
                    } else {
                        afterHalfYear.set(1, afterHalfYear.get(1) + 1);
                        month -= 6;
                        afterHalfYear.set(2, month);
                    }
                    // Adverts rotate only within six months of the account opening date.
                    if (AnalyticsTracker.daysBetween(now, afterHalfYear) < 0) {
                        HtsAdvertPreferences advertPreferences = advertSelector0.preferences;
                        // The stored int is matched against each advert's key field, not its
                        // ordinal; the default is 0 when nothing has been stored.
                        int currentPrefId = advertPreferences.preferences.getInt("htsAdvertCurrent", 0);
                        // A linear search that stops at the first advert whose key matches; if
                        // none matches, candidate ends as null.
                        Iterator iterator = ((Iterable) ArraysKt.asList(HtsAccountAdvert.values())).iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (((HtsAccountAdvert) candidate).key != currentPrefId);
                        HtsAccountAdvert currentAdvert = (HtsAccountAdvert) candidate;
                        int advert0;
                        // No matching advert maps to case -1. A matched advert is turned into a
                        // case number by the generated switch map, and one the map does not list
                        // takes the default branch.
                        if (currentAdvert == null) {
                            advert0 = -1;
                        } else {
                            advert0 = HtsAccountAdvertOrdinalMap.$SwitchMap$uk$gov$hmrc$ptcalc$presentation$main$ixradex$advert$HtsAccountAdvert[currentAdvert.ordinal()];
                        }
                        switch(advert0) {
                            case -1: {
                                // No advert shown yet and the account has never held any money.
                                boolean navigateToSelection = advertPreferences.getDate("htsAdvert1ShownDate") == null && advertPreferences.getDate("htsAdvert2ShownDate") == null && advertPreferences.getDate("htsAdvert3ShownDate") == null;
                                if (navigateToSelection) {
                                    MoneyAmount balance = account0.balance;
                                    // Both balances are compared in pence with null counted as 0,
                                    // so the check passes only if neither the balance nor the
                                    // highest balance was ever above zero. Example: balance null
                                    // and highest balance 0 both give 0, so the advert is
                                    // resolved.
                                    if ((balance != null ? balance.toPence() : 0L) <= 0L) {
                                        MoneyAmount highestBaln = account0.highestBalance;
                                        if ((highestBaln != null ? highestBaln.toPence() : 0L) <= 0L) {
                                            // Called on the class with currentAdvert, which is
                                            // null in this case, unlike the instance calls in the
                                            // cases below.
                                            advert = HtsAdvertManager.resolveAdvert(currentAdvert);
                                        }
                                    }
                                }
                                break;
                            }
                            // This advert is always resolved onward, with no reminder check.
                            case 1: {
                                advert = advertSelector0.resolveAdvert(currentAdvert);
                                break;
                            }
                            case 2: {
                                // The next advert is chosen only when isReminderDue agrees;
                                // otherwise advert stays null and nothing is shown.
                                if (advertSelector0.isReminderDue(currentAdvert)) {
                                    advert = advertSelector0.resolveAdvert(currentAdvert);
                                }
                                break;
                            }
                            case 3: {
                                if (advertSelector0.isReminderDue(currentAdvert)) {
                                    advert = advertSelector0.resolveAdvert(currentAdvert);
                                }
                                break;
                            }
                            // Any other advert is shown again unchanged.
                            default: {
                                advert = currentAdvert;
                                break;
                            }
                        }
                    }
                }
            }
            // Emitted even when advert is null, so the screen also gets an event when no advert
            // should be shown.
            this.advertSelection.setValue(new OneShot(advert));
        }
    }
}
