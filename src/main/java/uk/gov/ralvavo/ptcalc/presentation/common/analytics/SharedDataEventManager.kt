package uk.gov.ralvavo.ptcalc.presentation.common.analytics

class SharedDataEventManager {

    var onDataSharedListener: OnDataSharedListener? = null

    /**
     * Each call replaces any earlier listener, so only the most recently set callback is held.
     */
    fun setOnDataSharedListener(onDataShared: (String) -> Unit) {
        onDataSharedListener = OnDataSharedListener(onDataShared)
    }

    /** Sets the listener told when data has been shared (as the renewal summary registers it). */
    fun registerListener(onDataShared: (String) -> Unit) = setOnDataSharedListener(onDataShared)

    class OnDataSharedListener(
        private val callback: (String) -> Unit
    )
}
