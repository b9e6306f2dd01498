/*
 * Shows one deposit transaction passed in through navigation arguments, with nothing loaded
 * through its view model.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.information

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentDepositTransactionBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.uicomponents.R as uicomponentsR
import al.com.bkt.mobile.util.DateFormats

import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class DepositTransactionFragment :
    BaseFragment<DepositTransactionViewModel, FragmentDepositTransactionBinding>() {

    private val args: DepositTransactionFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_deposit_transaction

    override fun getViewModel(): Lazy<DepositTransactionViewModel> = viewModel()

    override fun bindViewModel(
        model: DepositTransactionViewModel,
        dataBinding: FragmentDepositTransactionBinding,
    ) {
        // The layout binds the whole item, and the date and icon are then set by hand below.
        dataBinding.depositItem = args.depositDetail

        // The stored date is turned from the default date-only format into day-month-year text.
        dataBinding.tvDepositDate.text =
            args.depositDetail.date.formatStringDate(
                DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format,
                DateFormats.DAY_MONTH_YEAR_FORMAT.format,
            )

        // Loads the icon from iconPath and also passes the logo drawable; that argument is null
        // when the fragment has no context.
        dataBinding.ivDescriptionIcon.setAccountImage(
            args.depositDetail.iconPath,
            context?.drawable(uicomponentsR.drawable.ic_bkt_logo),
        )
    }
}
