package al.com.bkt.mobile.mapper

/**
 * Registered in the mapper module; no screen maps through it yet.
 */
class AllAccountsToAccountItemListMapper
