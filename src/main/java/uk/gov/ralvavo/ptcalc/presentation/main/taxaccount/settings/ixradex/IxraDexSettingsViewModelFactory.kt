/*
 * Holds only the Context the settings presenter uses to read strings.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex

import android.content.Context

class IxraDexSettingsViewModelFactory(val context: Context) {}
