/*
 * Data-binding adapters that feed XML attributes into SelectedAccountView, choosing between
 * resource, URL and model inputs.
 */
@file:JvmName("SelectedAccountViewKt")

package al.com.bkt.mobile.uicomponents.selectedaccount

import androidx.databinding.BindingAdapter

@BindingAdapter(
	requireAll = true,
	value = [
		"accountIcon",
		"accountName",
		"accountBalance",
	]
)
fun SelectedAccountView.setSelectedAccount(
	iconRes: Int,
	name: String,
	balance: String
) {
	setAccountImage(iconRes)
	setAccountName(name)
	setAccountBalance(balance)
}

@BindingAdapter(
	requireAll = false,
	value = [
		"accountIconUrl",
		"accountName",
		"accountBalance",
		"defaultIconUrl",
		"accountIcon",
	]
)
fun SelectedAccountView.setSelectedAccount(
	iconUrl: String?,
	name: String?,
	balance: String?,
	defaultIconUrl: String?,
	iconRes: Int?
) {
	// The resource id is used only when both URLs are null or blank. Otherwise the URL loader runs
	// with an empty string if iconUrl is null, and defaultIconUrl is passed as the error fallback.
	if (iconUrl.isNullOrBlank() && defaultIconUrl.isNullOrBlank() && iconRes != null) {
		setAccountImage(iconRes)
	} else {
		setAccountImage(iconUrl ?: "", defaultIconUrl)
	}
	name?.let { setAccountName(it) }
	balance?.let { setAccountBalance(it) }
}

@BindingAdapter("selectedAccount")
fun SelectedAccountView.setSelectedAccount(data: SelectedAccountModel) {
	setAccountData(data)
}
