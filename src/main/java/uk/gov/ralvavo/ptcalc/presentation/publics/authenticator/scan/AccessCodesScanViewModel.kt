package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan

import android.content.Context
import android.os.Vibrator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.AnalyticsTracker
import app.events2.OneShot
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeResult
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState
import uk.gov.ralvavo.ptcalc.presentation.common.util.HapticFeedbackManager
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AuthenticatorQRCodeFactory

/**
 * The QR code scan (job 20): asks for the camera once, reads each decoded barcode as an access-code key
 * (`otpauth://totp/...?secret=...`) and hands a valid one on with a vibration and a success snackbar;
 * scanning pauses meanwhile. Invalid codes are logged each time, but their error snackbar shows at most
 * once every three seconds. Every event is a [OneShot].
 */
class AccessCodesScanViewModel(
    val analytics: AuthenticatorScanAnalytics,
    private val hapticFeedbackManager: HapticFeedbackManager,
    private val qrCodeFactory: AuthenticatorQRCodeFactory,
) : ViewModel() {

    /**
     * Whether code scanning runs or is halted.
     */
    enum class ScanViewStatus {
        RESUME,
        PAUSE,
    }

    /**
     * Which snackbar to show once a scan ends.
     */
    enum class SnackbarType {
        SCAN_ERROR,
        SCAN_SUCCESS,
    }

    /**
     * The dialogs the screen shows: the camera was refused, so nothing can be scanned.
     */
    enum class ScanDialog(val state: DialogState) {
        CAMERA_PERMISSION_DENIED(
            DialogState(
                DialogState.NO_ICON,
                R.string.access_codes_scan_camera_permission_title,
                DialogMessage.Message(R.string.access_codes_scan_camera_permission_description),
                R.string.dialog_button_ok,
                null,
                null,
                0,
                true,
                false,
            ),
        ),
    }

    /** Set once, when the view model is made, so the camera is asked for once and not on each new view. */
    val cameraPermissionRequest: LiveData<OneShot> = MutableLiveData(OneShot(Unit))

    val scanStatusMutable = MutableLiveData<OneShot>()
    val scanStatus: LiveData<OneShot> = scanStatusMutable

    private val mutableAccessCode = MutableLiveData<OneShot>()
    val accessCode: LiveData<OneShot> = mutableAccessCode

    private val mutableSnackbarType = MutableLiveData<OneShot>()
    val snackbarType: LiveData<OneShot> = mutableSnackbarType

    private val mutableDialogEvent = MutableLiveData<OneShot>()
    val dialogEvent: LiveData<OneShot> = mutableDialogEvent

    /** Until when a further invalid code shows no error snackbar. */
    private var nextErrorTime = 0L

    fun onBarcodeScanned(result: BarcodeResult) {
        val code = if (result.barcodeFormat == BarcodeFormat.QR_CODE) qrCodeFactory.create(result.text) else null
        if (code != null) {
            AnalyticsTracker.trackEvent(analytics.analyticsClient, analytics.category, "qr scan", "success")
            // Paused before the code is handed on, so a second code is not read meanwhile.
            scanStatusMutable.value = OneShot(ScanViewStatus.PAUSE)
            (hapticFeedbackManager.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(1000L)
            mutableSnackbarType.value = OneShot(SnackbarType.SCAN_SUCCESS)
            mutableAccessCode.value = OneShot(code)
        } else {
            AnalyticsTracker.trackEvent(analytics.analyticsClient, analytics.category, "invalid", "invalid qr code")
            if (System.currentTimeMillis() > nextErrorTime) {
                nextErrorTime = System.currentTimeMillis() + 3000
                mutableSnackbarType.value = OneShot(SnackbarType.SCAN_ERROR)
            }
        }
    }

    fun onCameraPermissionDenied() {
        mutableDialogEvent.value = OneShot(ScanDialog.CAMERA_PERMISSION_DENIED)
    }
}
