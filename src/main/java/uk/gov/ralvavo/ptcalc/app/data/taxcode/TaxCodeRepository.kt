/*
 * Removes the stored tax code entry from SharedPreferences; nothing here reads or writes it.
 */
package uk.gov.ralvavo.ptcalc.app.data.taxcode

import android.content.SharedPreferences
import androidx.core.content.edit

class TaxCodeRepository(private val sharedPreferences: SharedPreferences) {

    fun clearTaxCode() {
        // The core-ktx edit block applies asynchronously by default.
        sharedPreferences.edit {
            remove(KEY_TAX_CODE_VALUE)
        }
    }

    companion object {
        private const val KEY_TAX_CODE_VALUE = "tax code"
    }
}
