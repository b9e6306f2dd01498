/*
 * Data for SelectedAccountView.setAccountData; a non-null URL wins over the resource id.
 */
package al.com.bkt.mobile.uicomponents.selectedaccount

data class SelectedAccountModel(
	val accountName: String,
	val accountBalance: String,
	val accountImageResId: Int?,
	val accountImageUrl: String?
)
