package com.fentavio.storyly

/**
 * One story of a story group.
 */
class Story(val media: StoryMedia)
