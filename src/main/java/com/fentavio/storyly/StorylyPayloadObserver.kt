/*
 * Reports each assignment of the nullable payload string to its owning StorylyInit as a
 * MomentsIDsData update.
 */
package com.fentavio.storyly

import com.fentavio.storyly.data.managers.processing.DataUpdateEvent
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class StorylyPayloadObserver(
    initial: String?,
    initialValue: String?,
    private val storyly: StorylyInit
) : ObservableProperty<String?>(initialValue = null) {

    /**
     * Fires on every set, including one that keeps the same value.
     */
    override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
        storyly.onDataUpdate?.invoke(DataUpdateEvent.MomentsIDsData)
    }
}
