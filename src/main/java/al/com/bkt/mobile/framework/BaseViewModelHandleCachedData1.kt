package al.com.bkt.mobile.framework

/**
 * Condition applied to cached data in handleCachedData.
 */
typealias HandleCachedDataCondition = (Any?) -> Boolean

/**
 * Default cached data condition: accepts any cached data.
 */
val defaultHandleCachedDataCondition: HandleCachedDataCondition = { true }
