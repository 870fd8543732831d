/*
 * A zero-argument click lambda built over a LocalisationViewModel. Each call changes state through
 * that view model's localisationRepository and returns Unit.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import localisation.LocalisationViewModel

internal class HmrcTopAppBarMenuToggle(
        private val viewModel: LocalisationViewModel,
    ) : Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any {
        // Flips the stored Welsh choice, then refreshes the offered language
        val state = viewModel.localisationRepository
        // A stored true is written back as false, and false as true.
        state.setContentInWelsh(!state.shouldShowContentInWelsh())
        // Runs after the write, so the refresh sees the new value.
        viewModel.refreshLanguage(false)
        return Unit
    }
}
