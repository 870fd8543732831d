package flowutils

import kotlinx.coroutines.flow.SharingStarted

/**
 * The sharing policy of the screens' state flows: kept while collected and for five seconds after
 * the last collector leaves (a configuration change does not restart the upstream).
 */
fun defaultSharingStarted(): SharingStarted = SharingStarted.WhileSubscribed(5_000)
