/*
 * Receives a TrustKit pinning failure broadcast, reads the report from the "Report" extra and
 * writes it to the debug log through Timber.
 */
package uk.gov.ralvavo.ptcalc.presentation.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.datatheorem.android.trustkit.reporting.PinningFailureReport
import timber.log.Timber

class PinningFailureReportBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val report = intent.getSerializableExtra("Report") as PinningFailureReport
        Timber.d("Pinning Failure: $report")
    }
}
