/*
 * Keeps the form item binding so the adapter can reach the card's views.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.belravel

import uk.gov.ralvavo.ptcalc.databinding.LayoutBelraVelItemBinding

internal class BelraVelItemViewHolder(
	val binding: LayoutBelraVelItemBinding
) : BelraVelViewHolder(binding.root)
