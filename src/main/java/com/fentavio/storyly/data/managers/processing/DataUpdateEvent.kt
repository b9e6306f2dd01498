package com.fentavio.storyly.data.managers.processing

/**
 * Which part of a StorylyInit changed: the segmentation, the payload or the user data.
 */
enum class DataUpdateEvent {
    StorylyData,
    MomentsIDsData,
    UserDataUpdate
}
