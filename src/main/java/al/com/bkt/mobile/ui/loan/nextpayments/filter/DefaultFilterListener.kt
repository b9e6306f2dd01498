package al.com.bkt.mobile.ui.loan.nextpayments.filter

// No-op listener used until a real one is set
internal object DefaultFilterListener : (NextPaymentFilter) -> Unit {
    /**
     * Does nothing, so Apply with no listener set only dismisses the dialog.
     */
    override fun invoke(filter: NextPaymentFilter) {
    }
}
