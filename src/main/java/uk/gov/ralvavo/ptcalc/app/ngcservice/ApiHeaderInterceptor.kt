/*
 * Intercepts each request passing through it, rebuilds the request with a journey query parameter,
 * an installation id, a bearer token and a set of Gov-Client and Gov-Vendor device headers, then
 * sends it. intercept loads the stored token pair, sends the rebuilt request once, and hands the
 * response to checkAuthToken. On a 401, checkAuthToken closes that response, refreshes the token
 * with one of two commands and sends a single rebuilt retry. Both sends go through addHeaders,
 * which starts from the unmodified chain request, so a retry gets fresh headers rather than
 * doubled ones.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.Display
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.clock.SystemClock2
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import java.net.HttpURLConnection
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import app.storage.AuthTokenStore
import app.storage.JourneyIdRepository
import app.storage.NotificationsRepository
import app.throttle.AuthThrottle
import app.pin3.TextPair
import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient
import uk.gov.ralvavo.ptcalc.app.device.InstallationIdRepository
import uk.gov.ralvavo.ptcalc.app.device.infrastructure.AndroidDevice
import uk.gov.ralvavo.ptcalc.domain.developer.DeveloperSettingsRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.RetrieveAuthTokenCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.RetrieveV2AuthTokenCommand

class ApiHeaderInterceptor internal constructor(
    private val context: Context,
    private val device: AndroidDevice,
    private val appHelper: UriEncoder,
    private val settings: DeveloperSettingsRepository,
    private val isDemoAccountRepository: NotificationsRepository,
    private val authTokenRepository: AuthTokenStore,
    private val journeyIdRepository: JourneyIdRepository,
    private val deviceIdProvider: InstallationIdRepository,
    private val timeProvider: SystemClock2,
    private val crashReportingClient: CrashReportingClient,
    private val retrieveAuthTokenCommand: RetrieveAuthTokenCommand,
    private val retrieveV2AuthTokenCommand: RetrieveV2AuthTokenCommand,
    private val throttleRepository: AuthThrottle
) : HeaderInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response {
        val authToken = authTokenRepository.loadAuthToken()

        val originalRequest = chain.request()

        var updatedResponse = addHeaders(authToken, originalRequest, chain)
        // Read after the first send but before any refresh, so the refresh command is chosen from
        // the throttle state at the time of the first attempt.
        val throttled = throttleRepository.isThrottled()

        // runBlocking lets this synchronous OkHttp callback run the suspend checkAuthToken,
        // holding the calling thread until it returns.
        runBlocking {

            updatedResponse = checkAuthToken(
                chain,
                originalRequest,
                authToken,
                updatedResponse,
                throttled
            )
        }

        return updatedResponse
    }

    private suspend fun checkAuthToken(
        chain: Interceptor.Chain,
        request: Request,
        authToken: TextPair?,
        response: Response,
        throttled: Boolean
    ): Response {

        // With no stored token there is nothing to refresh, so even a 401 is passed back
        // unchanged.
        if (authToken == null) return response

        val unauthorized = response.code == HttpURLConnection.HTTP_UNAUTHORIZED
        Timber.d("Unauthorized: %s", unauthorized)

        if (unauthorized) {
            // OkHttp refuses a second proceed while the first response is open.
            response.close()

            // Refresh the token, then send the request again with fresh headers
            if (throttled) {

                // The pair's value is used as the refresh token here and in the other branch,
                // while its key is what addHeaders puts after "Bearer".
                retrieveV2AuthTokenCommand.execute(null, authToken.value)
            } else {

                retrieveAuthTokenCommand.execute(refreshToken = authToken.value)
            }

            Timber.d("Retrying %s", request.url)
            // The token is reloaded after the refresh so the retry carries the new key; if the
            // store now returns null the retry has no Authorization header. The retry is not
            // routed back through checkAuthToken, so a second 401 is returned without another
            // refresh.
            val newResponse = addHeaders(authTokenRepository.loadAuthToken(), request, chain)

            if (newResponse.isSuccessful) {
                Timber.d("Retried request succeeded")
            } else {
                // A failed retry is only reported; the unsuccessful response is still returned to
                // the caller.
                crashReportingClient.recordException {
                    IllegalStateException("Retried request was not successful")
                }
            }

            return newResponse
        }
        return response
    }

    private fun addHeaders(
        authToken: TextPair?,
        originalRequest: Request,
        chain: Interceptor.Chain
    ): Response = originalRequest.newBuilder().apply {

        val journeyId = journeyIdRepository.journeyId

        // The journey id is added as a query parameter on the rebuilt URL, leaving the original
        // request untouched for a later retry.
        val url = originalRequest.url.newBuilder().apply {
            addQueryParameter("journeyId", journeyId)
        }.build()

        url(url)

        "X-Vendor-Instance-Id".let { headerName ->


            val vendorInstanceId = deviceIdProvider.getInstallationId()
            // header replaces any existing value, unlike the addHeader calls further down, which
            // append.
            header(headerName, vendorInstanceId)
        }

        // Replace a stale Authorization header with the current token
        authToken?.let {
            val headerName = "Authorization"
            val headerValue = "Bearer ${it.key}"

            // Three cases: a different existing value is removed and replaced, an identical one is
            // kept, and a missing one is added.
            var existing = originalRequest.headers.get(headerName)

            if (existing != null && existing != headerValue) {
                removeHeader(headerName)
                existing = null
            }
            if (existing == null) {
                header(headerName, headerValue)
            }
        }

        // The builder is passed to the inherited addHeaders overload, so whatever it sets lands
        // between Authorization and the Gov-Client headers.
        addHeaders(this)


        "Gov-Client-Connection-Method".let { headerName ->


            val vendorInstanceId = "MOBILE_APP_DIRECT"

            addHeader(headerName, vendorInstanceId)
        }

        "Gov-Client-Device-ID".let { headerName ->


            val vendorInstanceId = deviceIdProvider.getInstallationId()
            addHeader(headerName, vendorInstanceId)
        }

        val timeZone = TimeZone.getDefault()
        val offset = timeZone.getOffset(Date().time)
        // The offset is split into whole hours and leftover minutes from its absolute value, and
        // the sign is restored below. For example, -19800000 ms gives 5 hours and 30 minutes, so
        // "UTC-05:30"; an offset of 0 gives "UTC+00:00".
        val hours = TimeUnit.MILLISECONDS.toHours(abs(offset).toLong())
        val minutes =
            TimeUnit.MILLISECONDS.toMinutes(abs(offset).toLong() - TimeUnit.HOURS.toMillis(hours))

        addHeader(
            "Gov-Client-Timezone",
            "UTC${if (offset < 0) "-" else "+"}${
                String.format(
                    Locale.ENGLISH,
                    "%02d", hours
                )}:${String.format(Locale.ENGLISH, "%02d", minutes)}"
        )

        // Every non-loopback, non-link-local IPv4 or IPv6 address on every interface is collected.
        // If enumeration throws, the list is empty and the header value below is an empty string.
        val localIps = kotlin.runCatching {
            mutableListOf<String>().apply {
                Collections.list(NetworkInterface.getNetworkInterfaces())
                    .forEach { intf ->
                        Collections.list(intf.inetAddresses).forEach { addr ->
                            if (!addr.isLoopbackAddress
                                && !addr.isLinkLocalAddress
                                && (addr is Inet4Address || addr is Inet6Address)
                            ) {
                                add(addr.hostAddress)
                            }
                        }
                    }
            }
        }.onFailure {
            Timber.w(it)
        }.getOrDefault(emptyList())

        addHeader(
            "Gov-Client-Local-IPs",
            localIps.joinToString(",") { appHelper.encode(it) }
        )

        // getRealSize reports the full physical display. If the window manager or display is null,
        // the Point stays at 0,0 and the header reads "width=0&height=0".
        val windowManager = ContextCompat.getSystemService(context, WindowManager::class.java)
        val display: Display? = windowManager?.defaultDisplay
        val realSize = Point()
        display?.getRealSize(realSize)
        val width = realSize.x
        val height = realSize.y
        val scalingFactor = context.resources.displayMetrics.density

        addHeader(
            "Gov-Client-Screens",
            "width=$width&height=$height&scaling-factor=$scalingFactor"
        )

        // getSize gives the area available to the app rather than the real size, so these values
        // can be smaller than the Gov-Client-Screens figures.
        val windowDisplay: Display? =
            ContextCompat.getSystemService(context, WindowManager::class.java)?.defaultDisplay
        val windowSize = Point()
        windowDisplay?.getSize(windowSize)
        val windowWidth = windowSize.x
        val windowHeight = windowSize.y

        addHeader(
            "Gov-Client-Window-Size",
            "width=$windowWidth&height=$windowHeight"
        )

        val androidVersion = Build.VERSION.RELEASE
        val deviceMake = Build.MANUFACTURER
        val deviceModel = Build.MODEL

        addHeader(
            "Gov-Client-User-Agent",
            "Android/${appHelper.encode(androidVersion)} (${appHelper.encode(deviceMake)}/${appHelper.encode(deviceModel)})"
        )

        // Only the interface named "wlan0" is read. If it is missing, has no hardware address or
        // throws, the value is an empty string.
        val macAddresses = runCatching {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            val wifiInterface = interfaces.firstOrNull { nif -> nif.name == "wlan0" }
            val macBytes = wifiInterface?.hardwareAddress
            val sb = StringBuilder()
            macBytes?.let {
                for (i in it.indices) {
                    // Each byte is written as two uppercase hex digits followed by a colon, and
                    // the trailing colon is removed afterwards, so bytes 0x0A and 0x1B give
                    // "0A:1B".
                    sb.append(String.format("%02X:", it[i]))
                }
                if (sb.isNotEmpty()) {
                    sb.deleteCharAt(sb.length - 1)
                }
            }
            sb.toString()
        }.onFailure {
            Timber.w(it)
        }.getOrDefault("")

        addHeader(
            "Gov-Client-MAC-Addresses",
            appHelper.encode(macAddresses)
        )

        // The value is "<package>=<version>", with both sides encoded separately so the "=" stays
        // literal.
        addHeader(
            "Gov-Vendor-Version",
            "${appHelper.encode(context.packageName)}=${appHelper.encode("17.9.0")}"
        )

        val useSandbox = settings.sharedPreferences.getBoolean("devSettings_useSandbox", false)

        // A null demo-account flag counts as false, so only the sandbox setting can add the header
        // in that case.
        if (useSandbox || isDemoAccountRepository.isDemoAccount == true) {
            header("X-MOBILE-USER-ID", "DEMO-ACCOUNT")
        }

        val sp = settings.sharedPreferences
        val useSandbox1 = sp.getBoolean("devSettings_useSandbox", false)
        // return@apply ends only the builder block; the request built so far is still sent by the
        // let that follows, just without the sandbox-control header.
        if (!useSandbox1) return@apply
        val useSandboxSaPaymentSuccess = sp.getBoolean("devSettings_useSandboxSaPaymentSuccess", false)
        if (useSandboxSaPaymentSuccess) {
            header("SANDBOX-CONTROL", "SUCCESS-PAYMENT")
        }
    }.let { request -> chain.proceed(request.build()) }
}
