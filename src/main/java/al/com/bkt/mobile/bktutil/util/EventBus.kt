package al.com.bkt.mobile.bktutil.util

import al.com.bkt.mobile.bktutil.model.AppEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * App-wide events: one part of the app announces a change, others that listen update themselves.
 * Events are not replayed to listeners that start later.
 */
class EventBus {
    private val mutableEvents = MutableSharedFlow<AppEvent>()
    val events: SharedFlow<AppEvent> = mutableEvents

    suspend fun invokeEvent(event: AppEvent) {
        mutableEvents.emit(event)
    }
}

/**
 * onEvent does not suspend, so collectLatest cannot interrupt it and each event is handled to
 * completion.
 */
suspend fun EventBus.getEvent(onEvent:(AppEvent) -> Unit){
    events.collectLatest {
        onEvent(it)
    }
}
