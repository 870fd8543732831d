/*
 * Draws a dialog title as a row holding an icon, a HorizontalSpacer16 and the title in BoldText.
 * Unless the skip path is taken, it builds the row measure policy and emits the row node. It sets
 * the node's measure policy, local map, key hash and modifier in that order, then writes the three
 * children before the final r(true). The icon painter comes from iconRes, and its size and colour
 * come from HmrcTheme.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.q_2
import androidx.compose.ui.node.d_2
import layout.RowPolicies
import nodes.ComposeNodes
import resources.DrawableResolver
import runtime.ComposeApplier
import runtime.ComposeScope
import ui.Alignments
import ui.Modifiers
import uk.gov.ralvavo.components.compose.atom.text.BoldText
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme

internal class HmrcDialogTitle(
    private val iconRes: Int,
    private val text: String,
) : (ComposeScope, Int) -> Unit {
    override fun invoke(scope: ComposeScope, changed: Int) {
        // A value of 6 masks to 2 with 0b1011 and may skip when A() also returns true, while 7
        // masks to 3 and always redraws.
        if ((changed and 0b1011) == 2 && (scope as androidx.compose.runtime.c_2).A()) {
            (scope as androidx.compose.runtime.c_2).P()
        } else {
            val verticalAlignment = Alignments.VERTICAL
            val modifier = Modifiers.EMPTY
            // The same EMPTY modifier serves as the row's modifier and as the base that s_2.h
            // sizes for the icon.
            val measurePolicy = RowPolicies.rowMeasurePolicy(
                androidx.compose.foundation.layout.a_2.a,
                verticalAlignment,
                scope,
                48,
            )
            val composer = scope as androidx.compose.runtime.c_2
            val keyHash = composer.P
            val localMap = composer.n()
            val cReplaceModifier = androidx.compose.ui.b_2.c(scope, modifier)
            val nodeFactory = d_2.b
            // Emit the row node: create it while inserting, otherwise reuse the existing one
            if (composer.a !is ComposeApplier) {
                ComposeNodes.invalidApplier()
                throw NullPointerException()
            }
            composer.Y()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.h0()
            }
            ComposeNodes.update(
                scope,
                measurePolicy,
                d_2.f,
            )
            ComposeNodes.update(
                scope,
                localMap,
                d_2.e,
            )
            val setKeyHash = d_2.g
            // The key hash is written when O is true, or when K() differs from the P value read
            // above.
            if (composer.O || composer.K() != keyHash) {
                utils.BundleUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeNodes.update(
                scope,
                cReplaceModifier,
                d_2.d,
            )
            // DrawableResolver turns iconRes into the painter. HmrcTheme's $stable is read once
            // and reused for both the dimensions and the colours lookups.
            val painter = DrawableResolver.resolve(iconRes, scope, 0)
            val hmrcTheme = HmrcTheme
            val stable = HmrcTheme.`$stable`
            // The painter, a modifier sized by getHmrcIconSize24_D9Ej5fM and the hmrcBlue colour
            // are passed to q_2.a with the constants 56 and 0.
            q_2.a(
                painter,
                null,
                s_2.h(
                    modifier,
                    hmrcTheme.getDimensions(scope, stable).getHmrcIconSize24_D9Ej5fM()
                ),
                hmrcTheme.getColors(scope, stable).hmrcBlue_0d7_KjU,
                scope,
                56,
                0,
            )
            // Children follow emission order: the icon above, then the spacer, then the bold title
            // text.
            HorizontalSpacer16(scope, 0)
            BoldText(
                text,
                null,
                scope,
                0,
                2,
            )
            // Only r(true) follows the children here; unlike the body column, there is no U and
            // r(false) pair around them.
            composer.r(true)
        }
    }
}
