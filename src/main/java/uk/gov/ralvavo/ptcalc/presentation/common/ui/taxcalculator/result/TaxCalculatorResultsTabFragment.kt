/*
 * Shows one tab of a tax calculator result. The view is inflated into a binding, and the fragment
 * then observes the tab list held by a view model it shares with the host activity. When that list
 * is loaded, it picks the entry at the index stored in its arguments. That entry's amounts, labels
 * and flags fill header, row and card views, a donut chart chosen by orientation and font scale,
 * and a rebuilt list of breakdown rows. The binding is assigned in onCreateView before the
 * observer is registered, because bindResults reads it through the fragment.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TaxCalcResultBaseBinding
import extensions.autoCleared
import formatting.formatAsMoney
import formatting.formatAsMoneyContentDescription
import overview.TabsLoaded
import overview.TaxCalculatorResults
import overview.TaxCalculatorResultsOverviewViewModel
import uk.gov.ralvavo.components.R as ComponentsR
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment

@AndroidEntryPoint
class TaxCalculatorResultsTabFragment() : Hilt_TaxCalculatorResultsTabFragment() {

    /**
     * activityViewModels scopes this to the host activity, so every tab fragment of that activity
     * reads the same tabs value.
     */
    private val viewModel by activityViewModels<TaxCalculatorResultsOverviewViewModel>()
    private var binding: TaxCalcResultBaseBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = TaxCalcResultBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        // no op
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The signed-out language toggle is requested only when hosted by StartActivity; under
        // other activities the toolbar state is left as it is.
        if (activity is StartActivity) {
            setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_LANG_TOGGLE_ON_SIGNED_OUT)
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // binding is not written after that; a recreated view registers a fresh observer.
        viewModel.tabs.observe(viewLifecycleOwner) {
            // The tab index comes from the "tax_calculator_result_tab" argument: requireArguments
            // throws if there are no arguments, getInt yields 0 if the key is absent, and an index
            // beyond the tab list throws.
            when (it) {
                // success
                is TabsLoaded -> {
                    // should only be accessed if tax results are present
                    bindResults(this, it.tabs[requireArguments().getInt("tax_calculator_result_tab")])
                }
                // The overview shows the error state; a tab has nothing to show then.
                else -> {}
            }
        }
    }

    companion object {

        /**
         * Kept in the companion but still able to read the private binding; it writes every view
         * on each call, so a repeated emission redraws the same views and does not stack them,
         * apart from the breakdown rows handled at the end.
         */
        private fun bindResults(
            fragment: TaxCalculatorResultsTabFragment,
            results: TaxCalculatorResults,
        ) {
            val binding = fragment.binding

            // Each money value sets a content description next to its formatted text so screen
            // readers announce a spoken form; take-home pay fills both this header and
            // takeHomePayRow further down.
            results.takeHome.also { takeHome ->
                binding.estTakeHomeHeader.run {
                    setHeadline(takeHome.formatted)
                    setHeadlineContentDescription(takeHome.contentDescription)
                    setTitle(fragment.getString(CommonR.string.tax_calculator_result_take_home_pay_title))
                }
            }

            // The earned amount is shown twice, here and again in totalTaxAmountRow.
            results.earn.also { earn ->
                binding.estTakeHomeAmount.setText(
                    fragment.getString(CommonR.string.tax_calculator_result_amount_you_earn_label),
                    earn.formatted
                )
                binding.estTakeHomeAmount.setText2ContentDescription(earn.contentDescription)
            }

            results.takeHome.also { takeHome ->
                binding.takeHomePayRow.setText(
                    fragment.getString(CommonR.string.tax_calculator_result_amount_you_take_home_label),
                    takeHome.formatted
                )
                binding.takeHomePayRow.setText2ContentDescription(takeHome.contentDescription)
            }

            binding.howIncomeIsTaxed.setTitle(fragment.getString(CommonR.string.tax_calculator_result_how_income_is_taxed_title))

            // Both 50 percent paragraphs are visible only when moreThan50Percent is true, while
            // the aggregations container is hidden in exactly that case, so the explanation and
            // the breakdown never show together.
            fragment.getString(CommonR.string.tax_calculator_result_more_than_50_percent_tax_info_1)
                .also { msgText ->
                    binding.howIncomeIsTaxedBody1.run {
                        text = msgText
                        isVisible = results.moreThan50Percent
                    }
                }

            fragment.getString(CommonR.string.tax_calculator_result_more_than_50_percent_tax_info_2)
                .also { msgText ->
                    binding.howIncomeIsTaxedBody2.run {
                        text = msgText
                        isVisible = results.moreThan50Percent
                    }
                }

            // The tax total feeds both the header headline and taxableDeductionRow, so the two
            // always match.
            results.taxYouPay.also { taxYouPay ->
                binding.taxYouWillPayHeader.run {
                    setHeadline(taxYouPay.formatted)
                    setHeadlineContentDescription(taxYouPay.contentDescription)
                    setTitle(fragment.getString(CommonR.string.tax_calculator_result_tax_you_will_pay_title))
                }
                binding.taxableDeductionRow.run {
                    setText(
                        fragment.getString(CommonR.string.tax_calculator_result_tax_you_pay_label),
                        taxYouPay.formatted
                    )
                    setText2ContentDescription(taxYouPay.contentDescription)
                }
            }

            // The income tax label is a string resource id carried by the result, so its wording
            // can differ from tab to tab.
            binding.incomeTaxRow.setText(
                fragment.getString(results.incomeTaxLabel),
                results.incomeTax.formatted
            )
            binding.incomeTaxRow.setText2ContentDescription(results.incomeTax.contentDescription)

            binding.nationalInsuranceRow.setText(
                fragment.getString(CommonR.string.tax_calculator_result_national_insurance_label),
                results.nationalInsurance.formatted
            )
            binding.nationalInsuranceRow.setText2ContentDescription(results.nationalInsurance.contentDescription)

            binding.aggregations.isVisible = !results.moreThan50Percent

            results.earn.also { earn ->
                binding.totalTaxAmountRow.setText(
                    fragment.getString(CommonR.string.tax_calculator_result_amount_you_earn_label),
                    earn.formatted
                )
                binding.totalTaxAmountRow.setText2ContentDescription(earn.contentDescription)
            }

            // K Code row
            binding.kCodeAdjustmentRow.setText(
                results.kCodeLabel?.let { kCodeLabel -> fragment.getString(kCodeLabel) },
                results.kCodeAmount?.formatted
            )
            binding.kCodeAdjustmentRow.setText2ContentDescription(results.kCodeAmount?.contentDescription)
            // Null label and amount are still passed to setText; the row is hidden whenever
            // kCodeLabel is null.
            binding.kCodeAdjustmentRow.isVisible = results.kCodeLabel != null

            results.taxFreeAllowance.also { taxFreeAllowance ->
                binding.taxFreeAllowanceRow.setText(
                    fragment.getString(CommonR.string.tax_calculator_result_tax_free_allowance_label),
                    taxFreeAllowance.formatted
                )
                binding.taxFreeAllowanceRow.setText2ContentDescription(taxFreeAllowance.contentDescription)
            }

            binding.nationalInsuranceChangesHeaderCard.isVisible = results.nationalInsuranceChanged

            // The footer is shown only when the result has a changes label.
            binding.nationalInsuranceChangesFooterCard.isVisible = results.nationalInsuranceChangesLabel != null
            // The label is a string resource id, resolved through the root view's context.
            results.nationalInsuranceChangesLabel?.also { niChangesStringId ->
                binding.nationalInsuranceChangesFooterCard.isVisible = true
                binding.nationalInsuranceFooterText.text =
                    binding.root.context.getString(niChangesStringId)
            }

            // The landscape donut is used only in landscape with fontScale at most 1.2; for
            // example fontScale 1.3 in landscape falls through to the portrait donut. The
            // guideline at 0.6 places the divider at 60 percent of the width.
            val orientation = fragment.resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_LANDSCAPE &&
                !(fragment.resources.configuration.fontScale > 1.2)
            ) {
                binding.donut.isVisible = false
                binding.donutLandscapeCard.isVisible = true
                binding.divider.setGuidelinePercent(0.6f)

                // The second value is the remainder of the total, so a total of 100 with
                // donutPercent 35 gives segments of 35 and 65. Animation runs only when
                // wasRestartedForConfigChange is false and animateDonut is true, so a rotation
                // does not replay it.
                binding.donutLandscape.setValues(
                    results.donutPercent,
                    results.donutTotal - results.donutPercent,
                    0f,
                    !fragment.wasRestartedForConfigChange && results.animateDonut
                )
            } else {
                // This branch sets values only and leaves the donut and landscape card visibility
                // untouched.
                binding.donut.setValues(
                    results.donutPercent,
                    results.donutTotal - results.donutPercent,
                    0f,
                    !fragment.wasRestartedForConfigChange && results.animateDonut
                )
            }

            // amount breakdown
            for (i in binding.aggregations.childCount - 1 downTo 0) {
                // Iterating from the last child down keeps the indices of unchecked children
                // stable while removing; only rows carrying the tax_aggregation id from an earlier
                // call are removed, and other children of the container stay.
                if (binding.aggregations.getChildAt(i).id == R.id.tax_aggregation) {
                    binding.aggregations.removeViewAt(i)
                }
            }
            // Each aggregation becomes a full-width row tagged with the shared id so the next call
            // can find and remove it, with hmrc_spacing_8 margins above and below.
            results.aggregations.forEach { aggregation ->
                val context = binding.root.context
                val row = MultiColumnRowView(context).apply {
                    id = R.id.tax_aggregation
                    setText1(aggregation.label.toText(context))
                    setText2(aggregation.amount.formatAsMoney(true))
                    setText2ContentDescription(aggregation.amount.formatAsMoneyContentDescription())
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            0,
                            fragment.resources.getDimensionPixelSize(ComponentsR.dimen.hmrc_spacing_8),
                            0,
                            fragment.resources.getDimensionPixelSize(ComponentsR.dimen.hmrc_spacing_8)
                        )
                    }
                }

                binding.aggregations.addView(row)
            }

            // The two rows get key drawables named after the donut's first and second colours.
            binding.takeHomePayRow.also { row ->
                row.applyColorKey(R.drawable.donut_color_1_key)
            }

            binding.taxableDeductionRow.also { row ->
                row.applyColorKey(R.drawable.donut_color_2_key)
            }
        }
    }
}
