package com.fentavio.storyly

/**
 * The segments (audience labels) whose stories are requested; null asks for all.
 */
data class StorylySegmentation(val segments: Set<String>?)
