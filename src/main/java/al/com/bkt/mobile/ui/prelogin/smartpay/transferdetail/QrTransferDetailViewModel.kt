/*
 * Keeps the shown transfer in observable state behind a plain property, plus which side of the
 * transfer the screen shows.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail

import al.com.bkt.mobile.framework.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class QrTransferDetailViewModel : BaseViewModel() {

    private val qrTransferModelData = MutableLiveData<QrTransferModel>()
    val qrTransferModelLiveData: LiveData<QrTransferModel> = qrTransferModelData

    /**
     * Reading returns the live data's current value. Writing publishes the value to observers and,
     * being LiveData.setValue, must run on the main thread.
     */
    var qrTransferModel: QrTransferModel?
        get() = qrTransferModelData.value
        set(value) {
            qrTransferModelData.value = value
        }

    /**
     * A plain field, so changing it notifies no one.
     */
    var transferType = QrTransferType.INCOMING
}
