/*
 * Gives access to an Android Context through its public context property.
 */
package uk.gov.ralvavo.ptcalc.app.common.util.settings

import android.content.Context

class SettingsProvider (val context: Context)
