package com.fentavio.storyly.styling

/**
 * Text colours of story group titles, for groups already seen and not yet seen.
 */
class StoryGroupTextStyling(val colorSeen: Int, val colorNotSeen: Int)
