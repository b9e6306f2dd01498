/*
 * Reports each assignment of a StorylySegmentation property to its owning StorylyInit as a
 * StorylyData update.
 */
package com.fentavio.storyly

import com.fentavio.storyly.data.managers.processing.DataUpdateEvent
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SegmentationObserver(
    private val initial: StorylySegmentation,
    initialValue: StorylySegmentation,
    private val storyly: StorylyInit
 ) : ObservableProperty<StorylySegmentation>(initialValue) {

    /**
     * Fires on every set, even when the value is unchanged; nothing is sent while onDataUpdate is
     * null.
     */
    override fun afterChange(property: KProperty<*>, oldValue: StorylySegmentation, newValue: StorylySegmentation) {
        storyly.onDataUpdate?.invoke(DataUpdateEvent.StorylyData)
    }
}
