/*
 * Satisfies BottomBar.View with methods that do nothing; BottomBar.forActivity returns it for
 * activities that aren't one.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.bottombar

class NoOpBottomBarView : BottomBar.View {
    override fun show() = Unit

    override fun hide() = Unit

    override fun setItemState(
        index: Int,
        active: Boolean
    ) = Unit
}
