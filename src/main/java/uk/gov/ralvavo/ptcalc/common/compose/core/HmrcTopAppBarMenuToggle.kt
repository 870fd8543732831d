package uk.gov.ralvavo.ptcalc.common.compose.core

import X7.g_2
import i8.a_2
import kotlin.jvm.internal.Lambda
import localisation.f_2

internal class HmrcTopAppBarMenuToggle(
        private val viewModel: f_2,
    ) : Lambda<Any>(0),
    a_2 {
    /**
     * Runs on click, so each tap flips the state exactly once.
     */
    override fun invoke(): Any {
        // Flips the toggle state, then resets the view model's flag
        val state = viewModel.b
        state.d(!state.c())
        viewModel.f(false)
        return g_2.a
    }
}
