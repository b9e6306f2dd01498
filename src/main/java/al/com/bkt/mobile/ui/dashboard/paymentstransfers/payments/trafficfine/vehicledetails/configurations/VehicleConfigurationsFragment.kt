/*
 * Lets the user view and change traffic-fine notification settings for the one vehicle passed in
 * through the navigation arguments. bindViewModel wires the permission switch, the e-mail and SMS
 * checkboxes and the date period picker, then fills them from the vehicle through bindVehicle and
 * starts observing results. On confirm, the view model is asked either to disable notifications or
 * to save a start date and an optional end date. When the matching live data reports success, the
 * fragment opens a shared success screen with a message for that outcome. quickSelections must be
 * filled before bindVehicle runs, because bindVehicle asks the view model for the custom period's
 * position in that list.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails.configurations

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.databinding.FragmentTrafficFineVehicleConfigurationsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.convertTimestampToDate
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.CustomPeriod
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.QuickSelection
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.YearLeftFromToday
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.extensions.convertStringDateToDate
import al.com.bkt.mobile.util.extensions.isBeforeDate

import android.widget.CompoundButton

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Calendar

class VehicleConfigurationsFragment :
    BaseFragment<VehicleConfigurationsViewModel, FragmentTrafficFineVehicleConfigurationsBinding>() {
    /**
     * Options offered by the date period picker, filled in bindViewModel; the same list goes to
     * the view model so it can find the custom period's index.
     */
    private val quickSelections: MutableList<QuickSelection> = mutableListOf()
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_traffic_fine_vehicle_configurations
    private val args: VehicleConfigurationsFragmentArgs by navArgs()

    override fun getViewModel(): Lazy<VehicleConfigurationsViewModel> = viewModel()

    override fun bindViewModel(
        model: VehicleConfigurationsViewModel,
        dataBinding: FragmentTrafficFineVehicleConfigurationsBinding,
    ) {
        dataBinding.vm = model
        // The switch only shows or hides the notification settings group; the saved state is read
        // from the switch when confirm is pressed.
        dataBinding.swNotificationPermission.setOnCheckedChangeListener { button, isChecked ->
            updateNotificationSettingsVisibility(dataBinding, button, isChecked)
        }
        // The listener passes only the channel name, not the new checked state, so how a change is
        // tracked is left to updateNotificationType.
        dataBinding.chbEmail.setCheckedChangeListener {
            model.updateNotificationType("E-MAIL")
        }
        dataBinding.chbSmsNotification.setCheckedChangeListener {
            model.updateNotificationType("SMS")
        }
        // The position of each entry is what getCustomPeriodIndex reports, so reordering these
        // changes which option bindVehicle preselects.
        quickSelections.addAll(
            listOf(
                YearLeftFromToday(requireContext()),
                CustomPeriod(requireContext()),
            ),
        )
        dataBinding.datePeriodPicker.setManager(childFragmentManager)
        dataBinding.datePeriodPicker.quickSelections = quickSelections
        dataBinding.datePeriodPicker.setHintText(localizedText(R.string.always))
        dataBinding.btnConfirm.click {
            // If the vehicle has no number, pressing confirm does nothing.
            args.vehicleItem.number?.let {
                if (!dataBinding.swNotificationPermission.isChecked) {
                    model.disableNotifications(it)
                } else {
                    // The start date is the picker's first date, or today's start date when none
                    // is picked. The end date is null when the picker holds fewer than two dates,
                    // so a start-only choice is sent without an end.
                    model.updateVehicleConfigurations(
                        it,
                        dataBinding.datePeriodPicker.getUnformattedDate().firstOrNull()?.formatToViewTime(
                            DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format,
                        ) ?: Today(requireContext()).getStartDate().convertTimestampToDate(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format),
                        dataBinding.datePeriodPicker.getUnformattedDate().getOrNull(1)?.formatToViewTime(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format),
                    )
                }
            }
        }
        bindVehicle(args.vehicleItem)
        observeResults(model)
    }

    private fun observeResults(viewModel: VehicleConfigurationsViewModel) {
        // Navigation happens only when the result is marked edited; a result without that flag
        // leaves the user on this screen.
        observe(viewModel.updateConfigurationsLiveData) {
            if (it.edited) {
                navigateToSuccess(
                    localizedText(R.string.update_notification_success),
                )
            }
        }
        // Same pattern as the update result, but it keys on the disabled flag and shows a
        // different message.
        observe(viewModel.disableNotificationsLiveData) {
            if (it.disabled) {
                navigateToSuccess(
                    localizedText(R.string.disable_notification_success),
                )
            }
        }
    }

    private fun bindVehicle(vehicleItem: VehicleItem) {
        binding.run {
            // Notifications stay enabled unless their end date has already passed
            val now = Calendar.getInstance().time.formatToViewTime(
                DateFormats.TRANSACTION_FILTER_FORMAT.format,
            )
            // A missing end date counts as enabled. An end date earlier than the current time
            // switches notifications off.
            swNotificationPermission.isChecked =
                vehicleItem.notifEndDate?.isBeforeDate(now)?.not() ?: true
            // Each checkbox starts from the view model's check of the vehicle's stored
            // notification type against that channel name.
            chbEmail.updateCheck(
                vModel().isNotificationTypeSelected(
                    vehicleItem.notifType,
                    "E-MAIL",
                ),
            )
            chbSmsNotification.updateCheck(
                vModel().isNotificationTypeSelected(
                    vehicleItem.notifType,
                    "SMS",
                ),
            )
            // The saved period is loaded only while notifications are enabled; otherwise the
            // picker shows the same hint as an empty selection.
            if (swNotificationPermission.isChecked) {
                val startDate =
                    vehicleItem.notifStartDate?.convertStringDateToDate(
                        DateFormats.TRAFFIC_FINE_NOTIFICATION_INPUT_FORMAT.format,
                    )?.time
                val endDate =
                    vehicleItem.notifEndDate?.convertStringDateToDate(
                        DateFormats.TRAFFIC_FINE_NOTIFICATION_INPUT_FORMAT.format,
                    )?.time
                // With an end date, the range is preselected on the custom period option, and a
                // missing start falls back to timestamp 0. Without an end date, only the hint text
                // is shown.
                endDate?.let {
                    datePeriodPicker.setDateSelection(
                        startDate ?: 0L,
                        it,
                        vModel().getCustomPeriodIndex(quickSelections),
                    )
                } ?: datePeriodPicker.setHintText(localizedText(R.string.always))
            } else {
                datePeriodPicker.setHintText(localizedText(R.string.always))
            }
        }
    }

    /**
     * Both success paths use these arguments; only the description differs between the update and
     * the disable outcomes.
     */
    private fun navigateToSuccess(description: String) {
        findNavController().navigate(
            VehicleConfigurationsFragmentDirections.actionVehicleConfigurationsFragmentToVehicleConfigurationsSuccessFragment(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(R.string.return_traffic_fine_payment),
                    txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers),
                ),
            ),
        )
    }

    /**
     * Changes only the visibility of the settings group; the checkboxes and picker inside it keep
     * their values when it is hidden.
     */
    private fun updateNotificationSettingsVisibility(
        binding: FragmentTrafficFineVehicleConfigurationsBinding,
        button: CompoundButton,
        isChecked: Boolean,
    ): Unit =
        binding.run {
            if (isChecked) {
                groupNotificationSettings.visible()
            } else {
                groupNotificationSettings.gone()
            }
        }
}
