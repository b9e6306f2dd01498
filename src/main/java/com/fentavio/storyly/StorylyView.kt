package com.fentavio.storyly

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fentavio.storyly.styling.StoryGroupTextStyling

/**
 * Stand-in for the stories bar: the stories come from an outside content service that can't be
 * had here, so this view keeps what it is given and shows no stories.
 */
class StorylyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var storylyInit: StorylyInit? = null
    private var storyGroupTextStyling: StoryGroupTextStyling? = null
    private var storylyListener: StorylyListener? = null

    fun setStorylyInit(storylyInit: StorylyInit) {
        this.storylyInit?.onDataUpdate = null
        this.storylyInit = storylyInit
        // A change of segmentation, payload or user data would reload the stories; here it only
        // redraws the (empty) bar.
        storylyInit.onDataUpdate = { invalidate() }
    }

    fun setStoryGroupTextStyling(storyGroupTextStyling: StoryGroupTextStyling) {
        this.storyGroupTextStyling = storyGroupTextStyling
    }

    fun setStorylyListener(storylyListener: StorylyListener) {
        this.storylyListener = storylyListener
    }

    fun show() {
        visibility = VISIBLE
    }
}
