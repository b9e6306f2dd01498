/*
 * Shows a scanned QR bill before payment and sends the user on to confirmation with a chosen
 * account. bindViewModel hands the scan details to the model, then fills the header, the bill
 * information card (with an amount row appended last) and an expandable list of the bill's items,
 * all from navArgs. It wires the clicks, asks the model for accounts, and then links the LiveData
 * in observeViewModel. A pick in the account picker goes back to model.onAccountSelected, and the
 * resulting balance-check value decides whether Next is enabled and which overdraft or amount
 * error text shows.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.billdetail

import al.com.bkt.mobile.uicomponents.profileimageview.setUser

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.ExpandableTransactionItem
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentDetailBinding
import al.com.bkt.mobile.databinding.ItemDropDownKeyValueBinding
import al.com.bkt.mobile.databinding.ItemExpandableShoppingItemsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.QrInformationStatus
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.extensions.imageViewErrorAction
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class InvoicePaymentDetailFragment : BaseFragment<InvoicePaymentDetailViewModel, FragmentInvoicePaymentDetailBinding>() {

    private val navArgs by navArgs<InvoicePaymentDetailFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_invoice_payment_detail

    override fun getViewModel(): Lazy<InvoicePaymentDetailViewModel> = viewModel()

    override fun bindViewModel(
        model: InvoicePaymentDetailViewModel,
        dataBinding: FragmentInvoicePaymentDetailBinding
    ) {
        // Set first: the setter also decides whether the company takes the customer's payment,
        // which the account picker's visibility reads.
        model.setScanDetails(navArgs.scanDetails)
        // The value is read once here and is not re-read anywhere else in this fragment.
        dataBinding.isQrCompanyCustomer = model.isQrCompanyBktCustomer().get()

        // A null informationType leaves tvInformation with whatever the layout gives it, while
        // VALID clears it to an empty string.
        navArgs.informationType?.let {
            dataBinding.tvInformation.text = when (it) {
                QrInformationStatus.NOT_ALLOW_CUSTOMERS -> localizedText(LocalizationR.string.not_allowed_user_description)
                QrInformationStatus.NOT_BKT_CUSTOMER -> localizedText(LocalizationR.string.not_bkt_user_description)
                QrInformationStatus.VALID -> ""
            }
        }

        // A merchant with no medium icon path gets an empty image path.
        dataBinding.profileCompany.setUser(
            ProfileImageView.User(
                navArgs.scanDetails.fromName,
                navArgs.scanDetails.merchantImage?.merchantMediumIconPath
                    ?: "",
                ProfileImageView.Gender.UNDEFINED
            )
        )

        dataBinding.tvCompanyName.text = navArgs.scanDetails.fromName

        dataBinding.tvCompanyAddress.text = model.getCompanyAddress()

        // The rows are copied into a mutable list so the amount row can be appended after the bill
        // rows.
        val dataList = model.getDisplayDataWithoutShopInfo().toMutableList()
        addAmountRow(dataList)

        dataBinding.cvBackground.apply {
            setTitleWithoutLocalize(localizedText(LocalizationR.string.bill_information))
            setInfo(dataList)
        }

        // The full item list goes to the shopping list screen, or an empty array when the bill has
        // no items.
        dataBinding.tvShowMoreItem.click {
            findNavController().navigate(
                InvoicePaymentDetailFragmentDirections.actionAlbaniaQrBillDetailFragmentToShoppingListFragment(
                    navArgs.scanDetails.items?.toTypedArray() ?: emptyArray()
                )
            )
        }

        // If model.selectedAccount is still null when this is tapped, an IllegalStateException is
        // thrown instead of navigating.
        dataBinding.btnNext.click {
            findNavController().navigate(
                InvoicePaymentDetailFragmentDirections.actionAlbaniaQrBillDetailFragmentToAlbaniaQrBillConfirmationFragment(
                    navArgs.scanDetails,
                    model.selectedAccount
                        ?: throw IllegalStateException("There is a problem on account selection")
                )
            )
        }

        // The header counts all items, but only the first two are shown inline; for example, 5
        // items give a header built from "5" and two rows. A null list hides the whole expandable
        // view, while an empty list still shows the header with "0".
        navArgs.scanDetails.items?.also { items ->
            dataBinding.tvShowMoreItem.isVisible = model.isShowMoreButtonNeeded()
            dataBinding.expandableItems.setData(
                Pair(
                    localizedText(
                        LocalizationR.string.items_on_bill,
                        params = listOf(
                            "shoppingItemsSize" to items.size.toString()
                        )
                    ),
                    ""
                ),
                items.take(2),
                { titleToInflate, viewGroup ->
                    val titleDataBinding =
                        ItemDropDownKeyValueBinding.inflate(layoutInflater, viewGroup, false).apply {
                            txtKey.text = titleToInflate.first
                            txtValue.text = titleToInflate.second
                        }
                    // The header row reuses the key/value drop-down layout, with the count text as
                    // key and an empty value.
                    return@setData titleDataBinding.root
                },
                { item, group ->
                    return@setData ItemExpandableShoppingItemsBinding.inflate(
                        layoutInflater,
                        group,
                        false
                    ).apply {
                        // Quantity and unit are joined with a space, and the unit is lowercased
                        // with Locale.ROOT so the device locale cannot change the letters;
                        // quantity 2 with unit "KG" gives "2 kg".
                        this.item = ExpandableTransactionItem(
                            item.name,
                            "${item.quantity} ${item.unit.lowercase(Locale.ROOT)}", item.amount
                        )
                        // A resource id of 0 removes the row's background.
                        this.root.setBackgroundResource(0)
                    }.root
                }
            )
            // Group 0 is the only group passed in, so the two inline items are visible without a
            // tap.
            dataBinding.expandableItems.expandGroup(0)
        } ?: kotlin.run {
            dataBinding.expandableItems.gone()
        }

        // Retry shows the picker's progress, clears the error state with an all-null
        // ErrorViewState and fetches the accounts again; when imageViewErrorAction is null, no
        // retry handler is set.
        dataBinding.errorAccounts.imageViewErrorAction?.click {
            dataBinding.accountPicker.showProgress()
            dataBinding.accountsErrorViewState = ErrorViewState(null, null)
            model.getAccounts()
        }

        model.getAccounts()

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: InvoicePaymentDetailViewModel,
        dataBinding: FragmentInvoicePaymentDetailBinding
    ) {
        // selectedAccountIndex is passed so that a reload of the list keeps the account the model
        // already holds as selected.
        observe(model.getAccountsLiveData()) {
            dataBinding.accountPicker.setAccounts(
                it,
                localizedText(LocalizationR.string.account_selection),
                childFragmentManager,
                model.selectedAccountIndex
            )
        }

        // Only the account id goes back to the model, which then produces the balance-check value
        // observed below.
        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            model.onAccountSelected(it.account.accountId)
        }

        // A null balance result hides the overdraft text, disables Next and shows the amount
        // error. A non-null result enables Next only when the company allows customers, and shows
        // the overdraft text only when overdraftUsed is true.
        observe(model.getCheckBalanceLiveData()) {
            dataBinding.tvOverdraftInfo.text = it?.message.orEmpty()
            dataBinding.tvOverdraftInfo.isVisible = it?.overdraftUsed == true
            dataBinding.btnNext.isEnabled = it != null && model.isQrCompanyAllowesCustomer()
            dataBinding.tvAmountError.isVisible = it == null
        }

        observe(model.getAccountsErrorLiveData()) {
            dataBinding.accountsErrorViewState = it
        }
    }

    /**
     * The value side is the bill amount formatted with its currency, with size, bold and dark
     * indigo colour spans each covering the whole string.
     */
    private fun addAmountRow(filteredData: MutableList<Pair<SpannableString, SpannableString>>) {
        // With no attached context the text size falls back to 0.
        val orZero = context?.dimenPixelSize(UiComponentsR.dimen.text_large_body).orZero()
        val spannableString = SpannableString(
            navArgs.scanDetails.amount.value.toMoneyFormat(
                requireContext(), navArgs.scanDetails.amount.currency
            )
        ).apply {
            setSpan(
                AbsoluteSizeSpan(orZero),
                0,
                this.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), UiComponentsR.color.dark_indigo)), 0,
                this.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The label is a plain SpannableString with no styling, so only the amount stands out in
        // the card.
        filteredData.add(
            SpannableString(
                localizedText(LocalizationR.string.amount)
            ) to spannableString
        )
    }
}
