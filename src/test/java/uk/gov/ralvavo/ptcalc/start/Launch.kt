package uk.gov.ralvavo.ptcalc.start

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.analytics7.AnalyticsConsentStore
import app.events2.OneShot
import app.prisatra.NoMessageDialog
import app.di.AppComponent2
import app.payload.Payload
import app.pin3.PinChecker
import app.storage.PinStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.nio.file.Files
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandInServer
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.common.util.security.HashValue
import uk.gov.ralvavo.ptcalc.app.data.navigation.NavigationOnboardingRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.RetrieveV2AuthTokenCommand
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseActivity
import uk.gov.ralvavo.ptcalc.presentation.main.MainViewModel
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.communication.CommunicationNavigationMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.splash.SplashActivity

/** The program started as the launcher starts it, on the device StandInApp sets up. */
object Launch {
    val app: StandInApp get() = RuntimeEnvironment.getApplication() as StandInApp
    val graph: AppComponent2 get() = app.generatedComponent() as AppComponent2

    /**
     * The launcher icon's tap: the manifest's launcher activity, then the activity it opens, settled. Prints what the first
     * screen shows (the README's first-screen command reads it from the test's output file).
     */
    fun launcher(): FragmentActivity {
        val tap = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(tap.component!!.className).asSubclass(Activity::class.java), tap).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(type, next).setup().get() as FragmentActivity
        settle { (activity as BaseActivity).getAppLaunchViewModel().let { it.state.value == false || it.pinState.launchHandled.value } }
        settle()
        val dialogs = screens(activity).filterIsInstance<DialogFragment>().flatMap { texts(it.requireDialog().window!!.decorView) }
        println("first screen: ${type.simpleName} ${screens(activity).map { it.javaClass.simpleName }} ${texts(activity) + dialogs}".replace('\n', ' '))
        return activity
    }

    /** Signed out (the consent chosen), the public home's access codes. */
    fun accessCodes(): FragmentActivity {
        consentChosen(true)
        val activity = launcher()
        settle { texts(activity).contains("Sign in") }
        tap(activity.window.decorView, "Access codes")
        settle()
        return activity
    }

    /** [uri] tapped on the phone: the splash, then the screen it hands the link on to ([T]), made. */
    inline fun <reified T : Activity> linkTapped(uri: String): T = handedOn<T>(uri).get()

    /** The splash (given [uri], as a link tapped), then the controller of the screen it hands on to ([T]), set up. */
    inline fun <reified T : Activity> handedOn(uri: String? = null): ActivityController<T> {
        val link = uri?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).setClass(app, SplashActivity::class.java) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        return Robolectric.buildActivity(T::class.java, shadowOf(splash).nextStartedActivity).setup()
    }

    /**
     * Lets the stand-in answer the app's calls and the main thread run what they post: until a second passes quiet, or,
     * given what is awaited, until it holds.
     */
    fun settle(awaited: (() -> Boolean)? = null) {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        val end = System.currentTimeMillis() + 20_000
        while ((if (awaited == null) quiet < 20 else !awaited()) && System.currentTimeMillis() < end) {
            quiet = if (looper.isIdle) quiet + 1 else 0
            looper.idle()
            Thread.sleep(50)
        }
    }

    /** Signs in as the app does once the sign-in page returns its code: the code exchanged for the stored token. */
    fun signIn() {
        val redirect = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder()
            .url(server().url() + "mobile-token-proxy/oauth/authorize?redirect_uri=app://signed-in").build())
            .execute().use { it.header("Location")!! }
        val command = graph.formatterProvider.get() as RetrieveV2AuthTokenCommand
        runBlocking { command.execute(Uri.parse(redirect).getQueryParameter("code"), "") }
    }

    /** Runs with the device in the named time zone (the machine's is UTC), the zone restored after. */
    fun <T> inZone(id: String, run: () -> T): T {
        val zone = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(id))
        try {
            return run()
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    /** The activity recreated as a turn of the device does, settled: the new instance. */
    fun recreated(activity: FragmentActivity): FragmentActivity {
        val created = mutableListOf<Activity>()
        app.registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, state: android.os.Bundle?) { created += a }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, state: android.os.Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        activity.recreate()
        settle()
        return created.single() as FragmentActivity
    }

    /** A consent choice made on an earlier run. */
    fun consentChosen(consented: Boolean) = consentStore().setAnalyticsConsent(consented)

    /** The navigation onboarding seen on an earlier run, or not. */
    fun onboardingSeen() = onboarding().setHasShownOnboarding(true)

    /** The PIN 135790 stored as create PIN stores it: the next launch asks for it. */
    fun storePin() {
        val stored = HashValue("135790")
        (graph.navigatorProvider.get() as PinStore).savePinAndClearCache(PinChecker(Payload().apply { bytes = stored.salt; text = stored.hash }))
    }

    /** The stored PIN (see [storePin]) typed on the PIN sign-in's keypad. */
    fun enterPin(activity: Activity) = listOf(R.id.pin_keyboard_1, R.id.pin_keyboard_3, R.id.pin_keyboard_5, R.id.pin_keyboard_7,
        R.id.pin_keyboard_9, R.id.pin_keyboard_0).forEach { activity.findViewById<View>(it).performClick() }

    fun onboardingShown() = onboarding().hasShownOnboarding.value

    private fun onboarding() = graph.providerO.get() as NavigationOnboardingRepository

    fun consentStore() = graph.stateProvider.get() as AnalyticsConsentStore

    /** The stand-in answers from the sample data as edited, on the address the app has stored. */
    fun serve(edit: JsonObject.() -> Unit) {
        val data = JsonParser.parseString(Files.readString(Paths.get("../stubs/server/sample-data.json"))).asJsonObject
        val file = Files.createTempFile("sample-data", ".json")
        Files.writeString(file, data.apply(edit).toString())
        val port = Uri.parse(server().url()).port
        server().stop()
        StandInApp.server = StandInServer.start(port, file)
    }

    /** The stand-in answers from the sample data with the first user's records as edited. */
    fun serveRecords(edit: JsonObject.() -> Unit) = serve { getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("records").edit() }

    /**
     * The startup's selling online nudge (job 13) off: shown as the main launch ends, it lands over the next screen by timing;
     * with the first user's other records as edited.
     */
    fun sellingOnlineNudgeOff(records: JsonObject.() -> Unit = {}) = serveRecords {
        getAsJsonObject("/mobile-startup/startup").getAsJsonArray("feature")[0].asJsonObject.addProperty("enabled", false)
        records()
    }

    /**
     * The stand-in moved behind a front on its address: the front answers [path] with [code] and [body] (the stand-in
     * answers no such code) and hands every other call on, to the stand-in as it then stands (a later [serve]'s edits too).
     */
    fun frontAnswering(path: String, code: Int, body: String): MockWebServer {
        val port = Uri.parse(server().url()).port
        server().stop()
        StandInApp.server = StandInServer.start(0, Paths.get("../stubs/server/sample-data.json"))
        val client = OkHttpClient.Builder().followRedirects(false).build()
        val front = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path!!.startsWith(path)) return MockResponse().setResponseCode(code).setBody(body)
                val sent = request.body.readByteArray()
                val call = Request.Builder().url(server().url().trimEnd('/') + request.path)
                    .headers(request.headers.newBuilder().removeAll("Host").removeAll("Content-Length").build())
                    .method(request.method!!, if (request.method == "GET") null else sent.toRequestBody(request.getHeader("Content-Type")?.toMediaTypeOrNull()))
                    .build()
                return client.newCall(call).execute().use { answer ->
                    MockResponse().setResponseCode(answer.code)
                        .setHeaders(answer.headers.newBuilder().removeAll("Content-Length").removeAll("Transfer-Encoding").build())
                        .setBody(Buffer().write(answer.body!!.bytes()))
                }
            }
        }
        // the stopped stand-in frees its port a moment later: the bind is tried again until then
        for (tries in 1..50) try {
            return MockWebServer().apply { dispatcher = front; start(port) }
        } catch (busy: java.net.BindException) {
            Thread.sleep(100)
        }
        return MockWebServer().apply { dispatcher = front; start(port) }
    }

    fun server() = StandInApp.server!!

    /** Signed in (the consent chosen and the navigation onboarding seen on an earlier run), from the launcher to the money menu. */
    fun moneyMenu(): FragmentActivity {
        consentChosen(true)
        onboardingSeen()
        signIn()
        val activity = launcher()
        settle { moneyMenuShown(activity) }
        return activity
    }

    /** The money menu made and the main launch over (its loading hidden), not only the menu's screen made. */
    fun moneyMenuShown(activity: FragmentActivity) = screens(activity).any { it is MoneyNavigationMenuFragment } &&
        (ViewModelProvider(activity)[MainViewModel::class.java].loadingState.value as? OneShot)?.value is NoMessageDialog

    /** Signed in, the bottom navigation's communication tab. */
    fun communicationMenu(): FragmentActivity {
        val activity = moneyMenu()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_graph_communication_menu
        settle { screens(activity).any { it is CommunicationNavigationMenuFragment } }
        return activity
    }

    /** The message dialogs the start brings up over the menus, closed. */
    fun closeMessages(activity: FragmentActivity) {
        screens(activity).filterIsInstance<DialogFragment>().forEach { tapText(it.requireDialog().window!!.decorView, "Close") }
        settle()
    }

    /** A browser on the device: it opens http links (or the scheme given). */
    fun browserOnDevice(scheme: String = "http") {
        val browser = ComponentName("org.example.browser", "BrowserActivity")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme(scheme)
            })
        }
    }

    /** The texts on screen (or in a dialog's window), top to bottom. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(root: View): List<String> = mutableListOf<String>().also { collect(root, it) }

    /** A tap on the view showing the text. */
    fun tap(root: View, text: String) {
        if (root is TextView && root.text.toString() == text) root.performClick()
        if (root is ViewGroup) for (i in 0 until root.childCount) tap(root.getChildAt(i), text)
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    /** The screens shown, the nested ones (a navigation host's) included. */
    fun screens(activity: FragmentActivity): List<Fragment> =
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
}
