/*
 * Supplies the result tabs to a ViewPager as fragments, one per TabViewModel, and uses each tab's
 * title as its page title. Adding and removing pages is batched: instantiateItem and destroyItem
 * lazily open a single BackStackRecord in currentTransaction and queue work on it, and
 * finishUpdate runs that record once and then clears it. The pager's calls therefore have to come
 * in order: startUpdate, then the item calls, then finishUpdate. Fragment names come from the
 * container id and the position, which is why startUpdate rejects a container that has no id.
 * setPrimaryItem tracks the one visible fragment in currentPrimaryItem.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction.Op
import androidx.viewpager.widget.PagerAdapter

class TabFragmentAdapter(private val tabs: List<TabViewModel>, private val fragmentManager: FragmentManager) : PagerAdapter() {
    private var currentTransaction: BackStackRecord? = null
    private var currentPrimaryItem: Fragment? = null
    /**
     * Set only while finishUpdate runs the transaction, so a nested finishUpdate in that window
     * skips running it again but still drops the reference.
     */
    private var isCommitting = false

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        val fragment = any as Fragment
        if (currentTransaction == null) {
            currentTransaction = BackStackRecord(fragmentManager)
        }
        currentTransaction!!.k(fragment)
        // Clearing currentPrimaryItem when that fragment goes keeps setPrimaryItem from later
        // changing flags on a fragment the pager has destroyed.
        if (fragment === currentPrimaryItem) {
            currentPrimaryItem = null
        }
    }

    override fun finishUpdate(container: ViewGroup) {
        if (currentTransaction != null) {
            if (!isCommitting) {
                try {
                    isCommitting = true
                    currentTransaction!!.i()
                } finally {
                    // Reset in finally so that a throw while running the transaction does not
                    // leave every later finishUpdate skipping its run.
                    isCommitting = false
                }
            }
            // Cleared whether or not it ran, so the next instantiateItem or destroyItem starts a
            // fresh BackStackRecord.
            currentTransaction = null
        }
    }

    override fun getCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence? = tabs[position].title

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (currentTransaction == null) {
            currentTransaction = BackStackRecord(fragmentManager)
        }
        // The position doubles as the item id, so the name stays stable for each slot: container
        // id 123 and position 2 give android:switcher:123:2.
        val itemId = position.toLong()
        val name = makeFragmentName(container.id, itemId)
        var fragment = fragmentManager.I(name)
        // A non-null lookup reuses the fragment already held under that name instead of creating a
        // second fragment for the same tab.
        if (fragment != null) {
            // 7 is the attach operation
            currentTransaction!!.b(Op(7, fragment))
        } else {
            fragment = TaxCalculatorResultsTabFragment.newInstance(tabs[position])
            currentTransaction!!.l(container.id, fragment, makeFragmentName(container.id, itemId), 1)
        }
        // New or reused pages start with menus and the user-visible hint turned off, and only
        // setPrimaryItem turns them on; the current primary keeps its flags.
        if (fragment !== currentPrimaryItem) {
            fragment.setMenuVisibility(false)
            @Suppress("DEPRECATION")
            fragment.userVisibleHint = false
        }
        return fragment
    }

    /**
     * A page view belongs to an item only when it is exactly that fragment's root view.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean = (any as Fragment).view === view

    /**
     * The adapter keeps no pager state of its own: saveState returns null and restoreState ignores
     * what it is given.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    override fun saveState(): Parcelable? = null

    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        val fragment = any as Fragment
        // This runs only when the page changes. The previous primary loses menu visibility and its
        // hint, and the new one gains both, so at most one fragment is marked visible.
        if (fragment !== currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem!!.setMenuVisibility(false)
                @Suppress("DEPRECATION")
                currentPrimaryItem!!.userVisibleHint = false
            }
            fragment.setMenuVisibility(true)
            @Suppress("DEPRECATION")
            fragment.userVisibleHint = true
            currentPrimaryItem = fragment
        }
    }

    override fun startUpdate(container: ViewGroup) {
        // Fragment names embed the container id, so a container without an id cannot be used.
        if (container.id == View.NO_ID) {
            throw IllegalStateException("ViewPager with adapter $this requires a view id")
        }
    }

    companion object {
        private fun makeFragmentName(viewId: Int, id: Long) = "android:switcher:$viewId:$id"
    }
}
