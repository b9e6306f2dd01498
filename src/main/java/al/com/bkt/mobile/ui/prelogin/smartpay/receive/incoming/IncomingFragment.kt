/*
 * Lists incoming QR transfers on the shared transactions screen, without the account statement and
 * filter search-bar actions. When an item is tapped, its id is looked up in the view model, and if
 * a transfer is found the navigator opens its incoming detail screen. Observers rerun the local
 * search whenever the query changes, and show a localized empty message while the view model
 * reports no incoming transactions. The navigator is resolved from the Koin scope on first use.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.incoming

import org.koin.core.annotation.KoinInternalApi

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.transactions.BaseTransactionsFragment
import al.com.bkt.mobile.databinding.FragmentIncomingBinding
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferType
import al.com.bkt.mobile.util.Navigator
import android.view.View
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class IncomingFragment :
    BaseTransactionsFragment<IncomingViewModel, FragmentIncomingBinding>() {

    init {
        // These flags are set in the constructor, so they are in place before any lifecycle
        // callback runs.
        includeSearchBarAccountStatementAction = false
        includeSearchBarFilterAction = false
    }

    override fun getLayoutId(): Int = R.layout.fragment_incoming

    override val transactionsBinding: LayoutBaseTransactionsBinding
        get() = binding.transactionsView

    override fun getViewModel(): Lazy<IncomingViewModel> = viewModel()

    override fun bindViewModel(model: IncomingViewModel, dataBinding: FragmentIncomingBinding) {
        super.bindViewModel(model, dataBinding)
        setTransactionClickListener { transactionItem ->
            val qrTransferModelById =
                model.getQrTransferModelById(transactionItem.id.orEmpty())
            qrTransferModelById?.let { data ->
                navigator.navigateToIncomingTransactionDetails(
                    requireContext(),
                    data,
                    QrTransferType.INCOMING
                )
            }
        }
        initObservers(model, dataBinding)
    }

    fun initObservers(model: IncomingViewModel, binding: FragmentIncomingBinding) {
        // Each query the model emits is fed back to it, so the list is filtered locally rather
        // than fetched again.
        observe(model.getCurrentSearchQueryOnLocal()) { searchText ->
            model.searchQueryOnLocal(searchText)
        }
        observe(model.incomingTransactionAreEmpty) { isEmpty ->
            with(binding.transactionsView.tvNoTransaction) {
                visibility = when {
                    isEmpty -> View.VISIBLE
                    else -> View.GONE
                }
                // The text is set on every emission, including when the view is hidden.
                text = this@IncomingFragment.localizedText(
                    al.com.bkt.localization.R.string.no_incomings_found
                )
            }
        }
    }

    @OptIn(KoinInternalApi::class)
    private val navigatorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<Navigator>()
    }

    internal val navigator: Navigator
        get() = navigatorLazy.value
}
