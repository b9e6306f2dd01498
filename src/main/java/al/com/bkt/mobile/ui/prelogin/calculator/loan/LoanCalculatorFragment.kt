/*
 * Fills a loan calculator screen from a shared view model. When the predefined loan list arrives,
 * it fills the loan-type dropdown, the maturity chips, the amount hint and the currency label.
 * Each user choice of type, maturity and amount is written back into view model fields, which
 * calculateLoan then reads when the button is pressed. The type picker stores selectedPosition on
 * the view model, and the maturity chip listener reads it from there. Errors switch the binding
 * into its error state, and either retry icon asks for the loan list again.
 */
package al.com.bkt.mobile.ui.prelogin.calculator.loan

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentLoanCalculatorBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.calculator.CalculatorViewModel
import android.widget.TextView
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LoanCalculatorFragment : NavigationFragment<CalculatorViewModel, FragmentLoanCalculatorBinding>() {

    /**
     * sharedViewModel scopes the view model to the host activity, so other calculator fragments
     * share these fields and LiveData.
     */
    override fun getViewModel(): Lazy<CalculatorViewModel> = sharedViewModel()

    override fun getLayoutId() = R.layout.fragment_loan_calculator

    override fun bindViewModel(model: CalculatorViewModel, dataBinding: FragmentLoanCalculatorBinding) {

        // Every emission rebuilds the dropdown and re-registers the chip listener, and each
        // listener closes over the list from its own emission.
        observe(model.preloginLoansLiveData) { loanTypeList ->
            // The flagged entry if one exists, otherwise the first; -1 for an empty list.
            val initialIndex = if (loanTypeList.isEmpty()) -1 else
                loanTypeList.indexOfFirst { it.isSelected }.coerceAtLeast(0)
            if (loanTypeList.isNotEmpty()) {
                // Defaults the code to the flagged (or first) loan type so calculateLoan has one
                // before the user picks anything; an empty list leaves the previous code.
                model.loanCode = loanTypeList[initialIndex].loanCode
            }
            dataBinding.ddpLoanType.setItems(
                    fragmentManager = childFragmentManager,
                    items = loanTypeList,
                    selectedItemInflater = { inflater, parent ->
                        inflater.inflate(al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview, parent, false)
                    },
                    selectedItemBinder = { item, view, _ ->
                        (view as TextView).text = item.loanDescription
                    },
                    itemInflater = { inflater, parent ->
                        inflater.inflate(R.layout.item_bottom_sheet_loan, parent, false)
                    },
                    itemBinder = { item, view, _ ->
                        (view as TextView).text = item.loanDescription
                        view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_loan_white_background, 0, 0, 0)
                    },
                    selectionListener = { position, loanTypeInfo ->
                        //reset all isSelected to false before anything
                        loanTypeList.forEach {
                            it.isSelected = false
                        }

                        loanTypeInfo.isSelected = true

                        model.loanMaturity =
                                loanTypeList[position].loanMaturity?.get(0)?.split(" ")?.get(0)?.toInt()
                        model.selectedPosition = position
                        model.loanCode = loanTypeInfo.loanCode

                        dataBinding.hcvLoanMaturity.setData(loanTypeInfo.loanMaturity?.map { it.split(" ")[0] })
                        dataBinding.tvAmountDesc.setText(loanTypeInfo.infoText)

                    },
                    // -1 (nothing selected) for an empty list, which has no first item to show.
                    initialSelectedIndex = initialIndex,
                    bottomSheetTitle = localizedText(al.com.bkt.localization.R.string.loan_type)
            )

            // Maturity entries look like "<months> <unit>"; only the number is kept
            dataBinding.hcvLoanMaturity.setSelectionListener(HorizontalCollectionView.SelectionListener { position ->
                model.loanMaturity = loanTypeList[model.selectedPosition].loanMaturity
                        ?.get(position)?.split(" ")?.get(0)?.toInt()
            })

            // The chips show the flagged (or first) type's maturities, e.g. "12 months"
            // shows as "12"; an empty list passes null.
            dataBinding.hcvLoanMaturity.setData(loanTypeList.getOrNull(initialIndex)?.loanMaturity?.map {
                it.split(" ")[0]
            })

            dataBinding.tvAmountDesc.setText(loanTypeList.getOrNull(initialIndex)?.infoText)

            // The currency label is reapplied from localCurrency on each list emission.
            dataBinding.tvCurrencyName.setText(model.localCurrency)
        }

        observe(model.errorPreloginLoansLiveData) {
            // A binding variable drives the error views, and the layout decides which of them
            // show.
            dataBinding.setLoanErrorViewState(it)
        }

        // Each calculated result opens the result screen with that result.
        observe(model.calculateLoanLiveData) { calculatedLoan ->
            navigator.navigateToCalculatorResult(requireContext(), calculatedLoan)
        }

        // Every change stores the amount as a Float, and the second callback argument is ignored.
        dataBinding.edtAmount.setAmountChangeListener { amount, _ ->
            model.loanAmount = amount.toFloat()
        }

        dataBinding.btnCalculate.click {
            // calculateLoan works from the loanCode, loanMaturity and loanAmount that the
            // listeners above set.
            model.calculateLoan()
        }

        // Both try-again icons send the same reload request for the predefined loans.
        dataBinding.layoutErrorLoanType.ivTryAgain.click {
            model.getPredefinedLoans()
        }

        dataBinding.layoutErrorLoanMaturity.ivTryAgain.click {
            model.getPredefinedLoans()
        }
    }
}
