package al.com.bkt.mobile.mapper.decider

/**
 * Registered in the decider module for the last-recharged-number mapper; it decides nothing yet.
 */
class LastRechargedNumberParamDecider
