/*
 * Shows the result of a loan or deposit calculation that arrives as intent extras. callingIntent
 * packs an optional loan, an optional deposit and an optional deposit currency. bindViewModel
 * reads the loan extra first and fills the shared views. It then reads the deposit extra, and if
 * that is present it hides the loan group and overwrites the same title, amount, date and details
 * views, so a deposit wins when both extras are sent. Loan figures use the view model's local
 * currency, and deposit figures use the passed currency.
 */
package al.com.bkt.mobile.ui.prelogin.calculator.result

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationActivity
import al.com.bkt.mobile.data.model.dashboard.CalculatedDeposit
import al.com.bkt.mobile.data.model.dashboard.CalculatedLoan
import al.com.bkt.mobile.databinding.ActivityCalculatorResultBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.util.DateFormats

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable

import kotlin.Lazy

import org.koin.androidx.viewmodel.ext.android.viewModel

import al.com.bkt.localization.R as LR
import al.com.bkt.mobile.uicomponents.R as UiR

class CalculatorResultActivity :
    NavigationActivity<CalculatorResultViewModel, ActivityCalculatorResultBinding>() {

    companion object {

        const val INTENT_CALCULATED_LOAN = "calculated_loan"
        const val INTENT_CALCULATED_DEPOSIT = "calculated_deposit"
        const val INTENT_DEPOSIT_CURRENCY = "deposit_currency"

        /**
         * Each argument defaults to null, so a caller passes only the loan or only the deposit and
         * the screen skips the section whose extra reads back as null.
         */
        fun callingIntent(
            context: Context,
            loan: CalculatedLoan? = null,
            deposit: CalculatedDeposit? = null,
            depositCurrency: String? = null,
        ): Intent {
            return Intent(context, CalculatorResultActivity::class.java).apply {
                putExtra(INTENT_CALCULATED_LOAN, loan)
                putExtra(INTENT_CALCULATED_DEPOSIT, deposit)
                putExtra(INTENT_DEPOSIT_CURRENCY, depositCurrency)
            }
        }
    }

    override fun getViewModel(): Lazy<CalculatorResultViewModel> = viewModel()

    override fun getLayoutId(): Int = R.layout.activity_calculator_result

    override fun bindViewModel(model: CalculatorResultViewModel, dataBinding: ActivityCalculatorResultBinding) {
        with(dataBinding) {
            // The typed getParcelableExtra overload is only available from API 33
            val loanExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(INTENT_CALCULATED_LOAN, CalculatedLoan::class.java)
            } else {
                // Before API 33 the untyped read plus the safe cast gives null when the extra is
                // missing or holds another type, so the loan section is skipped instead of
                // throwing.
                intent.getParcelableExtra<Parcelable>(INTENT_CALCULATED_LOAN) as? CalculatedLoan
            }
            loanExtra?.let { calculatedLoan ->
                toolbar.setTitleText(localizedText(LR.string.loan_calculator))

                tvAmountTitle.setText(localizedText(LR.string.loan_amount))
                tvAccountName.text = calculatedLoan.loanDescription
                calculatedLoan.loanAmount?.let {
                    tvAmountValue.setAmount(it.toDouble(), model.localCurrency)
                }

                // The maturity is read as a month count and filled into the months parameter of
                // the localized pattern.
                kvPaymentDate.setValueText(localizedText(LR.string.int_with_months, params = listOf("months" to calculatedLoan.loanMaturity.toString())))

                // Either money row falls back to an empty string when its value is null, so the
                // list always has three rows.
                kvlDetails.setValues(listOf(
                    localizedText(LR.string.installment) to (calculatedLoan.installment?.toMoneyFormat(this@CalculatorResultActivity, model.localCurrency) ?: ""),
                    localizedText(LR.string.aggregate_amount) to (calculatedLoan.totalAmount?.toMoneyFormat(this@CalculatorResultActivity, model.localCurrency) ?: ""),
                    localizedText(LR.string.interest_rate) to ("%" + calculatedLoan.interestRate),
                ))
            }

            val depositExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(INTENT_CALCULATED_DEPOSIT, CalculatedDeposit::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>(INTENT_CALCULATED_DEPOSIT) as? CalculatedDeposit
            }
            // This branch runs after the loan branch and reuses its views, so its values replace
            // any loan values already set.
            depositExtra?.let { calculatedDeposit ->
                intent.getStringExtra(INTENT_DEPOSIT_CURRENCY).let { depositCurrency ->
                    groupLoan.gone()

                    tvAmountTitle.setText(localizedText(LR.string.deposit_amount))
                    toolbar.setTitleText(localizedText(LR.string.deposit_calculator))

                    // A null deposit currency is formatted as an empty string, and a null amount
                    // sets null text, which leaves the field empty.
                    tvAmountValue.text = calculatedDeposit.amount?.toMoneyFormatExponentResize(this@CalculatorResultActivity, depositCurrency ?: "", 0.58f)
                    // The maturity date is parsed with the statement pattern and shown with the
                    // dotted day-month-year pattern.
                    kvPaymentDate.setValueText(calculatedDeposit.maturityDate.formatStringDate(DateFormats.STATEMENT_FORMAT.format, DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT.format))

                    kvlDetails.setValues(listOf(
                        localizedText(LR.string.interest_rate) to ("%" + calculatedDeposit.interestRate),
                        localizedText(LR.string.total_amount) to (calculatedDeposit.totalAmount?.toMoneyFormat(this@CalculatorResultActivity, depositCurrency ?: "") ?: ""),
                    ))
                }
            }

            toolbar.apply {
                setLeftIcon(drawable(UiR.drawable.ic_back_bluegrey ))
                setRightIcon(drawable(UiR.drawable.ic_close_blue_grey_16dp))

                // Back and close do the same thing: they end this screen and return to whatever
                // started it.
                setLeftButtonAction { finish() }
                setRightButtonAction { finish() }
            }

            // Recalculating just finishes this screen, so the user goes back to the previous
            // screen.
            btnCalculate.click {
                finish()
            }

            // Clearing the task makes the pre-login screen the new root, so Back cannot reach this
            // result or the calculator.
            btnReturn.click {
                navigator.navigateToPreLogin(this@CalculatorResultActivity, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
    }
}
