/*
 * Runs the app's launch: it shows a splash view or the fragment container, and routes incoming
 * intents to screens over the public home. onCreate registers observers on AuthViewModel's three
 * streams (an intent to re-route as create-pin, a return to public home, a sign-in error code) and
 * then handles the launch intent by its action. onActivityReady observes AppLaunchViewModel's
 * visibility state and lists of actions, turning each action into an error, force update, blocking
 * message, analytics consent or in-app update screen. handleIntent is the one routing path, and
 * results come back through StartActivityCallback instances numbered 1, 2 and 3.
 */
package uk.gov.ralvavo.ptcalc.presentation

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import app.databinding.AbstractSplashBinding as SplashBinding
import errorscreen.ErrorScreenFactory
import javax.inject.Inject
import app.di.AppNavigator
import app.activity.AuthViewModelFactory
import app.activity.InjectableActivity
import app.activity.StartActivityCallback
import app.activity.AuthViewModel
import app.events2.OneShot
import com.google.android.play.core.appupdate.AppUpdateInfo
import timber.log.Timber
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.BackButtonBehavior
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenViewModel
import uk.gov.ralvavo.ptcalc.presentation.info.blocking.TaldaVexMessageFragment
import uk.gov.ralvavo.ptcalc.presentation.launch.AppLaunchViewModel
import uk.gov.ralvavo.ptcalc.presentation.login.pin.create.CreatePinFragment
import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginWebViewFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.SettingsFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.options.PublicMoreOptionsFragment

/**
 * Splash-and-container host whose fragments are all committed to R.id.fragment_container through
 * the injected AppNavigator.
 */
class StartActivity : InjectableActivity(0) {

    @Inject
    lateinit var viewModelFactory: AuthViewModelFactory

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then; the
     * first access is the observe call in onCreate, after super.onCreate.
     */
    private val viewModel: AuthViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    @Inject
    lateinit var navigator: AppNavigator
    /**
     * Assigned in onCreate and read only inside onActivityReady's state observer.
     */
    private lateinit var binding: SplashBinding

    @Inject
    lateinit var errorScreenFactory: ErrorScreenFactory

    // Launches the Google Play in-app update flow; results go to StartActivityCallback.
    private val appUpdateLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            StartActivityCallback(this, 3)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and setContentView so the layout inflates with AppTheme rather
        // than the theme the activity started with.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start)

        // The OneShot's value is cast to an Intent and tagged with destination create-pin; a null
        // value skips routing. handleIntent can still replace that destination, as it does while
        // the login web view is showing.
        viewModel.first.observe(this) { it: Any? ->
            val destinationParam = "create-pin"
            ((it as OneShot).take() as Intent?)?.putExtra("destination", destinationParam)?.also(::handleIntent)
        }
        // The event's value is ignored; any event returns to the public home.
        viewModel.second.observe(this) { _: Any? ->
            navigator.showPublicHome(supportFragmentManager)
        }
        // A non-null code becomes the footer text, so a code of 42 shows the error-code prefix
        // string followed by 42.
        viewModel.third.observe(this) { it: Any? ->
            (it as OneShot).take()?.let { code ->
                // The error screen's model in its constructor's order: the message as the subtitle, the journey id the
                // user can quote as the footer, no toolbar (showHeader = false).
                val errorCode = errorScreenFactory.getString(
                    uk.gov.ralvavo.ptcalc.common.R.string.error_screen_error_code_prefix
                ) + code.toString()
                val errorModel = ErrorScreenViewModel(
                    R.drawable.ic_maintenance,
                    errorScreenFactory.getString(uk.gov.ralvavo.ptcalc.common.R.string.sign_in_error_title),
                    errorScreenFactory.getString(uk.gov.ralvavo.ptcalc.common.R.string.error_somethingwentwrong),
                    errorCode, null, errorScreenFactory.journeyId(),
                    errorScreenFactory.getString(uk.gov.ralvavo.ptcalc.common.R.string.general_try_again_button),
                    null, null, false, null, null, errorCode, null,
                    BackButtonBehavior.PERFORM_PRIMARY_ACTION, false, null, false
                )
                // Callback number 2 tells this sign-in error apart from the unsupported-device
                // screen (1) and the update result (3).
                navigator.showErrorScreen(
                    supportFragmentManager, errorModel, StartActivityCallback(this, 2), null
                )
            }
        }

        // Only on first creation; after recreation the fragment manager restores its fragments,
        // and routing again would commit the destination fragments a second time.
        if (savedInstanceState == null) {
            when (intent?.action) {
                "ACTION_RETURN_AUTH_CODE" -> viewModel.handleAuthToken(intent).run {
                    // The return ends onCreate, so a returning auth code goes only to
                    // handleAuthToken and handleIntent is not called here.
                    return
                }
                "ACTION_RETURN_CANCEL_AUTH_CODE" -> viewModel.run {
                    // Runs before handleIntent routes the same cancel intent.
                    dependencies.cancelScreenEvent()
                    handleIntent(intent)
                    return
                }
                "return_redirect_uri_action" ->
                    handleIntent(intent).run {
                        return
                    }
            }

            // Reached for any other action, including a null intent or a plain launcher start.
            handleIntent(intent)
        }
    }

    override fun onActivityReady() {
        getAppLaunchViewModel().run {
            // Exactly one of the two views is visible at a time: true shows the splash and hides
            // the container.
            state.observe(this@StartActivity) { visible: Any? ->
                visible as Boolean
                binding.splashView.isVisible = visible
                binding.fragmentContainer.isVisible = !visible
            }
            actions.observe(this@StartActivity) { action: Any? ->
                @Suppress("UNCHECKED_CAST")
                for (t in (action as OneShot).take() as List<AppLaunchViewModel.Action>? ?: return@observe) when (t) {
                    AppLaunchViewModel.Action.UNSUPPORTED_DEVICE_ERROR -> {
                        val description = errorScreenFactory.getString(
                            uk.gov.ralvavo.ptcalc.common.R.string.error_screen_unsupported_device_description
                        )
                        // The description also fills a later argument, and back is disabled,
                        // unlike the sign-in error's PERFORM_PRIMARY_ACTION.
                        val model = ErrorScreenViewModel(
                            R.drawable.hmrc_errorscreen_icon_locked_white,
                            errorScreenFactory.getString(
                                uk.gov.ralvavo.ptcalc.common.R.string.error_screen_unsupported_device_title
                            ),
                            description, null, null, errorScreenFactory.journeyId(),
                            errorScreenFactory.getString(uk.gov.ralvavo.ptcalc.common.R.string.error_screen_button_ok),
                            null, null, false, null,
                            errorScreenFactory.getString(
                                uk.gov.ralvavo.ptcalc.common.R.string.error_screen_unsupported_device_screen_name
                            ),
                            null, description, BackButtonBehavior.DISABLE_BACK_BUTTON, false, null, false
                        )

                        navigator.showErrorScreen(
                            supportFragmentManager, model, StartActivityCallback(this@StartActivity, 1), null
                        )
                    }

                    AppLaunchViewModel.Action.MODE_FORCE_UPDATE ->
                        navigator.showForceUpdate(supportFragmentManager)

                    AppLaunchViewModel.Action.MODE_SHOW_BLOCKING_INFO_MESSAGE -> setTaldaVexMessageFragmentVisible(true)
                    AppLaunchViewModel.Action.MODE_HIDE_BLOCKING_INFO_MESSAGE -> setTaldaVexMessageFragmentVisible(false)
                    AppLaunchViewModel.Action.MODE_ANALYTICS_CONSENT ->
                        navigator.showAnalyticsConsent(supportFragmentManager)
                    AppLaunchViewModel.Action.MODE_UPDATE_APP -> handleAppUpdate()
                    else -> {}
                }
            }
        }
    }

    // Starts the in-app update flow once update info is available; falls back to the force update screen.
    private fun handleAppUpdate() {
        // The observer is registered when MODE_UPDATE_APP arrives, so the update info is read only
        // after that action.
        getAppLaunchViewModel().navigation.observe(this) { it: Any? ->
            ((it as OneShot).take() as AppUpdateInfo?)?.run {
                try {
                    // Inside run, this is the AppUpdateInfo, which is passed as the first argument
                    // along with the launcher registered in the field above.
                    appUpdateManager.startUpdateFlowForResult(
                        this,
                        appUpdateLauncher,
                        AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                    )
                } catch (e: IntentSender.SendIntentException) {
                    Timber.e(e)
                    // If the Play flow cannot start, the user still reaches the force update
                    // screen instead of staying on the current one.
                    navigator.showForceUpdate(supportFragmentManager)
                }
            }
        }
    }

    /**
     * setIntent is not called, so the activity's intent stays the launch intent; routing uses the
     * new intent passed in.
     */
    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)

        handleIntent(newIntent)
    }

    private fun setTaldaVexMessageFragmentVisible(visible: Boolean) {
        supportFragmentManager.run {
            // Only the fragment currently in the container is checked, so a blocking message lower
            // in the stack is not found.
            findFragmentById(R.id.fragment_container)
                .takeIf { it is TaldaVexMessageFragment }
                ?.let {
                    // Pops the whole back stack, not just the message, so showing it again puts
                    // one fresh copy on a clean stack instead of stacking copies.
                    navigator.popAllBackStack(this)
                }
            if (visible) {
                // The navigator's static form takes Kotlin's defaults as mask 56: animated, on the
                // back stack, in the fragment container.
                AppNavigator.commitFragment(
                    navigator, this,
                    TaldaVexMessageFragment(),
                    "blocking_info_message", false, 0, 56
                )
            }
        }
    }

    private fun handleIntent(intent: Intent?) {
        // Only the task root handles intents, apart from a returning auth code.
        if (!isTaskRoot && intent?.action != "ACTION_RETURN_AUTH_CODE") {
            // A returning auth code is still routed even when this instance is not the task root.
            finish()
            return
        }

        supportFragmentManager.run {
            // While the login web view is showing, the destination becomes nowhere, which matches
            // no branch below. For example, an incoming settings destination then adds no
            // fragment.
            if (findFragmentById(R.id.fragment_container) is LoginWebViewFragment) {
                Bundle().also {
                    it.putString("destination", "nowhere")
                    intent?.putExtras(it)
                }
            } else viewModel.run {
                // A stored destination, when non-null, overrides the intent's own, because
                // putExtras replaces the same key; with a null intent it is still consumed but
                // goes nowhere.
                dataSource.consumeDestination()?.also {
                    Bundle().also { b ->
                        b.putString("destination", it)
                        intent?.putExtras(b)
                    }
                }
            }

            // Public home is always shown first, and a matched destination is committed on top of
            // it; a null or unknown destination leaves only the home.
            navigator.showPublicHome(this)
            when (intent?.getStringExtra("destination")) {
                "settings" -> AppNavigator.commitFragment(
                    navigator, this,
                    SettingsFragment(),
                    "settings", false, 0, 56
                )
                "access-codes" -> navigator.showAccessCodes(this)
                "more-options" ->
                    AppNavigator.commitFragment(navigator, this, PublicMoreOptionsFragment(), "options", false, 0, 56)
                "create-pin" ->
                    AppNavigator.commitFragment(navigator, this, CreatePinFragment(), "create_pin", false, 0, 56)
                "login" ->
                    navigator.showSignInBrowser(this)
            }
        }
    }

    companion object {
        const val KEY_IMMEDIATE_UPDATE = 0

        /** The signed-out start, as the launcher opens it. */
        fun createStartIntent(context: Context) = Intent(context, StartActivity::class.java)

        /** Opens the signed-out start as a new task in place of the current one (the sign-out's way back). */
        fun start(context: Context) {
            // CLEAR_TASK together with NEW_TASK makes the new instance the task root, so its
            // handleIntent does not finish it.
            context.startActivity(
                createStartIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }
}
