/*
 * A property delegate for a Fragment that holds a value only while the fragment's view exists.
 * Once the fragment is created, it watches the view lifecycle owner, and each new view lifecycle
 * gets an observer that clears the cached value when that view is destroyed. Reading before the
 * first set, or after a clear, throws, so the value must be set again every time the view is
 * recreated.
 */
package uk.gov.ralvavo.ptcalc.presentation.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValue<T : Any>(private val fragment: Fragment) :
    ReadWriteProperty<Fragment, T> {
    private var cachedValue: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Clear the value whenever the fragment's view is destroyed
                fragment.viewLifecycleOwnerLiveData
                    .observe(fragment, Observer { viewLifecycleOwner ->
                        viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                            // This fires on view destruction, not fragment destruction, so a
                            // fragment kept on the back stack drops objects bound to its old view.
                            override fun onDestroy(owner: LifecycleOwner) {
                                cachedValue = null
                            }
                        })
                    })
            }
        })
    }

    /**
     * Throws IllegalStateException whenever nothing is cached.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        cachedValue ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        cachedValue = value
    }
}
