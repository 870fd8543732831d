@file:JvmName("ViewExtKt")

package uk.gov.ralvavo.components.extensions

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat

/**
 * TalkBack reads [message] as what a double tap on this view does.
 */
fun View.setAccessibilityMessage(message: String) {
    ViewCompat.replaceAccessibilityAction(this, AccessibilityActionCompat.ACTION_CLICK, message, null)
}

/**
 * TalkBack reads [message] as what a double tap on this view does, and announces the view as a
 * [role] (the class name it reports, e.g. "Button").
 */
fun View.setAccessibilityMessage(message: String, role: String) {
    setAccessibilityMessage(message)
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = role
        }
    })
}

/** TalkBack announces this view as a heading. */
fun View.setAsAccessibilityHeading() {
    ViewCompat.setAccessibilityHeading(this, true)
}

/** Sets the view's margins in pixels, when its layout params take margins. */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left, top, right, bottom)
        layoutParams = it
    }
}

/** Gives [view] the theme's touch ripple as its background. */
fun addRipple(view: View) {
    val value = TypedValue()
    view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    view.setBackgroundResource(value.resourceId)
}
