package app.di;

import app.yourdetails.state.YourDetailsComponent;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails.YourDetailsFragment;
import android.content.Context;

import accesscode.AccessCodeOptionsMenuComponent;
import accesscodes.OverlayOptionsMenuFragmentComponent;
import analyticsdi.AnalyticsConsentFragmentInjector;
import app.data.ScreenStateViewModel;
import app.income.view.PayeComponent;
import app.income.view.PayeDefaultState;
import app.income.view.PayeSummaryDtoMapper;
import app.income.view.PayeViewModelFactory;
import app.income.view.PayeViewModelMapper;
import app.income.view.RepaymentPreferences;
import app.mapper.DtoMappers;
import app.prisatra.AdvertSelector;
import app.prisatra.UserAnalyticsGateway;
import app.storage.EncryptedPrefsProvider;
import app.storage.JourneyIdRepository;
import app.storage.JourneyKeyMatcher;
import app.storage.KeyedJourneyRepository;
import app.storage.PayableSelector;
import app.storage.PreferenceStorage;
import app.storage.PreferencesHolder;
import belrozo.RatingsRepository;
import brinetra.MoneyNavigationMenuFragmentInjector;
import dalretra.PaymentsViewMapper;
import historicsummary.HistoricPayeSummaryComponent;
import login.web.LoginWebViewComponent;
import mainthread.MainThreadRunner;
import overview.TaxCalculatorResultsOverviewViewModel;
import paye.summary.PayeSummaryAnalytics;
import paye.summary.PayeSummaryViewModelFactory;
import paye.summary2.HistoricPayeSummaryViewModelFactory;
import paye.summary2.PreviousPayeSummaryRepository;
import paye.summary2.ReceivableStatusAnalytics;
import rc.TaxCalculatorResultsOverviewComponent;
import rc.TaxCalculatorResultsTabComponent;
import scanning.AccessCodesScanAboutComponent;
import scanning.AccessCodesScanComponent;
import storage.EncryptedPreferenceStore;
import ui.ratings.RatingsSettings;
import ui.ratings.RatingsViewModelFactory;
import ui.ratings.UpcomingPaymentsComponent;
import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient;
import uk.gov.ralvavo.ptcalc.app.build.BuildTypeChecker;
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.HistoricYearsPayeSummaryCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.PayeSummaryCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getlatestpayments.LatestPaymentsCommand;
import uk.gov.ralvavo.ptcalc.presentation.analytics.AnalyticsConsentFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.UpNavigationFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result.TaxCalculatorResultsOverviewFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.BaseWebBrowserFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.MainActivityWebBrowserFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewDownloader;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewJsLoader;
import uk.gov.ralvavo.ptcalc.presentation.common.util.HapticFeedbackManager;
import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginWebViewFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.HistoricPayeSummaryFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.upcoming.TaxCreditsUpcomingPaymentsFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.AccessCodeOptionsMenuFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay.AccessCodesOverlayOptionsMenuFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanAboutAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanAboutFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanAboutViewModelFactory;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanViewModelFactory;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AuthenticatorScanAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AuthenticatorParser;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AuthenticatorQRCodeFactory;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AuthenticatorValidator;
import uk.gov.ralvavo.ptcalc.presentation.webview.InAppNavigatorWebViewFragment;
import uk.gov.ralvavo.ptcalc.presentation.webview.InAppWebViewViewModelFactory;
import web.InAppNavigatorWebViewComponent;

import accesscode.AccessCodeCountdownViewModelFactory;
import accesscode.AccessCodesComponent;
import accesscodes.AccessCodeEditFragmentComponent;
import accesscodes.AccessCodesHelpDetailComponent;
import accesscodes.AccessCodesOverlayFragmentComponent;
import app.accesscode2.AccessCodeAnalytics;
import app.accesscode2.AccessCodeEditViewModelFactory;
import app.accesscodes.AccessCodesViewModelFactory;
import app.analytics2.AnalyticsViewModelFactory;
import app.analytics2.PublicHomeComponent;
import app.pin.viewmodel.AnalyticsBundle;
import app.pin.viewmodel.PinViewModelFactory;
import biometrics.BiometricSignInViewModelFactory;
import biometrics.EnableBiometricsComponent;
import biometrics.TrackingClients;
import confirmpin.CreatePinConfirmComponent;
import createpin.CreatePinComponent;
import news.NewsSignedInWebViewComponent;
import news.NewsWebViewComponent;
import news.ScreenTracker;
import options.MoreOptionsViewModelFactory;
import options.PublicMoreOptionsComponent;
import pin.AnalyticsHolder;
import pin.CreatePinViewModelFactory;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsSignedInWebViewFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsWebViewFragment;
import uk.gov.ralvavo.ptcalc.presentation.login.biometrics.EnableBiometricsFragment;
import uk.gov.ralvavo.ptcalc.presentation.login.pin.create.CreatePinFragment;
import uk.gov.ralvavo.ptcalc.presentation.login.pin.create.confirm.CreatePinConfirmFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit.AccessCodeEditFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail.AccessCodesHelpDetailFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.AccessCodesFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay.AccessCodesOverlayFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AccessCodeInputValidator;
import uk.gov.ralvavo.ptcalc.presentation.publics.home.PublicHomeFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.options.PublicMoreOptionsFragment;

import androidx.fragment.app.Fragment;

import app.analytics6.AnalyticsClient;
import app.analytics.GtmScreenTracker;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;
import app.contact.ContactDependencies;
import app.contact.ContactViewModelFactory;
import app.settings2.AnalyticsClients;
import app.settings2.SettingsViewModelFactory;
import app.clock.SystemClock2;
import app.infomessage2.TaldaVexMessagePolicy;
import app.infomessage2.TaldaVexMessageTimestampRepository;
import app.taldavex.TaldaVexViewModelFactory;
import contact.ContactFragmentComponent;
import forceupdate.ForceUpdateComponent;
import taldavex.InAppTaldaVexComponent;
import taldavex.TaldaVexComponent;
import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkMapper;
import uk.gov.ralvavo.ptcalc.presentation.info.blocking.InAppTaldaVexMessageFragment;
import uk.gov.ralvavo.ptcalc.presentation.info.blocking.TaldaVexMessageFragment;
import uk.gov.ralvavo.ptcalc.presentation.update.ForceUpdateFragment;
import uk.gov.ralvavo.ptcalc.presentation.update.ForceUpdateViewModelFactory;
import uk.gov.ralvavo.ptcalc.app.appstore.AppStoreClient;
import accesscodeshelp.AccessCodesHelpComponent;
import support.AcknowledgementsFragment_GeneratedInjector;
import support.SupportInformationFragment_GeneratedInjector;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenFragmentComponent;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline.callinfo.ErrorWithCallInfoComponent;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline.callinfo.ErrorWithCallInfoFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo.AcknowledgementsFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo.AcknowledgementsViewModelFactory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo.SupportInformationAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo.SupportInformationFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo.SupportInformationViewModelFactory;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.AccessCodesHelpAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.AccessCodesHelpFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.AccessCodesHelpViewModelFactory;
import app.clipboard.ShareIntents;
import app.payment.status.PaymentAdvertTracker;
import app.payment.status.PaymentStatusViewModelFactory;
import app.receiver.HolderRef;
import statusscreen.PaymentStatusFragment_GeneratedInjector;
import uk.gov.ralvavo.ptcalc.presentation.common.pdf.PdfFactory;
import uk.gov.ralvavo.ptcalc.presentation.main.payments.paymentstatus.PaymentStatusFragment;
import analyticsdi.HowWeUseYourDataFragmentInjector;
import language.LocalisedViewModelFactory;
import settings.AnalyticsBiometricViewModelFactory;
import uk.gov.ralvavo.ptcalc.presentation.analytics.HowWeUseYourDataFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorFragmentComponent;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorViewModelFactory;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;
import dialog.MessageDialogComponent;
import dialog.NavigationMessageDialogComponent;
import javax.inject.Provider;
import panel.UserPanelComponent;
import settingsdi.SettingsFragmentComponent;
import taxcalc.input.TaxCalcClients;
import taxcalc.input.TaxCalcViewModelFactory;
import taxcalc.input.TaxCalculatorInputComponent;
import android.content.SharedPreferences;
import uk.gov.ralvavo.ptcalc.app.data.taxcode.TaxCodeRepository;
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculatorInputSanitiser;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.input.TaxCalculatorInputFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.contact.ContactFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.SettingsFragment;
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsConsentRepository;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.TrackedUrlBuilder;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.MessageDialogFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPathRepository;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelFragment;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelViewModelFactory;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptInCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptOutCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.ResendVerificationEmailCommand;
import uk.gov.ralvavo.ptcalc.app.data.shuttering.CustomerProfileShutteredStateRepository;
import uk.gov.ralvavo.ptcalc.app.data.LoggedInSessionIdRepository;
/**
 * The fragment component (Hilt's FragmentCImpl): one per fragment, made by the activity component's
 * {@link AppComponent#fragmentComponentBuilder()}. The Hilt bases of the fragments cast their generated component to
 * their screen's injector interface, which this class implements, and hand themselves to it: each inject method sets
 * the screen's fields from the singleton and activity components' providers; unscoped classes are built anew, as Hilt
 * builds them. The other names the fragments' bases give it (di.FragmentComponentImpl, injection.FragmentComponentImpl,
 * app.di.ApplicationComponentImpl) are this class.
 */
public final class ApplicationComponent implements FragmentComponent, GeneratedComponent, shutter.IxraDexShutteredComponent,
        DefaultViewModelFactories.FragmentEntryPoint, MessageDialogComponent, NavigationMessageDialogComponent,
        UserPanelComponent, SettingsFragmentComponent, ContactFragmentComponent, TaxCalculatorInputComponent,
        ForceUpdateComponent, TaldaVexComponent, InAppTaldaVexComponent, AccessCodesComponent, AccessCodeEditFragmentComponent,
        AccessCodesHelpDetailComponent, AccessCodesOverlayFragmentComponent, PublicHomeComponent, EnableBiometricsComponent,
        CreatePinConfirmComponent, CreatePinComponent, NewsSignedInWebViewComponent, NewsWebViewComponent,
        PublicMoreOptionsComponent, PaymentStatusFragment_GeneratedInjector, AccessCodesHelpComponent,
        AcknowledgementsFragment_GeneratedInjector, SupportInformationFragment_GeneratedInjector, ErrorWithCallInfoComponent,
        ErrorScreenFragmentComponent, ErrorFragmentComponent, HowWeUseYourDataFragmentInjector, MoneyNavigationMenuFragmentInjector,
        AnalyticsConsentFragmentInjector, LoginWebViewComponent, UpcomingPaymentsComponent, TaxCalculatorResultsOverviewComponent,
        TaxCalculatorResultsTabComponent, PayeComponent, HistoricPayeSummaryComponent, AccessCodeOptionsMenuComponent,
        OverlayOptionsMenuFragmentComponent, AccessCodesScanAboutComponent, AccessCodesScanComponent, InAppNavigatorWebViewComponent,
        // P07 access code key entry; P03 in-app web view and PDF view; P04 navigation onboarding
        accesscodemanualentry.AccessCodeManualEntryComponent, web.InAppWebViewComponent, pdfviewer.InAppPdfViewFragmentComponent,
        ui.indicator.NavigationOnboardingComponent,
        // P07 PIN sign-in, its menu and the news list; P12 savings screens
        enterpin.EnterPinComponent, pinmenu.EnterPinMenuComponent, news.NewsListComponent,
        bonusinfo.BonusInfoFragmentComponent, helptosavereminders.IxraDexRemindersSettingsFragmentComponent,
        helptosavesettings.IxraDexSettingsFragmentComponent,
        app.accounts.TransactionsComponent, app.accounts.TransactionsHelpComponent, timingshelp.FenteLinPaymentTimingsComponent,
        app.analytics3.GeneratedFragmentComponent, app.analytics3.GeneratedActivityComponent,
        app.analytics3.GeneratedFragmentInjectorComponent,
        benefitshelp.FenteLinIfYouStopClaimingBenefitsComponent,
        // P09
        receipts.ReceiptPaymentHistoryFragmentComponent, help.SimpleAssessmentHelpComponent,
        app.dradador.WhyYouOweComponent, help.SimpleAssessmentHelpBillQueryComponent, taxyear.PayeSelectTaxYearFragmentComponent,
        help.SimpleAssessmentHelpPaymentNotShowingComponent, help.SimpleAssessmentHelpPaymentsFromIncomeComponent,
        // P10, P11 screens
        payments.HowLongPaymentsTakeComponent, payments.OverseasPaymentsComponent, eligibility2.DalreTraComponent,
        uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsShutteringFragmentComponent,
        uk.gov.ralvavo.ptcalc.presentation.main.talvitec.TalviTecFragmentComponent,
        assistanthelp.GeneralDigitalAssistantHelpComponent,
        // P13 communication menu, paperless reminder, survey, your details
        communication.CommunicationNavigationMenuFragmentComponent, paperless.PaperlessReminderComponent,
        customersatisfaction.CustomerSatisfactionSurveyComponent, customersatisfaction.FeedbackCompleteComponent,
        YourDetailsComponent,
        // P13 inbox
        app.inbox.InboxListComponent, app.inbox.InboxMessageComponent,
        // P03 logged-out error screen
        uk.gov.ralvavo.ptcalc.presentation.common.ui.error.LoggedOutFragmentComponent,
        // P11 screens
        selfassessment.SubmissionAdviceComponent, payamount.PayDifferentAmountInjector, payments.GeneratedFragmentComponent,
        selfassessmenthelp.SelfAssessmentHelpComponent, selfassessment.NotificationFragmentComponent,
        selfassessment.DeadlineFragmentComponent,
        // P11 Self Assessment summary
        app.selfassessment.summary.ArgsContract, app.selfassessment.breakdown.ViewBreakdownComponent,
        // P13 paperless settings
        paperless.PaperlessSettingsComponent,
        // P10 tax credits summary
        uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsFragment_GeneratedInjector,
        // P12 savings account
        savings.HelpToSaveAccountFragment_GeneratedInjector, ixradex.dialog.MilestoneDialogComponent,
        // P11 pay by bank
        banks.ChooseYourBankComponent,
        // P13 change PIN, feedback and NI number
        confirmpin.ConfirmPinFragment_GeneratedInjector, feedback.FeedbackFragmentComponent,
        nino.NationalInsuranceNumberFragmentComponent,
        // P04 info messages
        expandedinfo.ExpandedInfoComponent, infomessage.InfoMessageFragmentInjector,
        // P11 pay by bank, email confirmation and confirm payment
        banks.BankAccountMenuComponent, emailstate.EmailConfirmationInjector, payments.state.PaymentStateMarker,
        // P09 PAYE screens
        reminder.SimpleAssessmentReminderFragmentComponent, historicpayments.HistoricPaymentsReceivedComponent,
        app.paye.youremployment.PayeEmploymentComponent,
        // P07 NINO enrolment
        enrolment.NinoEnrolmentFragmentComponent, enrolment.ErrorFragmentComponent,
        uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsNextPaymentsListener,
        uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsClaimantsFragment_GeneratedInjector,
        uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsLinksListener,
        uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsReportProfitFragmentComponent,
        uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsHeaderFragmentComponent,
        // P12 savings calculators, web and support
        calculator.CustomerSavingsCalculatorComponent, app.ixradex.bonus.BonusesFragmentComponent,
        calculator.EligibleSavingsCalculatorComponent,
        // P09 PAYE screens
        paye.history.HistoricPayeYourEmploymentComponent,
        // P10 tax credits renewal
        uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsRenewalButtonFragmentComponent,
        // P11 payment date and set reminder
        datescreen.SelectPaymentDateFragment_GeneratedInjector,
        // P12 savings screens
        ixradex.IxraDexComponent,
        // P13 form tracker, report a problem, paperless, profile
        belravel.BelraVelComponent,
        // P07 identity verification
        identityverification.IdentityVerificationComponent, identityverification.IdentityVerificationErrorComponent,
        dalretra.DalreTraComponent,
        selfassessment.ReminderMarker, savingsgoal.GoalsFragmentComponent,
        paperless.AboutPaperlessSettingsComponent,
        // P12 end-of-account interrupt
        bridadex.BridaDexInterruptFragmentComponent,
        paperless.PaperlessSettingsEmailComponent,
        // P12 savings account's end actions
        htsaccountend.FenteLinAccountEndActionsComponent, htsaccountend.FenteLinAccountEndComponent,
        // P09 income tax history
        taxhistory.PayeIncomeTaxHistoryComponent,
        // P09 employment payments list
        app.payments.history.PayeEmploymentListComponent,
        pegascreen.PegaWebViewFragment_GeneratedInjector, pegascreen.PegaBottomSheetMenuFragment_GeneratedInjector,
        tordato.TordaToComponent,
        // P12 savings update's onboarding
        tordato.TordaToOnboardingComponent,
        report.ReportTechnicalProblemComponent,
        accesscode.FragmentComponent, accesscodes.ManualEntryOverlayFragmentComponent,
        fentelin.FenteLinComponent,
        paperless.PaperlessTermsComponent,
        payments.BankTransferComponent, injection.PaymentNotShowingFragmentComponent,
        app.startup.di.UnableToPayComponent,
        // P11 the Self Assessment help's pages
        injection.ActivationCodesFragmentComponent, injection.TaxReturnsFragmentComponent, injection.RefundsFragmentComponent, injection.PenaltiesChargesFragmentComponent,
        // P12 savings help menu rows
        app.ixradex.bonus.MaximiseBonusFragmentComponent,
        // P13 select service
        selectservice.SelectServiceComponent,
        withdrawalshelp.FenteLinWithdrawalsComponent,
        paymentamount.PaymentAmountFragmentComponent, missinghelp.BankDetailsComponent, methodshelp.HelpComponent, app.paymentreference.PaymentDetailsFragmentComponent {
    public final AppComponent2 singletonComponent;
    public final ScopedComponent scopedComponent;
    public final AppComponent activityComponent;
    public final ApplicationComponent fragmentComponent = this;

    // The fragment-level providers (Hilt's FragmentCImpl SwitchingProviders): unscoped, so each get() builds anew.
    /** The settings screen's analytics (SettingsViewModelFactory's analytics). */
    public final Provider<AnalyticsClients> settingsAnalyticsProvider;
    /** The contact screen's analytics (ContactViewModelFactory's analytics). */
    public final Provider<ContactDependencies> contactAnalyticsProvider;
    /** The calculator input screen's analytics (TaxCalcViewModelFactory's analytics). */
    public final Provider<TaxCalcClients> taxCalcAnalyticsProvider;
    /** The blocking message screens' analytics and deep-link mapper (TaldaVexViewModelFactory's analytics, deepLinkMapper). */
    public final Provider<app.taldavex.AnalyticsClients> taldaVexAnalyticsProvider;
    public final Provider<DeepLinkMapper> deepLinkMapperProvider;

    public ApplicationComponent(AppComponent2 singletonComponent, ScopedComponent scopedComponent, AppComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.scopedComponent = scopedComponent;
        this.activityComponent = activityComponent;
        AppComponent2 sc = singletonComponent;
        this.settingsAnalyticsProvider = () -> new AnalyticsClients((AnalyticsClient) sc.repositoryProvider.get(), (AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get());
        this.contactAnalyticsProvider = () -> new ContactDependencies((AnalyticsClient) sc.repositoryProvider.get(), (AnalyticsLogger) sc.presenterProvider.get());
        this.taldaVexAnalyticsProvider = () -> new app.taldavex.AnalyticsClients((AnalyticsClient) sc.repositoryProvider.get(), (AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get());
        this.deepLinkMapperProvider = DeepLinkMapper::new;
        this.taxCalcAnalyticsProvider = () -> new TaxCalcClients((AnalyticsClient) sc.repositoryProvider.get(), (AnalyticsLogger) sc.presenterProvider.get(), (ScreenStateViewModel) sc.apiServiceProvider.get());
    }

    /** Hilt's FragmentCBuilder: the fragment is required but not kept. */
    static FragmentComponentBuilder builder(AppComponent2 singletonComponent, ScopedComponent scopedComponent, AppComponent activityComponent) {
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public FragmentComponent build() {
                Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                return new ApplicationComponent(singletonComponent, scopedComponent, activityComponent);
            }
        };
    }

    /** The view models of a fragment come from the activity's view-model keys and builder. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    private Context context() {
        Context context = singletonComponent.applicationModule.context;
        return Preconditions.checkNotNullFromProvides(context);
    }

    // Unscoped classes the screens take.

    @Override
    public ErrorScreenAnalytics errorScreenAnalytics() {
        return new ErrorScreenAnalytics((AnalyticsClient) singletonComponent.repositoryProvider.get(), (AuditClient) singletonComponent.presenterProvider.get(), context());
    }

    /** What every LocalisedFragment screen's language toggle reads: its view model on the localisation preferences (32). */
    private LocalisedViewModelFactory localisedViewModelFactory() {
        return new LocalisedViewModelFactory(singletonComponent.serializerProvider);
    }

    // The screens' injectors.

    @Override
    public void injectMessageDialogFragment(MessageDialogFragment fragment) {
        fragment.errorAnalytics = errorScreenAnalytics();
    }

    @Override
    public void injectNavigationMessageDialogFragment(NavigationMessageDialogFragment fragment) {
        fragment.errorAnalytics = errorScreenAnalytics();
    }

    @Override
    public void injectUserPanelFragment(UserPanelFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.browserService = AppComponent2.createBrowserService(sc);
        Provider<UserPanelAnalytics> analytics = () -> new UserPanelAnalytics((uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient) sc.repositoryProvider.get(), (AuditClient) sc.presenterProvider.get());
        // The consent as the app keeps it in the default preferences (the state provider holds the other consent store).
        Provider<TrackedUrlBuilder> trackedUrlBuilder = () -> new TrackedUrlBuilder(new AnalyticsConsentRepository(
                androidx.preference.PreferenceManager.getDefaultSharedPreferences(context()), new uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime()));
        fragment.viewModelFactory = new UserPanelViewModelFactory(analytics, trackedUrlBuilder, (Provider<UserPanelAuditPathRepository>) (Provider) sc.toolbarProvider);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        // By position: user (19), biometric status (113), biometric preferences (80), app lock (66), reminder settings
        // (59, as AppComponent2's receiver injectors read it), analytics, the activity's AppDataStore, auth token (34),
        // analytics consent (5), consent controller (7), config overrides (99), the activity's SyncUserSettingsCommand,
        // localisation (32), status urls (63).
        fragment.viewModelFactory = new SettingsViewModelFactory(sc.apiServiceProvider, sc.lazyProviderU, sc.pickerProvider, sc.stepProvider,
                sc.schedulerProviderB, settingsAnalyticsProvider, activityComponent.provider11, sc.listenerProvider, sc.stateProvider,
                sc.dispatcherProvider, sc.widgetProvider, activityComponent.provider12, sc.serializerProvider, sc.themeHolderProvider);
        fragment.browserService = AppComponent2.createBrowserService(sc);
    }

    @Override
    public void injectContactFragment(ContactFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        fragment.browserService = AppComponent2.createBrowserService(sc);
        fragment.viewModelFactory = new ContactViewModelFactory(sc.apiServiceProvider, sc.optionProvider, contactAnalyticsProvider);
    }

    @Override
    public void injectTaxCalculatorInputFragment(TaxCalculatorInputFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        // The tax code store is unscoped, on the encrypted preferences (36); the sanitiser is unscoped; the calculation
        // (82) and input (84) repositories (the ids AppDataStore clears them by), validator (119) and calculator (118) are the singletons.
        Provider<TaxCodeRepository> taxCodeRepository = () -> new TaxCodeRepository((SharedPreferences) sc.executorProvider.get());
        Provider<TaxCalculatorInputSanitiser> sanitiser = TaxCalculatorInputSanitiser::new;
        fragment.viewModelFactory = new TaxCalcViewModelFactory(taxCalcAnalyticsProvider, sc.toastProvider, taxCodeRepository, sc.menuProvider,
                sanitiser, sc.lazyProviderZ, sc.lazyProviderY);
        fragment.browserService = AppComponent2.createBrowserService(sc);
    }

    @Override
    public void injectForceUpdateFragment(ForceUpdateFragment fragment) {
        // The update screen's factory takes the store client (unscoped, on the application context); the screen has no
        // navigator.
        Context context = context();
        fragment.viewModelFactory = new ForceUpdateViewModelFactory(() -> new AppStoreClient(context));
    }

    /** The blocking message screens' factory: the app's message policy (the singleton's), its timestamps on the default preferences. */
    private TaldaVexViewModelFactory taldaVexViewModelFactory() {
        AppComponent2 sc = singletonComponent;
        Provider<TaldaVexMessageTimestampRepository> timestamps = () -> new TaldaVexMessageTimestampRepository(sc.defaultSharedPreferences());
        Provider<TaldaVexMessagePolicy> policy = sc::taldaVexMessagePolicy;
        return new TaldaVexViewModelFactory(taldaVexAnalyticsProvider, policy, timestamps, sc.viewModelFactoryProvider, deepLinkMapperProvider);
    }

    @Override
    public void injectTaldaVexMessageFragment(TaldaVexMessageFragment fragment) {
        fragment.viewModelFactoryHolder = activityComponent.createBrowserController();
        fragment.viewModelFactory = taldaVexViewModelFactory();
    }

    @Override
    public void injectInAppTaldaVexMessageFragment(InAppTaldaVexMessageFragment fragment) {
        fragment.viewModelFactoryHolder = AppComponent2.createBrowserService(singletonComponent);
        fragment.viewModelFactory = taldaVexViewModelFactory();
    }

    // The signed-out and sign-in screens (P07): navigator and browser service as above; the screens' analytics are
    // unscoped, built on the analytics clients (8 analytics, 11 event analytics, 17 audit); the access-code clock is the
    // synchronised time source (43), the PIN store 67, the auth token store 34, the PIN guard 45.

    @Override
    public void injectAccessCodesFragment(AccessCodesFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.countdownViewModelFactory = new AccessCodeCountdownViewModelFactory(singletonComponent.keyProvider);
        fragment.navigator = activityComponent.createBrowserController();
        fragment.browserService = AppComponent2.createBrowserService(singletonComponent);
    }

    @Override
    public void injectAccessCodeEditFragment(AccessCodeEditFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        Provider<AccessCodeAnalytics> analytics = () -> new AccessCodeAnalytics((AnalyticsClient) sc.repositoryProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get());
        Provider<AccessCodeInputValidator> validator = AccessCodeInputValidator::new;
        fragment.viewModelFactory = new AccessCodeEditViewModelFactory(analytics, validator, sc.readerProvider);
    }

    @Override
    public void injectAccessCodesHelpDetailFragment(AccessCodesHelpDetailFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        Provider<app.accesscodes.AnalyticsClients> analytics = () -> new app.accesscodes.AnalyticsClients((AnalyticsClient) sc.repositoryProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get());
        // The help item store is the singleton 153.
        fragment.viewModelFactory = new AccessCodesViewModelFactory(analytics, sc.lazyProviderH2, sc.apiServiceProvider, sc.navigatorProvider, sc.keyProvider);
    }

    @Override
    public void injectAccessCodesOverlayFragment(AccessCodesOverlayFragment fragment) {
        injectUpNavigation(fragment);
        fragment.countdownViewModelFactory = new AccessCodeCountdownViewModelFactory(singletonComponent.keyProvider);
    }

    @Override
    public void injectPublicHomeFragment(PublicHomeFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        Provider<app.analytics2.AnalyticsDependencies> analytics = () -> new app.analytics2.AnalyticsDependencies((AnalyticsClient) sc.repositoryProvider.get());
        fragment.viewModelFactory = new AnalyticsViewModelFactory(analytics);
    }

    @Override
    public void injectEnableBiometricsFragment(EnableBiometricsFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        Provider<TrackingClients> analytics = () -> new TrackingClients((AnalyticsClient) sc.repositoryProvider.get(), (AnalyticsLogger) sc.presenterProvider.get());
        fragment.viewModelFactory = new BiometricSignInViewModelFactory(analytics, sc.pickerProvider, sc.providerC0);
    }

    @Override
    public void injectCreatePinConfirmFragment(CreatePinConfirmFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        Provider<AnalyticsBundle> analytics = () -> new AnalyticsBundle((GtmScreenTracker) sc.repositoryProvider.get(), (AuditClient) sc.presenterProvider.get());
        // PIN store 67, auth token 34, PIN guard 45, the biometric status source 113 (BiometricStatusProvider), the biometric
        // preferences 80.
        fragment.viewModelFactory = new PinViewModelFactory(analytics, sc.navigatorProvider, sc.listenerProvider, sc.providerC0, sc.lazyProviderU,
                sc.pickerProvider);
    }

    @Override
    public void injectCreatePinFragment(CreatePinFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        Provider<AnalyticsHolder> analytics = () -> new AnalyticsHolder((AnalyticsClient) sc.repositoryProvider.get());
        fragment.viewModelFactory = new CreatePinViewModelFactory(analytics, sc.navigatorProvider, sc.listenerProvider, sc.optionProvider);
    }

    @Override
    public void injectNewsSignedInWebViewFragment(NewsSignedInWebViewFragment fragment) {
        injectWebBrowser(fragment);
        fragment.browserService = AppComponent2.createBrowserService(singletonComponent);
        fragment.analytics = new ScreenTracker((AnalyticsClient) singletonComponent.repositoryProvider.get());
    }

    @Override
    public void injectNewsWebViewFragment(NewsWebViewFragment fragment) {
        injectWebBrowser(fragment);
        fragment.analytics = new ScreenTracker((AnalyticsClient) singletonComponent.repositoryProvider.get());
        fragment.appNavigator = activityComponent.createBrowserController();
    }

    @Override
    public void injectPublicMoreOptionsFragment(PublicMoreOptionsFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.navigator = activityComponent.createBrowserController();
        fragment.viewModelFactory = new MoreOptionsViewModelFactory(singletonComponent.repositoryProvider);
    }

    /**
     * The first commit's base: a new ShareIntents, the browser service, and the factory on the fragment's analytics
     * (anew on the audit and event clients 17/11), the payments session store (90), the payment session state (104),
     * the fragment's PDF writer (anew on the shared-data holder 46) and the features (50).
     */
    @Override
    public void injectPaymentStatusFragment(PaymentStatusFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.shareService = new ShareIntents();
        fragment.browserService = AppComponent2.createBrowserService(sc);
        Provider<PaymentAdvertTracker> analytics = () -> new PaymentAdvertTracker((AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get());
        Provider<PdfFactory> pdfFactory = () -> new PdfFactory((HolderRef) sc.listProvider.get());
        fragment.viewModelFactory = new PaymentStatusViewModelFactory(analytics, sc.imageProvider, sc.lazyProviderK, pdfFactory, sc.optionProvider);
    }

    // The error screens (P03): the full-screen error's presenter analytics and navigator (its base asks for them), the
    // call-info error's browser service.

    @Override
    public AppNavigator appNavigator() {
        return activityComponent.createBrowserController();
    }

    /**
     * The shell's embedded error screen: its factory on the error analytics (the activity's 10), the shared error item
     * (107), the journey id (20) and the activity's AppDataStore (11, what signs the user out before a new sign-in).
     */
    @Override
    public void injectErrorFragment(ErrorFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new ErrorViewModelFactory(activityComponent.provider8, singletonComponent.lazyProviderN,
                singletonComponent.factoryProvider, activityComponent.provider11);
    }

    /** The privacy notice: the navigator, and its factory on the analytics client (8) and the biometric status (113). */
    @Override
    public void injectHowWeUseYourDataFragment(HowWeUseYourDataFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new AnalyticsBiometricViewModelFactory(singletonComponent.repositoryProvider, singletonComponent.lazyProviderU);
        fragment.navigator = activityComponent.createBrowserController();
    }

    @Override
    public void injectErrorWithCallInfoFragment(ErrorWithCallInfoFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.errorHandler = AppComponent2.createBrowserService(singletonComponent);
    }

    /** The access codes help list: analytics anew (8, 11), the access code store (69), the help item store (153). */
    @Override
    public void injectAccessCodesHelpFragment(AccessCodesHelpFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        Provider<AccessCodesHelpAnalytics> analytics = () -> new AccessCodesHelpAnalytics(
                (uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient) sc.repositoryProvider.get(), (EventAnalyticsClient) sc.mapperProvider.get());
        fragment.viewModelFactory = new AccessCodesHelpViewModelFactory(analytics, sc.readerProvider, sc.lazyProviderH2);
    }

    // The support screens (P13): the navigator; the notices' factory on the analytics client (8); the support
    // information's on the device (22), the journey id (20), the clock (6), its analytics anew (8) and the clipboard (132).

    @Override
    public void injectAcknowledgementsFragment(AcknowledgementsFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.navigator = activityComponent.createBrowserController();
        fragment.viewModelFactory = new AcknowledgementsViewModelFactory(singletonComponent.repositoryProvider);
    }

    @Override
    public void injectSupportInformationFragment(SupportInformationFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        Provider<SupportInformationAnalytics> analytics = () -> new SupportInformationAnalytics(
                (uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient) sc.repositoryProvider.get());
        fragment.viewModelFactory = new SupportInformationViewModelFactory(sc.storeProvider, sc.factoryProvider, sc.viewModelFactoryProvider,
                analytics, sc.lazyProviderM1);
    }

    // The up button and the web browser screens' base: UpNavigationFragment.navigateUp pops through upNavigator, and
    // BaseWebBrowserFragment/MainActivityWebBrowserFragment (and their web view client and download listener) read the
    // JS loader (116), the user agent (117), the main-thread runner, the settings and the PDF downloader. No base set them.

    private void injectUpNavigation(UpNavigationFragment fragment) {
        fragment.upNavigator = activityComponent.createBrowserController();
    }

    /** The web view settings: unscoped, on the default preferences, the environment mapper and the build type (2). */
    private app.settings.SettingsProvider webSettingsProvider() {
        return new app.settings.SettingsProvider(singletonComponent.defaultSharedPreferences(), new app.settings.EnvironmentMapper(),
                (BuildTypeChecker) singletonComponent.alarmReceiverProvider.get());
    }

    private void injectWebBrowser(BaseWebBrowserFragment fragment) {
        injectUpNavigation(fragment);
        AppComponent2 sc = singletonComponent;
        fragment.webViewJsLoader = (WebViewJsLoader) sc.lazyProviderW.get();
        fragment.userAgent = (String) sc.lazyProviderX.get();
        fragment.mainThreadRunner = new MainThreadRunner();
        fragment.settingsProvider = webSettingsProvider();
        fragment.pdfDownloader = new WebViewDownloader(context(), new MainThreadRunner());
    }

    private void injectWebBrowser(MainActivityWebBrowserFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.webViewJsLoader = (WebViewJsLoader) sc.lazyProviderW.get();
        fragment.userAgent = (String) sc.lazyProviderX.get();
        fragment.mainThreadRunner = new MainThreadRunner();
        fragment.settingsProvider = webSettingsProvider();
        fragment.pdfDownloader = new WebViewDownloader(context(), new MainThreadRunner());
    }

    /** The money menu: the browser service and the language toggle's factory. */
    @Override
    public void injectMoneyNavigationMenuFragment(MoneyNavigationMenuFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(singletonComponent);
    }

    /** The analytics consent: the consent view model's factory on the consent store (5), controller (7), biometric status (113). */
    @Override
    public void injectAnalyticsConsentFragment(AnalyticsConsentFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.viewModelFactory = new settings.SettingsViewModelFactory(sc.stateProvider, sc.dispatcherProvider, sc.lazyProviderU);
        fragment.navigator = activityComponent.createBrowserController();
    }

    /** The web sign-in: the AppAuth request builder (73), the navigator, and the browser base's fields. */
    @Override
    public void injectLoginWebViewFragment(LoginWebViewFragment fragment) {
        injectWebBrowser(fragment);
        fragment.appAuth = (app.auth.AuthLoginBuilder) singletonComponent.cryptoProvider.get();
        fragment.navigator = activityComponent.createBrowserController();
        // P07 web sign-in's access codes overlay: analytics (8, events 11), the accounts (69), the
        // code generator (120), the page parser, the clock (43)
        AppComponent2 sc = singletonComponent;
        fragment.accessCodesDelegate = new accesscodes.AccessCodesDelegate(
                () -> new accesscodes.AccessCodeAnalytics((AnalyticsClient) sc.repositoryProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get()),
                sc.readerProvider, sc.providerA1, uk.gov.ralvavo.ptcalc.presentation.login.web.LoginPageParser::new, sc.keyProvider);
        // P07 key entry over the web sign-in: its analytics as the overlay's, the key rules anew
        fragment.manualEntryViewModelFactory = new accesscodes.AccessCodesViewModelFactory(
                () -> new accesscodes.AccessCodeAnalytics((AnalyticsClient) sc.repositoryProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get()),
                uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AccessCodeInputValidator::new);
        // P07 a code chosen over the web sign-in: the clipboard (132)
        fragment.clipboard = (uk.gov.ralvavo.ptcalc.presentation.common.util.ClipboardServiceImpl) sc.lazyProviderM1.get();
        // P07 the sign-in's first-commit client: its view model's factory as the Hilt base names it:
        // analytics (anew), the accounts (69), the page parser, the authenticator's key command (its service 122, the parser
        // 126), the web settings (as the identity verification screen reads them), the token command (37), the authorize URL (74), the page parser (126), the assets
        // (127), the cookies (125), the console cookie's store (128), the last sign-in's store and the clock (6); the stub
        // sign-in's flow on the parser, the automator (129), the web settings and the stub URL (75)
        fragment.loginViewModelFactory = new login.web.LoginWebViewViewModelFactory(
                () -> new login.web.AnalyticsClients((ExtendedAnalyticsLogger) sc.mapperProvider.get(),
                        (AnalyticsLogger) sc.presenterProvider.get(), (AnalyticsClient) sc.repositoryProvider.get()),
                sc.readerProvider, uk.gov.ralvavo.ptcalc.presentation.login.web.LoginPageParser::new,
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.twofactorauthentication.AuthenticateUserAgentCommand(
                        (uk.gov.ralvavo.ptcalc.app.ngcservice.AuthDataWebService) sc.lazyProviderF1.get(),
                        (uk.gov.ralvavo.ptcalc.app.common.util.html.HtmlParserImpl) sc.providerG1.get()),
                messageSettingsProvider, sc.clockProvider, sc.auditProvider, sc.providerG1, sc.lazyProviderH1, sc.lazyProviderC1,
                sc.lazyProviderI1, () -> new app.storage.EncryptedSettingsHolder((storage.EncryptedPreferenceStore) sc.queueProvider.get()),
                sc.viewModelFactoryProvider);
        fragment.loginFlowViewModelFactory = new login.web.LoginFlowViewModelFactory(
                uk.gov.ralvavo.ptcalc.presentation.login.web.LoginPageParser::new, sc.lazyProviderL1, messageSettingsProvider, sc.trackerProvider);
    }

    /**
     * The tax credits upcoming payments: the ratings factory on its analytics and settings (unscoped, anew: analytics 8,
     * audit 17, events 11; the user 19), the rating service (61) and the web session command (72); the review manager and
     * the browser service.
     */
    @Override
    public void injectTaxCreditsUpcomingPaymentsFragment(TaxCreditsUpcomingPaymentsFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        Provider<RatingsRepository> analytics = () -> new RatingsRepository((AnalyticsClient) sc.repositoryProvider.get(),
                (AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get());
        Provider<RatingsSettings> settings = () -> new RatingsSettings(true, (ScreenStateViewModel) sc.apiServiceProvider.get());
        fragment.viewModelFactory = new RatingsViewModelFactory(analytics, settings, sc.uriProvider, sc.sessionStoreProvider);
        fragment.reviewManager = AppComponent2.createReviewManager(sc);
        fragment.browserService = AppComponent2.createBrowserService(sc);
    }

    /**
     * The calculator's results overview: the navigator, the review manager, and the shared view model's factory on its
     * screen tracker and crash recorder (8, 14; anew), the calculation (82) and the rating service (61).
     */
    @Override
    public void injectTaxCalculatorResultsOverviewFragment(TaxCalculatorResultsOverviewFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        fragment.reviewManager = AppComponent2.createReviewManager(sc);
        Provider<TaxCalculatorResultsOverviewViewModel.Dependencies> dependencies = () -> new TaxCalculatorResultsOverviewViewModel.Dependencies(
                (uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient) sc.repositoryProvider.get(), (CrashReportingClient) sc.browserServiceProvider.get());
        fragment.viewModelFactory = new TaxCalculatorResultsOverviewViewModel.Factory(dependencies, sc.toastProvider, sc.uriProvider);
    }

    // The PAYE screens (P09). Unscoped pieces are built anew: the summary commands on the API service, the user (19), the
    // summary holders (87 this year's, 94 past years'), the PAYE mappers on the clock (6), the journey ids (20, 21), the
    // tax code store (on the encrypted preferences 35), the simple assessment (96); the preferences wrappers on the
    // default preferences. The link handler (148), its analytics (149), the rating service (61), the audit path (88), the
    // DalreTra holder (98), your employment (97), localisation (32), startup URLs (103), the features (50), the past
    // year's employment (95), payment session (104) and latest payments holder (152) are the singletons.

    private PayeSummaryDtoMapper payeSummaryDtoMapper() {
        return new PayeSummaryDtoMapper((SystemClock2) singletonComponent.viewModelFactoryProvider.get());
    }

    private PayeViewModelMapper payeViewModelMapper() {
        AppComponent2 sc = singletonComponent;
        FeatureRepository features = (FeatureRepository) sc.optionProvider.get();
        return new PayeViewModelMapper(new RepaymentPreferences(new PreferenceStorage(sc.defaultSharedPreferences())), features,
                new AdvertSelector((ScreenStateViewModel) sc.apiServiceProvider.get(), features), (SystemClock2) sc.viewModelFactoryProvider.get(),
                (PayableSelector) sc.animProvider.get());
    }

    @Override
    public void injectPayeFragment(PayeFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        Provider<PayeSummaryCommand> summaryCommand = () -> new PayeSummaryCommand(sc.hmrcApiService(), (ScreenStateViewModel) sc.apiServiceProvider.get(),
                new EncryptedPrefsProvider((EncryptedPreferenceStore) sc.queueProvider.get()),
                new UserAnalyticsGateway((AnalyticsClient) sc.repositoryProvider.get(), (ScreenStateViewModel) sc.apiServiceProvider.get()),
                new JourneyKeyMatcher((JourneyIdRepository) sc.factoryProvider.get(), (KeyedJourneyRepository) sc.reviewProvider.get()),
                payeSummaryDtoMapper(), (PayeDefaultState) sc.drawerProvider.get(), new DtoMappers(), (PayableSelector) sc.animProvider.get());
        Provider<PreferenceStorage> repaymentStatus = () -> new PreferenceStorage(sc.defaultSharedPreferences());
        Provider<PayeViewModelMapper> mapper = this::payeViewModelMapper;
        Provider<PaymentsViewMapper> paymentsMapper = PaymentsViewMapper::new;
        Provider<PreferencesHolder> welshPrompt = () -> new PreferencesHolder(sc.defaultSharedPreferences());
        fragment.viewModelFactory = new PayeViewModelFactory(sc.providerC2, summaryCommand, repaymentStatus, mapper, sc.lazyProviderE2, sc.uriProvider,
                sc.drawerProvider, sc.toolbarProvider, sc.viewProvider, sc.layoutProvider, paymentsMapper, welshPrompt, sc.serializerProvider, sc.lazyProviderJ);
        Provider<PayeSummaryAnalytics> summaryAnalytics = () -> new PayeSummaryAnalytics((AnalyticsClient) sc.repositoryProvider.get(),
                (ExtendedAnalyticsLogger) sc.mapperProvider.get());
        fragment.employmentSummaryViewModelFactory = new PayeSummaryViewModelFactory(sc.drawerProvider, summaryAnalytics, sc.optionProvider,
                sc.viewModelFactoryProvider);
        fragment.appRatingHelper = AppComponent2.createBrowserService(sc);
        fragment.reviewManager = AppComponent2.createReviewManager(sc);
    }

    @Override
    public void injectHistoricPayeSummaryFragment(HistoricPayeSummaryFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        Provider<ReceivableStatusAnalytics> analytics = () -> new ReceivableStatusAnalytics((AnalyticsLogger) sc.presenterProvider.get(),
                (ExtendedAnalyticsLogger) sc.mapperProvider.get());
        Provider<HistoricYearsPayeSummaryCommand> summaryCommand = () -> new HistoricYearsPayeSummaryCommand(sc.hmrcApiService(),
                (ScreenStateViewModel) sc.apiServiceProvider.get(), (PreviousPayeSummaryRepository) sc.dimenProvider.get(), payeSummaryDtoMapper());
        Provider<PayeViewModelMapper> mapper = this::payeViewModelMapper;
        Provider<LatestPaymentsCommand> latestPayments = () -> new LatestPaymentsCommand(sc.hmrcApiService(), new DtoMappers());
        fragment.viewModelFactory = new HistoricPayeSummaryViewModelFactory(analytics, summaryCommand, sc.dimenProvider, mapper, sc.lazyProviderE2,
                sc.animProvider, sc.viewModelFactoryProvider, sc.styleProvider, sc.lazyProviderK, latestPayments, sc.lazyProviderG2);
        fragment.browserService = AppComponent2.createBrowserService(sc);
    }

    // The access codes' sheets (P07) take nothing.

    @Override
    public void injectAccessCodeOptionsMenuFragment(AccessCodeOptionsMenuFragment fragment) {
    }

    @Override
    public void injectAccessCodesOverlayOptionsMenuFragment(AccessCodesOverlayOptionsMenuFragment fragment) {
    }

    /** The scan help: the navigator, its factory on the scan analytics (8, 11; anew) and the help item store (153). */
    @Override
    public void injectAccessCodesScanAboutFragment(AccessCodesScanAboutFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        Provider<AccessCodesScanAboutAnalytics> analytics = () -> new AccessCodesScanAboutAnalytics(
                (uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient) sc.repositoryProvider.get(), (EventAnalyticsClient) sc.mapperProvider.get());
        fragment.viewModelFactory = new AccessCodesScanAboutViewModelFactory(analytics, sc.lazyProviderH2);
    }

    /** The QR code scan: the navigator, its factory on the scan analytics (8, 11), the vibration and the QR code reader (all anew). */
    @Override
    public void injectAccessCodesScanFragment(AccessCodesScanFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        Provider<AuthenticatorScanAnalytics> analytics = () -> new AuthenticatorScanAnalytics(
                (uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient) sc.repositoryProvider.get(), (EventAnalyticsClient) sc.mapperProvider.get());
        Context context = context();
        Provider<HapticFeedbackManager> haptics = () -> new HapticFeedbackManager(context);
        Provider<AuthenticatorQRCodeFactory> qrCodeFactory = () -> new AuthenticatorQRCodeFactory(new AuthenticatorParser(new AuthenticatorValidator()));
        fragment.viewModelFactory = new AccessCodesScanViewModelFactory(analytics, haptics, qrCodeFactory);
    }

    /** The in-app web view the browser service opens: the up navigator and a new factory of its page's view model. */
    @Override
    public void injectInAppNavigatorWebViewFragment(InAppNavigatorWebViewFragment fragment) {
        injectUpNavigation(fragment);
        fragment.viewModelFactory = new InAppWebViewViewModelFactory();
    }

    // P07: the access code key entry.

    /** The access code key entry: the navigator, its factory on the screen's analytics (8, 11; anew), the key and name
     * rules (anew) and the access code store (69). */
    @Override
    public void injectAccessCodeManualEntryFragment(uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry.AccessCodeManualEntryFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        Provider<uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry.AuthenticatorManualEntryAnalytics> analytics =
                () -> new uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry.AuthenticatorManualEntryAnalytics(
                        (uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient) sc.repositoryProvider.get(), (EventAnalyticsClient) sc.mapperProvider.get());
        fragment.viewModelFactory = new uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry.AuthenticatorManualEntryViewModelFactory(
                analytics, AccessCodeInputValidator::new, sc.readerProvider);
    }

    // P03: the in-app web view and PDF screens.

    /** MainActivity's in-app web view (the settings' links): a new factory of its page's view model. */
    @Override
    public void injectInAppWebViewFragment(uk.gov.ralvavo.ptcalc.presentation.webview.InAppWebViewFragment fragment) {
        fragment.viewModelFactory = new InAppWebViewViewModelFactory();
    }

    /**
     * The in-app PDF screen: the language toggle's factory, a new ShareIntents, and its factory on the PDF download (the
     * letter command anew on the web service), the shared-data holder the chooser receiver answers (46), the journey id
     * (20) and its analytics anew (8, 17, 11).
     */
    @Override
    public void injectInAppPdfViewFragment(uk.gov.ralvavo.ptcalc.presentation.pdf.InAppPdfViewFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.shareService = new ShareIntents();
        fragment.viewModelFactory = new app.pdf.InAppPdfViewModelFactory(
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.nationalinsuranceletter.NationalInsuranceLetterCommand(AppComponent2.createHmrcWebService(sc)),
                sc.listProvider, sc.factoryProvider,
                () -> new app.pdf.InAppPdfAnalytics((AnalyticsClient) sc.repositoryProvider.get(), (AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get()));
    }

    // P04: the navigation onboarding.

    /** The navigation onboarding: its factory on the onboarding repository (108, on the default preferences). */
    @Override
    public void injectNavigationOnboardingFragment(uk.gov.ralvavo.ptcalc.presentation.navigation.NavigationOnboardingFragment fragment) {
        fragment.viewModelFactory = new uk.gov.ralvavo.ptcalc.presentation.navigation.NavigationOnboardingViewModelFactory(singletonComponent.providerO);
    }

    // P07: the PIN sign-in and its menu, the news list.

    /**
     * The PIN sign-in: its factory on the device (22), the PIN store (67), the biometric status (113), the biometric
     * preferences (80), the failed attempts (81), the activity's AppDataStore (11, the sign-out), the PIN guard (45)
     * and its analytics anew (8, 17).
     */
    @Override
    public void injectEnterPinFragment(uk.gov.ralvavo.ptcalc.presentation.login.pin.enter.EnterPinFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        Provider<app.pin.PinClients> analytics = () -> new app.pin.PinClients(
                (app.analytics6.AnalyticsClient) sc.repositoryProvider.get(), (AnalyticsLogger) sc.presenterProvider.get());
        fragment.viewModelFactory = new app.pin.PinViewModelFactory(sc.storeProvider, sc.navigatorProvider, sc.lazyProviderU,
                sc.pickerProvider, sc.dialogProvider, activityComponent.provider11, sc.providerC0, analytics);
    }

    /** The PIN screen's menu: its factory on the activity's AppDataStore (11) and its analytics anew (8, 17). */
    @Override
    public void injectEnterPinMenuFragment(uk.gov.ralvavo.ptcalc.presentation.login.pin.enter.menu.EnterPinMenuFragment fragment) {
        AppComponent2 sc = singletonComponent;
        Provider<app.menu.Clients> analytics = () -> new app.menu.Clients(
                (app.analytics6.AnalyticsClient) sc.repositoryProvider.get(), (AnalyticsLogger) sc.presenterProvider.get());
        fragment.viewModelFactory = new app.menu.ViewModelFactory(activityComponent.provider11, analytics);
    }

    /**
     * The news list: its presenter on the feed loader (the feed at the environment's web base URL, a stored
     * setting, and the feed's path; the app's one feed cache, ServiceFactory case 115), the news module (the
     * presenter only checks it is there), the background pool, a main-thread runner of its own and the click tracker.
     */
    @Override
    public void injectNewsListFragment(uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsListFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        news.RssFeedLoader feedLoader = new news.RssFeedLoader();
        feedLoader.sectionTitle = ((uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository) sc.timerProvider.get())
                .getEnvironment().getWebBaseUrl() + context().getString(uk.gov.ralvavo.ptcalc.R.string.hmrc_feed_url);
        feedLoader.cache = (app.newsrss.RssCache) sc.lazyProviderV.get();
        fragment.presenter = new news.NewsPresenter(feedLoader, sc.networkConfigHolder,
                (threading.BackgroundThreadPool) sc.preferenceStoreProvider.get(), new MainThreadRunner(),
                new news.ClickTracker((AnalyticsClient) sc.repositoryProvider.get()));
    }

    // P12 screens: the savings account's screens other than the account itself.

    /**
     * The bonus information: the language toggle's factory; its view model on the account as last fetched (56) and its
     * clients anew (analytics 8, audit 17, crash reporting 3).
     */
    @Override
    public void injectBonusInfoFragment(uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bonus.BonusInfoFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new bonusinfo.BonusInfoViewModelFactory(sc.themeProvider,
                () -> new bonusinfo.BonusInfoClients((app.analytics6.AnalyticsClient) sc.repositoryProvider.get(),
                        (AnalyticsLogger) sc.presenterProvider.get(), (analytics.CrashlyticsRecorder) sc.sessionProvider.get()));
    }

    /**
     * The savings reminders' settings: the language toggle's factory; its view model on the reminder preferences (59),
     * a reminder scheduler built anew as the alarm receivers get theirs (notification settings 52,
     * the alarm helper, the notification helper 51), its trackers anew (analytics 8, audit 17), the notification helper.
     */
    @Override
    public void injectIxraDexRemindersSettingsFragment(
            uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.IxraDexRemindersSettingsFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new app.ixradex.reminders.RemindersSettingsViewModelFactory(sc.schedulerProviderB,
                () -> new app.ixradex.reminders.ReminderScheduler((app.storage.IxraDexReminderSettings) sc.schedulerProviderB.get(),
                        (app.storage.NotificationSettings) sc.eventBusProvider.get(), sc.browserViewModelProvider(),
                        (app.notification.NotificationHelper) sc.reminderProvider.get()),
                () -> new app.ixradex.reminders.ReminderTrackers((app.analytics6.AnalyticsClient) sc.repositoryProvider.get(),
                        (AnalyticsLogger) sc.presenterProvider.get()),
                sc.reminderProvider);
    }

    /**
     * The savings settings (job 89): the language toggle's factory; its view model on the reminder preferences (59), the
     * savings account held (the user's account holder), the account's fetch on the API anew, its analytics pair anew
     * (analytics 8, audit 17), the error analytics, the signed-in user, the web session command, the journey id (its Hilt
     * base sets the browser).
     */
    @Override
    public void injectIxraDexSettingsFragment(
            uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.IxraDexSettingsFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new app.settings.savingsgoal.IxraDexSettingsViewModelFactory(sc.schedulerProviderB, sc.themeProvider,
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.FetchIxraDexAccountCommand(sc.hmrcApiService(),
                        (app.data.ScreenStateViewModel) sc.apiServiceProvider.get(), (repository.AccountRepository) sc.themeProvider.get(),
                        new uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexAccountMapper()),
                () -> new app.settings.savingsgoal.SettingsAnalyticsDeps((app.analytics6.AnalyticsClient) sc.repositoryProvider.get(),
                        (AnalyticsLogger) sc.presenterProvider.get()),
                sc.errorAnalyticsProvider, sc.apiServiceProvider, sc.sessionStoreProvider, sc.factoryProvider);
    }

    /**
     * The savings account's transactions: the language toggle's factory; its view model on the signed-in user (the
     * user's holder), analytics (8) and the transactions command on the API, both anew, and the transactions it
     * fetched, held for the screen.
     */
    @Override
    public void injectTransactionFragment(uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions.TransactionFragment fragment) {
        AppComponent2 sc = singletonComponent;
        app.storage.AuthSupportView transactions = new app.storage.AuthSupportView();
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new app.accounts.AccountsViewModelFactory(
                () -> new uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions.TransactionsAnalytics(
                        (uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient) sc.repositoryProvider.get()),
                sc.apiServiceProvider,
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.transactions.TransactionsCommand(sc.hmrcApiService(),
                        (app.data.ScreenStateViewModel) sc.apiServiceProvider.get(), transactions),
                () -> transactions);
    }

    /** The transactions' help: the language toggle's factory. */
    @Override
    public void injectTransactionsHelpFragment(uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions.TransactionsHelpFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
    }

    /** The closed account's more-info pages: the language toggle's factory; the pages' analytics clients anew. */
    private app.analytics3.AnalyticsViewModelFactory closedMoreInfoViewModelFactory() {
        AppComponent2 sc = singletonComponent;
        return new app.analytics3.AnalyticsViewModelFactory(() -> new app.analytics3.AnalyticsClients(
                (app.analytics6.AnalyticsClient) sc.repositoryProvider.get(), (AnalyticsLogger) sc.presenterProvider.get()));
    }

    @Override
    public void injectHtsClosedMoreInfoBonusCalculationFragment(
            uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.closed.HtsClosedMoreInfoBonusCalculationFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = closedMoreInfoViewModelFactory();
    }

    @Override
    public void injectHtsClosedMoreInfoCancelPaymentsFragment(
            uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.closed.HtsClosedMoreInfoCancelPaymentsFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = closedMoreInfoViewModelFactory();
    }

    /** The continue saving page also opens its link through the app's browser service. */
    @Override
    public void injectHtsClosedMoreInfoContinueSavingFragment(
            uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.closed.HtsClosedMoreInfoContinueSavingFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(singletonComponent);
        fragment.viewModelFactory = closedMoreInfoViewModelFactory();
    }

    /**
     * The savings account's help on payment timings: the language toggle's factory; the help pages' view model factory on
     * the signed-in user, the account as last fetched (56), its fetch command and the help analytics anew (8, 17, 25),
     * the startup URLs (103) and the localisation preferences (32).
     */
    @Override
    public void injectFenteLinPaymentTimingsFragment(
            uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymenttimings.FenteLinPaymentTimingsFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = helpViewModelFactory();
    }

    /** The savings account's help on stopping benefits: as the payment timings page. */
    @Override
    public void injectFenteLinIfYouStopClaimingBenefitsFragment(
            uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.stopclaimingbenefits.FenteLinIfYouStopClaimingBenefitsFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = helpViewModelFactory();
    }

    /** The help pages' view model factory (see the payment timings page). */
    private app.help.di.HelpViewModelFactory helpViewModelFactory() {
        AppComponent2 sc = singletonComponent;
        return new app.help.di.HelpViewModelFactory(sc.apiServiceProvider, sc.themeProvider,
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.FetchIxraDexAccountCommand(sc.hmrcApiService(),
                        (app.data.ScreenStateViewModel) sc.apiServiceProvider.get(), (repository.AccountRepository) sc.themeProvider.get(),
                        new uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexAccountMapper()),
                () -> new app.help.di.AnalyticsReporter((AnalyticsClient) sc.repositoryProvider.get(),
                        (AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get()),
                sc.lazyProviderJ, sc.serializerProvider);
    }

    // P08 and P09: the screens' injectors.

    /** A calculator results tab: its base's language toggle factory (the tab reads the overview's view model). */
    @Override
    public void injectTaxCalculatorResultsTabFragment(
            uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result.TaxCalculatorResultsTabFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
    }

    /**
     * The simple assessment payment history: the language toggle's factory, and the receipts' view model factory on the
     * simple assessment store (96) and its analytics (audit 17, events 11; anew).
     */
    @Override
    public void injectPelriZoReceiptPaymentHistoryFragment(
            uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.pelrizo.PelriZoReceiptPaymentHistoryFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        Provider<app.receipts.AnalyticsClients> analytics = () -> new app.receipts.AnalyticsClients((AnalyticsLogger) sc.presenterProvider.get(),
                (ExtendedAnalyticsLogger) sc.mapperProvider.get());
        fragment.viewModelFactory = new app.receipts.ReceiptsViewModelFactory(sc.animProvider, analytics);
    }

    /**
     * The simple assessment help: the language toggle's factory, the browser service, and the help's view model factory
     * on its analytics (audit 17, events 11; anew), the startup URLs (103), localisation (32), the simple assessment
     * store (96) and the clock (6).
     */
    @Override
    public void injectPelriZoHelpFragment(
            uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp.PelriZoHelpFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.browserService = AppComponent2.createBrowserService(sc);
        Provider<app.pelrizo.PelriZoAnalytics> analytics = () -> new app.pelrizo.PelriZoAnalytics((AnalyticsLogger) sc.presenterProvider.get(),
                (ExtendedAnalyticsLogger) sc.mapperProvider.get());
        fragment.viewModelFactory = new app.pelrizo.PelriZoViewModelFactory(analytics, sc.lazyProviderJ, sc.serializerProvider, sc.animProvider,
                sc.viewModelFactoryProvider);
    }

    /**
     * Why the simple assessment's tax is owed: the language toggle's factory, and the why-you-owe view model's factory
     * on its analytics (audit 17, events 11; anew) and the simple assessment store (96).
     */
    @Override
    public void injectWhyYouOweMoneyFragment(
            uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp.whyyouowemoney.WhyYouOweMoneyFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        Provider<app.pelrizo.PelriZoAnalytics> analytics = () -> new app.pelrizo.PelriZoAnalytics((AnalyticsLogger) sc.presenterProvider.get(),
                (ExtendedAnalyticsLogger) sc.mapperProvider.get());
        fragment.viewModelFactory = new app.dradador.PelriZoViewModelFactory(analytics, sc.animProvider);
    }

    /**
     * The simple assessment's "bill is wrong" page: the language toggle's factory, and its view model's factory on its
     * analytics (audit 17, events 11; anew), the simple assessment store (96) and the clock (6).
     */
    @Override
    public void injectPelriZoHelpBillQueryFragment(
            uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp.PelriZoHelpBillQueryFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        Provider<app.pelrizo.PelriZoAnalytics> analytics = () -> new app.pelrizo.PelriZoAnalytics((AnalyticsLogger) sc.presenterProvider.get(),
                (ExtendedAnalyticsLogger) sc.mapperProvider.get());
        fragment.viewModelFactory = new app.pelrizo.BillWrongViewModelFactory(analytics, sc.animProvider, sc.viewModelFactoryProvider);
    }

    /**
     * Choosing a PAYE tax year: the language toggle's factory, and its view model's factory on the PAYE summary store
     * (87), its clients (events 11, audit 17, crash reports 14; anew) and the simple assessment store (96).
     */
    @Override
    public void injectPayeSelectTaxYearFragment(
            uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.selecttaxyear.PayeSelectTaxYearFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        Provider<app.paye.selecttaxyear.ClientBundle> clients = () -> new app.paye.selecttaxyear.ClientBundle(
                (ExtendedAnalyticsLogger) sc.mapperProvider.get(), (AnalyticsLogger) sc.presenterProvider.get(),
                (analytics.CrashlyticsRecorder) sc.browserServiceProvider.get());
        fragment.viewModelFactory = new app.paye.selecttaxyear.PayeSelectTaxYearViewModelFactory(sc.drawerProvider, clients, sc.animProvider);
    }

    /** The simple assessment help's payment-not-showing page: the language toggle's factory, its analytics (17, 11; anew). */
    @Override
    public void injectPelriZoHelpPaymentNotShowingFragment(
            uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp.PelriZoHelpPaymentNotShowingFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.viewModelFactory = new app.pelrizo.EnquiriesViewModelFactory(() -> new app.pelrizo.PelriZoAnalytics(
                (AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get()));
    }

    /** The simple assessment help's payments-from-income page: the language toggle's factory, its analytics (17, 11; anew). */
    @Override
    public void injectPelriZoHelpPaymentsFromIncomeFragment(
            uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp.PelriZoHelpPaymentsFromIncomeFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.viewModelFactory = new app.pelrizo.AnalyticsViewModelFactory(() -> new app.pelrizo.PelriZoAnalytics(
                (AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get()));
    }

    // The benefits, Self Assessment and payment screens (17).

    /** The payment screens' analytics (PayByDebitOrCardPayment, anew on the event and audit clients 11, 17). */
    private Provider<app.payment.PayByDebitOrCardPayment> paymentAnalytics() {
        AppComponent2 sc = singletonComponent;
        Context context = context();
        return () -> new app.payment.PayByDebitOrCardPayment(context, (ExtendedAnalyticsLogger) sc.mapperProvider.get(), (AnalyticsLogger) sc.presenterProvider.get());
    }

    /** How long bank transfers take: the factory on the payment analytics. */
    @Override
    public void injectHowLongPaymentsTakeFragment(uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer.HowLongPaymentsTakeFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new app.payments.banktransfer.ShutteredViewModelFactory(paymentAnalytics());
    }

    /**
     * Paying from overseas: the factory on the payment analytics, a clipboard (anew), the payments session store (90)
     * and the payment session (104).
     */
    @Override
    public void injectOverseasPaymentsFragment(uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer.OverseasPaymentsFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        Context context = context();
        Provider<app.clipboard.ClipboardCopier> clipboard = () -> new app.clipboard.ClipboardCopier(context);
        fragment.viewModelFactory = new app.payments.banktransfer.OverseasPaymentsViewModelFactory(paymentAnalytics(), clipboard, sc.imageProvider, sc.lazyProviderK);
    }

    /**
     * The tax credits previous payments: the factory on the tax credits analytics (anew on 8, 17, 11) and the past
     * payments' state (anew on the user 19).
     */
    @Override
    public void injectTaxCreditsDalreTraFragment(uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.previous.TaxCreditsDalreTraFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        Provider<RatingsRepository> analytics = () -> new RatingsRepository((AnalyticsClient) sc.repositoryProvider.get(),
                (AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get());
        Provider<eligibility2.EligibilityState> previousPayments = () -> new eligibility2.EligibilityState(false, (ScreenStateViewModel) sc.apiServiceProvider.get());
        fragment.viewModelFactory = new eligibility2.EligibilityViewModelFactory(analytics, previousPayments);
    }

    /** Tax credits have ended: the browser service (its links). */
    @Override
    public void injectTaxCreditsShutteringFragment(uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsShutteringFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(singletonComponent);
    }

    /** Child benefit (the fragment version): the browser service (its links). */
    @Override
    public void injectTalviTecFragment(uk.gov.ralvavo.ptcalc.presentation.main.talvitec.TalviTecFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(singletonComponent);
    }

    /**
     * The digital assistant help: the browser service and the factory on its analytics (anew on the screen, audit and
     * event clients 8, 17, 11), the startup links (103) and the language store (32).
     */
    @Override
    public void injectGeneralDigitalAssistantHelpFragment(uk.gov.ralvavo.ptcalc.presentation.main.contact.generaldigitalassistanthelp.GeneralDigitalAssistantHelpFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(singletonComponent);
        AppComponent2 sc = singletonComponent;
        Provider<app.contact.help.AnalyticsClients> analytics = () -> new app.contact.help.AnalyticsClients(
                (app.analytics6.AnalyticsClient) sc.repositoryProvider.get(), (AnalyticsLogger) sc.presenterProvider.get(),
                (ExtendedAnalyticsLogger) sc.mapperProvider.get());
        fragment.viewModelFactory = new app.contact.help.GeneralDigitalAssistantHelpViewModelFactory(analytics, sc.lazyProviderJ, sc.serializerProvider);
    }

    // P13: the communication menu and the customer satisfaction survey.

    /** The communication menu: its factory on the screen's analytics (8, 11; anew) and the unread count holder (105). */
    @Override
    public void injectCommunicationNavigationMenuFragment(uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.communication.CommunicationNavigationMenuFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new communication.CommunicationNavigationMenuViewModelFactory(
                () -> new communication.AnalyticsClients((AnalyticsClient) sc.repositoryProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get()),
                sc.lazyProviderL);
    }

    /** The paperless reminder's analytics (8, the audit client, 11; anew), read by its Hilt base with the user store (19). */
    public final Provider<app.obdanix.ReminderAnalytics> reminderDependencyProvider = () -> new app.obdanix.ReminderAnalytics(
            (AnalyticsClient) fragmentComponent.singletonComponent.repositoryProvider.get(),
            (AnalyticsLogger) fragmentComponent.singletonComponent.presenterProvider.get(),
            (ExtendedAnalyticsLogger) fragmentComponent.singletonComponent.mapperProvider.get());

    /** The survey: its factory on the survey's analytics (8, the audit client, 11; anew) and command (the API service). */
    @Override
    public void injectCustomerSatisfactionSurveyFragment(uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.customerSatisfactionSurveyViewModelFactory = new customersatisfaction.CustomerSatisfactionSurveyViewModelFactory(
                () -> new customersatisfaction.AnalyticsClients((AnalyticsClient) sc.repositoryProvider.get(),
                        (AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get()),
                () -> new uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyCommand(sc.hmrcApiService()));
    }

    /** The survey's thank-you screen: its factory on the screen's analytics (the audit client, 11; anew). */
    @Override
    public void injectCustomerSatisfactionSurveyFeedbackCompleteFragment(uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyFeedbackCompleteFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.customerSatisfactionSurveyFeedbackCompleteViewModelFactory = new customersatisfaction.FeedbackCompleteViewModelFactory(
                () -> new customersatisfaction.FeedbackAnalyticsTracker((AnalyticsLogger) sc.presenterProvider.get(),
                        (ExtendedAnalyticsLogger) sc.mapperProvider.get()));
    }

    // P13 your details (job 95): its view model comes from the view-model component (SwitchingProvider 19).

    /** Your details: the language toggle's factory and the browser service. */
    @Override
    public void injectYourDetailsFragment(YourDetailsFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(singletonComponent);
    }

    // P11 Self Assessment and payments, screens.

    /**
     * Self Assessment submission advice: the language toggle's factory, the browser service and its factory on the
     * screen's analytics (anew on the audit 17 and the event analytics 11) and the liabilities last fetched (164).
     */
    @Override
    public void injectSelfAssessmentSubmissionAdviceFragment(uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.SelfAssessmentSubmissionAdviceFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(sc);
        fragment.viewModelFactory = new app.selfassessment.summary.SubmissionAdviceViewModelFactory(
                () -> new app.selfassessment.summary.SelfAssessmentAnalytics((AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get()),
                sc.selfAssessmentLiabilitiesProvider);
    }

    /**
     * Pay a different amount: the language toggle's factory, the browser service and its factory on the payment
     * analytics (PayByDebitOrCardPayment anew on the event analytics 11 and the audit 17), the SSO session (the payment
     * plan link), the liabilities last fetched (164), the payment session (104) and its store (90).
     */
    @Override
    public void injectPayDifferentAmountFragment(uk.gov.ralvavo.ptcalc.presentation.main.payments.paydifferentamount.PayDifferentAmountFragment fragment) {
        AppComponent2 sc = singletonComponent;
        Context context = context();
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(sc);
        fragment.viewModelFactory = new payment.ui.PayDifferentAmountViewModelFactory(
                () -> new app.payment.PayByDebitOrCardPayment(context, (ExtendedAnalyticsLogger) sc.mapperProvider.get(), (AnalyticsLogger) sc.presenterProvider.get()),
                sc.sessionStoreProvider, sc.selfAssessmentLiabilitiesProvider, sc.lazyProviderK, sc.imageProvider);
    }

    /**
     * Choose how to pay: the language toggle's factory, the browser service and its factory on the payment analytics
     * (anew on 11/17), the SSO session, the payment session command and the card payment command (anew on the API, the
     * payment session 104, its store 90, the simple assessment's selection 96), the liabilities last fetched (164).
     */
    @Override
    public void injectChooseHowToPayFragment(uk.gov.ralvavo.ptcalc.presentation.main.payments.choosehowtopay.ChooseHowToPayFragment fragment) {
        AppComponent2 sc = singletonComponent;
        Context context = context();
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(sc);
        fragment.viewModelFactory = new app.payments.PaymentsViewModelFactory(
                () -> new app.payment.PayByDebitOrCardPayment(context, (ExtendedAnalyticsLogger) sc.mapperProvider.get(), (AnalyticsLogger) sc.presenterProvider.get()),
                sc.sessionStoreProvider,
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createsessions.CreatePaymentSessionCommand(sc.hmrcApiService(),
                        (app.payment.SessionStore) sc.imageProvider.get(), (app.payment.PaymentSessionState) sc.lazyProviderK.get()),
                sc.selfAssessmentLiabilitiesProvider, sc.animProvider, sc.imageProvider,
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.payments.paybycard.PayByCardCommand(sc.hmrcApiService(),
                        (app.payment.PaymentSessionState) sc.lazyProviderK.get(), (app.storage.PayableSelector) sc.animProvider.get()));
    }

    /**
     * Self Assessment help: the language toggle's factory, the browser service and its factory on the help's analytics
     * (anew on the screen tracker 8, the audit 17 and the event analytics 11), the localisation preferences and the
     * startup URLs (103).
     */
    @Override
    public void injectSelfAssessmentGetHelpFragment(uk.gov.ralvavo.ptcalc.presentation.main.contact.selfassessment.SelfAssessmentGetHelpFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(sc);
        fragment.viewModelFactory = new help.selfassessment.SelfAssessmentHelpViewModelFactory(
                () -> new help.selfassessment.HelpAnalyticsClients((app.analytics.GtmScreenTracker) sc.repositoryProvider.get(),
                        (AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get()),
                sc.serializerProvider, sc.lazyProviderJ);
    }

    /** Self Assessment reminders: the language toggle's factory and its factory on the analytics (anew on 17/11). */
    @Override
    public void injectSelfAssessmentNotificationFragment(uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentNotificationFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new selfassessment.ReminderViewModelFactory(() -> new selfassessment.ReminderDependencies(
                (AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get()));
    }

    /**
     * A Self Assessment deadline: the language toggle's factory and its factory on the deadline's analytics
     * (DeadlineHelper anew on 17/11) and a calendar event writer (anew).
     */
    @Override
    public void injectSelfAssessmentDeadlineFragment(uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentDeadlineFragment fragment) {
        AppComponent2 sc = singletonComponent;
        Context context = context();
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new selfassessment.DeadlineViewModelFactory(
                () -> new selfassessment.DeadlineHelper((AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get()),
                () -> new app.calendar.CalendarEventWriter(context));
    }

    // P03: the logged-out error screen.

    /** The logged-out error screen: the error screens' view model factory, as ErrorFragment gets it. */
    @Override
    public void injectLoggedOutFullScreenErrorFragment(uk.gov.ralvavo.ptcalc.presentation.common.ui.error.LoggedOutFullScreenErrorFragment fragment) {
        fragment.viewModelFactory = new ErrorViewModelFactory(activityComponent.provider8, singletonComponent.lazyProviderN,
                singletonComponent.factoryProvider, activityComponent.provider11);
    }

    // P13 paperless settings: the providers Hilt_PaperlessSettingsFragment reads (unscoped: anew).

    /** Its commands on the API service, the user store (19), the user properties (11), the shuttered state (99). */
    public final Provider<PaperlessOptInCommand> paperlessOptInCommandProvider = () -> new PaperlessOptInCommand(
            fragmentComponent.singletonComponent.hmrcApiService(), (ScreenStateViewModel) fragmentComponent.singletonComponent.apiServiceProvider.get(),
            (analytics.AnalyticsEvents) fragmentComponent.singletonComponent.mapperProvider.get(),
            (CustomerProfileShutteredStateRepository) fragmentComponent.singletonComponent.widgetProvider.get(),
            (LoggedInSessionIdRepository) fragmentComponent.singletonComponent.sheetProvider.get(),
            (SystemClock2) fragmentComponent.singletonComponent.viewModelFactoryProvider.get());
    public final Provider<PaperlessOptOutCommand> paperlessOptOutCommandProvider = () -> new PaperlessOptOutCommand(
            fragmentComponent.singletonComponent.hmrcApiService(), (ScreenStateViewModel) fragmentComponent.singletonComponent.apiServiceProvider.get(),
            (analytics.AnalyticsEvents) fragmentComponent.singletonComponent.mapperProvider.get(),
            (CustomerProfileShutteredStateRepository) fragmentComponent.singletonComponent.widgetProvider.get());
    public final Provider<ResendVerificationEmailCommand> resendVerificationEmailCommandProvider = () -> new ResendVerificationEmailCommand(
            fragmentComponent.singletonComponent.hmrcApiService(), (ScreenStateViewModel) fragmentComponent.singletonComponent.apiServiceProvider.get(),
            (SystemClock2) fragmentComponent.singletonComponent.viewModelFactoryProvider.get());
    /** Its analytics (8, the audit client 17, 11). */
    public final Provider<paperless.settings.PaperlessSettingsAnalytics> paperlessSettingsAnalyticsProvider = () -> new paperless.settings.PaperlessSettingsAnalytics(
            (AnalyticsClient) fragmentComponent.singletonComponent.repositoryProvider.get(),
            (AnalyticsLogger) fragmentComponent.singletonComponent.presenterProvider.get(),
            (ExtendedAnalyticsLogger) fragmentComponent.singletonComponent.mapperProvider.get());

    @Override
    public void injectPaperlessSettingsFragment(uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
    }

    // P13 inbox: what Hilt_InboxListFragment reads besides 78 (the message store), 89 (the selected
    // message), 19 (the user) and 99 (the shutter).

    /** The inbox list's language toggle; its Hilt base builds the view model factory. */
    @Override
    public void injectInboxListFragment(uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxListFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
    }

    /** The inbox rows' mapper (anew, on the app's context). */
    public final Provider<app.inbox.InboxMessageMapper> receivableListProvider = () -> new app.inbox.InboxMessageMapper(context());

    /** The inbox sync (anew, on the API service, the message store 78 and the user 19). */
    public final Provider<uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.SyncInboxMessagesCommand> inboxListCommandProvider =
            () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.SyncInboxMessagesCommand(fragmentComponent.singletonComponent.hmrcApiService(),
                    (uk.gov.ralvavo.ptcalc.app.data.InboxMessageRepository) fragmentComponent.singletonComponent.authProvider.get(),
                    (ScreenStateViewModel) fragmentComponent.singletonComponent.apiServiceProvider.get());

    /** The inbox's analytics (8, 11; anew). */
    public final Provider<app.inbox.AnalyticsClients> inboxListAnalyticsProvider = () -> new app.inbox.AnalyticsClients(
            (AnalyticsClient) fragmentComponent.singletonComponent.repositoryProvider.get(), (ExtendedAnalyticsLogger) fragmentComponent.singletonComponent.mapperProvider.get());

    /** The message screen's language toggle; its Hilt base builds the rest. */
    @Override
    public void injectInboxMessageFragment(uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxMessageFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
    }

    /** The message page's template, read from the app's assets (anew). */
    public final Provider<app.inbox.TemplateLoader> templateLoaderProvider = () -> {
        app.clipboard.AssetReader assets = new app.clipboard.AssetReader();
        assets.context = context();
        return new app.inbox.TemplateLoader(assets, new app.locale.DeviceProtectedContextProvider(context()));
    };

    /** The message body's fetch (anew, on the API service, the message store 78 and the user 19). */
    public final Provider<uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.SyncInboxMessageBodyCommand> messageBodyCommandProvider =
            () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.SyncInboxMessageBodyCommand(fragmentComponent.singletonComponent.hmrcApiService(),
                    (uk.gov.ralvavo.ptcalc.app.data.InboxMessageRepository) fragmentComponent.singletonComponent.authProvider.get(),
                    (ScreenStateViewModel) fragmentComponent.singletonComponent.apiServiceProvider.get());

    /** The message screen's analytics, audit and crash reports (8, the audit client, 14; anew). */
    public final Provider<app.inbox.ReportingClients> messageReportingProvider = () -> new app.inbox.ReportingClients(
            (AnalyticsClient) fragmentComponent.singletonComponent.repositoryProvider.get(),
            (AnalyticsLogger) fragmentComponent.singletonComponent.presenterProvider.get(),
            (CrashReportingClient) fragmentComponent.singletonComponent.browserServiceProvider.get());

    /** The web settings the message page's links read (anew, as the web browser screens get them). */
    public final Provider<app.settings.SettingsProvider> messageSettingsProvider = () -> webSettingsProvider();

    /** The unread count's refresh (anew, on the API service and the count holder 105). */
    public final Provider<uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.MessageCountCommand> messageCountCommandProvider =
            () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.MessageCountCommand(fragmentComponent.singletonComponent.hmrcApiService(),
                    (app.storage.StatusFlowHolder) fragmentComponent.singletonComponent.lazyProviderL.get());

    // P10 tax credits summary: its view model comes from the view-model component (SwitchingProvider 18).

    /** The tax credits summary: the language toggle's factory and the browser service (its links). */
    @Override
    public void injectTaxCreditsFragment(uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(singletonComponent);
    }

    // P12 savings account: the account screen.

    /**
     * The savings account: the language toggle's factory; its view model's 29 providers in the order of
     * AccountViewModelFactory (the user 19, notification settings 52, the first bonus period's and the account end's
     * alarms 57 and 55, the account as last fetched 56, its fetch anew, analytics anew (8, 11, 17, 3), the account's state
     * factory anew, the arc animation flag 133, the goal-hit month 134, the milestones' fetch and seen commands anew, the
     * milestones 135, the session link 72, the share holder 46, the rating 61, the user panel's audit path 88, the error
     * analytics, the journey id 20, the reminders' view date anew (it and the state factory on the signed-in user, so each
     * saver's dates keep their own keys), the interrupt store 136, its analytics anew, the advert
     * dates 137 and choice 138, the advert clients anew, the reminder preferences 59, the notification helper 51, the
     * reminders' trackers and scheduler anew (as the reminders' settings get them).
     */
    @Override
    public void injectIxraDexAccountFragment(uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.reviewManager = AppComponent2.createReviewManager(sc);
        fragment.viewModelFactory = new app.savings.AccountViewModelFactory(sc.apiServiceProvider, sc.eventBusProvider,
                sc.sharedPrefsProvider, sc.resultProvider, sc.themeProvider,
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.FetchIxraDexAccountCommand(sc.hmrcApiService(),
                        (ScreenStateViewModel) sc.apiServiceProvider.get(), (repository.AccountRepository) sc.themeProvider.get(),
                        new uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexAccountMapper()),
                () -> new app.analytics8.AnalyticsContext((AnalyticsClient) sc.repositoryProvider.get(),
                        (ExtendedAnalyticsLogger) sc.mapperProvider.get(), (AnalyticsLogger) sc.presenterProvider.get(),
                        (analytics.CrashlyticsRecorder) sc.sessionProvider.get()),
                () -> new uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountStateFactory(context(),
                        savingsUser((app.account.model.User) ((ScreenStateViewModel) sc.apiServiceProvider.get()).state),
                        new uk.gov.ralvavo.ptcalc.app.data.ReminderPreferenceRepository(
                                androidx.preference.PreferenceManager.getDefaultSharedPreferences(context())),
                        (uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository) sc.optionProvider.get(),
                        new uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime()),
                sc.lazyProviderN1, sc.lazyProviderO1,
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones.IxraDexGetMilestonesCommand(
                        sc.hmrcApiService(), (ScreenStateViewModel) sc.apiServiceProvider.get(),
                        (repository.HtsMilestonesRepository) sc.lazyProviderP1.get()),
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones.IxraDexSeenMilestoneCommand(
                        sc.hmrcApiService(), (ScreenStateViewModel) sc.apiServiceProvider.get()),
                sc.lazyProviderP1, sc.sessionStoreProvider, sc.listProvider, sc.uriProvider, sc.toolbarProvider,
                this::errorScreenAnalytics, sc.factoryProvider,
                () -> new uk.gov.ralvavo.ptcalc.app.data.hts.HtsRemindersRepository(
                        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context()),
                        savingsUser((app.account.model.User) ((ScreenStateViewModel) sc.apiServiceProvider.get()).state),
                        new uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime()),
                sc.providerQ1,
                () -> new app.bridadex.BridaDexAnalytics((AnalyticsClient) sc.repositoryProvider.get(),
                        (AnalyticsLogger) sc.presenterProvider.get()),
                sc.providerR1, sc.providerS1,
                () -> new advert2.AuditClients((AnalyticsClient) sc.repositoryProvider.get(), (AnalyticsLogger) sc.presenterProvider.get()),
                sc.schedulerProviderB, sc.reminderProvider,
                () -> new app.ixradex.reminders.ReminderTrackers((AnalyticsClient) sc.repositoryProvider.get(),
                        (AnalyticsLogger) sc.presenterProvider.get()),
                () -> new app.ixradex.reminders.ReminderScheduler((app.storage.IxraDexReminderSettings) sc.schedulerProviderB.get(),
                        (app.storage.NotificationSettings) sc.eventBusProvider.get(), sc.browserViewModelProvider(),
                        (app.notification.NotificationHelper) sc.reminderProvider.get()));
    }

    // P11 pay by bank

    /**
     * Choose your bank: the language toggle's factory, the image loading service (anew) and the view model's factory on
     * the payment analytics (anew on 11/17), the banks and bank choice commands (anew on the API, the mapper, the
     * payment session's store 90), the payment session 104, its store 90 and the device clock (anew).
     */
    @Override
    public void injectChooseYourBankFragment(uk.gov.ralvavo.ptcalc.presentation.main.payments.chooseyourbank.ChooseYourBankFragment fragment) {
        AppComponent2 sc = singletonComponent;
        Context context = context();
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.imageLoadingService = new images.DefaultImageLoadingService();
        fragment.viewModelFactory = new app.banks.BankViewModelFactory(
                () -> new app.payment.PayByDebitOrCardPayment(context, (ExtendedAnalyticsLogger) sc.mapperProvider.get(), (AnalyticsLogger) sc.presenterProvider.get()),
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getbanks.BanksCommand(sc.hmrcApiService(), sc.crashReporterHolder),
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.payments.postbank.SelectBankCommand(sc.hmrcApiService(),
                        (app.payment.SessionStore) sc.imageProvider.get()),
                sc.lazyProviderK, sc.imageProvider, () -> new app.clock.SystemClock2());
    }

    // P09 PAYE screens.

    /**
     * The simple assessment payment reminder: the language toggle's factory, and its view model's factory on the
     * reminder's analytics (audit 17, events 11; anew), the calendar writer (anew), the simple assessment store (96) and
     * the clock (6).
     */
    @Override
    public void injectPelriZoReminderFragment(
            uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.pelrizo.simpleassessmentreminder.PelriZoReminderFragment fragment) {
        AppComponent2 sc = singletonComponent;
        Context context = context();
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new app.reminder2.PelriZoReminderViewModelFactory(
                () -> new app.reminder2.ReminderAnalytics((AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get()),
                () -> new app.calendar.CalendarEventWriter(context), sc.animProvider, sc.viewModelFactoryProvider);
    }

    // P13 change PIN, feedback and NI number.

    /**
     * The confirm PIN screen (settings' change PIN, biometrics and app lock rows): the language toggle's factory; its factory
     * on the PIN store (67), the biometric (80), confirm PIN (81) and app lock (66) preferences, the activity's AppDataStore
     * (11) and its analytics anew (8).
     */
    @Override
    public void injectConfirmPinFragment(uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.pin.ConfirmPinFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        Provider<app.pin2.AnalyticsHolder> analytics = () -> new app.pin2.AnalyticsHolder((app.analytics6.AnalyticsClient) sc.repositoryProvider.get());
        fragment.viewModelFactory = new app.pin2.ConfirmPinViewModelFactory(sc.navigatorProvider, sc.pickerProvider, sc.dialogProvider,
                sc.stepProvider, activityComponent.provider11, analytics);
    }

    /**
     * The feedback form (the contact screen's feedback row): the language toggle's factory; its factory on the user (19),
     * the feedback draft (85), its analytics and audit clients anew (8, 17), the form validator anew and the feedback command
     * anew (on the API service, the journey id 20 and the user agent 117).
     */
    @Override
    public void injectFeedbackFragment(uk.gov.ralvavo.ptcalc.presentation.main.contact.feedback.FeedbackFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.viewModelFactory = new app.feedback.FeedbackViewModelFactory(sc.apiServiceProvider, sc.tabProvider,
                () -> new app.feedback.FeedbackReporter((app.analytics6.AnalyticsClient) sc.repositoryProvider.get(),
                        (app.analytics6.AnalyticsLogger) sc.presenterProvider.get()),
                () -> new app.feedback.FormValidator(new app.clipboard.EmailValidator()),
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.feedback.FeedbackCommand(sc.hmrcApiService(),
                        (app.storage.JourneyIdRepository) sc.factoryProvider.get(), (String) sc.lazyProviderX.get()));
    }

    /**
     * The National Insurance number screen (the money menu's row): the language toggle's factory, the browser service, the
     * wallet client (145); its factory on the user (19), its analytics anew (8, 11, 17, 14), the clipboard anew (the number's
     * copy is marked sensitive, as the first commit's copy listener does it), the SSO
     * link (72), the user details command anew, the startup URLs (103), the features (50), the Google pass command anew (on
     * the API service and the pass store 93), the pass store, and the wallet client's holder anew.
     */
    @Override
    public void injectNationalInsuranceNumberFragment(uk.gov.ralvavo.ptcalc.presentation.main.nationalinsurance.NationalInsuranceNumberFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.viewModelFactory = new app.nino.NationalInsuranceNumberViewModelFactory(sc.apiServiceProvider,
                () -> new app.nino.AnalyticsClients((app.analytics6.AnalyticsClient) sc.repositoryProvider.get(),
                        (app.analytics6.ExtendedAnalyticsLogger) sc.mapperProvider.get(), (app.analytics6.AnalyticsLogger) sc.presenterProvider.get(),
                        (analytics.CrashlyticsRecorder) sc.browserServiceProvider.get()),
                () -> new app.clipboard.ClipboardCopier(context()), sc.sessionStoreProvider,
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.userdetails.UserDetailsCommand(sc.hmrcApiService(),
                        (ScreenStateViewModel) sc.apiServiceProvider.get(), new uk.gov.ralvavo.ptcalc.app.shuttering.ShutteredStateFactory(context())),
                sc.lazyProviderJ, sc.optionProvider,
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.addtowallet.GooglePassCommand(sc.hmrcApiService(),
                        (app.storage.DeadlineRepository) sc.colorProvider.get()),
                sc.colorProvider,
                () -> new app.nino.WalletClientHolder((com.google.android.gms.pay.PayClient) sc.lazyProviderZ1.get()));
        fragment.browserService = AppComponent2.createBrowserService(sc);
        fragment.walletClient = (com.google.android.gms.pay.PayClient) sc.lazyProviderZ1.get();
    }

    // P04 info messages: the list of a screen's messages and the expanded message share
    // one view model factory.

    /**
     * The info messages' view model factory: their tracker (anew on 8, the audit client 17, 11), the analytics consent
     * (5), the startup's messages (161), the web session command (72), the deep-link mapper and the language store (32).
     */
    public app.infomessages.InfoMessageViewModelFactory infoMessageViewModelFactory() {
        AppComponent2 sc = singletonComponent;
        Provider<uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageTracker> tracker = () -> new uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageTracker(
                (AnalyticsClient) sc.repositoryProvider.get(), (AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get());
        return new app.infomessages.InfoMessageViewModelFactory(tracker, sc.stateProvider, sc.infoMessageRepositoryProvider,
                sc.sessionStoreProvider, deepLinkMapperProvider, sc.serializerProvider);
    }

    /** The expanded message: the language toggle's factory, the browser service (its links) and the view model factory. */
    @Override
    public void injectExpandedInfoMessageFragment(uk.gov.ralvavo.ptcalc.presentation.info.expanded.ExpandedInfoMessageFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(singletonComponent);
        fragment.viewModelFactory = infoMessageViewModelFactory();
    }

    /** A screen's info messages (the list in its host's layout): the browser service (their links) and the view model factory. */
    @Override
    public void injectInfoMessageFragment(uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageFragment fragment) {
        fragment.browserService = AppComponent2.createBrowserService(singletonComponent);
        fragment.viewModelFactory = infoMessageViewModelFactory();
    }

    // P11 Self Assessment summary.

    /**
     * The Self Assessment summary: the language toggle's factory, the browser service, Play's review manager and its
     * factory on the liabilities command (anew on the API, the user 19, the liabilities 164), the analytics (anew on
     * the audit 17 and the event analytics 11), the liabilities 164, the SSO session 72, the payment session 104, the
     * review prompt's rules 61, the reminders (anew on 163, the alarms and the notifications 51), the reminder settings
     * 163, the latest payments command (anew), their holder (the breakdown reads it) and the clipboard (anew).
     */
    @Override
    public void injectSelfAssessmentSummaryFragment(uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.SelfAssessmentSummaryFragment fragment) {
        AppComponent2 sc = singletonComponent;
        Context context = context();
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(sc);
        fragment.reviewManager = AppComponent2.createReviewManager(sc);
        fragment.viewModelFactory = new summary.SelfAssessmentSummaryViewModelFactory(
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.selfassessment.SelfAssessmentLiabilitiesCommand(sc.hmrcApiService(),
                        (ScreenStateViewModel) sc.apiServiceProvider.get(), new app.mapper.DtoMappers(),
                        (app.selfassessment.summary.SelfAssessmentLiabilitiesState) sc.selfAssessmentLiabilitiesProvider.get()),
                () -> new app.selfassessment.summary.SelfAssessmentAnalytics((AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get()),
                sc.selfAssessmentLiabilitiesProvider, sc.sessionStoreProvider, sc.lazyProviderK, sc.uriProvider,
                () -> new selfassessment.ReminderScheduler((app.storage.SelfAssessmentReminderSettings) sc.pushSettingsRepositoryProvider.get(),
                        sc.browserViewModelProvider(), (app.notification.NotificationHelper) sc.reminderProvider.get()),
                sc.pushSettingsRepositoryProvider,
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getlatestpayments.LatestPaymentsCommand(sc.hmrcApiService(), new app.mapper.DtoMappers()),
                sc.selfAssessmentLatestPaymentsProvider,
                () -> new app.clipboard.ClipboardCopier(context));
    }

    /**
     * The Self Assessment breakdown: the language toggle's factory and its factory on the screen tracker (8), the
     * liabilities 164, the latest payments the summary fetched and the crash reports (14).
     */
    @Override
    public void injectViewBreakdownFragment(uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.viewbreakdown.ViewBreakdownFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new app.selfassessment.breakdown.BreakdownViewModelFactory(
                () -> new breakdown.BreakdownUseCase((app.analytics.GtmScreenTracker) sc.repositoryProvider.get()),
                sc.selfAssessmentLiabilitiesProvider, sc.selfAssessmentLatestPaymentsProvider, sc.browserServiceProvider);
    }

    /**
     * Email confirmation: the language toggle's factory and the view model's factory on the payment analytics (anew on
     * 11/17), the set-email and clear-email commands (anew on the API and the payment session's store 90) and the store.
     */
    @Override
    public void injectEmailConfirmationFragment(uk.gov.ralvavo.ptcalc.presentation.main.payments.emailconfirmation.EmailConfirmationFragment fragment) {
        AppComponent2 sc = singletonComponent;
        Context context = context();
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new paymentemail.EmailConfirmationViewModelFactory(
                () -> new app.payment.PayByDebitOrCardPayment(context, (ExtendedAnalyticsLogger) sc.mapperProvider.get(), (AnalyticsLogger) sc.presenterProvider.get()),
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.payments.postemail.SetEmailCommand(sc.hmrcApiService(), (app.payment.SessionStore) sc.imageProvider.get()),
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.payments.deleteemail.DeleteEmailCommand(sc.hmrcApiService(), (app.payment.SessionStore) sc.imageProvider.get()),
                sc.imageProvider);
    }

    /**
     * Confirm payment: the language toggle's factory, the browser service and the view model's factory on the payment
     * analytics (anew on 11/17), the payment command and the session fetch (anew on the API, the store 90 and the
     * payment session 104) and the store.
     */
    @Override
    public void injectConfirmPaymentFragment(uk.gov.ralvavo.ptcalc.presentation.main.payments.confirmpayment.ConfirmPaymentFragment fragment) {
        AppComponent2 sc = singletonComponent;
        Context context = context();
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(sc);
        fragment.viewModelFactory = new payments.state.PaymentsViewModelFactory(
                () -> new app.payment.PayByDebitOrCardPayment(context, (ExtendedAnalyticsLogger) sc.mapperProvider.get(), (AnalyticsLogger) sc.presenterProvider.get()),
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createpayment.PaymentsCommand(sc.hmrcApiService(), (app.payment.SessionStore) sc.imageProvider.get()),
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getsession.GetPaymentSessionCommand(sc.hmrcApiService(),
                        (app.payment.SessionStore) sc.imageProvider.get(), (app.payment.PaymentSessionState) sc.lazyProviderK.get()),
                sc.imageProvider);
    }

    /**
     * A past year's payments received: the language toggle's factory, and its view model's factory on the past year's
     * summary store (ServiceFactory's PreviousPayeSummaryRepository), the screen's analytics (audit 17, events 11; anew)
     * and the PAYE helper (anew).
     */
    @Override
    public void injectHistoricPaymentsReceivedFragment(
            uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.payehistoricallpayments.HistoricPaymentsReceivedFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new app.payments2.PaymentViewModelFactory(sc.dimenProvider,
                () -> new app.payments2.PaymentClients((AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get()),
                app.income.view.IncomeSummaries::new);
    }

    /**
     * The PAYE your-employment screen: the language toggle's factory, the browser service, and its view model's factory
     * on the link handler (as the PAYE summary's), the selected employment (its holder), the previous payments mapper
     * (anew), the PAYE summary, the previous payments holder and the screen's analytics (8, audit 17, events 11; anew).
     */
    @Override
    public void injectPayeYourEmploymentFragment(
            uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.youremployment.PayeYourEmploymentFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new app.paye.youremployment.YourEmploymentViewModelFactory(sc.lazyProviderE2, sc.layoutProvider,
                PaymentsViewMapper::new, sc.drawerProvider, sc.viewProvider,
                () -> new app.paye.youremployment.AnalyticsClients((AnalyticsClient) sc.repositoryProvider.get(),
                        (AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get()));
        fragment.browserService = AppComponent2.createBrowserService(sc);
    }

    // P07 NINO enrolment

    /**
     * NINO enrolment's web screen: the web browser's fields, and its factory on the user (19), the activity's AppDataStore
     * (11), the environment (25) for its addresses, its analytics (8) anew, the web session (72), both token refreshes
     * (37, 40), the token store (34), the crash reports (3), the shared error holder (107) and the throttle (41).
     */
    @Override
    public void injectNinoEnrolmentFragment(uk.gov.ralvavo.ptcalc.presentation.ninoenrolment.NinoEnrolmentFragment fragment) {
        injectWebBrowser(fragment);
        AppComponent2 sc = singletonComponent;
        fragment.viewModelFactory = new viewmodel.NinoEnrolmentViewModelFactory(
                () -> (ScreenStateViewModel) sc.apiServiceProvider.get(),
                () -> (uk.gov.ralvavo.ptcalc.app.data.AppDataStore) activityComponent.provider11.get(),
                () -> new journey.MoneyNavigationMenuViewModel((uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository) sc.timerProvider.get()),
                () -> new journey.PtEnrolmentAnalytics((AnalyticsClient) sc.repositoryProvider.get()),
                () -> (uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand) sc.sessionStoreProvider.get(),
                () -> (uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.RetrieveAuthTokenCommand) sc.clockProvider.get(),
                () -> (app.storage.AuthTokenStore) sc.listenerProvider.get(),
                () -> (CrashReportingClient) sc.sessionProvider.get(),
                () -> (app.holder.SharedStateHolder) sc.lazyProviderN.get(),
                () -> (app.throttle.AuthThrottle) sc.validatorProvider.get(),
                () -> (uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.RetrieveV2AuthTokenCommand) sc.formatterProvider.get());
    }

    /** NINO enrolment's error: the embedded error screen's factory (as ErrorFragment's). */
    @Override
    public void injectNinoEnrolmentErrorFragment(uk.gov.ralvavo.ptcalc.presentation.ninoenrolment.NinoEnrolmentErrorFragment fragment) {
        fragment.viewModelFactory = new ErrorViewModelFactory(activityComponent.provider8, singletonComponent.lazyProviderN,
                singletonComponent.factoryProvider, activityComponent.provider11);
    }

    /**
     * The summary's next payments: the language toggle's factory and its factory on the user (19), the tax credits
     * analytics (anew on 8, 11, 17, the user, the error analytics, the events 152/153) and the clock (6).
     */
    @Override
    public void injectTaxCreditsNextPaymentsFragment(uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsNextPaymentsFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsNextPaymentsViewModelFactory(
                sc.apiServiceProvider, this::taxCreditsAnalytics, sc.viewModelFactoryProvider);
    }

    /** The tax credits screens' analytics, as the view-model component builds them (anew). */
    private uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsAnalytics taxCreditsAnalytics() {
        AppComponent2 sc = singletonComponent;
        return new uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsAnalytics(
                (app.analytics6.AnalyticsClient) sc.repositoryProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get(),
                (AnalyticsLogger) sc.presenterProvider.get(), (ScreenStateViewModel) sc.apiServiceProvider.get(), errorScreenAnalytics(),
                (app.analytics6.EventConsumer) sc.lazyProviderS.get(), (app.analytics6.ValuesHolder) sc.lazyProviderQ.get());
    }

    /** The summary's claimants: the language toggle's factory and its factory on the user (19). */
    @Override
    public void injectTaxCreditsClaimantsFragment(uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsClaimantsFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsViewModelFactory(singletonComponent.apiServiceProvider);
    }

    /**
     * The summary's links: the language toggle's factory, the browser service and its factory on the user (19), the tax
     * credits analytics (anew) and the web session command (72).
     */
    @Override
    public void injectTaxCreditsLinksFragment(uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsLinksFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(sc);
        fragment.viewModelFactory = new uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsLinksViewModelFactory(
                sc.apiServiceProvider, this::taxCreditsAnalytics, sc.sessionStoreProvider);
    }

    /**
     * The summary's report-profit card (job 57): the language toggle's factory, the browser service and its factory on the
     * user (19), the tax credits analytics (anew) and the web session command (72).
     */
    @Override
    public void injectTaxCreditsReportProfitFragment(uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsReportProfitFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(sc);
        fragment.viewModelFactory = new uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsReportProfitViewModelFactory(
                sc.apiServiceProvider, this::taxCreditsAnalytics, sc.sessionStoreProvider);
    }

    /**
     * The summary's header (its special circumstance message): the language toggle's factory, the browser service and its
     * factory on the user (19), the tax credits analytics (anew) and the web session command (72).
     */
    @Override
    public void injectTaxCreditsHeaderFragment(uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsHeaderFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(sc);
        fragment.viewModelFactory = new uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsHeaderViewModelFactory(
                sc.apiServiceProvider, this::taxCreditsAnalytics, sc.sessionStoreProvider);
    }

    // P12 savings account shutter

    /**
     * The savings account's shutter: the language toggle's factory; its view model on the signed-in user's savings
     * shutter as the program holds it (19: its shuttering texts, whether it holds an account), the shutter texts'
     * factory, the savings analytics anew (analytics 8, events 11, audit 17, crash reporting).
     */
    @Override
    public void injectIxraDexShutteredFragment(uk.gov.ralvavo.ptcalc.presentation.main.ixradex.shutter.IxraDexShutteredFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new uk.gov.ralvavo.ptcalc.presentation.main.ixradex.shutter.IxraDexShutteredViewModelFactory(
                () -> savingsUser((app.account.model.User) ((ScreenStateViewModel) sc.apiServiceProvider.get()).state),
                () -> new uk.gov.ralvavo.ptcalc.app.shuttering.ShutteredStateFactory(context()),
                () -> new uk.gov.ralvavo.ptcalc.presentation.main.ixradex.IxraDexAnalytics(
                        (uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient) sc.repositoryProvider.get(),
                        (EventAnalyticsClient) sc.mapperProvider.get(), (AuditClient) sc.presenterProvider.get(),
                        new uk.gov.ralvavo.ptcalc.app.analytics.CrashlyticsClient(com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance(),
                                new uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsConsentRepository(
                                        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context()),
                                        new uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime()))));
    }

    /** The signed-in user's savings shutter in the form the shutter's view model reads (none signed in: no user). */
    static uk.gov.ralvavo.ptcalc.app.data.UserRepository savingsUser(app.account.model.User user) {
        uk.gov.ralvavo.ptcalc.app.data.UserRepository users = new uk.gov.ralvavo.ptcalc.app.data.UserRepository();
        if (user != null) {
            uk.gov.ralvavo.ptcalc.domain.user.User shown = new uk.gov.ralvavo.ptcalc.domain.user.User(user.nationalInsuranceNumber, "");
            shown.getIxraDex().setHasAccount(user.ixraDex.hasAccount);
            if (user.ixraDex.shuttering != null) {
                shown.getIxraDex().setShuttering(new uk.gov.ralvavo.ptcalc.domain.user.IxraDex.Shuttering(
                        user.ixraDex.shuttering.title, user.ixraDex.shuttering.description));
            }
            users.setValue(shown);
        }
        return users;
    }

    // P12 savings calculators, web and support

    /**
     * The customer savings calculator: the language toggle's factory; its view model on the account as last fetched (56,
     * as the savings account's), the savings analytics anew (analytics 8, events 11, audit 17, crash reporting 3), the
     * calculator.
     */
    @Override
    public void injectCustomerSavingsCalculatorFragment(
            uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator.CustomerSavingsCalculatorFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new app.ui.calculator.CustomerSavingsCalculatorViewModelFactory(sc.themeProvider,
                () -> new app.analytics8.AnalyticsContext((AnalyticsClient) sc.repositoryProvider.get(),
                        (ExtendedAnalyticsLogger) sc.mapperProvider.get(), (AnalyticsLogger) sc.presenterProvider.get(),
                        (analytics.CrashlyticsRecorder) sc.sessionProvider.get()),
                uk.gov.ralvavo.ptcalc.domain.savingscalculator.SavingsCalculator::new);
    }

    /** The help on bonuses: the language toggle's factory; its view model on the account as last fetched (56), the help
     * pages' analytics anew (analytics 8, audit 17, events 11, as HelpViewModelFactory's). */
    @Override
    public void injectFenteLinBonusesFragment(uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.bonuses.FenteLinBonusesFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new app.ixradex.bonus.FenteLinBonusesViewModelFactory(sc.themeProvider,
                () -> new app.help.di.AnalyticsReporter((AnalyticsClient) sc.repositoryProvider.get(),
                        (AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get()));
    }

    /**
     * The eligible savings calculator (the savings eligibility's calculator): the language toggle's factory, the browser
     * service (as the eligibility screen's); its view model on the savings analytics anew, the web session (its sign-up
     * link), the signed-in user (19), the calculator, the error analytics and the journey id (20), as the eligibility
     * screen's.
     */
    @Override
    public void injectEligibleSavingsCalculatorFragment(
            uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator.EligibleSavingsCalculatorFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(sc);
        fragment.viewModelFactory = new app.ui.calculator.SavingsCalculatorViewModelFactory(
                () -> new app.analytics8.AnalyticsContext((AnalyticsClient) sc.repositoryProvider.get(),
                        (ExtendedAnalyticsLogger) sc.mapperProvider.get(), (AnalyticsLogger) sc.presenterProvider.get(),
                        (analytics.CrashlyticsRecorder) sc.sessionProvider.get()),
                sc.sessionStoreProvider, sc.apiServiceProvider,
                uk.gov.ralvavo.ptcalc.domain.savingscalculator.SavingsCalculator::new, this::errorScreenAnalytics, sc.factoryProvider);
    }

    // P09 PAYE screens

    /**
     * A past year's employment: the language toggle's factory, the browser service, and its view model's factory on the
     * screen's analytics (audit 17, events 11; anew), the link handler (as the PAYE summary's), the past year's summary
     * store (94), the chosen employment (95), the previous payments mapper (anew) and holder (98).
     */
    @Override
    public void injectHistoricPayeYourEmploymentFragment(
            uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.payehistoricyouremployment.HistoricPayeYourEmploymentFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new paye.history.HistoricPayeViewModelFactory(
                () -> new paye.history.EventTracker((AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get()),
                sc.lazyProviderE2, sc.dimenProvider, sc.styleProvider, PaymentsViewMapper::new, sc.viewProvider);
        fragment.browserService = AppComponent2.createBrowserService(sc);
    }

    // P10 tax credits renewal

    /**
     * The summary's renewal card (job 58): the language toggle's factory, the browser service, the activity's navigator and
     * its factory on the user (19), the claimant count rule, the web session command (72) and the renewal analytics
     * (analytics 8, audit 17).
     */
    @Override
    public void injectTaxCreditsRenewalButtonFragment(uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsRenewalButtonFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(sc);
        fragment.navigator = activityComponent.createBrowserController();
        fragment.viewModelFactory = new uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsRenewalButtonViewModelFactory(
                sc.apiServiceProvider, uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsMapper::new,
                sc.sessionStoreProvider, () -> new uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsClients(
                        (app.analytics6.AnalyticsClient) sc.repositoryProvider.get(), (AnalyticsLogger) sc.presenterProvider.get()));
    }

    // P11 payment date and set reminder

    /**
     * The payment date: the language toggle's factory and the view model's factory on the payment analytics (anew on the
     * event analytics 11 and the audit 17), the payment session's store (90) and payment (104), the date's set and clear
     * commands (anew on the API, 90 and 104) and the clock (6).
     */
    @Override
    public void injectSelectPaymentDateFragment(uk.gov.ralvavo.ptcalc.presentation.main.payments.selectpaymentdate.SelectPaymentDateFragment fragment) {
        AppComponent2 sc = singletonComponent;
        Context context = context();
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new app.paymentdate.PaymentDatePickerViewModelFactory(
                () -> new app.paymentdate.EventAuditViewModel(context, (ExtendedAnalyticsLogger) sc.mapperProvider.get(), (AnalyticsLogger) sc.presenterProvider.get()),
                sc.imageProvider, sc.lazyProviderK,
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.payments.postpaymentdate.PostPaymentDateCommand(sc.hmrcApiService(),
                        (app.payment.SessionStore) sc.imageProvider.get(), (app.payment.PaymentSessionState) sc.lazyProviderK.get()),
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.payments.deletefuturedate.DeleteFutureDateCommand(sc.hmrcApiService(),
                        (app.payment.SessionStore) sc.imageProvider.get(), (app.payment.PaymentSessionState) sc.lazyProviderK.get()),
                sc.viewModelFactoryProvider);
    }

    // P12 savings screens

    /**
     * The savings eligibility information (job 81): the language toggle's factory, the browser service, a new ShareIntents;
     * its view model on the signed-in user (19), the share holder (46), the savings analytics anew (8, 11, 17, crash
     * reporting), the session link (72), the error analytics and the journey id (20).
     */
    @Override
    public void injectEligibilityInfoFragment(uk.gov.ralvavo.ptcalc.presentation.main.ixradex.info.EligibilityInfoFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(sc);
        fragment.shareService = new ShareIntents();
        fragment.viewModelFactory = new ixradex.IxraDexViewModelFactory(sc.apiServiceProvider, sc.listProvider,
                () -> new app.analytics8.AnalyticsContext((AnalyticsClient) sc.repositoryProvider.get(),
                        (ExtendedAnalyticsLogger) sc.mapperProvider.get(), (AnalyticsLogger) sc.presenterProvider.get(),
                        (analytics.CrashlyticsRecorder) sc.sessionProvider.get()),
                sc.sessionStoreProvider, this::errorScreenAnalytics, sc.factoryProvider);
    }

    // P13 form tracker, report a problem, paperless, profile

    /** The form tracker's language toggle; its Hilt base builds the view model factory (store 79, localisation 32). */
    @Override
    public void injectBelraVelFragment(uk.gov.ralvavo.ptcalc.presentation.main.belravel.BelraVelFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
    }

    /** The form tracker's analytics (8, the audit client 17, 11; anew). */
    public final Provider<app.belravel.AnalyticsClients> belraVelAnalyticsProvider = () -> new app.belravel.AnalyticsClients(
            (AnalyticsClient) fragmentComponent.singletonComponent.repositoryProvider.get(),
            (AnalyticsLogger) fragmentComponent.singletonComponent.presenterProvider.get(),
            (ExtendedAnalyticsLogger) fragmentComponent.singletonComponent.mapperProvider.get());

    /** The form tracker's sync (anew, on the API service, the form store 79 and the user 19). */
    public final Provider<uk.gov.ralvavo.ptcalc.app.ngcservice.belravel.SyncBelraVelCommand> syncBelraVelCommandProvider =
            () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.belravel.SyncBelraVelCommand(
                    new uk.gov.ralvavo.ptcalc.app.ngcservice.belravel.BelraVelSubmissionMapper(),
                    fragmentComponent.singletonComponent.hmrcApiService(),
                    (app.storage.PaymentReminderRepository) fragmentComponent.singletonComponent.tokenStoreProvider.get(),
                    (ScreenStateViewModel) fragmentComponent.singletonComponent.apiServiceProvider.get());

    /** The app's context, which the form tracker's search reads the rows' labels in (anew). */
    public final Provider<app.belravel.AppContextHolder> belraVelItemsStateMutableProvider = () -> new app.belravel.AppContextHolder(context());

    /**
     * An employment's previous payments: the language toggle's factory, a fresh ShareIntents, and its view model's
     * factory on the screen's analytics (anew on 8, 17, 11), the previous payments holder (98), the signed-in user (19),
     * the chooser's callback holder (46), the PDF writer (anew on 46), the clock (6), the PAYE helper (anew) and the
     * crash reports (14).
     */
    @Override
    public void injectDalreTraFragment(uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.previous.DalreTraFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new dalretra.DalreTraViewModelFactory(
                () -> new dalretra.DalreTraAnalytics((AnalyticsClient) sc.repositoryProvider.get(), (AnalyticsLogger) sc.presenterProvider.get(),
                        (ExtendedAnalyticsLogger) sc.mapperProvider.get()),
                sc.viewProvider, sc.apiServiceProvider, sc.listProvider, () -> new PdfFactory((HolderRef) sc.listProvider.get()),
                sc.viewModelFactoryProvider, app.income.view.IncomeSummaries::new, sc.browserServiceProvider);
        fragment.shareService = new app.clipboard.ShareIntents();
    }

    /**
     * A deadline's reminders: the language toggle's factory and its factory on the reminders' analytics (anew on the
     * screen analytics 8 and the audit 17), the reminder settings (163), the notifications (51) and the reminders' scheduler (anew on 163, the
     * alarms and 51, as the Self Assessment summary builds it).
     */
    @Override
    public void injectSelfAssessmentSetNotificationFragment(
            uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentSetNotificationFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new selfassessment.SetNotificationFragmentDependencies(
                () -> new selfassessment.ReminderAnalytics((app.analytics6.AnalyticsClient) sc.repositoryProvider.get(), (AnalyticsLogger) sc.presenterProvider.get()),
                () -> (app.storage.SelfAssessmentReminderSettings) sc.pushSettingsRepositoryProvider.get(),
                () -> (app.notification.NotificationHelper) sc.reminderProvider.get(),
                () -> new selfassessment.ReminderScheduler((app.storage.SelfAssessmentReminderSettings) sc.pushSettingsRepositoryProvider.get(),
                        sc.browserViewModelProvider(), (app.notification.NotificationHelper) sc.reminderProvider.get()));
    }

    /**
     * The savings goal (job 78): the language toggle's factory; its view model's tracker anew (analytics 8, audit 17),
     * the signed-in user (19), the account as last fetched (56), the goal's save and delete commands anew on the signed-in
     * user in the form they read, the target's validator anew.
     */
    @Override
    public void injectGoalsFragment(uk.gov.ralvavo.ptcalc.presentation.main.ixradex.goals.GoalsFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new app.savingsgoal.GoalsViewModelFactory(
                () -> new app.savingsgoal.GoalsTracker((AnalyticsClient) sc.repositoryProvider.get(), (AnalyticsLogger) sc.presenterProvider.get()),
                sc.apiServiceProvider, sc.themeProvider,
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexSaveSavingsGoalCommand(sc.hmrcApiService(),
                        savingsUser((app.account.model.User) ((ScreenStateViewModel) sc.apiServiceProvider.get()).state),
                        new uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository()),
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexDeleteSavingsGoalCommand(sc.hmrcApiService(),
                        savingsUser((app.account.model.User) ((ScreenStateViewModel) sc.apiServiceProvider.get()).state),
                        new uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository()),
                app.savingsgoal.SavingsTargetValidator::new);
    }

    /** About paperless: the language toggle; its Hilt base builds the factory on the opt-out command and analytics. */
    @Override
    public void injectAboutPaperlessSettingsFragment(uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.AboutPaperlessSettingsFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
    }

    // P12 end-of-account interrupt

    /**
     * The end-of-account interrupt (job 85): the language toggle's factory and its factory on the interrupt store (136)
     * and its analytics anew (8, 17), as the account's factory gets them.
     */
    @Override
    public void injectBridaDexInterruptFragment(uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bridadex.BridaDexInterruptFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new app.bridadex.BridaDexViewModelFactory(sc.providerQ1,
                () -> new app.bridadex.BridaDexAnalytics((AnalyticsClient) sc.repositoryProvider.get(),
                        (AnalyticsLogger) sc.presenterProvider.get()));
    }

    /** The paperless email: the language toggle; its Hilt base builds the factory (user 19, validator, opt-in, analytics). */
    @Override
    public void injectPaperlessSettingsEmailFragment(uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsEmailFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
    }

    /** The email screen's address check (anew). */
    public final Provider<app.clipboard.EmailValidator> emailValidatorProvider = app.clipboard.EmailValidator::new;

    // P12 savings account's end actions

    /** The savings help's analytics anew (8, 17, 7), as the help on bonuses gets them. */
    private app.help.di.AnalyticsReporter savingsHelpAnalytics() {
        AppComponent2 sc = singletonComponent;
        return new app.help.di.AnalyticsReporter((AnalyticsClient) sc.repositoryProvider.get(),
                (AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get());
    }

    /**
     * What to do at the savings account's end (the interrupt's find out more): the language toggle, the browser; the view
     * model on the signed-in user (19), the account held (as the account screen's), the help analytics, the clipboard and
     * the web session (as the account's pay-in).
     */
    @Override
    public void injectFenteLinAccountEndActionsFragment(uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend.FenteLinAccountEndActionsFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(sc);
        fragment.viewModelFactory = new ui.help.accountend.HelpAccountEndViewModelFactory(sc.apiServiceProvider, sc.themeProvider,
                this::savingsHelpAnalytics, () -> new app.clipboard.ClipboardCopier(context()), sc.sessionStoreProvider);
    }

    /** What happens at the savings account's end: the language toggle, the browser; the account held, the help analytics. */
    @Override
    public void injectFenteLinAccountEndFragment(uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend.FenteLinAccountEndFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(sc);
        fragment.viewModelFactory = new ui.help.accountend.HelpAccountEndSummaryViewModelFactory(sc.themeProvider, this::savingsHelpAnalytics);
    }

    // P09 income tax history

    /**
     * The income tax history (job 50): the language toggle's factory, a fresh ShareIntents, and its factory on the
     * history's analytics anew (audit 17, events), the history command anew (the API, the user 19, the DTO mapper), the
     * PDF factory anew, the chosen past year (PayableSelector), the PAYE summary (PayeDefaultState) and the user (19).
     */
    @Override
    public void injectPayeIncomeTaxHistoryFragment(uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.incometaxhistory.PayeIncomeTaxHistoryFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.shareService = new app.clipboard.ShareIntents();
        fragment.viewModelFactory = new app.incometax.history.PayeIncomeTaxHistoryViewModelFactory(
                () -> new app.incometax.history.HistoryAnalyticsClients((AnalyticsLogger) sc.presenterProvider.get(),
                        (ExtendedAnalyticsLogger) sc.mapperProvider.get()),
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.paye.PayeIncomeTaxHistoryCommand(sc.hmrcApiService(),
                        (ScreenStateViewModel) sc.apiServiceProvider.get(), new DtoMappers()),
                () -> new PdfFactory((HolderRef) sc.listProvider.get()),
                sc.animProvider, sc.drawerProvider, sc.apiServiceProvider);
    }

    // P09 employment payments list

    /**
     * The PAYE employment payments list (job 46): the language toggle's factory, a fresh ShareIntents, and its factory on
     * the list's analytics anew (events), the PAYE summary (PayeDefaultState), the payments mapper anew, the previous
     * payments holder (98), the PDF factory anew, the chooser's callback holder (46), the clock (6), the user (19), the
     * PAYE helper anew and the crash reports (14).
     */
    @Override
    public void injectPayeEmploymentListFragment(uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentlist.PayeEmploymentListFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.shareService = new app.clipboard.ShareIntents();
        fragment.viewModelFactory = new app.payments.history.ViewModelFactory(
                () -> new app.payments.history.EventAnalyticsHolder((ExtendedAnalyticsLogger) sc.mapperProvider.get()),
                sc.drawerProvider, dalretra.PaymentsViewMapper::new, sc.viewProvider,
                () -> new PdfFactory((HolderRef) sc.listProvider.get()), sc.listProvider, sc.viewModelFactoryProvider,
                sc.apiServiceProvider, app.income.view.IncomeSummaries::new, sc.browserServiceProvider);
    }


    // P12 savings update

    /**
     * The savings update (job 84): the language toggle's factory; its view model's analytics anew (8, 17, 11), its fetch
     * anew (the API, the token mapper, the update's holder), the update's holder (one for the fetch and the screen), the
     * clock, the reminders' switches (59), the account as last fetched (56), whether the update was shown (preferences).
     */
    @Override
    public void injectTordaToFragment(uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.TordaToFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        repository.SavingsUpdateRepository update = new repository.SavingsUpdateRepository();
        fragment.viewModelFactory = new app.tordato.TordaToViewModelFactory(
                () -> new app.tordato.AnalyticsClients((app.analytics6.AnalyticsClient) sc.repositoryProvider.get(),
                        (AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get()),
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato.TordaToCommand(sc.hmrcApiService(),
                        sc.applicationContextHolder, update),
                () -> update,
                () -> new app.tordato.SavingsTimeSource(new app.clock.SystemClock2()),
                sc.schedulerProviderB, sc.themeProvider,
                () -> new repository.SavingsUpdateOnboardingRepository(
                        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context())));
    }

    /** The savings update's onboarding: the language toggle; its view model on the screen analytics client and the
     * onboarding's seen flag (the savings update's preferences). */
    @Override
    public void injectTordaToOnboardingFragment(uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.TordaToOnboardingFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new app.tordato.TordaToOnboardingViewModelFactory(
                () -> new cyvavia.IxraDexAnalyticsTracker((AnalyticsClient) sc.repositoryProvider.get()),
                () -> new repository.SavingsUpdateOnboardingRepository(
                        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context())));
    }


    // P13 report a technical problem

    /** The report-a-problem form's language toggle; its Hilt base builds the view model factory (store 92, user 19). */
    @Override
    public void injectReportTechnicalProblemFragment(uk.gov.ralvavo.ptcalc.presentation.main.contact.general.ReportTechnicalProblemFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
    }

    /** The form's analytics: the audit client (17) and the event analytics (11), anew. */
    public final Provider<presentation.contact.report.ReportProblemTracker> reportAnalyticsProvider =
            () -> new presentation.contact.report.ReportProblemTracker((AnalyticsLogger) fragmentComponent.singletonComponent.presenterProvider.get(),
                    (ExtendedAnalyticsLogger) fragmentComponent.singletonComponent.mapperProvider.get());

    /** The form's field checks (anew, as the feedback form's). */
    public final Provider<app.feedback.FormValidator> formValidatorProvider =
            () -> new app.feedback.FormValidator(new app.clipboard.EmailValidator());

    /** The form's send (anew, on the API service, the journey id 20 and the user agent 117). */
    public final Provider<uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.support.SupportFormCommand> supportFormCommandProvider =
            () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.support.SupportFormCommand(fragmentComponent.singletonComponent.hmrcApiService(),
                    (app.storage.JourneyIdRepository) fragmentComponent.singletonComponent.factoryProvider.get(),
                    (String) fragmentComponent.singletonComponent.lazyProviderX.get());


    // P07 push message access code

    /** The push message access code: the language toggle; its Hilt base builds the factory (trackers, 132, 109, 3, 32). */
    @Override
    public void injectPushMessageAccessCodeFragment(uk.gov.ralvavo.ptcalc.presentation.main.mfa.PushMessageAccessCodeFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
    }

    /** The push message access code screen's trackers, anew on the analytics client (8). */
    public final Provider<accesscode.PushMessageAccessCodeRepository> pushMessageAccessCodeRepositoryProvider =
            () -> new accesscode.PushMessageAccessCodeRepository((app.analytics6.AnalyticsClient) fragmentComponent.singletonComponent.repositoryProvider.get());

    /**
     * The savings help menu (where the contact screen's savings row leads): the language toggle's factory, the help pages'
     * view model factory (see the payment timings page) and the browser service (its contact links).
     */
    @Override
    public void injectFenteLinFragment(uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.FenteLinFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = helpViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(singletonComponent);
    }


    /** The paperless terms' language toggle; its Hilt base builds the view model factory (the paperless analytics). */
    @Override
    public void injectPaperlessTermsFragment(uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessTermsFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
    }



    // P11 bank transfer

    /**
     * Paying by bank transfer (job 74): the factory on the payment analytics, a clipboard (anew), the payment session's
     * opening (anew on the API, the session store 90 and the payment session 104), the payment session and the store.
     */
    @Override
    public void injectBankTransferFragment(uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer.BankTransferFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        Context context = context();
        fragment.viewModelFactory = new app.payments.banktransfer.BankTransferViewModelFactory(paymentAnalytics(),
                () -> new app.clipboard.ClipboardCopier(context),
                () -> new uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createsessions.CreatePaymentSessionCommand(sc.hmrcApiService(),
                        (app.payment.SessionStore) sc.imageProvider.get(), (app.payment.PaymentSessionState) sc.lazyProviderK.get()),
                sc.lazyProviderK, sc.imageProvider);
    }

    /**
     * The Self Assessment help's "a payment is not showing" page: the language toggle's factory, the browser, the factory
     * on the Self Assessment help's analytics (anew on 8/17/11), the language (its serializer provider) and the startup
     * URLs (J), as the help's own factory takes them.
     */
    @Override
    public void injectSelfAssessmentPaymentsHelpPaymentNotShowingFragment(uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.sapaymentshelp.SelfAssessmentPaymentsHelpPaymentNotShowingFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(sc);
        fragment.viewModelFactory = new paymentshelp.PaymentNotShowingPresenterModule(
                () -> new help.selfassessment.HelpAnalyticsClients((app.analytics.GtmScreenTracker) sc.repositoryProvider.get(),
                        (AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get()),
                sc.serializerProvider, sc.lazyProviderJ);
    }



    // P09 simple assessment help

    /** The unable-to-pay help page's language toggle; its Hilt base builds the browser service and the view model factory. */
    @Override
    public void injectPelriZoHelpUnableToPayFragment(
            uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp.unabletopay.PelriZoHelpUnableToPayFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
    }

    /** The unable-to-pay help page's analytics (StartupViewModelFactory's analytics): the audit client (17) and the events (11), anew. */
    public final Provider<app.startup.di.AnalyticsClients> analyticsProvider =
            () -> new app.startup.di.AnalyticsClients((AnalyticsLogger) fragmentComponent.singletonComponent.presenterProvider.get(),
                    (ExtendedAnalyticsLogger) fragmentComponent.singletonComponent.mapperProvider.get());

    // P12 savings help menu rows

    /** The help on getting the most bonus: the language toggle's factory; its view model on the help pages' analytics anew
     * (analytics 8, audit 17, events 11, as the help on bonuses'). */
    @Override
    public void injectFenteLinMaximiseBonusFragment(uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.bonuses.FenteLinMaximiseBonusFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new app.ixradex.bonus.FenteLinViewModelFactory(
                () -> new app.help.di.AnalyticsReporter((AnalyticsClient) sc.repositoryProvider.get(),
                        (AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get()));
    }

    // P11 the Self Assessment help's pages

    /** The Self Assessment help's analytics (analytics 8, audit 17, events 11, anew), as the help's own factory takes them. */
    private javax.inject.Provider<help.selfassessment.HelpAnalyticsClients> selfAssessmentHelpAnalytics() {
        AppComponent2 sc = singletonComponent;
        return () -> new help.selfassessment.HelpAnalyticsClients((app.analytics.GtmScreenTracker) sc.repositoryProvider.get(),
                (AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get());
    }

    /** The help's activation codes page: the language toggle's factory, the browser, its factory on the help's analytics and the language. */
    @Override
    public void injectSelfAssessmentPaymentsHelpActivationCodesFragment(uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.sapaymentshelp.SelfAssessmentPaymentsHelpActivationCodesFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(singletonComponent);
        fragment.viewModelFactory = new paymentshelp.ActivationCodesPresenterModule(selfAssessmentHelpAnalytics(), singletonComponent.serializerProvider);
    }

    /** The help's tax returns page: the language toggle's factory, the browser, its factory on the help's analytics and the language. */
    @Override
    public void injectSelfAssessmentPaymentsHelpTaxReturnsFragment(uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.sapaymentshelp.SelfAssessmentPaymentsHelpTaxReturnsFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(singletonComponent);
        fragment.viewModelFactory = new paymentshelp.TaxReturnsPresenterModule(selfAssessmentHelpAnalytics(), singletonComponent.serializerProvider);
    }

    /** The help's refunds page: the language toggle's factory, the browser, its factory on the help's analytics and the language. */
    @Override
    public void injectSelfAssessmentPaymentsHelpRefundsFragment(uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.sapaymentshelp.SelfAssessmentPaymentsHelpRefundsFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(singletonComponent);
        fragment.viewModelFactory = new paymentshelp.RefundsPresenterModule(selfAssessmentHelpAnalytics(), singletonComponent.serializerProvider);
    }

    /** The help's penalties and charges page: the language toggle's factory, the browser, its factory on the help's analytics and the language. */
    @Override
    public void injectSelfAssessmentPaymentsHelpPenaltiesChargesFragment(uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.sapaymentshelp.SelfAssessmentPaymentsHelpPenaltiesChargesFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(singletonComponent);
        fragment.viewModelFactory = new paymentshelp.PenaltiesChargesPresenterModule(selfAssessmentHelpAnalytics(), singletonComponent.serializerProvider);
    }

    // P13 select service

    /** The select service screen's language toggle; its Hilt base builds the view model factory on serviceProvider. */
    @Override
    public void injectSelectServiceFragment(uk.gov.ralvavo.ptcalc.presentation.main.contact.feedback.selectservice.SelectServiceFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
    }

    /** The select service screen's analytics: the audit client (17) and the event analytics (11), anew. */
    public final Provider<app.survey.SurveyClients> serviceProvider =
            () -> new app.survey.SurveyClients((AnalyticsLogger) fragmentComponent.singletonComponent.presenterProvider.get(),
                    (ExtendedAnalyticsLogger) fragmentComponent.singletonComponent.mapperProvider.get());


    // P12 savings help on taking money out

    /**
     * The help on taking money out: the language toggle's factory, the browser; its view model on the signed-in user (19),
     * the help analytics anew and the web session (as the account end actions').
     */
    @Override
    public void injectFenteLinWithdrawalsFragment(uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.withdrawals.FenteLinWithdrawalsFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.browserService = AppComponent2.createBrowserService(sc);
        fragment.viewModelFactory = new fentelin.TaxCreditsPaymentsViewModelFactory(sc.apiServiceProvider, this::savingsHelpAnalytics,
                sc.sessionStoreProvider);
    }


    // P12 savings help's payment pages

    /** The help on how much to pay in: as the payment timings page (the help pages' view model). */
    @Override
    public void injectFenteLinPaymentAmountFragment(uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentamount.FenteLinPaymentAmountFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = helpViewModelFactory();
    }

    /** The help when a payment is missing: the language toggle; its view model on the account held, the help analytics, the
     * clipboard (as the account end's page). */
    @Override
    public void injectFenteLinPaymentMissingFragment(uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentmissing.FenteLinPaymentMissingFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new ixradex.bankdetails.PaymentMissingViewModelFactory(singletonComponent.themeProvider,
                this::savingsHelpAnalytics, () -> new app.clipboard.ClipboardCopier(context()));
    }

    /** The help on ways to pay in: the language toggle; its view model on the help analytics. */
    @Override
    public void injectFenteLinPaymentMethodsFragment(uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentmethods.FenteLinPaymentMethodsFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new app.ixradex.help.HelpViewModelFactory(this::savingsHelpAnalytics);
    }

    /** The payment details: the language toggle; its view model on the help analytics, the account held, the share
     * chooser's listener holder (as the PDF screens') and the clipboard (its base sets the share service). */
    @Override
    public void injectFenteLinPaymentDetailsFragment(uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentdetails.FenteLinPaymentDetailsFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new app.paymentreference.PaymentReferenceViewModelFactory(this::savingsHelpAnalytics, sc.themeProvider,
                sc.listProvider, () -> new app.clipboard.ClipboardCopier(context()));
    }
}
