package com.fentavio.storyly

/**
 * The content of a story; actionUrl is where its action button leads, if anywhere.
 */
class StoryMedia(val actionUrl: String?)
