package al.com.bkt.mobile.data.repository

/**
 * The overview screen's data; nothing is read through this interface yet.
 */
interface OverviewRepository
