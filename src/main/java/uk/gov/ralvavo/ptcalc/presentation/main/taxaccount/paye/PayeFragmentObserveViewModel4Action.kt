/*
 * Handles the result of a dialog shown from the PAYE screen. Only a positive-button click whose
 * which value is 2 acts: it tracks and logs the Welsh-language choice, stores true in the Welsh
 * tax code preference and emits the tax-code-language-changed event. Every other action is
 * ignored.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import C0.emitEvent
import s6.logEvent
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment

internal class PayeFragmentObserveViewModel4Action(private val fragment: PayeFragment) : Function1<NavigationMessageDialogFragment.DialogAction, Unit> {

        override fun invoke(dialogAction: NavigationMessageDialogFragment.DialogAction) {
            with(fragment) {
                when (dialogAction) {
                    is NavigationMessageDialogFragment.DialogAction.PositiveButtonClicked -> when (dialogAction.which) {
                        2 -> with(viewModel) {
                            analytics.tracker.trackWelshLanguageSelected()
                            analytics.eventLogger.logEvent(
                                "PayeSummary",
                                params = mutableMapOf(
                                    "itemListName" to "welshLanguageDialogPromptForWelshTaxCodeCustomers",
                                    "itemName" to "use welsh"
                                )
                            )
                            // The preference is stored before the event is emitted, so anything
                            // reacting to the event reads the new value.
                            welshTaxCodePreference.set(true)
                            emitEvent(Unit, taxCodeLanguageChangedEvent)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
