/*
 * Returns an identifier for this installation: the first call generates a random UUID and saves it
 * under "id", and later calls read back the same value.
 */
package uk.gov.ralvavo.ptcalc.app.device

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.UUID

internal open class InstallationIdRepository(private val sharedPreferences: SharedPreferences) {

    fun getInstallationId(): String {
        return (sharedPreferences.getString("id", null) ?: run {
            UUID.randomUUID().toString().also { id ->
                sharedPreferences.edit {
                    putString("id", id)
                }
            }
        })
    }

}
