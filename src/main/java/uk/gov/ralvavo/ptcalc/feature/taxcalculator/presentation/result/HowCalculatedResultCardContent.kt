/*
 * Builds the "how we calculated this" card body: a heading, then a SeparatedViewContainer of rows
 * taken from a PagerUiState breakdown. Six rows are always created. A K-code adjustment row is
 * added only when that field is non-null, and the pension, student loan and postgraduate loan rows
 * are added only for amounts above zero. Each row is a TaxBreakdownRowView pairing a composable
 * lambda with an integer. The list passes through d_2.S1 with IndexedComparator(17), and only the
 * view parts reach the container.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.c_2
import app.ui.layout.EmptyModifier
import app.util.IndexedComparator
import base.UnitValue
import checks.ParameterChecks
import collections.CollectionUtils
import collections.ListFactory
import composables.ComposableLambdas
import functions.ThreeArgLambda
import kotlin.jvm.internal.Lambda
import layout.CardScope
import resources.SnapshotVersion
import runtime.ComposeScope
import brisadex.PagerUiState
import brisadex.TaxBreakdownRowView
import uk.gov.ralvavo.components.compose.atom.heading.Heading
import uk.gov.ralvavo.components.compose.organism.container.SeparatedViewContainer
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme
import uk.gov.ralvavo.ptcalc.common.R

/**
 * showDivider reaches only the third fixed row, through CreateHowCalculatedResultRowsViews3.
 */
internal class HowCalculatedResultCardContent(
    val breakdown: PagerUiState,
    val showDivider: Boolean
) : Lambda<Any?>(3), ThreeArgLambda {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val cardScope = o as CardScope
        val composeScope = o1 as ComposeScope
        val changedFlags = (o2 as Number).toInt()
        ParameterChecks.checkNotNullParameter(cardScope, "\$this\$HmrcCardView")
        // With the masked flags equal to 16 and A() true, P() runs instead of any drawing;
        // otherwise the heading and all rows are rebuilt.
        if ((changedFlags and 0x51) == 16 && (composeScope as c_2).A()) {
            (composeScope as c_2).P()
        } else {
            val title = SnapshotVersion.stringResource(R.string.tax_calculator2_result_how_we_calculated_this_title, composeScope)
            val theme = HmrcTheme
            val stable = HmrcTheme.`$stable`
            val h5 = theme.getTypography(composeScope, stable).getH5()
            val modifier = EmptyModifier.Empty
            val hmrcSpacing16Start = theme.getDimensions(composeScope, stable).getHmrcSpacing16_D9Ej5fM()
            val hmrcSpacing16End = theme.getDimensions(composeScope, stable).getHmrcSpacing16_D9Ej5fM()
            Heading(title, h5,
                androidx.compose.foundation.layout.b_2.t(modifier, hmrcSpacing16Start,
                    theme.getDimensions(composeScope, stable).getHmrcSpacing16_D9Ej5fM(), hmrcSpacing16End, 0.0f, 8), composeScope, 0, 0)
            val separatedViewContainer = SeparatedViewContainer
            val dividerMode = SeparatedViewContainer.DividerMode.SHOW_DIVIDER_MIDDLE
            val hmrcSpacing16 = theme.getDimensions(composeScope, stable).getHmrcSpacing16_D9Ej5fM()
            // The six fixed rows carry the integers 1, 3, 7, 8, 9 and 10. The conditional rows
            // below use 2, 4, 5 and 6.
            val rowViews = arrayOfNulls<TaxBreakdownRowView>(6)
            val composer = composeScope as c_2
            composer.U(271137107)
            // The local copy is the single breakdown object captured by every row lambda built
            // below.
            val breakdown = this.breakdown
            rowViews[0] = TaxBreakdownRowView(ComposableLambdas.composableLambda(2068128590,
                CreateHowCalculatedResultRowsViews1(breakdown), composer), 1)
            rowViews[1] = TaxBreakdownRowView(ComposableLambdas.composableLambda(-515560339,
                CreateHowCalculatedResultRowsViews2(breakdown), composer), 3)
            rowViews[2] = TaxBreakdownRowView(ComposableLambdas.composableLambda(1195718028,
                CreateHowCalculatedResultRowsViews3(breakdown, showDivider), composer), 7)
            rowViews[3] = TaxBreakdownRowView(ComposableLambdas.composableLambda(-1387970901,
                CreateHowCalculatedResultRowsViews4(breakdown), composer), 8)
            rowViews[4] = TaxBreakdownRowView(ComposableLambdas.composableLambda(323307466,
                CreateHowCalculatedResultRowsViews5(breakdown), composer), 9)
            rowViews[5] = TaxBreakdownRowView(ComposableLambdas.composableLambda(2034585833,
                CreateHowCalculatedResultRowsViews6(breakdown), composer), 10)
            // The list built here is added to below, so it must accept add and addAll.
            val rows = ListFactory.mutableListOf(rowViews)
            composer.U(-1535572295)
            // This row depends on non-null rather than on an amount, so a zero adjustment object
            // still produces a row.
            if (breakdown.kCodePayAdjustment != null) {
                rows.add(TaxBreakdownRowView(ComposableLambdas.composableLambda(-734062499,
                    CreateHowCalculatedResultRows1(breakdown), composer), 2))
            }
            composer.r(false)
            composer.U(-1749632547)
            // Conditional rows gather here and are appended together, so before S1 the list holds
            // the fixed rows, then the K-code row, then pension, student loan and postgraduate
            // loan.
            val rowViewsAfterNormalRows = ArrayList<TaxBreakdownRowView>()
            composer.U(-1766343231)
            // Only amounts strictly above 0.0 add a row. For example, pensionContribution.amount
            // 0.0 leaves out the row with integer 4.
            if (breakdown.pensionContribution.amount > 0.0) {
                rowViewsAfterNormalRows.add(TaxBreakdownRowView(ComposableLambdas.composableLambda(1074868883,
                    PensionContributionsRowContent(breakdown), composer), 4))
            }
            composer.r(false)
            composer.U(-1766330272)
            if (breakdown.studentLoan.amount > 0.0) {
                rowViewsAfterNormalRows.add(TaxBreakdownRowView(ComposableLambdas.composableLambda(54320330,
                    StudentLoanRowContent(breakdown), composer), 5))
            }
            composer.r(false)
            // This check has no U/r pair of its own; it runs inside the group opened before the
            // conditional list.
            if (breakdown.postgraduateLoan.amount > 0.0) {
                rowViewsAfterNormalRows.add(TaxBreakdownRowView(ComposableLambdas.composableLambda(1019883147,
                    PostgraduateLoanRowContent(breakdown), composer), 6))
            }
            // This r(false) closes the group opened just before the conditional list, and the next
            // one closes the group opened before the fixed rows.
            composer.r(false)
            rows.addAll(rowViewsAfterNormalRows)
            // rows holds between 6 and 10 entries when it is handed to S1.
            val sortedRows = kotlin.collections.d_2.S1(rows, IndexedComparator(17))
            composer.r(false)
            val iterable = sortedRows as Iterable<*>
            val views = ArrayList<Any?>(CollectionUtils.sizeOrDefault(iterable, 10))
            for (rowView in iterable) {
                // Only each row's view is kept; the integer paired with it goes no further than
                // S1.
                views.add((rowView as TaxBreakdownRowView).view)
            }
            // The container receives the empty modifier, middle dividers, 16-unit spacing and the
            // view list, with flags made from $stable shifted left by 12 combined with 0x1036.
            separatedViewContainer.invoke_942rkJo(modifier, dividerMode, hmrcSpacing16, views, composeScope,
                (SeparatedViewContainer.`$stable` shl 12) or 0x1036, 0)
        }
        return UnitValue.INSTANCE
    }
}
