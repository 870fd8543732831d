/*
 * Gathers diagnostic details once at construction: app version and version code, Android release,
 * device name, journey id and a formatted timestamp. These are packed into a single ViewState
 * published through LiveData, and a message LiveData is also exposed. Nothing is recomputed after
 * init, so the timestamp shows when the ViewModel was created.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.storage.JourneyIdRepository
import uk.gov.ralvavo.ptcalc.app.device.infrastructure.AndroidDevice
import app.clock.SystemClock2
import uk.gov.ralvavo.ptcalc.presentation.common.util.ClipboardServiceImpl
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class SupportInformationViewModel internal constructor(
    device: AndroidDevice,
    journeyIdRepository: JourneyIdRepository,
    systemTime: SystemClock2,
    val supportInformationAnalytics: SupportInformationAnalytics,
    private val clipboardService: ClipboardServiceImpl,
) : ViewModel() {

    class ViewState(
        val appVersion: String,
        val appVersionCode: String,
        val androidVersion: String,
        val deviceName: String,
        val journeyId: String,
        val dateTime: String,
    )

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableMessage = MutableLiveData<UiEvent<Int>>()
    val message: LiveData<UiEvent<Int>> = mutableMessage

    init {
        // The version code is held as text, so ViewState carries only strings.
        val appVersionCode = 12001001.toString()
        val androidVersion = Build.VERSION.RELEASE
        val deviceName = device.getDeviceName()
        val journeyId = journeyIdRepository.journeyId

        // Format to something like: 12 November 2023 at 10:55:44 GMT
        val now = Date()
        // The quoted ' at ' is literal text, HH gives a 24-hour clock and z gives the short time
        // zone name.
        val pattern = "d MMMM yyyy' at 'HH:mm:ss z"
        // With the default locale, month names and zone text follow the device language, so the
        // output differs between devices.
        val locale = Locale.getDefault()
        val dateFormatter = SimpleDateFormat(pattern, locale)
        val dateTime = dateFormatter.format(now)

        // Setting value directly requires the main thread, so this ViewModel must be constructed
        // there.
        mutableViewState.value = ViewState(
            appVersion = "12.1.0",
            appVersionCode = appVersionCode,
            androidVersion = androidVersion,
            deviceName = deviceName,
            journeyId = journeyId,
            dateTime = dateTime
        )
    }
}
