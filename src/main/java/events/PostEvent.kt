package events

import androidx.lifecycle.MutableLiveData
import app.events2.OneShot

/**
 * Hands [value] to the screen's observer once: a [OneShot] set on [liveData] (written: the screens that post their
 * links name it here).
 */
fun postEvent(value: Any, liveData: MutableLiveData<Any?>) {
    liveData.value = OneShot(value)
}
