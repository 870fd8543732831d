/*
 * Holds only the Context the reminders presenter uses to read button labels.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders

import android.content.Context

class IxraDexRemindersViewModelFactory(val context: Context)
