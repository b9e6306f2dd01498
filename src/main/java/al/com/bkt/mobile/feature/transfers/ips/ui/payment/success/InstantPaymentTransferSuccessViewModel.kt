/*
 * Holds the receipt shown on an instant payment success screen, which stays null until setReceipt
 * is called, and passes a notification's title, text and small icon to DownloadNotificationManager
 * as a download-started notification.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.success

import al.com.bkt.mobile.bktutil.model.NotificationMessageData
import al.com.bkt.mobile.bktutil.util.DownloadNotificationManager
import al.com.bkt.mobile.data.receipt.model.ReceiptReport
import al.com.bkt.mobile.framework.BaseViewModel

class InstantPaymentTransferSuccessViewModel(
    private val downloadNotificationManager: DownloadNotificationManager
): BaseViewModel() {

    private var receipt: ReceiptReport? = null

    fun getReceipt(): ReceiptReport? = receipt

    fun setReceipt(receiptReport: ReceiptReport) {
        receipt = receiptReport
    }

    fun sendDownloadNotification(notificationMessageData: NotificationMessageData){
        downloadNotificationManager.sendDownloadStartedNotification(notificationMessageData.loadingContentTitle, notificationMessageData.loadingContentText, notificationMessageData.smallIcon)
    }

}
