/*
 * Shows a header row, one card per form and then a footer row in a RecyclerView. The header sits
 * at position 0, forms fill positions 1 to size, and the footer sits at size + 1.
 * onCreateViewHolder inflates the layout for each row type, and onBindViewHolder fills only the
 * form cards. The footer card runs the click callback passed to the constructor.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.belravel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.LayoutBelraVelFooterBinding
import uk.gov.ralvavo.ptcalc.databinding.LayoutBelraVelHeaderBinding
import uk.gov.ralvavo.ptcalc.databinding.LayoutBelraVelItemBinding

internal class BelraVelAdapter(
	private val footerOnClickListener: () -> Unit
) : RecyclerView.Adapter<BelraVelViewHolder>() {

	companion object {
		private const val HEADER_VIEW = 2
		private const val FOOTER_VIEW = 1
		private const val ITEM_VIEW = 0
	}

	var forms: List<FormViewState>? = null

	/**
	 * A null list gives no rows at all, not even a header and footer, while an empty list gives
	 * just those two.
	 */
	override fun getItemCount() = forms?.let { it.size + 2 } ?: 0

	override fun getItemViewType(position: Int) = when {
		position == 0 -> HEADER_VIEW
		position == forms!!.size + 1 -> FOOTER_VIEW
		else -> ITEM_VIEW
	}

	override fun onBindViewHolder(holder: BelraVelViewHolder, position: Int) {
		(holder as? BelraVelItemViewHolder)?.let {
			// Subtracting one skips the header: with three forms, position 1 binds index 0 and
			// position 3 binds index 2.
			val form = forms!![position - 1]

			it.binding.apply {
				cardView.title = form.description
				expectedResponseDate.isVisible = form.completionDate != null
				if (form.completionDate != null) {
					expectedResponseDate.text =
						it.itemView.context.resources.getString(R.string.ptct_ft_delivered_text_date, form.completionDate)
				}
				insetProcessingDelay.isVisible = form.processingDelay

				secondRow.setText3(form.name)
				firstRow.setText3(form.startDate)

				iconImage.setImageResource(form.status.iconResId)
				valueText.setText(form.status.description)
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BelraVelViewHolder =
		when (viewType) {
			HEADER_VIEW -> {
				val binding = LayoutBelraVelHeaderBinding.inflate(
					LayoutInflater.from(parent.context), parent, false
				)

				BelraVelViewHolder(binding.root)
			}
			FOOTER_VIEW -> {
				val binding = LayoutBelraVelFooterBinding.inflate(
					LayoutInflater.from(parent.context), parent, false
				)

				// The listener is set once when the footer is inflated, so a recycled footer
				// holder keeps it.
				binding.footerCardView.setOnClickListener(footerOnClickListener)

				BelraVelViewHolder(binding.root)
			}
			else -> {
				val binding = LayoutBelraVelItemBinding.inflate(
					LayoutInflater.from(parent.context), parent, false
				)

				BelraVelItemViewHolder(binding)
			}
		}
}
