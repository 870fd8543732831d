/*
 * Replays a call to HmrcDialog with every argument captured when the instance was built. These are
 * the title, body lines, icon, the confirm, dismiss and optional extra actions with their labels,
 * and the dismissable flag.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

import runtime.ComposeScope
import runtime.ComposerUtils

internal class HmrcDialogCall(
    private val title: String,
    private val bodyLines: List<String>,
    private val iconRes: Int,
    private val confirmText: String?,
    private val onConfirm: () -> Unit,
    private val dismissText: String?,
    private val onDismiss: () -> Unit,
    private val onExtra: (() -> Unit)?,
    private val dismissable: Boolean,
    private val changedBits: Int,
    private val defaultFlags: Int
): (ComposeScope, Int) -> Unit {
    override fun invoke(
        scope: ComposeScope,
        changed: Int
    ) {
        // The incoming changed value is unused. Only the stored changedBits, with its lowest bit
        // set (so 0 becomes 1), and the stored defaultFlags reach HmrcDialog.
        val i = ComposerUtils.updateChangedFlags(changedBits or 1)
        val j = defaultFlags
        // The handlers are copied to locals and passed as given, so a null onExtra reaches
        // HmrcDialog as null.
        val _onConfirm = onConfirm
        val _onDismiss = onDismiss
        val _onExtra = onExtra
        HmrcDialog(
            title,
            bodyLines,
            iconRes,
            confirmText,
            _onConfirm,
            dismissText,
            _onDismiss,
            _onExtra,
            dismissable,
            scope,
            i,
            j
        )
    }
}
