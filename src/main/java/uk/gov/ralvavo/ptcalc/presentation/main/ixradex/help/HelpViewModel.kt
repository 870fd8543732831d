/*
 * Gives help fragments their HelpAnalytics through a lifecycle-aware ViewModel.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help

import androidx.lifecycle.ViewModel

class HelpViewModel(val helpAnalytics: HelpAnalytics) : ViewModel()
