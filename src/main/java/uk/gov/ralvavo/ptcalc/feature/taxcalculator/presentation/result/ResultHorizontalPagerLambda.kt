/*
 * Builds one page of the result pager as a column holding a donut chart card, a how-calculated
 * card and a for-this-calculation card, separated by VerticalSpacer8. All three cards read the
 * pager state of the tab at the page index, and the remaining inputs come from the result values
 * and URLs. The column node is emitted by hand: the measure policy, composition locals, key hash
 * and modifier are set on the node before any child is composed, and the node is closed last.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import helpers.ComposerHelpers
import brisadex.ResultValuesUiState
import brisadex.TaxCalculatorResultsUrls
import uk.gov.ralvavo.ptcalc.common.compose.core.VerticalSpacer8

/**
 * Lambda function that returns the content for a page of the horizontal pager in the result screen of a tax calculator.
 *
 * @param resultValues the UI state of the result screen
 * @param urls the URLs for the tax calculator result pages
 * @param itemContent callback passed on to the card for this calculation
 * @param assumptionsTitle callback passed on to the card for this calculation
 */
private class ResultHorizontalPagerLambda(
    private val resultValues: ResultValuesUiState,
    private val urls: TaxCalculatorResultsUrls,
    private val itemContent: Function0<Unit>,
    private val assumptionsTitle: Function0<Unit>
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int
    ) {
        // Inlined Column layout
        val modifier = Modifier
        // Children are stacked from the top and aligned to the start edge.
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = materializeModifier(composer, modifier)
        val factory = ComposeUiNode.Constructor
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new node is created from the factory; on later passes the
        // existing node is reused. The setters below run in both cases, so the node always carries
        // the current policy, locals and modifier.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only while inserting or when the remembered value differs from
        // the current hash, so an unchanged hash is not set again on recomposition.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposerHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
        // Precondition: page must be a valid index into tabUiState. The same pager state then
        // feeds the three cards.
        val pagerUiState = resultValues.tabUiState[page].pagerUiState
        // The title parameter receives the personal allowance URL from urls, and the content
        // receives the personal allowance warning from the result values.
        ResultDonutChartCard(
            donut = pagerUiState,
            content = resultValues.personalAllowanceWarning,
            title = urls.personalAllowanceUrl,
            scope = composer,
            flags = 8
        )
        VerticalSpacer8(
            scope = composer,
            flags = 0
        )
        HowCalculatedResultCard(
            donut = pagerUiState,
            hasKCode = resultValues.hasKCode,
            scope = composer,
            flags = 8
        )
        VerticalSpacer8(
            scope = composer,
            flags = 0
        )
        // The URLs object is passed as context, and the two callbacks captured at construction are
        // forwarded unchanged.
        ForThisCalculationCard(
            assumptions = pagerUiState.reasonBulletedPoints,
            context = urls,
            isTapering = resultValues.hasTaperingIncome,
            hasTakenPension = resultValues.hasAnnualPensionAllowance,
            hasKCode = resultValues.hasKCode,
            itemContent = itemContent,
            assumptionsTitle = assumptionsTitle,
            scope = composer,
            flags = 32768
        )
        // Closes the node opened by startReusableNode. It must come after every child so that all
        // of them belong to this column.
        composer.endNode()
    }
}
