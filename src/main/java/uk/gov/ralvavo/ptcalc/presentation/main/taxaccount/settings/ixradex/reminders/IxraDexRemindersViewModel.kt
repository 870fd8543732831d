/*
 * Bindable state for the reminders screen; the presenter calls notifyPropertyChanged after
 * changing either reminder flag.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders

import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BaseViewModel

class IxraDexRemindersViewModel : BaseViewModel() {
    var endOfMonthEnabled: Boolean = false

    var startOfMonthEnabled: Boolean = false

    var isOnboarding: Boolean = false

    var buttonText: String = ""
}
