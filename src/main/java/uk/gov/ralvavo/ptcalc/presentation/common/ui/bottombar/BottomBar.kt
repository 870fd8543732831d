package uk.gov.ralvavo.ptcalc.presentation.common.ui.bottombar

import android.app.Activity

abstract class BottomBar {
    interface View {
        fun show()
        fun hide()

        /**
         * Sets the state of the item at the given [index].
         */
        fun setItemState(
            index: Int,
            active: Boolean
        )
    }

    companion object {
        /**
         * An activity that does not implement the view gets a do-nothing bar, so callers never
         * need a null check.
         */
        fun forActivity(
            activity: Activity
        ): View = activity as? View ?: NoOpBottomBarView()
    }
}
