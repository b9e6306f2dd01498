/*
 * Drives the auto-deposit step of a pension payment flow, where the user picks a payment mode, a
 * payment day, a frequency period and an optional end date. bindViewModel loads the payment domain
 * from the navigation arguments into the view model and prefills any existing auto-deposit
 * choices. It then wires the listeners, starts the observers, and fetches frequency periods if
 * none are loaded. The observers push view model state into the views and limit the end-date
 * picker to dates from the first payment day onward. The Next button passes the domain data, with
 * the auto-deposit choices added, on to the confirmation screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.autodeposit

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentPensionAutoDepositBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentViewModel
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.extensions.convertStringDateToDate
import al.com.bkt.mobile.util.extensions.getImageViewErrorAction

import android.widget.CompoundButton
import android.widget.TextView

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PensionAutoDepositFragment :
    BaseFragment<PensionAutoDepositViewModel, FragmentPensionAutoDepositBinding>() {

    private val args: PensionAutoDepositFragmentArgs by navArgs()
    private val flowViewModel: SmartPensionPaymentViewModel by sharedViewModel()

    override fun getViewModel(): Lazy<PensionAutoDepositViewModel> = viewModel()
    override fun getLayoutId(): Int = R.layout.fragment_pension_auto_deposit

    override fun bindViewModel(
        model: PensionAutoDepositViewModel,
        dataBinding: FragmentPensionAutoDepositBinding
    ) {
        // The flow mode is copied from the shared flow view model before setData runs, so it is
        // already set when the domain data is loaded.
        model.flowMode = flowViewModel.flowMode
        model.setData(args.paymentDomain)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        // Payment types are fetched only when the list is empty, so binding again with the same
        // view model does not request them a second time.
        if (model.paymentModes.isEmpty())
            model.getPaymentTypes(args.paymentDomain.pensionOffer.companyId)

        // The retry icon in the error view fetches again with the same company id; if
        // getImageViewErrorAction returns null, no handler is attached.
        dataBinding.errorPaymentType.getImageViewErrorAction()?.click {
            model.getPaymentTypes(args.paymentDomain.pensionOffer.companyId)
        }
        dataBinding.swLastPayment.setOnCheckedChangeListener { buttonView, isChecked ->
            onLastPaymentToggled(model, buttonView, isChecked)
        }

        dataBinding.datePicker.setManager(childFragmentManager)
        dataBinding.datePicker.setDisplayDateSummaryShown(false)

        val paymentMode = args.paymentDomain.autoDepositInformation?.autoDepositPaymentMode
        // A missing payment mode is looked up as an empty string; an index of -1 means no match,
        // and nothing is preselected.
        val currentSelectedPaymentModeIndex = model.getIndexOfPaymentMode(paymentMode ?: "")

        if(currentSelectedPaymentModeIndex != -1){
            model.onPaymentModeSelected(currentSelectedPaymentModeIndex)
        }
        val  lastPaymentDate = args.paymentDomain.autoDepositInformation?.autoDepositEndDate
        // The switch listener is already attached, so checking the switch here also calls
        // onLastPaymentActivated(true) before the stored end date is parsed and passed in.
        if (lastPaymentDate != null) {
            dataBinding.swLastPayment.isChecked = true
            model.onLastPaymentDateSelected(
                lastPaymentDate,
                lastPaymentDate.convertStringDateToDate(
                    DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format
                )
            )
        }

        // The text falls back to an empty string when the amount or its value is null, and to an
        // empty currency when none is set.
        dataBinding.kvAmount.setValueText(
            model.domainData.amount?.value?.toMoneyFormatExponentResize(
                requireContext(),
                model.domainData.amount?.currency ?: "",
                0.58f

            ) ?: ""
        )

        dataBinding.rbgPaymentMode.setOnItemClickListener { selectedIndex ->
            model.onPaymentModeSelected(selectedIndex)
        }

        // The default selection is set before the data. Scrolling is posted so it runs after the
        // list has been laid out.
        dataBinding.hcvPaymentDate.setDefaultSelection(model.selectedPaymentDateIndex)
        dataBinding.hcvPaymentDate.setData(model.paymentDates)
        dataBinding.hcvPaymentDate.post {
            this.scrollToSelectedDate(dataBinding.hcvPaymentDate, model)
        }

        dataBinding.layoutErrorFrequency.ivTryAgain.click {
            model.getPaymentFrequencies()
        }

        dataBinding.layoutErrorFirstPaymentDay.ivTryAgain.click {
            model.getFirstPaymentDay()
        }

        // The current payment-date index is applied to the view model again, so its state matches
        // the list's default selection.
        model.onPaymentDateSelected(model.selectedPaymentDateIndex)

        val restoredTimestamp =
            model.lastPaymentDate

        // A date the view model already holds is shown as a one-day range, with start and end both
        // set to the same timestamp. Otherwise the picker shows a hint.
        if (restoredTimestamp != null) {
            dataBinding.datePicker.setDateSelection(
                restoredTimestamp.time,
                restoredTimestamp.time
            )
        } else {
            dataBinding.datePicker.setHintText(localizedText(LocalizationR.string.select_date))
        }

        dataBinding.tvFrequencyPeriodValue.text =
            model.selectedFrequencyPeriodLiveData.value?.name
                ?: localizedText(LocalizationR.string.select)

        // When existing auto-deposit data is present, no selection listener is set here. The
        // firstPaymentDayLiveData observer attaches one later if none is set yet.
        if (args.paymentDomain.autoDepositInformation == null) {
            dataBinding.hcvPaymentDate.setSelectionListener {
                model.onPaymentDateSelected(it)
            }
        }

        dataBinding.btnNext.click {

            findNavController().navigate(
                PensionAutoDepositFragmentDirections
                    .actionPensionAutoDepositFragmentToPensionPaymentConfirmationFragment(
                        model.getDomainDataWithAutoDepositDataIncluded()
                    )
            )
        }


        initObservers()

        // Frequency periods are requested only when none are loaded. The observers are already
        // registered, so the result reaches the views.
        if (model.paymentFrequencyPeriods.value.isNullOrEmpty())
            model.getPaymentFrequencies()
    }

    private fun initObservers() {
        with(vModel()) {
            with(binding) {
                // Keeps the frequency label in step with later selections; bindViewModel only set
                // its first value.
                observe(selectedFrequencyPeriodLiveData) {
                    tvFrequencyPeriodValue.text = it.name
                }

                // Each picker selection passes the formatted text and the first raw date, or null
                // if there is none, to the view model.
                observe(datePicker.dateSelectionLiveData) {
                    onLastPaymentDateSelected(
                        it,
                        datePicker.getUnformattedDate().firstOrNull()
                    )
                }

                // Each new list replaces the click handler, so the picker dialog always shows the
                // latest periods and the current selection index.
                observe(paymentFrequencyPeriods) { periodFrequencies ->
                    cvFrequencyPeriod.click {
                        BottomSheetPickerDialog.newInstance(
                            periodFrequencies,
                            { inflater, parent ->
                                inflater.inflate(
                                    UiComponentsR.layout.item_medium_textview,
                                    parent,
                                    false
                                )
                            },
                            { item, view, _ ->
                                (view as TextView).text = item.name
                            },
                            { index, _ ->
                                onFrequencyPeriodSelected(index)
                                // Choosing a frequency clears the end date, both in the picker and
                                // in the view model.
                                datePicker.clearDateSelection()
                                onLastPaymentDateSelected("", null)
                            },
                            getSelectedFrequencyIndex(),
                            localizedText(LocalizationR.string.frequency_period)
                        ).show(parentFragmentManager, null)
                    }

                    // Each time the frequency list arrives, the stored payment day is selected
                    // again by looking up its string form.
                    args.paymentDomain.autoDepositInformation?.autoDepositPaymentDay?.let {
                        hcvPaymentDate.select(vModel().findIndexOfPaymentDay(it.toString()))
                    }
                }

                observe(nextButtonEnable) {
                    btnNext.isEnabled = it
                }

                observe(paymentTypesLiveData) {
                    rbgPaymentMode.setOptionItems(it)
                }

                observe(firstPaymentDayLiveData) {
                    // The selection listener is attached only once, and only if bindViewModel did
                    // not attach one.
                    if (hcvPaymentDate.selectionListener == null) {
                        val model = vModel()
                        hcvPaymentDate.setSelectionListener { index ->
                            model.onPaymentDateSelected(index)
                        }
                    }

                    // If the date cannot be parsed, the lower bound becomes Long.MIN_VALUE, which
                    // leaves the range open at the bottom; the upper bound is always open.
                    val minRangeDate =
                        it.convertStringDateToDate(
                            DateFormats.PENSION_DETAILS_OUTPUT_FORMAT.format
                        )

                    datePicker.setRangeOfSelectableDate(
                        minRangeDate?.time ?: Long.MIN_VALUE,
                        Long.MAX_VALUE,
                        localizedText(LocalizationR.string.auto_deposit_end_date_out_of_range_message)
                    )

                    // The end date is cleared only when the switch is on and
                    // isLastPaymentDateChanged is true. An empty string and null mark that no
                    // date is chosen.
                    if (swLastPayment.isChecked && isLastPaymentDateChanged) {
                        datePicker.clearDateSelection()
                        onLastPaymentDateSelected("", null)
                    }

                }
            }
        }
    }


    /**
     * Passes only the checked state to the view model; the button view is not read.
     */
    private fun onLastPaymentToggled(
        viewModel: PensionAutoDepositViewModel,
        buttonView: CompoundButton,
        checked: Boolean
    ) {
        viewModel.onLastPaymentActivated(checked)
    }

    /**
     * Runs through post from bindViewModel, after the list has its data, so the selected index can
     * be scrolled into view.
     */
    private fun scrollToSelectedDate(
        hcvPaymentDate: HorizontalCollectionView,
        viewModel: PensionAutoDepositViewModel
    ) {
        hcvPaymentDate.select(viewModel.selectedPaymentDateIndex)
    }
}
