package uk.gov.ralvavo.ptcalc.presentation.common.ui

import accessibility.AssistiveTechnologyAnalytics
import android.content.Context
import android.os.Bundle
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.accesscode.AccessCodeComponents
import app.analytics5.AnalyticsClients
import app.analytics6.AnalyticsClient
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.analytics7.AnalyticsConsentStore
import app.clock.SystemClock2
import app.data.MessageFlowsHolder
import app.data.ScreenStateViewModel
import app.infomessage2.TaldaVexMessagePolicy
import app.infomessage2.TaldaVexMessageTimestampRepository
import app.launch.AnalyticsHolder
import app.launch.LaunchViewModelFactory
import app.security.LockPreferences
import app.storage.JourneyContextHolder
import app.storage.JourneyIdRepository
import app.storage.KeyedJourneyRepository
import app.storage.PinStore
import app.throttle.AuthThrottle
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.gson.Gson
import javax.inject.Provider
import navigation.PaymentNavigator
import uk.gov.ralvavo.ptcalc.presentation.login.PreferenceLoginGuardState
import preferences.PreferencesRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import startup.ConsentState
import uk.gov.ralvavo.ptcalc.app.build.BuildTypeChecker
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import uk.gov.ralvavo.ptcalc.app.device.infrastructure.AndroidDevice
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService
import uk.gov.ralvavo.ptcalc.app.ngcservice.status.StatusCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.versioncheck.VersionCheckCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.versioncheck.VersionCheckRequestDtoFactory
import uk.gov.ralvavo.ptcalc.app.update.AppUpdater
import uk.gov.ralvavo.ptcalc.domain.launch.AppLaunchCommand
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchRepository
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.AccessCodesAnalytics
import urls.StatusUrlsRepository

/**
 * Test host for the shared screens: a BaseActivity as the program's activities are, with the
 * launch view model factory handed in where the DI component would inject it.
 *
 * The factory is the real one, built from providers of the real launch objects. The app launch
 * counts as handled already (as for any screen opened after the launcher ran), so
 * handleAppLaunchIfNeeded leaves the screen under test alone.
 */
open class ScreenHostActivity : BaseActivity() {
    override fun onCreate(bundle: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        helper = launchViewModelFactory(this, ConsentState().apply { mutableLaunchHandled.value = true })
        super.onCreate(bundle)
        setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
    }

    override fun onActivityReady() = Unit

    /** Shows [fragment] in the content container and runs it to the resumed state. */
    fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(CONTAINER_ID, fragment, "screen").commitNow()
    }

    companion object {
        const val CONTAINER_ID = 0x0fff0001
    }
}

/**
 * The launch view model factory as the activity component builds it, each provider giving the
 * real launch object. Robolectric has no Android keystore, so the stores kept in encrypted
 * preferences (the PIN, the access code accounts) have none unless handed in ([pins]); a launch
 * that gets past its checks reads the PIN.
 */
internal fun launchViewModelFactory(context: Context, appLaunchRepository: ConsentState,
        pins: PinStore = PinStore(null, Gson())): LaunchViewModelFactory {
    val preferences = context.getSharedPreferences("screen-host", Context.MODE_PRIVATE)
    val analyticsClient = object : AnalyticsClient {
        override fun logAction(category: String, action: String, label: String?) {}
    }
    val analyticsLogger = NoOpExtendedAnalyticsLogger()
    val journeyIdRepository = JourneyIdRepository(KeyedJourneyRepository())
    val webService = Retrofit.Builder()
        .baseUrl(EnvironmentRepository(preferences).load().webBaseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(HmrcWebService::class.java)
    val taldaVexMessagePolicy = TaldaVexMessagePolicy(TaldaVexMessageTimestampRepository(preferences), SystemClock2())
    val appUpdateManager = FakeAppUpdateManager(context)
    return LaunchViewModelFactory(
        Provider { AnalyticsHolder(analyticsClient) },
        Provider { AnalyticsClients(analyticsClient, analyticsLogger) },
        Provider { JourneyContextHolder(journeyIdRepository, MessageFlowsHolder()) },
        Provider { AssistiveTechnologyAnalytics(context.getSystemService(AccessibilityManager::class.java)) },
        Provider { AndroidDevice(BuildTypeChecker()) },
        Provider { AnalyticsConsentStore(preferences, SystemClock2()) },
        Provider {
            AppLaunchCommand(
                StatusCommand(webService, FeatureRepository(), journeyIdRepository, taldaVexMessagePolicy,
                    PreferencesRepository(preferences), StatusUrlsRepository(), AuthThrottle(preferences)),
                taldaVexMessagePolicy,
                AppUpdater(appUpdateManager),
                VersionCheckCommand(webService, VersionCheckRequestDtoFactory(), journeyIdRepository)
            )
        },
        Provider { appLaunchRepository },
        Provider { PaymentNavigator(PreferenceLoginGuardState(preferences), appLaunchRepository) },
        Provider { SystemClock2() },
        Provider { LockPreferences(preferences, ScreenStateViewModel()) },
        Provider { pins },
        Provider { MainLaunchRepository() },
        Provider { AccessCodeComponents(null, AccessCodeStore(null, Gson()), AccessCodesAnalytics(analyticsClient, analyticsLogger, null, null)) },
        Provider { appUpdateManager }
    )
}
