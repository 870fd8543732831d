/*
 * Builds a readable device label from Build's manufacturer and model and the name reported by the
 * DeviceName library. The manufacturer prefix is stripped from the model so it is not repeated.
 */
package uk.gov.ralvavo.ptcalc.app.device.infrastructure

import android.os.Build
import androidx.annotation.WorkerThread
import com.jaredrummler.android.device.DeviceName
import uk.gov.ralvavo.ptcalc.app.build.BuildTypeChecker

internal open class AndroidDevice(val buildTypeChecker: BuildTypeChecker) {

    val manufacturer: String
        get() = Build.MANUFACTURER

    val model: String
        get() = Build.MODEL

    @WorkerThread
    fun getDeviceName(): String {

        val deviceName = DeviceName.getDeviceName()
        
        return buildString {
            // With manufacturer "M", model "M X1" and a library name containing it, the result is
            // "M X1"; a library name "Y" instead gives "M Y (X1)".
            when (deviceName.contains(model, ignoreCase = true)) {
                true -> append("%s %s".format(manufacturer.trimIndent(), model.replace("$manufacturer ", "").trimIndent()))
                false -> append("%s %s (%s)".format(manufacturer, deviceName, model.replace("$manufacturer ","")))
            }
        }
    }
}
