/*
 * Lays out a dialog body as a column of BodyText lines with a VerticalSpacer8 between neighbouring
 * lines. Unless the skip path is taken, invoke builds the column measure policy and emits the
 * column node. It then sets the node's measure policy, local map, key hash and modifier in that
 * order. Last, it writes the lines between a U call before the loop and the two r calls after it.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

import androidx.compose.ui.node.d_2
import layout.ColumnPolicies
import nodes.ComposeNodes
import runtime.ComposeApplier
import runtime.ComposeScope
import ui.Alignments
import ui.Modifiers
import uk.gov.ralvavo.components.compose.atom.text.BodyText

/**
 * An empty list emits the column with no children, and a single line gets no spacer.
 */
internal class HmrcDialogBodyLines(
    val lines: List<String>
): (ComposeScope,Int) ->  Unit {
    override fun invoke(
        scope: ComposeScope,
        changed: Int
    ) {
        // The else branch runs whenever changed masked with 0b1011 is not exactly 2. For example,
        // 2 or 6 mask to 2 and skip only if A() also returns true, while 3 masks to 3 and always
        // rebuilds.
        if ((changed and 0b1011) == 2 && (scope as androidx.compose.runtime.c_2).A()) {
            (scope as androidx.compose.runtime.c_2).P()
        } else {
            val modifier = Modifiers.EMPTY
            val layout = ColumnPolicies.columnMeasurePolicy(
                androidx.compose.foundation.layout.a_2.c,
                Alignments.HORIZONTAL, scope, 0
            )
            val composer2 = scope as androidx.compose.runtime.c_2
            val keyHash = composer2.P
            val localMap = composer2.n()
            val cReplaceModifier = androidx.compose.ui.b_2.c(scope, modifier)
            val nodeFactory = d_2.b
            // Emit the column node: create it while inserting, otherwise reuse the existing one
            if (composer2.a !is ComposeApplier) {
                ComposeNodes.invalidApplier()
                throw NullPointerException()
            }
            composer2.Y()
            if (composer2.O) {
                composer2.m(nodeFactory)
            } else {
                composer2.h0()
            }
            ComposeNodes.update(
                scope,
                layout,
                d_2.f
            )
            ComposeNodes.update(
                scope,
                localMap,
                d_2.e
            )
            val setKeyHash = d_2.g
            // The key hash is written when O is true, or when K() returns something other than the
            // value of P read above; otherwise the write is skipped.
            if (composer2.O || composer2.K() != keyHash) {
                utils.BundleUtils.updateKeyHash(
                    keyHash,
                    composer2,
                    keyHash,
                    setKeyHash
                )
            }
            ComposeNodes.update(
                scope,
                cReplaceModifier,
                d_2.d
            )
            composer2.U(-597417662)
            // Example: three lines give BodyText, spacer, BodyText, spacer, BodyText, because
            // index 2 is lastIndex and gets no spacer.
            lines.forEachIndexed { i, line ->
                BodyText(line, null, scope, 0, 2)
                composer2.U(-597414336)
                // Spacing goes between lines, not after the last one
                if (i != lines.lastIndex) {
                    VerticalSpacer8(scope, 0)
                }
                composer2.r(false)
            }
            // r(false) follows the loop that began with U(-597417662), and r(true) comes only
            // after every child has been written.
            composer2.r(false)
            composer2.r(true)
        }
    }
}
