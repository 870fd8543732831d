package uk.gov.ralvavo.ptcalc.start

import android.content.Context
import androidx.preference.PreferenceManager
import androidx.security.crypto.EmptyRenewalStore
import java.nio.file.Paths
import standin.StandInServer
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository
import uk.gov.ralvavo.ptcalc.presentation.common.App

/**
 * Test-only: the program's App on a device set up for the stand-in server (stubs/server). Before the app starts
 * (it builds its web clients on start), a fresh stand-in is started and its URL stored as the environment's base
 * URLs in the app's preferences, and the component's renewal store is the empty stand-in for the device's Realm
 * database (EmptyRenewalStore); then App starts as it stands.
 */
class StandInApp : App() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        server?.stop()
        val url = StandInServer.start(0, Paths.get("../stubs/server/sample-data.json")).also { server = it }.url()
        PreferenceManager.getDefaultSharedPreferences(base).edit()
            .putString(EnvironmentRepository.KEY_API_BASE_URL, url)
            .putString(EnvironmentRepository.KEY_WEB_BASE_URL, url)
            .putString(EnvironmentRepository.KEY_AUTH_DATA_BASE_URL, url)
            .commit()
        component().renewalModelData = EmptyRenewalStore()
    }

    companion object {
        /** The stand-in the running app reaches. */
        var server: StandInServer? = null
    }
}
