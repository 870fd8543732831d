package uk.gov.ralvavo.ptcalc.presentation.common.ui.bottombar

import android.app.Activity
import android.graphics.Rect
import android.view.ViewGroup
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import mainthread.MainThreadRunner

class HideBottomBarWhenKeyboardVisible(
    private val activity: Activity,
    private val bottomBarView: BottomBar.View,
    private val uiThreadQueue: MainThreadRunner? = null
) : KeyboardVisibilityEventListener {

    override fun onVisibilityChanged(isOpen: Boolean) {
        val queue = uiThreadQueue
        if (queue != null) {
            // With a queue, the measurement is deferred until the queue releases it, so the layout
            // has settled and nothing runs while detached.
            queue.runOnMainThread { updateBottomBarVisibility(this) }
        } else {
            updateBottomBarVisibility(this)
        }
    }

    companion object {
        /**
         * How much of the bottom of the screen can become invisible before we are sure that the
         * bottom bar should be hidden (i.e. assumed soft keyboard is now open)
         */
        private const val HIDE_WHEN_INVISIBLE_PERCENT = 0.15

        fun updateBottomBarVisibility(
            keyboardListener: HideBottomBarWhenKeyboardVisible
        ) = with(keyboardListener) {
            val rect = Rect()
            val view = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            // The visible frame excludes whatever the soft keyboard covers.
            view.getWindowVisibleDisplayFrame(rect)

            val screenHeight = view.rootView.height

            // The part of the screen below the visible frame is taken as the keypad height
            val keypadHeight = screenHeight - rect.height()

            // On a 2000 px screen, more than 300 px hidden counts as the keyboard being open.
            if (keypadHeight > screenHeight * HIDE_WHEN_INVISIBLE_PERCENT) {
                // keyboard is opened
                bottomBarView.hide()
            } else {
                // keyboard is closed
                bottomBarView.show()
            }
        }
    }
}
