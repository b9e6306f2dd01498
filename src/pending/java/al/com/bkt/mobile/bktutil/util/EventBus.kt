package al.com.bkt.mobile.bktutil.util

import al.com.bkt.mobile.bktutil.model.AppEvent
import kotlinx.coroutines.flow.collectLatest

/**
 * onEvent does not suspend, so collectLatest cannot interrupt it and each event is handled to
 * completion.
 */
suspend fun EventBus.getEvent(onEvent:(AppEvent) -> Unit){
    events.collectLatest {
        onEvent(it)
    }
}
