package com.fentavio.storyly

/**
 * Events of a StorylyView; every method has an empty default.
 */
interface StorylyListener {
    fun storylyActionClicked(storylyView: StorylyView, story: Story) {}
}
