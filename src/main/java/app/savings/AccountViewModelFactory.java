/*
 * Creates the account screen's IxraDexAccountViewModel for androidx ViewModelProvider. The
 * constructor null-checks and stores 29 javax.inject.Provider objects. On each create call, every
 * provider is asked for its object in the same order, and each result is null-checked and cast to
 * the matching view model parameter type. All 29 are then passed positionally to the view model
 * constructor. Field order, constructor parameter order and view model argument order are
 * identical, so changing the view model's signature needs the same change in all three places. The
 * stored providers are the only state kept between calls.
 */
package app.savings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import repository.AccountRepository;
import repository.HtsMilestonesRepository;
import uk.gov.ralvavo.ptcalc.app.data.hts.HtsRemindersRepository;
import uk.gov.ralvavo.ptcalc.app.data.hts.ShowHtsMonthlyProgressArcAnimationRepository;
import app.analytics8.AnalyticsContext;
import app.data.ScreenStateViewModel;
import app.storage.NotificationSettings;
import uk.gov.ralvavo.ptcalc.app.data.GoalHitThisMonthRepository;
import app.storage.JourneyIdRepository;
import app.storage.IxraDexReminderSettings;
import app.notifications.ixradex.EndOfFirstBonusBootComponent;
import app.notifications.ixradex.BridaDexAlarmScheduler;
import app.bridadex.BridaDexStore;
import app.bridadex.BridaDexAnalytics;
import app.receiver.HolderRef;
import advert2.HtsAdvertPreferences;
import advert2.HtsAdvertManager;
import advert2.AuditClients;
import app.notification.NotificationHelper;
import app.ixradex.reminders.ReminderTrackers;
import app.ixradex.reminders.ReminderScheduler;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPathRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.FetchIxraDexAccountCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones.IxraDexGetMilestonesCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones.IxraDexSeenMilestoneCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountStateFactory;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountViewModel;

/**
 * Builds IxraDexAccountViewModel from 29 injected providers. Each provider is held, not
 * resolved, until create runs, so every created view model gets whatever each provider hands out
 * at that moment.
 */
public final class AccountViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Raw Provider with no type argument, as are all 29 fields; the element type is fixed only by
     * the cast in create, where this one becomes a ScreenStateViewModel, view model argument 1. A
     * binding that supplies another type fails there with ClassCastException, not when the factory
     * is built.
     */
    public final Provider userRepository;

    /**
     * Supplies the NotificationSettings passed as view model argument 2.
     */
    public final Provider notificationPreferenceRepository;

    /**
     * Supplies the EndOfFirstBonusBootComponent passed as argument 3.
     */
    public final Provider endOfFirstBonusPeriodAlarmScheduler;

    /**
     * Supplies the BridaDexAlarmScheduler passed as argument 4.
     */
    public final Provider bridaDexAlarmScheduler;

    /**
     * Supplies the AccountRepository passed as argument 5.
     */
    public final Provider accountRepository;

    /**
     * Supplies the FetchIxraDexAccountCommand passed as argument 6.
     */
    public final Provider accountCommand;

    /**
     * Supplies the AnalyticsContext passed as argument 7.
     */
    public final Provider analytics;

    /**
     * Supplies the IxraDexAccountStateFactory passed as argument 8.
     */
    public final Provider accountStateFactory;

    /**
     * Supplies the ShowHtsMonthlyProgressArcAnimationRepository passed as argument 9.
     */
    public final Provider htsShowAnimationsRepository;

    /**
     * Supplies the GoalHitThisMonthRepository passed as argument 10.
     */
    public final Provider goalHitThisMonthRepository;

    /**
     * Supplies the IxraDexGetMilestonesCommand passed as argument 11.
     */
    public final Provider getMilestonesCommand;

    /**
     * Supplies the IxraDexSeenMilestoneCommand passed as argument 12.
     */
    public final Provider seenMilestoneCommand;

    /**
     * Supplies the HtsMilestonesRepository passed as argument 13.
     */
    public final Provider htsMilestonesRepository;

    /**
     * Supplies the SsoSessionCommand passed as argument 14.
     */
    public final Provider sessionCommand;

    /**
     * Supplies the HolderRef passed as argument 15.
     */
    public final Provider sharedDataEventManager;

    /**
     * Supplies the RateAppService passed as argument 16.
     */
    public final Provider rateAppService;

    /**
     * Supplies the UserPanelAuditPathRepository passed as argument 17.
     */
    public final Provider userPanelAuditPathRepository;

    /**
     * Supplies the ErrorScreenAnalytics passed as argument 18.
     */
    public final Provider errorAnalytics;

    /**
     * Supplies the JourneyIdRepository passed as argument 19.
     */
    public final Provider journeyIdRepository;

    /**
     * Supplies the HtsRemindersRepository passed as argument 20.
     */
    public final Provider htsRemindersRepository;

    /**
     * Supplies the BridaDexStore passed as argument 21.
     */
    public final Provider bridaDexRepository;

    /**
     * Supplies the BridaDexAnalytics passed as argument 22.
     */
    public final Provider bridaDexInterruptAnalytics;

    /**
     * Supplies the HtsAdvertPreferences passed as argument 23.
     */
    public final Provider htsAdvertRepository;

    /**
     * Supplies the HtsAdvertManager passed as argument 24.
     */
    public final Provider htsAdvertDecision;

    /**
     * Supplies the AuditClients passed as argument 25.
     */
    public final Provider htsAdvertAnalytics;

    /**
     * Supplies the IxraDexReminderSettings passed as argument 26.
     */
    public final Provider reminderPreferenceRepository;

    /**
     * Supplies the NotificationHelper passed as argument 27.
     */
    public final Provider notificationManager;

    /**
     * Supplies the ReminderTrackers passed as argument 28.
     */
    public final Provider remindersAnalytics;

    /**
     * Supplies the ReminderScheduler passed as argument 29, the last one.
     */
    public final Provider alarmScheduler;

    /**
     * Parameters arrive in the same order the fields are declared and the view model takes its
     * arguments. Only providers are stored here, so building the factory creates none of the 29
     * dependencies; they are first requested when create runs.
     */
    public AccountViewModelFactory(final Provider userRepository, final Provider notificationPreferenceRepository, final Provider endOfFirstBonusPeriodAlarmScheduler, final Provider bridaDexAlarmScheduler, final Provider accountRepository, final Provider accountCommand, final Provider analytics, final Provider accountStateFactory, final Provider htsShowAnimationsRepository, final Provider goalHitThisMonthRepository, final Provider getMilestonesCommand, final Provider seenMilestoneCommand, final Provider htsMilestonesRepository, final Provider sessionCommand, final Provider sharedDataEventManager, final Provider rateAppService, final Provider userPanelAuditPathRepository, final Provider errorAnalytics, final Provider journeyIdRepository, final Provider htsRemindersRepository, final Provider bridaDexRepository, final Provider bridaDexInterruptAnalytics, final Provider htsAdvertRepository, final Provider htsAdvertDecision, final Provider htsAdvertAnalytics, final Provider reminderPreferenceRepository, final Provider notificationManager, final Provider remindersAnalytics, final Provider alarmScheduler) {
        super();
        // Each check throws NullPointerException carrying the parameter name. All 29 run before
        // the first assignment, so a null in, say, the 20th parameter aborts construction with
        // that name before anything is stored.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(notificationPreferenceRepository, "notificationPreferenceRepository");
        Intrinsics.checkNotNullParameter(endOfFirstBonusPeriodAlarmScheduler, "endOfFirstBonusPeriodAlarmScheduler");
        Intrinsics.checkNotNullParameter(bridaDexAlarmScheduler, "bridaDexAlarmScheduler");
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(accountCommand, "accountCommand");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(accountStateFactory, "accountStateFactory");
        Intrinsics.checkNotNullParameter(htsShowAnimationsRepository, "htsShowAnimationsRepository");
        Intrinsics.checkNotNullParameter(goalHitThisMonthRepository, "goalHitThisMonthRepository");
        Intrinsics.checkNotNullParameter(getMilestonesCommand, "getMilestonesCommand");
        Intrinsics.checkNotNullParameter(seenMilestoneCommand, "seenMilestoneCommand");
        Intrinsics.checkNotNullParameter(htsMilestonesRepository, "htsMilestonesRepository");
        Intrinsics.checkNotNullParameter(sessionCommand, "sessionCommand");
        Intrinsics.checkNotNullParameter(sharedDataEventManager, "sharedDataEventManager");
        Intrinsics.checkNotNullParameter(rateAppService, "rateAppService");
        Intrinsics.checkNotNullParameter(userPanelAuditPathRepository, "userPanelAuditPathRepository");
        Intrinsics.checkNotNullParameter(errorAnalytics, "errorAnalytics");
        Intrinsics.checkNotNullParameter(journeyIdRepository, "journeyIdRepository");
        Intrinsics.checkNotNullParameter(htsRemindersRepository, "htsRemindersRepository");
        Intrinsics.checkNotNullParameter(bridaDexRepository, "bridaDexRepository");
        Intrinsics.checkNotNullParameter(bridaDexInterruptAnalytics, "bridaDexInterruptAnalytics");
        Intrinsics.checkNotNullParameter(htsAdvertRepository, "htsAdvertRepository");
        Intrinsics.checkNotNullParameter(htsAdvertDecision, "htsAdvertDecision");
        Intrinsics.checkNotNullParameter(htsAdvertAnalytics, "htsAdvertAnalytics");
        Intrinsics.checkNotNullParameter(reminderPreferenceRepository, "reminderPreferenceRepository");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        Intrinsics.checkNotNullParameter(remindersAnalytics, "remindersAnalytics");
        Intrinsics.checkNotNullParameter(alarmScheduler, "alarmScheduler");
        // Plain stores with no wrapping; the providers are kept exactly as given.
        this.userRepository = userRepository;
        this.notificationPreferenceRepository = notificationPreferenceRepository;
        this.endOfFirstBonusPeriodAlarmScheduler = endOfFirstBonusPeriodAlarmScheduler;
        this.bridaDexAlarmScheduler = bridaDexAlarmScheduler;
        this.accountRepository = accountRepository;
        this.accountCommand = accountCommand;
        this.analytics = analytics;
        this.accountStateFactory = accountStateFactory;
        this.htsShowAnimationsRepository = htsShowAnimationsRepository;
        this.goalHitThisMonthRepository = goalHitThisMonthRepository;
        this.getMilestonesCommand = getMilestonesCommand;
        this.seenMilestoneCommand = seenMilestoneCommand;
        this.htsMilestonesRepository = htsMilestonesRepository;
        this.sessionCommand = sessionCommand;
        this.sharedDataEventManager = sharedDataEventManager;
        this.rateAppService = rateAppService;
        this.userPanelAuditPathRepository = userPanelAuditPathRepository;
        this.errorAnalytics = errorAnalytics;
        this.journeyIdRepository = journeyIdRepository;
        this.htsRemindersRepository = htsRemindersRepository;
        this.bridaDexRepository = bridaDexRepository;
        this.bridaDexInterruptAnalytics = bridaDexInterruptAnalytics;
        this.htsAdvertRepository = htsAdvertRepository;
        this.htsAdvertDecision = htsAdvertDecision;
        this.htsAdvertAnalytics = htsAdvertAnalytics;
        this.reminderPreferenceRepository = reminderPreferenceRepository;
        this.notificationManager = notificationManager;
        this.remindersAnalytics = remindersAnalytics;
        this.alarmScheduler = alarmScheduler;
    }

    /**
     * modelClass is never read. Whatever class is requested, this factory always returns a
     * IxraDexAccountViewModel. If the caller asks for another type, it fails at the caller's
     * cast, not here.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        // Providers are resolved one at a time in argument order, reusing the single instance
        // variable. If any get throws or returns null, create stops there and the objects already
        // obtained never reach a view model; for example, a null from the 15th provider leaves 14
        // resolved objects unused.
        Object instance = this.userRepository.get();
        // Throws NullPointerException whose message names only the expression get(...), the same
        // text for all 29 checks, so the stack trace rather than the message shows which provider
        // returned null.
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        // The userRepository provider's object is used as a ScreenStateViewModel; an object of
        // another type throws ClassCastException here.
        ScreenStateViewModel screenStateViewModel = (ScreenStateViewModel) instance;
        instance = this.notificationPreferenceRepository.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        NotificationSettings notificationSettings = (NotificationSettings) instance;
        instance = this.endOfFirstBonusPeriodAlarmScheduler.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        EndOfFirstBonusBootComponent endOfFirstBonusBootComponent = (EndOfFirstBonusBootComponent) instance;
        instance = this.bridaDexAlarmScheduler.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        BridaDexAlarmScheduler bridaDexAlarmScheduler2 = (BridaDexAlarmScheduler) instance;
        instance = this.accountRepository.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        AccountRepository accountRepository2 = (AccountRepository) instance;
        instance = this.accountCommand.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        FetchIxraDexAccountCommand fetchIxraDexAccountCommand = (FetchIxraDexAccountCommand) instance;
        instance = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        AnalyticsContext analyticsContext2 = (AnalyticsContext) instance;
        instance = this.accountStateFactory.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        // Holds the IxraDexAccountStateFactory, whatever the local's name; it is passed as
        // argument 8.
        IxraDexAccountStateFactory moneyNavigationMenuViewModel = (IxraDexAccountStateFactory) instance;
        instance = this.htsShowAnimationsRepository.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        ShowHtsMonthlyProgressArcAnimationRepository htsShowAnimationsRepository2 = (ShowHtsMonthlyProgressArcAnimationRepository) instance;
        instance = this.goalHitThisMonthRepository.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        // Holds the GoalHitThisMonthRepository, passed as argument 10.
        GoalHitThisMonthRepository longPreference = (GoalHitThisMonthRepository) instance;
        instance = this.getMilestonesCommand.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        IxraDexGetMilestonesCommand getMilestonesCommand2 = (IxraDexGetMilestonesCommand) instance;
        instance = this.seenMilestoneCommand.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        IxraDexSeenMilestoneCommand seenMilestoneCommand2 = (IxraDexSeenMilestoneCommand) instance;
        instance = this.htsMilestonesRepository.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        HtsMilestonesRepository htsMilestonesRepository2 = (HtsMilestonesRepository) instance;
        instance = this.sessionCommand.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        SsoSessionCommand sessionCommand2 = (SsoSessionCommand) instance;
        instance = this.sharedDataEventManager.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        // The sharedDataEventManager provider supplies a HolderRef, passed as argument 15.
        HolderRef holderRef = (HolderRef) instance;
        instance = this.rateAppService.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        RateAppService rateAppService2 = (RateAppService) instance;
        instance = this.userPanelAuditPathRepository.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        UserPanelAuditPathRepository userPanelAuditPathRepository2 = (UserPanelAuditPathRepository) instance;
        instance = this.errorAnalytics.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        ErrorScreenAnalytics errorAnalytics2 = (ErrorScreenAnalytics) instance;
        instance = this.journeyIdRepository.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        JourneyIdRepository journeyIdRepository2 = (JourneyIdRepository) instance;
        instance = this.htsRemindersRepository.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        HtsRemindersRepository htsRemindersRepository3 = (HtsRemindersRepository) instance;
        instance = this.bridaDexRepository.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        BridaDexStore bridaDexStore2 = (BridaDexStore) instance;
        instance = this.bridaDexInterruptAnalytics.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        BridaDexAnalytics bridaDexAnalytics = (BridaDexAnalytics) instance;
        instance = this.htsAdvertRepository.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        HtsAdvertPreferences htsAdvertPreferences = (HtsAdvertPreferences) instance;
        instance = this.htsAdvertDecision.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        HtsAdvertManager htsAdvertManager = (HtsAdvertManager) instance;
        instance = this.htsAdvertAnalytics.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        AuditClients htsAdvertAnalytics2 = (AuditClients) instance;
        instance = this.reminderPreferenceRepository.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        IxraDexReminderSettings ixraDexReminderSettings = (IxraDexReminderSettings) instance;
        instance = this.notificationManager.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        NotificationHelper notificationHelper = (NotificationHelper) instance;
        instance = this.remindersAnalytics.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        // Holds the ReminderTrackers from the remindersAnalytics provider, passed as argument 28.
        ReminderTrackers auditingServices = (ReminderTrackers) instance;
        instance = this.alarmScheduler.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        ReminderScheduler reminderScheduler = (ReminderScheduler) instance;
        // All 29 arguments are positional; their order must match the view model constructor's
        // parameter list exactly, and it matches the field order above one for one.
        IxraDexAccountViewModel ixraDexAccountViewModel = new IxraDexAccountViewModel(screenStateViewModel, notificationSettings, endOfFirstBonusBootComponent, bridaDexAlarmScheduler2, accountRepository2, fetchIxraDexAccountCommand, analyticsContext2, moneyNavigationMenuViewModel, htsShowAnimationsRepository2, longPreference, getMilestonesCommand2, seenMilestoneCommand2, htsMilestonesRepository2, sessionCommand2, holderRef, rateAppService2, userPanelAuditPathRepository2, errorAnalytics2, journeyIdRepository2, htsRemindersRepository3, bridaDexStore2, bridaDexAnalytics, htsAdvertPreferences, htsAdvertManager, htsAdvertAnalytics2, ixraDexReminderSettings, notificationHelper, auditingServices, reminderScheduler);
        // A new view model is built on every call; ViewModelProvider keeps the result in its
        // ViewModelStore and calls create again only when no view model exists yet for the
        // requested key.
        return ixraDexAccountViewModel;
    }
}
