/*
 * Shows a list of PAYE sections as pages of a RecyclerView, one page per section. getItemViewType
 * maps each section's class to a number. onCreateViewHolder inflates the matching binding and
 * holder for that number. onBindViewHolder then picks its branch by holder class and casts the
 * section back to the type that number implies. Payments pages show a headline and up to four
 * rows, AprilSummary pages show a donut chart with three rows, and every other section shows a
 * headline with two buttons; clicks go to the one listener given to the adapter.
 */
package app.paye.youremployment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.HeadlineBindingBase2
import app.databinding.DonutSummaryBinding
import app.databinding.ResultSummaryBinding
import app.income.view.IncomeSummaries
import app.income.view.IncomePayment
import app.mapper.DtoMappers
import formatting.DateUtils
import app.text.TextResource
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView

/**
 * Adapter for the employment tabs. Each tab is one page whose layout is chosen by its PayeSection
 * kind.
 */
class PayeYourEmploymentAdapter(
    tabs: ArrayList<PayeSection>,
    private val adapterClickListeners: ScreenViewListener,
) :
    RecyclerView.Adapter<ViewHolder>() {
    /**
     * Holds the same list object the caller passed, not a copy, and positions index straight into
     * it.
     */
    private val tabs: List<PayeSection> = tabs

    override fun getItemCount() = tabs.size

    /**
     * These numbers must match onCreateViewHolder, where 2 gives SimpleViewHolder, 3 gives
     * ClickableViewHolder and 1 falls to its else branch. Any section that is neither Payments nor
     * AprilSummary gets 3 and is later cast to AnnualEstimate, so such sections must be of that
     * type.
     */
    override fun getItemViewType(position: Int) = when (tabs[position]) {
        is Payments -> 1
        is AprilSummary -> 2
        else -> 3
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Choosing the branch by holder class works because each holder class is created for only
        // one view type, so the cast in each branch matches the section at that position.
        when (holder) {
            is ListenerViewHolder -> {
                val item  = tabs[position] as Payments
                with(holder.binding) {
                    // The first payment fills the headline card when there is one.
                    if (item.recentPayments.isNotEmpty()) {
                        // Every element of recentPayments is cast to IncomePayment here and in the
                        // loop below, so the list must hold only that type.
                        headlineCard.setHeadline(DateUtils.formatAmount((item.recentPayments[0] as IncomePayment).amount, true, 0))
                        headlineCard.setHeadlineContentDescription(DateUtils.amountDescription((item.recentPayments[0] as IncomePayment).amount))
                    }
                    headlineCard.setTitle(root.context.getString(item.upcomingOrLastPaymentHeader))

                    titleText.text = item.paidBy.toText(root.context)

                    // Holders are recycled, so all four rows are hidden first. Without this, rows
                    // made visible for a longer payment list would stay on screen when the holder
                    // is rebound to a shorter one.
                    firstRow.visibility = View.GONE
                    secondRow.visibility = View.GONE
                    thirdRow.visibility = View.GONE
                    fourthRow.visibility = View.GONE

                    if (item.recentPayments.isNotEmpty()) {
                        if (item.recentPayments.isNotEmpty()) {
                            item.recentPayments.forEachIndexed { index, payment ->
                                val incomePayment = payment as IncomePayment
                                // The first payment is shown in the headline card, the next four in the fixed rows
                                val row = when (index) {
                                    1 -> firstRow
                                    2 -> secondRow
                                    3 -> thirdRow
                                    4 -> fourthRow
                                    else -> MultiColumnRowView(root.context)
                                }
                                // Index 0 and every index above 4 also reach the else branch of
                                // the when and get a new row view, but this check skips them, so
                                // only indices 1 to 4 are written. For example, three payments
                                // fill the headline, firstRow and secondRow, while thirdRow and
                                // fourthRow stay hidden.
                                if (index in 1..4) {
                                    with(row) {
                                        // The shown date and the spoken description both format
                                        // incomePayment.date.time through the same placeholder
                                        // string, so the row shows and reads out the same date.
                                        setText1(
                                            TextResource(
                                                R.string.placeholder_formatted_string,
                                                incomePayment.date.time
                                            ).toText(context)
                                        )
                                        setText2(DateUtils.formatAmount(incomePayment.amount, true, 0))
                                        setWholeRowContentDescription(
                                            TextResource(
                                                R.string.paye_income_row_content_description,
                                                listOf(
                                                    TextResource(
                                                        R.string.placeholder_formatted_string,
                                                        incomePayment.date.time
                                                    ).toText(context),
                                                    DateUtils.amountDescription(incomePayment.amount)
                                                )
                                            ).toText(root.context)
                                        )
                                        // A fixed row becomes visible only when a payment reaches
                                        // it. Rows that no payment reaches stay hidden.
                                        visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }
                    val incomePaymentDetails = item.recentPayments
                    // count includes the payment shown in the headline, so a count of 2 means one
                    // row below it. For example, a count of 3 shows the heading and the button
                    // above two filled rows.
                    val count = incomePaymentDetails.size
                    // With one payment, or none, there are no rows below the headline, so the
                    // heading and the action button are hidden. With more payments they are shown.
                    if (count <= 1) {
                        heading.visibility = View.GONE
                        actionButton.visibility = View.GONE
                    } else {
                        heading.visibility = View.VISIBLE
                        actionButton.visibility = View.VISIBLE
                    }

                    // Each bind replaces the click listener from any earlier bind of this holder
                    // rather than adding a second one.
                    actionButton.setOnClickListener {
                        holder.clickListeners.onActionButtonClick()
                    }
                }
            }

            is SimpleViewHolder -> {
                val item = tabs[position] as AprilSummary
                holder.binding.apply {
                    // The chart gets total after tax, tax and National Insurance in that order.
                    // rowThree, rowOne and rowTwo below show the same three amounts, so the rows
                    // and the chart use the same figures.
                    donutChart.setValues(item.totalAfterTax.toFloat(),
                        item.taxAmountYearToDate.toFloat(),
                        item.nationalInsuranceAmountYearToDate.toFloat(),
                        true)


                    val incomeAmount = DateUtils.formatAmount(item.taxAmountYearToDate, true, 0)
                    rowOne.setText2(incomeAmount)
                    rowOne.setWholeRowContentDescription(
                        TextResource(
                            R.string.paye_income_row_content_description,
                            listOf(R.string.paye_your_employment_income_tax_paid, DateUtils.amountDescription(item.taxAmountYearToDate))
                        ).toText(root.context)
                    )

                    val ageAmount = DateUtils.formatAmount(item.nationalInsuranceAmountYearToDate, true, 0)
                    rowTwo.setText2(ageAmount)
                    rowTwo.setWholeRowContentDescription(
                        TextResource(
                            R.string.paye_income_row_content_description,
                            listOf(R.string.paye_your_employment_national_insurance_paid, DateUtils.amountDescription(item.nationalInsuranceAmountYearToDate))
                        ).toText(root.context)
                    )

                    val totalAfterTaxAmount = DateUtils.formatAmount(item.totalAfterTax, true, 0)
                    rowThree.setText2(totalAfterTaxAmount)
                    rowThree.setWholeRowContentDescription(
                        TextResource(
                            R.string.paye_income_row_content_description,
                            listOf(R.string.paye_your_employment_total_after_tax, DateUtils.amountDescription(item.totalAfterTax))
                        ).toText(root.context)
                    )

                    // The heading shows the pay so far with pence, as the payments headline and the rows.
                    val amount = DateUtils.formatAmount(item.amountYearToDate, true, 0)
                    heading.text = amount
                    heading.contentDescription = DateUtils.amountDescription(item.amountYearToDate)
                    rowOne.applyColorKey(IncomeSummaries.donutColor2Key)
                    // This runs after setValues. Unlike the other two rows, which use fixed keys
                    // from IncomeSummaries, this row's color key comes from the chart's
                    // value3Percent through DtoMappers.
                    rowTwo.applyColorKey(DtoMappers.donutDrawableForAmount(donutChart.value3Percent))
                    rowThree.applyColorKey(IncomeSummaries.donutColor1Key)
                }
            }
            is ClickableViewHolder -> {
                // The cast holds only because type 3 is given to every section that is not
                // Payments or AprilSummary.
                val item = tabs[position] as AnnualEstimate
                with(holder.binding){
                    headlineCard.setHeadline(item.estimatedIncome)
                    settingsButton.setAccessibilityMessage(settingsButton.context.getString(R.string.accessibility_double_tap_open_in_browser))
                    // The settings button forwards to onContactClick and the help button to
                    // onChangeClick, so changing either handler must keep this pairing.
                    settingsButton.setOnClickListener {
                        holder.clickListeners.onContactClick()
                    }

                    helpButton.setOnClickListener {
                        holder.clickListeners.onChangeClick()
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (viewType) {
            // Type 1, and any number not listed here, falls to the else branch and builds a
            // ListenerViewHolder. SimpleViewHolder is the only holder built without the adapter's
            // listener, and its bind branch sets no click handlers.
            2 -> SimpleViewHolder(DonutSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            3 -> ClickableViewHolder(HeadlineBindingBase2.inflate(LayoutInflater.from(parent.context), parent, false), adapterClickListeners)
            else -> ListenerViewHolder(ResultSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false), adapterClickListeners)
        }
}
