package livedata

import androidx.lifecycle.MutableLiveData
import app.events2.OneShot

/** Posts [value] on [liveData] as a one-shot event: observers take it at most once. */
fun emitEvent(value: Any, liveData: MutableLiveData<in OneShot>) {
    liveData.value = OneShot(value)
}
