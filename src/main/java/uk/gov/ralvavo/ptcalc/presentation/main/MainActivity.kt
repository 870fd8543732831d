package uk.gov.ralvavo.ptcalc.presentation.main

import accessibility.isTalkBackEnabled
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.activity.InjectableActivity
import app.di.AppComponent2
import app.legacy.LegacyAppBase
import dagger.hilt.internal.GeneratedComponentManagerHolder
import browser.UrlLauncher
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import app.databinding.MainScaffoldBinding
import app.nav.directions.ActionGlobalPaymentStatus as NavigationRequestDirections
import app.nav.directions.ActionGlobalPaperlessReminderDialogFragment as PaperlessReminderDirections
import app.nav.directions.ActionGlobalLoggedOutFullScreenErrorFragment as ProfileDirections
import app.events2.OneShot as Event
import app.analytics.GtmScreenTracker
import app.analytics6.TapEventUrl as LinkProperties
import app.analytics6.TapEventUrlSso as LegacyLinkProperties
import app.prisatra.AccountLoadingDialog as ScreenProgress
import app.prisatra.CheckingStatusDialog as DialogProgress
import app.prisatra.DialogStateHolder
import app.prisatra.MessageDialogBase
import app.prisatra.NoMessageDialog as HideProgress
import app.prisatra.PaymentStatusWithPopUpDestination
import javax.inject.Inject
import app.keyboard.KeyboardListener
import app.keyboard.KeyboardVisibilityDetector as KeyboardVisibilityHandler
import localisation.EnglishWelshUrls as LocalizedUrl
import timber.log.Timber
import mainui.ContentState
import mainui.ErrorState
import app.prisatra.MainActivityHandler
import app.prisatra.MainViewModelFactory
import navext.isDestination
import navext.showNavigationMessage
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import progress.ErrorScreenFactory
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.UniversalLinkDestination
import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarWithProgress
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BackPressListener
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BindingProvider
import uk.gov.ralvavo.ptcalc.presentation.main.obdanix.PaperlessReminder
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorItem
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.launch.AppLaunchViewModel

/**
 * The MainActivity contains the [NavHostFragment] that connects the major fragments of the app,
 * together with the bottom navigation, the toolbar and the embedded error screen.
 */
class MainActivity : InjectableActivity(1), KeyboardListener {

    lateinit var uiHelper: BindingProvider

    /**
     * Not injected here; as a lateinit it must be assigned before an update event reaches
     * handleAppUpdate, or reading it throws UninitializedPropertyAccessException.
     */
    @VisibleForTesting
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Registered as a property initializer so the registration happens during construction, before
     * the activity reaches STARTED as the Activity Result API requires. It carries the immediate
     * in-app update flow started in handleAppUpdate, and its result goes to a MainActivityHandler.
     */
    private val appUpdateLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        MainActivityHandler(this)
    )

    /**
     * Read only when _viewModel is first accessed, through the viewModels delegate, so it must be
     * injected before any code touches _viewModel.
     */
    @Inject
    lateinit var viewModelFactory: MainViewModelFactory
    private val _viewModel: MainViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Uses the default factory, unlike _viewModel; its events are observed only once
     * observeViewModel and saViewModelObeservables run.
     */
    private val nudgeViewModel: RemindersViewModel by viewModels()

    /**
     * Opens the URLs that arrive through openUrlEvent and through the reminders view model's
     * scheduleState.
     */
    @Inject
    lateinit var browserService: UrlLauncher

    /**
     * Created in onCreate before any observer can show it; hideProgressDialog, including the call
     * in onDestroy, relies on it being set.
     */
    lateinit var progressDialog: ErrorScreenFactory


    /**
     * Set in onCreate by DataBindingUtil.setContentView; every view this class touches is reached
     * through it, so nothing may read it before that call.
     */
    private lateinit var binding: MainScaffoldBinding
    /**
     * Assigned in setupNavigation; setTaldaVexVisible, showForceUpdate, standingInTheWay and the
     * observers all read it, so they must not run before setupNavigation.
     */
    lateinit var navController: NavController

    /**
     * Test-only accessors that return the same objects as the public properties below.
     */
    val navControllerForTest
        get() = navController
    val nudgeViewModelForTests
        get() = nudgeViewModel

    val toolbarWithProgressForTests: ToolbarWithProgress
        get() = binding.toolbar

    /** The shared toolbar, whose progress bar the screens it hosts show while they load. */
    val toolbarWithProgress: ToolbarWithProgress
        get() = binding.toolbar

    val mainViewModelForTests: MainViewModel
        get() = _viewModel

    /** The activity's view model, for the screens it hosts (the info messages send their app links to it). */
    val mainViewModel: MainViewModel
        get() = _viewModel

    /** The bottom navigation, which the savings account's onboarding hides while it shows. */
    val bottomBarView: View
        get() = binding.bottomNavigation

    /**
     * Compares only the top destination. Example: visible=true while the blocking message is
     * already on top does nothing, so it is never pushed twice; visible=false pops only when the
     * message is the top entry, and does nothing if another screen sits above it.
     */
    fun setTaldaVexVisible(visible: Boolean) {
        val current = navController.currentDestination?.id == R.id.taldaVexMessageFragment
        when {
            visible && !current -> navController.navigate(R.id.taldaVexMessageFragment)
            !visible && current -> navController.popBackStack()
        }
    }

    /**
     * Called from onCreate, onNewIntent and onResume. Only ACTION_VIEW links are handled, and the
     * destination is chosen from the link's last path segment.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent != null && Intent.ACTION_VIEW == intent.action) {
            val appLinkData = intent.data
            val destination = UniversalLinkDestination.fromPathSegment(appLinkData?.lastPathSegment)
            when (destination) {
                UniversalLinkDestination.OPEN_BANKING -> {
                    _viewModel.handleIntent(this)
                    // Clearing the data means the repeat call from onResume, which passes the same
                    // intent, finds no link data and does not hand the link to the view model a
                    // second time.
                    intent.data = null
                }
                else -> {}
            }
        }
    }

    /**
     * Requires binding to be set, because the NavHostFragment and bottom navigation come from the
     * inflated layout.
     */
    fun setupNavigation() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        val bottomNavigationView = binding.bottomNavigation
        bottomNavigationView.setupWithNavController(navController)

        // setupWithNavController installs its own item-selected listener, and this call replaces
        // it, so tab taps go to the MainActivityHandler rather than straight to the NavController.
        binding.bottomNavigation.setOnItemSelectedListener(MainActivityHandler(this))
        // The action bar must exist before setupActionBarWithNavController below, which drives its
        // title and up arrow.
        setSupportActionBar(toolbarWithProgressForTests.toolbar)
        // These three tabs count as top level. Keep this set in step with the one in
        // removeServiceBindingVersionDeprecated, which rebuilds the same configuration.
        val ids = setOf(
            R.id.brineTraFragment,
            R.id.communicationMenuFragment,
            R.id.yourDetailsFragment,
        )
        val appBarConfiguration = AppBarConfiguration(ids)
        // hide navUp button when top level destination
        setupActionBarWithNavController(navController, appBarConfiguration)

        // Also fires for the first destination, which is why the null-arguments check below
        // exists.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            // A screen left while it loads leaves no progress on the toolbar; the next sets its own.
            toolbarWithProgress.progress.isVisible = false
            // The PIN sign-in, the force update and the blocking message stand whole: no tab leads past them.
            binding.bottomNavigation.isGone = standingInTheWay()
            // Initial navigation (i.e. first time the Screen is created), has `arguments` set to null
            // In such cases, we don't want to log an analytics log entry

            if (arguments != null) {
                // A destination without a label is logged as the string "null", because toString
                // on a null CharSequence returns that text.
                _viewModel.logScreenView(destination.label.toString())
            }
        }
    }

    /**
     * Each call adds another observer to the launch view model's navigation LiveData. A non-null
     * AppUpdateInfo taken from the event starts an immediate update; null means there is nothing
     * to do.
     */
    private fun handleAppUpdate() {
        getAppLaunchViewModel().navigation.observe(this) { event: Any? ->
            ((event as Event).take() as AppUpdateInfo?)?.let { info ->
                try {
                    // Launches the update UI through appUpdateLauncher with the IMMEDIATE type.
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        appUpdateLauncher,
                        AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                    )
                } catch (e: IntentSender.SendIntentException) {
                    // If the update intent cannot be sent, the user is sent to the force update
                    // screen instead.
                    Timber.e(e)
                    showForceUpdate()
                }
            }
        }
    }

    /**
     * First pops the current top entry. Then popUpTo(forceUpdateFragment, inclusive) removes any
     * earlier copy of the force update screen before the new one is added, so the screen is not
     * stacked twice; when no copy is on the back stack, the popUpTo has no effect.
     */
    fun showForceUpdate() {
        navController.popBackStack()
        val options = NavOptions.Builder().setPopUpTo(R.id.forceUpdateFragment, true).build()
        navController.navigate(R.id.forceUpdateFragment, null, options)
    }

    /**
     * The push message access code screen lets go of the action bar (it set its own toolbar there, with a close icon):
     * the activity's toolbar is the action bar again.
     */
    fun unbindNotificationService() {
        setSupportActionBar(binding.toolbar.toolbar)
    }

    /**
     * After the push message access code screen or the tax calculator's results (each bound its own toolbar): the action bar
     * follows the graph again (titles, the up arrow), with the three tabs as top level.
     */
    fun removeServiceBindingVersionDeprecated() {
        // Repeats setupNavigation's top-level set inline; a change to one set must be made in the
        // other too.
        setupActionBarWithNavController(navController, AppBarConfiguration(setOf(R.id.brineTraFragment, R.id.communicationMenuFragment, R.id.yourDetailsFragment)))
    }

    /** The access code of the push message the launcher was opened from (the splash keeps it; the code's screen reads it). */
    private val pushMessageAccessCode: LegacyAppBase
        get() = ((application as GeneratedComponentManagerHolder).generatedComponent() as AppComponent2).lazyProviderP.get() as LegacyAppBase

    /** Leaves a journey the session was signed out of (the logged-out error screen): back to the signed-out start. */
    fun callLeaveJourney() {
        // Delegates to StartActivity.start with this activity as the context.
        StartActivity.start(this)
    }

    /**
     * Hides the tabs on every keyboard show, whatever the destination; onKeyboardHidden decides
     * whether they return.
     */
    override fun onKeyboardShown() {
        binding.bottomNavigation.isGone = true
    }

    override fun onKeyboardHidden() {
        // The bottom navigation only returns once the launch checks have told their state (webViewState is !launched: false
        // after the main launch), so hiding the keyboard before them cannot reveal it early.
        if (_viewModel.webViewStateLive.value != null && !standingInTheWay()) {
            // standingInTheWay checks the back stack: getBackStackEntry throws when an id is
            // absent, and runCatching turns that into false.
            binding.bottomNavigation.isVisible = true
        }
    }

    /** Whether the PIN sign-in (its graph), the force update or the blocking message is in the back stack. */
    private fun standingInTheWay() = listOf(R.id.nav_graph_pin_entry, R.id.forceUpdateFragment, R.id.taldaVexMessageFragment)
        .any { runCatching { navController.getBackStackEntry(it) }.isSuccess }

    /**
     * Called from the errorState observer for the communication menu tab. getOrCreateBadge reuses
     * an existing badge, so repeated true values do not stack badges, and removeBadge on a tab
     * without a badge does nothing.
     */
    override fun onPanelChanged(menuItemId: Int, shouldApply: Boolean) {
        binding.bottomNavigation.run {
            if (shouldApply) getOrCreateBadge(menuItemId) else removeBadge(menuItemId)
        }
    }

    /**
     * Undoes both effects of a ScreenProgress: it hides the dialog and shows the main container
     * again, which a ScreenProgress had set to GONE.
     */
    private fun hideProgressDialog() {
        progressDialog.hideProgress()
        binding.mainContainer.visibility = View.VISIBLE
    }

    /**
     * Order matters: the theme is set before super.onCreate so it applies before any view is
     * inflated, and the binding must exist before setupNavigation looks up the nav host fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // Runs before the views exist; this is fine because the open-banking branch only calls the
        // view model.
        handleIntent(intent)
        // Built before any observer that might show it is attached.
        progressDialog = ErrorScreenFactory(28, MainActivityHandler(this))
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setupNavigation()
        // The view model observers are attached once, when startup first tells its state (webViewState is !launched: a
        // screen stopped while the launch ran, or recreated after it, sees only false); before that no view state,
        // destination or nudge event is acted on here.
        var observing = false
        // The flag is a local captured by the lambda, so each activity instance attaches the
        // observers once. A recreated activity starts with a fresh false and attaches them to its
        // own lifecycle.
        _viewModel.webViewStateLive.observe(this) { isReady: Any? ->
            if (isReady != null && !observing) {
                observing = true
                observeViewModel()
                saViewModelObeservables()
            }
        }
        // Unregistered automatically when this activity is destroyed
        KeyboardVisibilityEvent.setEventListener(this, KeyboardVisibilityHandler(this, this))
    }

    /**
     * Every observer here is bound to this activity's lifecycle, so it is removed on destroy and
     * delivers only while the activity is at least started.
     */
    private fun observeViewModel() {
        // ErrorState swaps in the embedded ErrorFragment under a fixed tag, and any other state
        // removes it by that tag. The nav host shows only for ContentState, so a state that is
        // neither content nor error leaves both containers hidden.
        _viewModel.viewState.observe(this) { state ->
            val fragmentManager = supportFragmentManager
            val isError = state is ErrorState
            if (isError) {
                fragmentManager.beginTransaction()
                    .replace(R.id.main_activity_error_fragment_container_view, ErrorFragment(), "TAG_EMBEDDED_ERROR_FRAGMENT")
                    .commit()
            } else {
                val errorFragment = fragmentManager.findFragmentByTag("TAG_EMBEDDED_ERROR_FRAGMENT")
                if (errorFragment != null) {
                    fragmentManager.beginTransaction().remove(errorFragment).commit()
                }
            }
            binding.navHostFragment.isVisible = state is ContentState
            binding.container.isVisible = isError
        }
        // Each navigation event is taken once and mapped to a destination. An unexpected payload
        // type would fail the cast.
        _viewModel.navigationState.observe(this) { event: Any? ->
            ((event as Event).take() as MainViewModel.Destination?)?.let { destination ->
                when (destination) {
                    MainViewModel.Destination.ONBOARDING ->
                        navController.navigate(R.id.action_global_navigationOnboardingFragment)
                    // The deep link opens with popUpTo(brineTraFragment, not inclusive).
                    // Everything above that tab's root is cleared and the root itself stays
                    // underneath.
                    MainViewModel.Destination.SELF_ASSESSMENT -> navController.navigate(
                        DeepLinkDestination.SELF_ASSESSMENT.deepLinkUri,
                        NavOptions.Builder().setPopUpTo(R.id.brineTraFragment, false).build()
                    )
                    MainViewModel.Destination.PAYE_SUMMARY -> navController.navigate(
                        DeepLinkDestination.PAYE_SUMMARY.deepLinkUri,
                        NavOptions.Builder().setPopUpTo(R.id.brineTraFragment, false).build()
                    )
                    // Opens the logged-out full-screen error, passing the profile title string
                    // resource as its argument.
                    MainViewModel.Destination.PROFILE ->
                        navController.navigate(ProfileDirections(CommonR.string.profile_title))
                    // NEW_TASK with CLEAR_TASK discards this task, including this activity, and
                    // starts StartActivity as the root of a fresh one. The FORBIDDEN branch below
                    // does the same and differs only in the boolean extra it sets.
                    MainViewModel.Destination.UNAUTHORIZED -> {
                        val startIntent = Intent(this, StartActivity::class.java)
                        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startIntent.putExtra("uk.gov.ralvavo.ptcalc.presentation.publics.UNAUTHORIZED_REQUEST_EXTRA", true)
                        startActivity(startIntent)
                    }
                    MainViewModel.Destination.FORBIDDEN -> {
                        val startIntent = Intent(this, StartActivity::class.java)
                        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startIntent.putExtra("uk.gov.ralvavo.ptcalc.presentation.publics.FORBIDDEN_REQUEST_EXTRA", true)
                        startActivity(startIntent)
                    }
                    // Uses the global action to the main activity error fragment, unlike the
                    // embedded ErrorFragment that viewState handles.
                    MainViewModel.Destination.ERROR ->
                        navController.navigate(R.id.action_global_mainActivityErrorFragment)
                }
            }
        }
        // Navigates to the payment status with popUpTo at the request's own destination, not
        // inclusive. The navigation waits until the PIN sign-in, if present, has entered the app.
        _viewModel.paymentStatusState.observe(this) { event: Any? ->
            ((event as Event).take() as PaymentStatusWithPopUpDestination?)?.let { request ->
                val directions = NavigationRequestDirections(request.status)
                val options = NavOptions.Builder().setPopUpTo(request.popUpDestination, false).build()
                // The generated directions object is cast to NavDirections to read its arguments
                // bundle; its actionId and the options are passed separately.
                afterPinSignIn { navController.navigate(directions.actionId, (directions as NavDirections).arguments, options) }
            }
        }
        // true opens the identity verification flow and false closes it when it is on top; see
        // showLegacyIdentityVerification.
        _viewModel.ivResultState.observe(this) { event: Any? ->
            ((event as Event).take() as Boolean?)?.let { showLegacyIdentityVerification(it) }
        }
        // Each URL taken from the event is opened once through browserService.
        _viewModel.openUrlEvent.observe(this) { event: Any? ->
            ((event as Event).take() as String?)?.let { url -> browserService.launchAppUrl(this, url) }
        }
        // Same pattern as ivResultState, but for the NINO enrolment flow.
        _viewModel.ninoEnrolmentEvent.observe(this) { event: Any? ->
            ((event as Event).take() as Boolean?)?.let { showTaxNinoEnrolment(it) }
        }
        // Deep link URIs, including those forwarded from the reminders view model's cancelState,
        // are navigated only after any PIN sign-in has finished.
        _viewModel.uriState.observe(this) { event: Any? ->
            ((event as Event).take() as Uri?)?.let { uri -> afterPinSignIn { navController.navigate(uri) } }
        }
        // HideProgress hides the dialog and restores the content. ScreenProgress hides the content
        // and shows the dialog only when it has a message, so a ScreenProgress without one leaves
        // a blank container until HideProgress arrives. DialogProgress shows the dialog over
        // visible content, again only when it has a message; any other subclass is ignored.
        _viewModel.loadingState.observe(this) { event: Any? ->
            ((event as Event).take() as MessageDialogBase?)?.let { state ->
                if (state is HideProgress) {
                    hideProgressDialog()
                } else {
                    val messageRes = state.messageResId
                    if (state is ScreenProgress) {
                        binding.mainContainer.visibility = View.GONE
                        if (messageRes != null) {
                            val message = getString(messageRes)
                            progressDialog.dialog.setMessage(message)
                            progressDialog.dialog.show()
                        }
                    } else if (state is DialogProgress && messageRes != null) {
                        val message = getString(messageRes)
                        progressDialog.dialog.setMessage(message)
                        progressDialog.dialog.show()
                    }
                }
            }
        }
        // Logs the voice reader action only if the event carries a value and TalkBack is on at
        // that moment.
        _viewModel.accessibilityCheckEvent.observe(this) { event: Any? ->
            if ((event as Event).take() != null && isTalkBackEnabled(this)) {
                _viewModel.eventTracker.analyticsClient.logAction("accessibility", "turned on", "voice reader")
            }
        }
        // The Boolean value adds or removes the badge on the communication menu tab.
        _viewModel.errorState.observe(this) { visible: Any? ->
            onPanelChanged(R.id.nav_graph_communication_menu, visible as Boolean)
        }
        // Each reminder taken from the event opens the paperless reminder dialog with that
        // reminder as its argument.
        nudgeViewModel.remindersState.observe(this) { event: Any? ->
            ((event as Event).take() as PaperlessReminder?)?.let { reminder ->
                navController.navigate(PaperlessReminderDirections(reminder))
            }
        }
        // Shows the nudge as a navigation message. Its button presses and cancellation come back
        // to handleNudgeDialogAction.
        nudgeViewModel.saveState.observe(this) { event: Any? ->
            ((event as Event).take() as DialogStateHolder?)?.let { nudge ->
                navController.showNavigationMessage(nudge.state, onDialogAction = { dialogAction ->
                    handleNudgeDialogAction(dialogAction)
                })
            }
        }
        // Forwards the URI into the main view model's uriState, so nudge deep links take the same
        // path after PIN sign-in as other deep links.
        nudgeViewModel.cancelState.observe(this) { event: Any? ->
            ((event as Event).take() as Uri?)?.let { uri ->
                _viewModel.uriState.setValue(Event(uri))
            }
        }
    }

    /** Under the PIN sign-in, [open] waits for it: run once the sign-in has entered the app (the money menu, which it clears to). */
    private fun afterPinSignIn(open: () -> Unit) {
        // If there is no PIN entry on the back stack, the action runs at once. Otherwise a
        // listener waits for brineTraFragment, removes itself so it fires only once, and posts the
        // action so it runs after the controller has finished dispatching the current change.
        // Several requests made during the PIN each add their own listener and run in the order
        // they were registered.
        if (runCatching { navController.getBackStackEntry(R.id.enterPinFragment) }.isFailure) open()
        else navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
                if (destination.id != R.id.brineTraFragment) return
                controller.removeOnDestinationChangedListener(this)
                binding.root.post { open() }
            }
        })
    }

    /**
     * Attached together with observeViewModel; it opens the URLs that the positive action of
     * dialog 90003 places in scheduleState.
     */
    private fun saViewModelObeservables() {
        nudgeViewModel.scheduleState.observe(this) { event: Any? ->
            ((event as Event).take() as String?)?.let { url -> browserService.launchAppUrl(this, url) }
        }
    }

    /**
     * The completion result is read from the back stack entry that was current before navigating,
     * under KEY_IV_COMPLETED in its SavedStateHandle. The key is removed after any delivered
     * value, so an old result is not delivered again. Each call with true adds another observer.
     */
    private fun showLegacyIdentityVerification(show: Boolean) {
        if (show) {
            val resultEntry = navController.currentBackStackEntry
            resultEntry?.savedStateHandle
                ?.getLiveData<Boolean>("KEY_IV_COMPLETED")
                ?.observe(this) { completed ->
                    if (completed == true) {
                        // Passes false here, while the NINO enrolment path passes true. The view
                        // model tells the two completions apart by this flag.
                        _viewModel.onVerificationCompleted(false)
                    }
                    resultEntry?.savedStateHandle?.remove<Boolean>("KEY_IV_COMPLETED")
                }
            // If the verification screen is already the destination, it is not opened a second
            // time.
            if (!navController.isDestination(R.id.identityVerificationFragment)) {
                navController.navigate(R.id.action_global_nav_graph_identity_verification)
            }
        } else if (navController.currentBackStackEntry?.destination?.id == R.id.identityVerificationFragment) {
            navController.popBackStack()
        }
    }

    /**
     * Mirrors showLegacyIdentityVerification, using KEY_NINO_ENROLMENT_COMPLETED and the NINO
     * enrolment graph.
     */
    private fun showTaxNinoEnrolment(show: Boolean) {
        if (show) {
            val resultEntry = navController.currentBackStackEntry
            resultEntry?.savedStateHandle
                ?.getLiveData<Boolean>("KEY_NINO_ENROLMENT_COMPLETED")
                ?.observe(this) { completed ->
                    if (completed == true) {
                        _viewModel.onVerificationCompleted(true)
                    }
                    resultEntry?.savedStateHandle?.remove<Boolean>("KEY_NINO_ENROLMENT_COMPLETED")
                }
            if (!navController.isDestination(R.id.ninoEnrolmentFragment)) {
                navController.navigate(R.id.action_global_nav_graph_nino_enrolment)
            }
        } else if (navController.currentBackStackEntry?.destination?.id == R.id.ninoEnrolmentFragment) {
            navController.popBackStack()
        }
    }

    // Nudge dialogs are told apart by their request code
    private fun handleNudgeDialogAction(dialogAction: NavigationMessageDialogFragment.DialogAction) {
        // Action types other than positive, negative and cancelled are ignored, and so is any
        // dialog id that a branch does not list.
        when (dialogAction) {
            is NavigationMessageDialogFragment.DialogAction.PositiveButtonClicked -> {
                val viewModel = nudgeViewModel
                val deepLinkEvent = viewModel.cancelState
                val ixraDexAnalytics = viewModel.notificationRepository
                // Positive presses either log an analytics event or post a destination. Ids 90002
                // and 90004 to 90007 send the HTS deep link through cancelState, which leads to
                // uriState and then to navigation after the PIN. Id 90003 opens a URL in the
                // browser.
                when (dialogAction.dialogId) {
                    90001 -> ixraDexAnalytics.trackAlertClosedAccountUnused()
                    90002 -> {
                        ixraDexAnalytics.analyticsClient.logAction("hts", "alert positive action selected", "eligible for help to save")
                        ixraDexAnalytics.eventAnalyticsClient.logParamEvent(
                            "alert_positive_action_selected",
                            mapOf("alert_type" to "eligible for help to save")
                        )
                        ixraDexAnalytics.auditClient.logEventWithDetails(
                            mapOf(
                                "eventName" to "alertPositiveActionSelected",
                                "alertType" to "eligibleForIxraDex"
                            ),
                            "IxraDex", null
                        )
                        deepLinkEvent.setValue(Event(DeepLinkDestination.HTS.deepLinkUri))
                    }
                    90003 -> {
                        val defaultUrl = "https://www.gov.uk/guidance/check-if-you-need-to-tell-hmrc-about-your-income-from-online-platforms"
                        // The repository chooses between the two localized URLs; if it returns
                        // null, the first URL is used as the fallback.
                        val url = viewModel.reminderLocalisationRepository.pickUrl(
                            LocalizedUrl(
                                "https://www.gov.uk/guidance/check-if-you-need-to-tell-hmrc-about-your-income-from-online-platforms",
                                "https://www.gov.uk/guidance/check-if-you-need-to-tell-hmrc-about-your-income-from-online-platforms.cy"
                            )
                        ) ?: defaultUrl
                        // The cast throws ClassCastException if analyticsClient is not a
                        // GtmScreenTracker. The same cast appears in the negative and cancelled
                        // branches.
                        val sellingOnlineAnalytics = viewModel.reminderAlarm
                        (sellingOnlineAnalytics.analyticsClient as GtmScreenTracker).trackSellingOnline("alert link clicked")
                        sellingOnlineAnalytics.auditClient.logSsoTapEvent(
                            "selling online read more", "money", "money", LegacyLinkProperties(url, false)
                        )
                        sellingOnlineAnalytics.eventAnalyticsClient.logUrlEvent(
                            "sellingOnlineReadMore", "money", "money", LinkProperties(url, false)
                        )
                        // The URL goes to scheduleState, which saViewModelObeservables opens in
                        // the browser.
                        viewModel.scheduleState.setValue(Event(url))
                    }
                    90004 -> {
                        ixraDexAnalytics.trackLearnMore("save on a tight budget")
                        deepLinkEvent.setValue(Event(DeepLinkDestination.HTS.deepLinkUri))
                    }
                    90005 -> {
                        ixraDexAnalytics.trackLearnMore("save today for future rewards")
                        deepLinkEvent.setValue(Event(DeepLinkDestination.HTS.deepLinkUri))
                    }
                    90006 -> {
                        ixraDexAnalytics.trackLearnMore("small steps to big savings")
                        deepLinkEvent.setValue(Event(DeepLinkDestination.HTS.deepLinkUri))
                    }
                    90007 -> {
                        ixraDexAnalytics.trackLearnMore("start saving smarter")
                        deepLinkEvent.setValue(Event(DeepLinkDestination.HTS.deepLinkUri))
                    }
                }
            }
            is NavigationMessageDialogFragment.DialogAction.NegativeButtonClicked -> {
                val viewModel = nudgeViewModel
                val ixraDexAnalytics = viewModel.notificationRepository
                // For 90001 and 90003 a negative press is a "don't show again": it writes a
                // boolean flag under a key built by scopedKey, and each id writes a different key.
                // Ids 90004 to 90007 log the same "maybe later" as a cancellation does.
                when (dialogAction.dialogId) {
                    90001 -> {
                        val preferences = viewModel.reminderScheduler.store
                        val editor = preferences.prefs.edit()
                        editor.putBoolean(preferences.scopedKey("htsShouldNeverShowUnusedAccountNudge"), true)
                        editor.apply()
                        ixraDexAnalytics.analyticsClient.logAction("hts", "alert do not show again", "account unused")
                        ixraDexAnalytics.eventAnalyticsClient.logParamEvent(
                            "alert_do_not_show_again",
                            mapOf("alert_type" to "account unused")
                        )
                        ixraDexAnalytics.auditClient.logEventWithDetails(
                            mapOf(
                                "eventName" to "alertDontShowAgain",
                                "alertType" to "accountUnused"
                            ),
                            "IxraDex", null
                        )
                    }
                    90002 -> ixraDexAnalytics.trackAlertClosedEligible()
                    90003 -> {
                        val sellingOnlineAnalytics = viewModel.reminderAlarm
                        (sellingOnlineAnalytics.analyticsClient as GtmScreenTracker).trackSellingOnline("dont show again")
                        // Logged with an empty link URL, because no link is followed for this
                        // action.
                        sellingOnlineAnalytics.auditClient.logSsoTapEvent(
                            "selling online dont show again", "money", "money", LegacyLinkProperties("", false)
                        )
                        sellingOnlineAnalytics.eventAnalyticsClient.logUrlEvent(
                            "sellingOnlineDontShowAgain", "money", "money", LinkProperties("", false)
                        )
                        val preferences = viewModel.reminderScheduler.store
                        val editor = preferences.prefs.edit()
                        editor.putBoolean(preferences.scopedKey("saShouldNeverShowUnusedNudge"), true)
                        editor.apply()
                    }
                    90004 -> ixraDexAnalytics.trackMaybeLater("save on a tight budget")
                    90005 -> ixraDexAnalytics.trackMaybeLater("save today for future rewards")
                    90006 -> ixraDexAnalytics.trackMaybeLater("small steps to big savings")
                    90007 -> ixraDexAnalytics.trackMaybeLater("start saving smarter")
                }
            }
            is NavigationMessageDialogFragment.DialogAction.Cancelled -> {
                val viewModel = nudgeViewModel
                val ixraDexAnalytics = viewModel.notificationRepository
                // A cancellation only logs analytics. Unlike the negative press, it writes no
                // "never show" flag for 90001 or 90003, so those nudges can appear again.
                when (dialogAction.dialogId) {
                    90001 -> ixraDexAnalytics.trackAlertClosedAccountUnused()
                    90002 -> ixraDexAnalytics.trackAlertClosedEligible()
                    90003 -> {
                        val sellingOnlineAnalytics = viewModel.reminderAlarm
                        (sellingOnlineAnalytics.analyticsClient as GtmScreenTracker).trackSellingOnline("alert closed")
                        sellingOnlineAnalytics.auditClient.logSsoTapEvent(
                            "selling online close", "money", "money", LegacyLinkProperties("", false)
                        )
                        sellingOnlineAnalytics.eventAnalyticsClient.logUrlEvent(
                            "sellingOnlineClose", "money", "money", LinkProperties("", false)
                        )
                    }
                    90004 -> ixraDexAnalytics.trackMaybeLater("save on a tight budget")
                    90005 -> ixraDexAnalytics.trackMaybeLater("save today for future rewards")
                    90006 -> ixraDexAnalytics.trackMaybeLater("small steps to big savings")
                    90007 -> ixraDexAnalytics.trackMaybeLater("start saving smarter")
                }
            }
            else -> {}
        }
    }

    /**
     * Hides the progress and restores the container before super.onDestroy tears down the
     * activity.
     */
    override fun onDestroy() {
        hideProgressDialog()
        super.onDestroy()
    }

    /**
     * Handles a link delivered to this existing instance. onResume later calls handleIntent on the
     * activity's own intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * postValue applies ContentState on a later main-thread pass, not immediately. Then the first
     * back-press listener whose up override returns true consumes the event; failing that, the
     * NavController's navigateUp is tried, and only then the default handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        // Leaving the embedded error screen brings the content back
        if (_viewModel.viewState.value is ErrorState)
            _viewModel.viewState.postValue(ContentState)
        return backPressListeners.any { (it as BackPressListener).onUpPressedOverride() } ||
                navController.navigateUp() ||
                super.onSupportNavigateUp()
    }

    override fun isReferrerEnabled(): Boolean {
        // True only while the PIN entry screen is showing; the launch checks then refuse the PIN
        // bypass.
        return navController.isDestination(R.id.enterPinFragment)
    }

    /**
     * Menu items whose ids match destinations in the graph navigate there; any other item falls
     * back to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(item)
    }

    override fun onActivityReady() {
        // The splash view and the main container are shown exclusively, following the Boolean the
        // launch state emits.
        getAppLaunchViewModel().state.observe(this) { isSplashVisible: Any? ->
            isSplashVisible as Boolean
            binding.splashView.isVisible = isSplashVisible
            binding.mainContainer.isVisible = !isSplashVisible
        }
        // The event's payload is cast without a check to a list of launch actions.
        getAppLaunchViewModel().actions.observe(this) { event: Any? ->
            @Suppress("UNCHECKED_CAST")
            ((event as Event).take() as List<AppLaunchViewModel.Action>?)?.let { handleLaunchActions(it) }
        }
        // No launch checks run on this resume (the launch handled, or the PIN bypassed), so no launch actions come: a push
        // message tapped while the app is open (the splash's fresh main screen) shows its code now.
        getAppLaunchViewModel().pinState.let { if (it.launchHandled.value || it.bypassed) showPushMessageAccessCode() }
    }

    /**
     * Actions run in list order. Example: [MODE_FORCE_UPDATE, SHOW_PIN_ENTRY] opens the force
     * update screen and then puts the PIN graph above it. The push access code check runs after
     * the loop, even when the list is empty.
     */
    private fun handleLaunchActions(actions: List<AppLaunchViewModel.Action>) {
        for (action in actions) {
            when (action) {
                AppLaunchViewModel.Action.MODE_ANALYTICS_CONSENT -> {
                    // Only navigate to the consent screen when it is not already on the back stack
                    try {
                        // getBackStackEntry throws IllegalArgumentException when the consent
                        // screen is absent, and only that case navigates to it.
                        navController.getBackStackEntry(R.id.analyticsConsentFragment)
                    } catch (e: IllegalArgumentException) {
                        navController.navigate(R.id.action_global_nav_graph_analytics_consent)
                    }
                }
                // Starts observing for an AppUpdateInfo; the update flow begins once one arrives.
                AppLaunchViewModel.Action.MODE_UPDATE_APP -> handleAppUpdate()
                AppLaunchViewModel.Action.MODE_FORCE_UPDATE -> showForceUpdate()
                // Shows the unsupported-device error through the view model's error state, not
                // through direct navigation.
                AppLaunchViewModel.Action.UNSUPPORTED_DEVICE_ERROR -> _viewModel.showError(ErrorItem.UNSUPPORTED_DEVICE)
                AppLaunchViewModel.Action.MODE_SHOW_BLOCKING_INFO_MESSAGE -> setTaldaVexVisible(true)
                AppLaunchViewModel.Action.MODE_HIDE_BLOCKING_INFO_MESSAGE -> setTaldaVexVisible(false)
                AppLaunchViewModel.Action.SHOW_PIN_ENTRY -> {
                    // Asked again while the PIN sign-in stands (its menu over it, a resume): it is not opened twice.
                    if (runCatching { navController.getBackStackEntry(R.id.enterPinFragment) }.isFailure) {
                        navController.navigate(R.id.action_global_nav_graph_pin_entry)
                    }
                }
                // The launch view model posts no launch-completed action (its BYPASS_PIN needs
                // nothing here), so that branch had nothing to react to.
                else -> {}
            }
        }
        showPushMessageAccessCode()
    }

    /** A tapped push message's access code is shown over what the launch opened (the PIN sign-in, or the app). */
    private fun showPushMessageAccessCode() {
        // Opens the access code screen only when the push message holder has a state and that
        // screen is not already the destination.
        if (pushMessageAccessCode.state != null && !navController.isDestination(R.id.pushMessageAccessCodeFragment)) {
            navController.navigate(R.id.action_global_pushMessageAccessCodeFragment)
        }
    }

    /**
     * Repeats the link check on every resume. The data cleared after an open-banking link keeps
     * that link from being handled twice.
     */
    override fun onResume() {
        super.onResume()
        handleIntent(intent)
    }

}
