package al.com.bkt.mobile.network.service

/**
 * Fiscalized QR payment calls; none are made through this interface yet.
 */
interface QrFiscalizedPaymentService
