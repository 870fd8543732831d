/*
 * Feeds the launch intent's MFA code, notification channel and deep link into the splash view
 * model, then watches the view model's destination event to open either the start screen or the
 * main screen. Once it has navigated, the activity finishes itself with no animation. Intents are
 * parsed both in onCreate and in onNewIntent, but only onCreate asks the view model to navigate.
 */
package uk.gov.ralvavo.ptcalc.presentation.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.activity.AuthRedirectActivityBase
import javax.inject.Inject
import splash.SplashViewModel
import splash.SplashViewModelFactory
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity

class SplashActivity : AuthRedirectActivityBase(1) {

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    private val viewModel: SplashViewModel by viewModels { viewModelFactory }

    private fun handleIntent(intent: Intent?) {
        intent?.let {
            val channel = it.getStringExtra("androidChannel")
            val mfaCode = it.getStringExtra("mfa-code")
            // The MFA code takes precedence: when both extras are present, only the code reaches
            // the view model and the channel is dropped.
            if (!mfaCode.isNullOrBlank()) {
                // MFA access code passed in the intent
                viewModel.setupMfaAccessCode(mfaCode)
            } else if (!channel.isNullOrEmpty()) {
                // notification channel passed in the intent
                viewModel.setupNotification(channel)
            }
            // deep link from the intent data or the androidDeepLink extra
            val uri = it.data ?: it.getStringExtra("androidDeepLink")?.let(Uri::parse)
            // A URI whose last segment is "income-tax-history" is swapped for the PAYE income tax
            // history destination URI, any other URI is forwarded unchanged, and a null URI does
            // nothing.
            when (uri?.lastPathSegment) {
                "income-tax-history" -> viewModel.handleDeepLink(DeepLinkDestination.PAYE_INCOME_TAX_HISTORY.deepLinkUri)
                else -> uri?.let(viewModel::handleDeepLink)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)

        // A launcher relaunch onto an existing task finishes this extra instance. The intent was
        // already handled above, so its extras still reach the view model.
        if (!isTaskRoot && (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action == Intent.ACTION_MAIN)) {
            finish()
            return
        }

        viewModel.destination.observe(this, Observer {
            // Navigation happens only when take() yields a non-null destination.
            it.take()?.let { destination ->
                when (destination) {
                    SplashViewModel.Destination.START_ACTIVITY -> startActivity(StartActivity.createStartIntent(this).apply { addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION) })
                    SplashViewModel.Destination.MAIN_ACTIVITY -> startActivity(Intent(this, MainActivity::class.java).apply {
                        // NEW_TASK with CLEAR_TASK replaces the whole back stack with
                        // MainActivity, so Back cannot return here.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    })
                }
                finish()
                // Zero transitions suppress the closing animation, matching the NO_ANIMATION
                // flags.
                overridePendingTransition(0, 0)
            }
        })

        // this viewModel navigates away, exiting this activity
        viewModel.navigate()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent updates the view model's inputs but does not call navigate() again.
        handleIntent(intent)
    }
}
