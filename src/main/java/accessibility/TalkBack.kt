package accessibility

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat

/** Whether a screen reader is on: accessibility with touch exploration (TalkBack's mode). */
fun isTalkBackEnabled(context: Context): Boolean {
    val manager = ContextCompat.getSystemService(context, AccessibilityManager::class.java) ?: return false
    return manager.isEnabled && manager.isTouchExplorationEnabled
}
