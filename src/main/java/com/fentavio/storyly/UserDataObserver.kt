/*
 * Reports each assignment of the user data map to its owning StorylyInit as a UserDataUpdate
 * event.
 */
package com.fentavio.storyly

import com.fentavio.storyly.data.managers.processing.DataUpdateEvent
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class UserDataObserver(
    private val initial: Map<String, String>,
    initialValue: Map<String, String>,
    private val storyly: StorylyInit
) : ObservableProperty<Map<String, String>>(initialValue) {

    /**
     * Only reassigning the property triggers this; changing a map's contents behind its read-only
     * type sends nothing.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Map<String, String>, newValue: Map<String, String>) {
        storyly.onDataUpdate?.invoke(DataUpdateEvent.UserDataUpdate)
    }
}
