package app.di

import uk.gov.ralvavo.ptcalc.app.notification.infrastructure.FirebaseInstanceIdTokenProvider

import accessibility.AssistiveTechnologyAnalytics
import android.content.Context
import android.view.accessibility.AccessibilityManager
import app.accesscode.AccessCodeComponents
import app.analytics5.AnalyticsClients
import app.infomessage2.TaldaVexMessagePolicy
import app.launch.AnalyticsHolder
import app.pega.PegaEventsLogger
import app.pega.PegaViewModel
import app.prisatra.AdvertSelector
import app.prisatra.ErrorEventReporter
import app.prisatra.UserAnalyticsGateway
import app.prisatra.UserAnalyticsLegacyGateway
import app.storage.JourneyContextHolder
import accesscode.AccessCodesListViewModel
import infomessage.InfoMessageViewModel
import localisation.LocalisationViewModel
import uk.gov.ralvavo.ptcalc.app.data.AppDataStore
import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.MessageCountCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.preflight.PreFlightCheckCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.startup.StartupCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getsession.GetPaymentSessionCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.paymentstatus.PaymentStatusCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.paymenturlstatus.PaymentUrlStatusCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.status.StatusCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.TaxCreditsSummaryCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.TaxCreditsSummaryMapper
import uk.gov.ralvavo.ptcalc.app.ngcservice.userdetails.UserDetailsCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference.SyncUserSettingsCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.versioncheck.VersionCheckCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.versioncheck.VersionCheckRequestDtoFactory
import uk.gov.ralvavo.ptcalc.app.update.AppUpdater
import uk.gov.ralvavo.ptcalc.domain.launch.AppLaunchCommand
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchCommand
import uk.gov.ralvavo.ptcalc.domain.launch.PaymentSessionLaunchCommand
import uk.gov.ralvavo.ptcalc.domain.messages.RegisterForSecureMessagesCommand
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.CheckYourAnswersViewModel
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.pensioncontributions.ChangePensionContributionViewModel
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.postgradloan.ChangePostgradLoansViewModel
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.scottishincometax.ChangeScottishIncomeTaxViewModel
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.studentloan.ChangeStudentLoansViewModel
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.taxcode.ChangeTaxCodeViewModel
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.hoursworked.HoursWorkedInputViewModel
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input.TaxCalculatorInputViewModel
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result.TaxCalculatorResultViewModel
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics
import uk.gov.ralvavo.ptcalc.presentation.main.RemindersViewModel
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuViewModel
import uk.gov.ralvavo.ptcalc.presentation.main.pega.PegaWebViewViewModel
import uk.gov.ralvavo.ptcalc.presentation.main.talvitec.TalviTecViewModel
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsAnalytics
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsBannerViewModel
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsViewModel
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails.YourDetailsViewModel
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.AccessCodesAnalytics
import app.activity.AnalyticsDependencies
import app.obdanix.ReminderRepositories
import app.prefs2.ScopedPrefs
import app.solletec.TalviTecUrlsHolder
import app.storage.EncryptedPrefsProvider
import app.storage.PreferenceStorage
import app.preferences.EncryptedPreferencesHolder
import app.ixradex.reminders.ReminderScheduler
import shutter.ReminderSetup
import uk.gov.ralvavo.ptcalc.domain.messages.UnregisterFromSecureMessagesCommand
import app.storage.EncryptedPrefsStore
import app.storage.EncryptedSettingsHolder
import app.yourdetails.state.YourDetailsDependencies
import app.yourdetails.state.YourDetailsSuccessStateFactory
import uk.gov.ralvavo.ptcalc.app.shuttering.ShutteredStateFactory
import cyvavia.IxraDexAlertTracker
import eligibility.AnalyticsBundle
import eligibility.EligibilityDependencies
import prefs.AppUnlockStore
import app.environment.EnvironmentHolder
import uk.gov.ralvavo.ptcalc.domain.hts.HtsRemindersService
import settings.SettingsStore
import uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference.SyncUserSettingsAnalytics
import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkMapper

/**
 * Hilt's SwitchingProvider of the activity and view-model components (fastInit): one class for both, the kind telling
 * which. Kind 0: an activity binding of [AppComponent] (ids 0-17); kind 1: a view model of [ViewModelComponentImpl]
 * (ids 0-19, in the order of [AppComponent.getViewModelKeys]; ids 20-27 have no binding that anything reads). Each
 * binding is built anew on each get(), from the singleton component's providers (by the id whose ServiceFactory case
 * builds the type) and, for unscoped classes, by their constructors.
 */
class SwitchingProvider(
    @JvmField val singletonComponent: AppComponent2,
    @JvmField val component: Any,
    @JvmField val id: Int,
    @JvmField val kind: Int,
) : dagger.internal.Provider<Any?> {

    override fun get(): Any? = if (kind == 0) activityBinding() else viewModel()

    /** The value of a singleton provider, as the type the constructor it is handed to asks for. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> s(provider: javax.inject.Provider<*>): T = provider.get() as T

    private val context: Context get() = singletonComponent.applicationModule.context

    private fun activityBinding(): Any? {
        val sc = singletonComponent
        return when (id) {
            0 -> AnalyticsHolder(s(sc.repositoryProvider))
            1 -> AnalyticsClients(s(sc.repositoryProvider), s(sc.mapperProvider))
            // the launch view model's clearStaleMemoryCommand
            2 -> JourneyContextHolder(s(sc.factoryProvider), s(sc.infoMessageRepositoryProvider))
            3 -> AssistiveTechnologyAnalytics(context.getSystemService(AccessibilityManager::class.java))
            4 -> AppLaunchCommand(statusCommand(), taldaVexMessagePolicy(), AppUpdater(s(sc.taxYearProvider)), versionCheckCommand())
            5 -> AccessCodeComponents(EncryptedPrefsStore(s(sc.queueProvider)), s(sc.readerProvider), accessCodesAnalytics())
            // the activities' analytics (AuthViewModelFactory's analytics)
            6 -> AnalyticsDependencies(s(sc.mapperProvider), s(sc.presenterProvider), s(sc.browserServiceProvider), s(sc.factoryProvider))
            // AuthViewModelFactory's lastLoginRepository: the encrypted last-login store (AppDataStore's lastLoginRepository)
            7 -> EncryptedSettingsHolder(s(sc.queueProvider))
            8 -> mainLaunchCommand()
            9 -> ErrorEventReporter(context, s(sc.repositoryProvider), s(sc.presenterProvider), s(sc.mapperProvider))
            10 -> errorScreenAnalytics()
            11 -> appDataStore()
            12 -> paymentSessionLaunchCommand()
            13 -> messageCountCommand()
            // the settings screen's syncUserSettingsCommand (AppComponent.provider12)
            14 -> syncUserSettingsCommand()
            else -> throw AssertionError(id)
        }
    }

    private fun viewModel(): Any? {
        val sc = singletonComponent
        val vm = component as ViewModelComponentImpl
        return when (id) {
            0 -> AccessCodesListViewModel(accessCodesAnalytics(), s(sc.readerProvider), s(sc.lazyProviderM1), s(sc.providerA1), s(sc.themeHolderProvider), s(sc.optionProvider))
            1 -> ChangePensionContributionViewModel(s(sc.lazyProviderJ2), s(sc.lazyProviderZ))
            2 -> ChangePostgradLoansViewModel(s(sc.lazyProviderJ2))
            3 -> ChangeScottishIncomeTaxViewModel(s(sc.lazyProviderJ), s(sc.serializerProvider), s(sc.lazyProviderJ2))
            4 -> ChangeStudentLoansViewModel(s(sc.lazyProviderJ), s(sc.serializerProvider), s(sc.lazyProviderJ2))
            5 -> ChangeTaxCodeViewModel(s(sc.lazyProviderJ), s(sc.lazyProviderJ2), s(sc.lazyProviderZ), s(sc.serializerProvider))
            6 -> CheckYourAnswersViewModel(s(sc.lazyProviderJ2))
            7 -> TalviTecViewModel(app.talvitec.AnalyticsClients(s(sc.repositoryProvider), s(sc.presenterProvider), s(sc.mapperProvider)), s(sc.sessionStoreProvider), s(sc.serializerProvider), s(sc.infoMessageRepositoryProvider), s(sc.lazyProviderH), s(sc.lazyProviderJ), TalviTecUrlsHolder(s(sc.timerProvider)), s(sc.optionProvider))
            8 -> HoursWorkedInputViewModel(s(sc.lazyProviderJ2), s(sc.lazyProviderZ))
            9 -> InfoMessageViewModel(s(sc.infoMessageRepositoryProvider), s(sc.serializerProvider), DeepLinkMapper(), s(sc.stateProvider))
            10 -> LocalisationViewModel(s(sc.serializerProvider))
            11 -> MoneyNavigationMenuViewModel(s(sc.apiServiceProvider), s(sc.pagerProvider), s(sc.infoMessageRepositoryProvider), s(sc.viewModelFactoryProvider), brineTraAnalytics(), s(sc.sessionStoreProvider), s(sc.handlerProvider), s(sc.lazyProviderJ), s(sc.optionProvider), s(sc.fontProvider), s(sc.serializerProvider))
            12 -> PegaViewModel(PegaEventsLogger(s(sc.lazyProviderS), s(sc.lazyProviderQ)), sc.applicationModule)
            13 -> PegaWebViewViewModel(EnvironmentHolder(s(sc.timerProvider)), s(sc.sessionStoreProvider), s(sc.timerProvider), sc.applicationModule, s(sc.pegaSessionExpiryProvider), vm.lifecycleOwner)
            14 -> RemindersViewModel(s(sc.handlerProvider), reminderRepositories(), htsRemindersService(), IxraDexAlertTracker(s(sc.repositoryProvider), s(sc.presenterProvider), s(sc.mapperProvider)), EligibilityDependencies(scopedPrefs(), s(sc.viewModelFactoryProvider), s(sc.optionProvider)), AnalyticsBundle(s(sc.repositoryProvider), s(sc.presenterProvider), s(sc.mapperProvider)), s(sc.serializerProvider))
            15 -> TaxCalculatorInputViewModel(s(sc.lazyProviderJ2), s(sc.lazyProviderZ), s(sc.lazyProviderJ))
            16 -> TaxCalculatorResultViewModel(s(sc.lazyProviderJ2), s(sc.toastProvider), s(sc.serializerProvider), s(sc.lazyProviderY), s(sc.uriProvider), s(sc.lazyProviderJ))
            17 -> TaxCreditsBannerViewModel()
            18 -> TaxCreditsViewModel(s(sc.apiServiceProvider), TaxCreditsSummaryCommand(sc.hmrcApiService(), s(sc.apiServiceProvider), TaxCreditsSummaryMapper(s(sc.browserServiceProvider))), taxCreditsAnalytics(), UserAnalyticsLegacyGateway(s(sc.mapperProvider), s(sc.apiServiceProvider)), s(sc.toolbarProvider), s(sc.optionProvider), AdvertSelector(s(sc.apiServiceProvider), s(sc.optionProvider)), s(sc.timerProvider), s(sc.sessionStoreProvider))
            19 -> YourDetailsViewModel(YourDetailsDependencies(s(sc.repositoryProvider), s(sc.mapperProvider), s(sc.presenterProvider), errorScreenAnalytics(), s(sc.apiServiceProvider)), UserDetailsCommand(sc.hmrcApiService(), s(sc.apiServiceProvider), ShutteredStateFactory(context)), s(sc.lazyProviderM1), s(sc.sessionStoreProvider), s(sc.listProvider), YourDetailsSuccessStateFactory(s(sc.apiServiceProvider)), s(sc.infoMessageRepositoryProvider), s(sc.factoryProvider))
            else -> throw AssertionError(id)
        }
    }

    // Unscoped classes that the bindings above take, built as Hilt builds them: anew for each binding.

    private fun accessCodesAnalytics() = AccessCodesAnalytics(s(singletonComponent.repositoryProvider), s(singletonComponent.mapperProvider), s(singletonComponent.presenterProvider), s(singletonComponent.browserServiceProvider))

    private fun errorScreenAnalytics() = ErrorScreenAnalytics(s(singletonComponent.repositoryProvider), s(singletonComponent.presenterProvider), context)

    private fun brineTraAnalytics() = app.brinetra.AnalyticsDependencies(s(singletonComponent.repositoryProvider), s(singletonComponent.mapperProvider), s(singletonComponent.presenterProvider), s(singletonComponent.lazyProviderS), s(singletonComponent.lazyProviderQ))

    private fun taxCreditsAnalytics() = TaxCreditsAnalytics(s(singletonComponent.repositoryProvider), s(singletonComponent.mapperProvider), s(singletonComponent.presenterProvider), s(singletonComponent.apiServiceProvider), errorScreenAnalytics(), s(singletonComponent.lazyProviderS), s(singletonComponent.lazyProviderQ))

    // The singleton the status check leaves the blocking message in (each launch command had its own, so none saw it).
    private fun taldaVexMessagePolicy(): TaldaVexMessagePolicy = singletonComponent.taldaVexMessagePolicy()

    private fun statusCommand() = StatusCommand(AppComponent2.createHmrcWebService(singletonComponent), s(singletonComponent.optionProvider), s(singletonComponent.factoryProvider), taldaVexMessagePolicy(), s(singletonComponent.cookieProvider), s(singletonComponent.themeHolderProvider), s(singletonComponent.validatorProvider))

    private fun versionCheckCommand() = VersionCheckCommand(AppComponent2.createHmrcWebService(singletonComponent), VersionCheckRequestDtoFactory(), s(singletonComponent.factoryProvider))

    private fun messageCountCommand() = MessageCountCommand(singletonComponent.hmrcApiService(), s(singletonComponent.lazyProviderL))

    private fun paymentSessionLaunchCommand(): PaymentSessionLaunchCommand {
        val sc = singletonComponent
        return PaymentSessionLaunchCommand(s(sc.imageProvider), GetPaymentSessionCommand(sc.hmrcApiService(), s(sc.imageProvider), s(sc.lazyProviderK)),
            PaymentUrlStatusCommand(sc.hmrcApiService(), s(sc.imageProvider)), PaymentStatusCommand(sc.hmrcApiService(), s(sc.imageProvider)), SettingsStore(sc.defaultSharedPreferences(), s(sc.trackerProvider)))
    }

    // 142: the per-user unlock counter (unscoped).
    private fun appUnlockStore(): AppUnlockStore = s(singletonComponent.providerW1)

    private fun scopedPrefs() = ScopedPrefs(singletonComponent.defaultSharedPreferences(), s(singletonComponent.apiServiceProvider), s(singletonComponent.viewModelFactoryProvider))

    // The reminders' timestamps are the paperless preferences (83), where AppDataStore clears them.
    private fun reminderRepositories() = ReminderRepositories(s(singletonComponent.apiServiceProvider), s(singletonComponent.sheetProvider), s(singletonComponent.viewModelFactoryProvider), EncryptedSettingsHolder(s(singletonComponent.queueProvider)), s(singletonComponent.optionProvider))

    private fun htsRemindersService(): HtsRemindersService {
        val sc = singletonComponent
        return HtsRemindersService(s(sc.providerI), s(sc.apiServiceProvider), s(sc.viewModelFactoryProvider), s(sc.optionProvider), appUnlockStore(),
            uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.FetchIxraDexAccountCommand(sc.hmrcApiService(), s(sc.apiServiceProvider), s(sc.themeProvider),
                uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexAccountMapper()), s(sc.themeProvider))
    }

    private fun appDataStore(): AppDataStore {
        val sc = singletonComponent
        // The argument order follows AppDataStore's constructor, and the ids its singletons were given in that
        // order (78-98): the inbox 78, belraVel 79, biometrics 80, confirm PIN 81, tax calculation 82, tax
        // calculator input 84, feedback 85, badge 86, PAYE 87 ... Google Pass 93, ... pelriZo 96, ... dalreTra 98.
        return AppDataStore(s(sc.authProvider), s(sc.tokenStoreProvider), s(sc.factoryProvider), s(sc.navigatorProvider), s(sc.apiServiceProvider), s(sc.listenerProvider),
            s(sc.pickerProvider), s(sc.dialogProvider), s(sc.toastProvider), PreferenceStorage(sc.defaultSharedPreferences()), EncryptedPrefsProvider(s(sc.queueProvider)), s(sc.menuProvider),
            s(sc.tabProvider), s(sc.sharedPrefsProvider), s(sc.resultProvider), s(sc.pagerProvider), UnregisterFromSecureMessagesCommand(sc.hmrcApiService()),
            FirebaseInstanceIdTokenProvider(), EncryptedPreferencesHolder(s(sc.queueProvider)), s(sc.infoMessageRepositoryProvider), s(sc.sheetProvider), s(sc.themeProvider), s(sc.reviewProvider),
            s(sc.drawerProvider), s(sc.toolbarProvider), s(sc.iconProvider), s(sc.imageProvider), s(sc.fontProvider), s(sc.stringProvider),
            s(sc.colorProvider), s(sc.dimenProvider), s(sc.styleProvider), s(sc.animProvider), s(sc.layoutProvider), s(sc.viewProvider),
            EncryptedPrefsStore(s(sc.queueProvider)), EncryptedSettingsHolder(s(sc.queueProvider)), s(sc.binderProvider))
    }

    private fun syncUserSettingsCommand(): SyncUserSettingsCommand {
        val sc = singletonComponent
        return SyncUserSettingsCommand(sc.hmrcApiService(), s(sc.apiServiceProvider), s(sc.localeHolderProvider), s(sc.sheetProvider),
            ReminderSetup(s(sc.schedulerProviderB), ReminderScheduler(s(sc.schedulerProviderB), s(sc.eventBusProvider), sc.browserViewModelProvider(), s(sc.reminderProvider))),
            s(sc.widgetProvider), SyncUserSettingsAnalytics(s(sc.repositoryProvider), s(sc.mapperProvider), s(sc.presenterProvider)))
    }

    private fun mainLaunchCommand(): MainLaunchCommand {
        val sc = singletonComponent
        return MainLaunchCommand(
            appDataStore(),
            syncUserSettingsCommand(),
            UserAnalyticsLegacyGateway(s(sc.mapperProvider), s(sc.apiServiceProvider)),
            UserAnalyticsGateway(s(sc.repositoryProvider), s(sc.apiServiceProvider)),
            s(sc.mapperProvider),
            PreFlightCheckCommand(sc.hmrcApiService(), s(sc.apiServiceProvider), EncryptedPrefsStore(s(sc.queueProvider)), s(sc.retrofitProvider)),
            StartupCommand(sc.hmrcApiService(), s(sc.apiServiceProvider), s(sc.lazyProviderH), s(sc.infoMessageRepositoryProvider), s(sc.optionProvider), s(sc.providerI), s(sc.lazyProviderJ)),
            sc.registerForSecureMessagesCommand(),
            s(sc.handlerProvider),
            appUnlockStore(),
            paymentSessionLaunchCommand(),
            messageCountCommand(),
            s(sc.serializerProvider),
        )
    }
}
