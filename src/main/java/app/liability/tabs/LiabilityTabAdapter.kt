/*
 * Shows each TabContent as one page in a RecyclerView, filling an inflated liability-tab layout
 * with the tab's title, formatted amount, optional message, optional warning and up to two
 * buttons. onCreateViewHolder always wraps the binding in AnnualTaxSummaryLink, and
 * onBindViewHolder casts back to it, so the two must stay in step. Because holders are recycled,
 * every bind resets visibility and rebuilds the buttons from the current tab.
 */
package app.liability.tabs

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView.Adapter as L_2
import androidx.recyclerview.widget.RecyclerView.ViewHolder as p0_2

import androidx.databinding.DataBindingUtil

import app.databinding.InfoPageBindingBase


import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.SelfAssessmentSummaryViewModel.TabButtonAlignment as ButtonAlignment
import app.selfassessment.summary.TabContent

import formatting.DateUtils
import formatting.parseAmount

import uk.gov.ralvavo.components.R as ComponentsR
import uk.gov.ralvavo.components.atom.button.PrimaryButton
import uk.gov.ralvavo.components.atom.button.SecondaryButton
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.components.extensions.setMargins
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR

class LiabilityTabAdapter(val tabs: List<TabContent>) :
    L_2<p0_2>() {

    override fun getItemCount(): Int = tabs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): p0_2 {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_self_assessment_liability_tab,
            parent,
            false,
            null
        ) as InfoPageBindingBase

        return AnnualTaxSummaryLink(binding)
    }

    override fun onBindViewHolder(holder: p0_2, position: Int) {
        // This cast only holds because onCreateViewHolder returns nothing but
        // AnnualTaxSummaryLink; any other holder type would throw ClassCastException.
        val viewHolder = holder as AnnualTaxSummaryLink
        val tabContent = tabs[position]

        with(viewHolder.binding) {
            titleHeading.text = root.context.getString(tabContent.title)
            val amount = tabContent.amount
            // The amount is parsed once so the visible text and the spoken content description
            // come from the same value.
            val parsedAmount = parseAmount(amount)
            headlineText.text = DateUtils.formatAmount(parsedAmount, true, 2)
            headlineText.contentDescription =
                DateUtils.amountDescription(parsedAmount)
            // Visibility is set on every bind, so a recycled holder cannot keep showing a previous
            // tab's message.
            messageText.visibility = if (tabContent.message != null) View.VISIBLE else View.GONE
            messageText.text = tabContent.message?.toText(root.context)
            with(warningView) {
                // With no warning, only visibility changes and the old text and colour stay on the
                // hidden view.
                visibility = if (tabContent.warning != null) View.VISIBLE else View.GONE
                tabContent.warning?.let {
                    setText(it.text.toText(root.context))
                    setTextColor(it.color)
                    setIconTintColor(it.color)
                }
            }
            // Clearing first stops buttons from earlier binds of a recycled holder piling up.
            titleLayout.removeAllViews()
            // listOfNotNull skips missing buttons, giving zero, one or two buttons, always first
            // then second.
            listOfNotNull(tabContent.firstButton, tabContent.secondButton).forEach { tabButton ->
                val button = when {
                    tabButton.isPrimaryStyle -> PrimaryButton(root.context)
                    else -> SecondaryButton(root.context)
                }

                val gravity = when (tabButton.alignment) {
                    ButtonAlignment.END -> Gravity.END or Gravity.CENTER_VERTICAL
                    ButtonAlignment.START -> Gravity.START or Gravity.CENTER_VERTICAL
                    ButtonAlignment.CENTER -> Gravity.CENTER
                }

                button.text = root.context.getString(tabButton.text)
                button.gravity = gravity

                // Only primary buttons get horizontal margins, and the spacing dimension is
                // truncated to whole pixels by toInt.
                if (tabButton.isPrimaryStyle) {
                    val px = root.context.resources
                        .getDimension(ComponentsR.dimen.hmrc_spacing_16)
                        .toInt()

                    button.setMargins(px, 0, px, 0)
                }

                // An extra accessibility hint is set only for buttons that open a browser.
                if (tabButton.opensInBrowser) {
                    button.setAccessibilityMessage(
                        root.context.getString(
                            CommonR.string.accessibility_double_tap_open_in_browser
                        )
                    )
                }

                // The lambda calls tabButton.action when the button is tapped, not when the page
                // is bound.
                button.setOnClickListener { tabButton.action() }
                titleLayout.addView(button)
            }
        }
    }
}

/** A page of the tabs: the tab's binding. */
class AnnualTaxSummaryLink(val binding: InfoPageBindingBase) : p0_2(binding.root)
