/*
 * Sets up the underpayment notice card and shows or hides it from the given flag. The card gets a
 * single action button whose click sets the view model's mutableUnderpayment value to true. The
 * button is built again on every call, even when the card is being hidden.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import android.view.View
import uk.gov.ralvavo.components.atom.button.SecondaryButton
import uk.gov.ralvavo.components.organism.information.InformationMessageButton
import uk.gov.ralvavo.ptcalc.common.R.string

internal class PelriZoUnderpaymentNotice(private val fragment: PayeFragment) : Function1<Boolean, Unit> {

        override fun invoke(show: Boolean) {
            with(fragment) {
                val action = SecondaryButton(requireContext()).apply {
                    setText(getString(string.simple_assessment_notification_button))
                    setOnClickListener { viewModel.mutableUnderpayment.value = true }
                }.let { InformationMessageButton.ActionButton(it) }

                binding.pelriZoCard.run {
                    setHeadlineButtons(listOf(action))
                    visibility = if (show) View.VISIBLE else View.GONE
                }
            }
        }
    }
