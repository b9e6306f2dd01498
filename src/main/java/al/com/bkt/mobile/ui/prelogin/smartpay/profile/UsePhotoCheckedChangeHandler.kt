package al.com.bkt.mobile.ui.prelogin.smartpay.profile

/**
 * Hands the state of the "use photo in transaction details" checkbox to the view model.
 */
class UsePhotoCheckedChangeHandler(
    private val viewModel: SmartPayProfileSettingsViewModel
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        viewModel.usePhotoInTransactionDetails.value = isChecked
    }
}
