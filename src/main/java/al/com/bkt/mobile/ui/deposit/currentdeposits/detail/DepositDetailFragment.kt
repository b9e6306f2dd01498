/*
 * Fills the deposit detail screen from deposit data observed on a view model that is shared rather
 * than created by this fragment. Each emission rewrites the balance, earned interest, rate and
 * detail rows.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentDepositDetailBinding
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.deposit.currentdeposits.information.DepositInformationViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DepositDetailFragment : BaseFragment<DepositInformationViewModel, FragmentDepositDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_deposit_detail

    override fun getViewModel(): Lazy<DepositInformationViewModel> = sharedViewModel()

    override fun bindViewModel(
        model: DepositInformationViewModel,
        dataBinding: FragmentDepositDetailBinding
    ) {
        observe(model.getDepositLiveData()) {

            // A null amount leaves this row empty, and a null currency is passed as an empty code.
            dataBinding.kvStartingBalance
                .setValueText(
                    it.amount?.toMoneyFormat(requireContext(), it.currency ?: "") ?: ""
                )

            dataBinding.kvEarned
                .setValueText(
                    it.interestAmount?.toMoneyFormat(requireContext(), it.currency ?: "") ?: ""
                )

            // Current balance is amount plus interest, so 1000 with 25 interest shows 1025.
            // Without interest it shows the amount alone, and without an amount the row is empty.
            dataBinding.kvCurrentBalance
                .setValueText(
                    it.amount?.let { amount ->
                        it.interestAmount?.let { interest -> amount + interest } ?: amount
                    }?.toMoneyFormat(requireContext(), it.currency ?: "") ?: ""
                )

            // A null rate leaves this row's text unchanged, while a rate of 3 shows as 3.0%.
            it.interestRate?.let { rate ->
                dataBinding.kvRate
                    .setValueText(
                        "${rate.toDouble()}%"
                    )
            }

            // Null details are passed as an empty list.
            dataBinding.kvlDetails.setValues(it.details ?: listOf())

        }
    }

}
