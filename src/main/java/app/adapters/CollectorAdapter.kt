/*
 * Adapts a flow of untyped values into a typed downstream collector, choosing one of several
 * conversions by a fixed integer case. Each emitted value passes through a single branch that
 * either unwraps it, filters it, wraps it in a UI success state, or throws. The `as T` casts are
 * unchecked because of type erasure, so a mismatch surfaces only where downstream uses the value.
 */
package app.adapters

import kotlinx.coroutines.flow.FlowCollector
import kotlin.NoWhenBranchMatchedException
import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.postgradloan.ChangePostgradLoansDefaults
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.scottishincometax.ChangeScottishIncomeTaxDefaults
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.studentloan.ChangeStudentLoansDefaults
import app.viewstate.ChangePostgradUiStateSuccess
import app.selectrow.SelectRowViewState
import presentation.viewstate.SuccessState
import app.studentloanstate.ChangeStudentLoansUiStateSuccess
import app.inputstate.Urls

// caseIndex selects which transformation is applied before emitting downstream
class CollectorAdapter<T>(
    val downstream: FlowCollector<T>,
    val caseIndex: Int
) : FlowCollector<Any?> {
    /**
     * The case is fixed at construction, so every value from one upstream flow takes the same
     * branch.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Case 0 casts to BaseSingleton and unwraps it: a ValueResult forwards its value,
                // failure and exception results rethrow their stored exception, and SharedHolder
                // or any other subtype throws instead of emitting.
                when (val state = value as BaseSingleton) {
                    is FailureResult<*> -> throw state.exception
                    is ExceptionResult<*> -> throw state.exception
                    is ValueResult<*> -> downstream.emit(state.value as T)
                    is SharedHolder -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542".toString()
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Case 1 drops nulls and forwards everything else unchanged.
            1 -> if (value != null) downstream.emit(value as T)
            2 ->
            {
                // Cases 2 to 4 treat the value as the selected row item and pair it with a fixed
                // list of options, each in its own success state type.
                downstream.emit(
                    (ChangePostgradUiStateSuccess(
                        SelectRowViewState(
                            ChangePostgradLoansDefaults.selectRowItems,
                            (value as SelectRowView.SelectRowViewItem)
                        )
                    ) as T)
                )
            }
            3 ->
                downstream.emit(
                    (SuccessState(
                        SelectRowViewState(
                            ChangeScottishIncomeTaxDefaults.yesNoItems,
                            (value as SelectRowView.SelectRowViewItem)
                        )
                    ) as T)
                )
            4 -> {

                downstream.emit(
                    (ChangeStudentLoansUiStateSuccess(
                        SelectRowViewState(
                            ChangeStudentLoansDefaults.allItems,
                            (value as SelectRowView.SelectRowViewItem)
                        )
                    ) as T)
                )
            }
            5 -> {
                // A null StartupUrls or a null statePensionAgeUrl both fall back to Urls() with
                // its defaults.
                val urls = value as StartupUrls?
                val statePensionAgeUrl = urls?.statePensionAgeUrl
                downstream.emit((
                    (if (statePensionAgeUrl != null) Urls(statePensionAgeUrl) else Urls()) as T ))
            }
            else -> if (value as Boolean) {
                // Reached for any case outside 0 to 5, negatives included; the value must be a
                // Boolean, and only true is forwarded, so false is silently dropped.
                downstream.emit(value as T)
            }
        }
    }
}
