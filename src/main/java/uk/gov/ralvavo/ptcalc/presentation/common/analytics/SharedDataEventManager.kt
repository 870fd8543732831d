package uk.gov.ralvavo.ptcalc.presentation.common.analytics

class SharedDataEventManager {

    private var onDataSharedListener: OnDataSharedListener? = null

    /**
     * Each call replaces any earlier listener, so only the most recently set callback is held.
     */
    fun setOnDataSharedListener(onDataShared: (String) -> Unit) {
        onDataSharedListener = OnDataSharedListener(onDataShared)
    }

    class OnDataSharedListener(
        private val callback: (String) -> Unit
    )
}
