package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail

import al.com.bkt.mobile.uicomponents.statusinfoview.Status

/**
 * How the order-detail screen shows a Ria order's status: its step of the four-step progress bar,
 * the colour/icon state of the status view, and the localization keys of its title and text.
 */
const val RIA_ORDER_STEPS = 4

/** Step of the progress bar: a finished order (paid or failed) is on the last step. */
val RiaProcessedStatus.step: Int
    get() = when (this) {
        RiaProcessedStatus.Initialized -> 1
        RiaProcessedStatus.Verifying -> 2
        RiaProcessedStatus.Paying -> 3
        RiaProcessedStatus.Success, RiaProcessedStatus.Failed -> RIA_ORDER_STEPS
    }

/** State of the status view: verifying and paying both show as processing. */
val RiaProcessedStatus.status: Status
    get() = when (this) {
        RiaProcessedStatus.Initialized -> Status.Initialized
        RiaProcessedStatus.Verifying, RiaProcessedStatus.Paying -> Status.Processing
        RiaProcessedStatus.Success -> Status.Success
        RiaProcessedStatus.Failed -> Status.Failed
    }

/** Localization key of the status title, e.g. "ria_status_paying_title". */
val RiaProcessedStatus.titleKey: String
    get() = "ria_status_${text}_title"

/** Localization key of the status description, e.g. "ria_status_paying_description". */
val RiaProcessedStatus.descriptionKey: String
    get() = "ria_status_${text}_description"
