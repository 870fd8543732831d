package extensions

import androidx.fragment.app.Fragment
import app.di.AutoClearedValue
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property tied to the fragment's view: [AutoClearedValue] clears it when the view is
 * destroyed, and reading it then fails.
 */
fun <T : Any> Fragment.autoCleared(): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {
    private val holder = AutoClearedValue(this@autoCleared)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        holder.value as T? ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        holder.value = value
    }
}
