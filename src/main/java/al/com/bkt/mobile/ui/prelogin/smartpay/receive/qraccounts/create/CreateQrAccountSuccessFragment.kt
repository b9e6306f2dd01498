/*
 * Shows the success screen after a QR account is created, with text and buttons taken from the
 * view model's successFragmentArgs and the view model's QR bitmap as the success image.
 * bindViewModel sets up the whole screen: the title and description, then the primary button, then
 * the action buttons. It then registers the fragment as actionButtonListener, so every built
 * button sends its clicks back to onActionButtonClicked. The starting-balance action turns the
 * newly created account into a QrTicketModel and opens the amount screen. When a permission
 * request is granted, the launcher saves a screenshot of the root view.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.LayoutSmartpaySuccessBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle
import al.com.bkt.mobile.util.IOUtil
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.framework.R as FrameworkR

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CreateQrAccountSuccessFragment :
    BaseSuccessFragment<CreateQrAccountViewModel, LayoutSmartpaySuccessBinding>(), ActionButtonListener {

    private val ioUtil: IOUtil by inject()
    private val navigator: Navigator by inject()

    /**
     * Created as a property initializer, because the Activity Result API needs registration before
     * the fragment starts. An exception thrown while capturing or saving shows the same fail
     * message as IOUtil's fail listener.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            try {
                saveScreenshot(binding.root, FrameworkR.color.dusty_white)
            } catch (e: Exception) {
                information(LocalizationR.string.queue_ticket_save_fail)
            }
        } else {
            information(LocalizationR.string.saving_image_permission_needed)
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_smartpay_success

    // The view model is shared with the hosting activity
    override fun getViewModel(): Lazy<CreateQrAccountViewModel> = sharedViewModel()

    /**
     * The file name is the IBAN and currency joined by a hyphen, so "X" and "EUR" give "X-EUR". If
     * the LiveData holds null, the template gives "null-null".
     */
    private fun saveScreenshot(screenshotArea: View, @ColorRes screenshotBgColorRes: Int) {
        ioUtil.saveImageToStorage(
            context = requireContext(),
            bitmap = ioUtil.takeScreenShot(
                context = requireContext(),
                view = screenshotArea,
                drawColor = screenshotBgColorRes,
            ),
            fileName = "${vModel().newlyCreatedQrAccountLiveData.value?.iban}-${vModel().newlyCreatedQrAccountLiveData.value?.currency}",
            successListener = {
                information(LocalizationR.string.queue_ticket_save_success)
            },
            failListener = {
                information(LocalizationR.string.queue_ticket_save_fail)
            }
        )
    }

    override fun bindViewModel(model: CreateQrAccountViewModel, dataBinding: LayoutSmartpaySuccessBinding) {
        setAnimationView(
            title = model.successFragmentArgs?.title.orEmpty(),
            description = model.successFragmentArgs?.description.orEmpty(),
            animationAsset = Animation.SUCCESS.asset
        )

        // Finishes the hosting activity rather than just this fragment. A null txtPrimaryBtn
        // becomes "", so setAppButtonPrimary leaves the button hidden.
        setAppButtonPrimary(
            title = model.successFragmentArgs?.txtPrimaryBtn.orEmpty()
        ) {
            activity?.finish()
        }

        setActionButtons(model.successFragmentArgs?.actionButtons)

        // Set after the buttons are built. This works because each click lambda reads
        // actionButtonListener when it is clicked, not when it is created.
        actionButtonListener = this
    }

    override fun setActionButtons(actionButtons: List<ActionButton>?) {
        // A null or empty list leaves the container untouched and hidden.
        if (actionButtons.isNullOrEmpty()) return
        actionButtons.forEach { action ->
            val btnView = ButtonsWithTitle(requireContext()).apply {

                // Converts 80dp to pixels for the screen density, so a density of 2.0 gives 160
                // px.
                minWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    80f,
                    resources.displayMetrics
                ).toInt()

                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setTitle(getString(action.titleRes))
                setIcon(action.iconRes)
                setIconTint(action.iconTint)
                // bgColor is a color resource, so it is resolved to a color int first.
                setButtonType(0, requireContext().color(action.bgColor))
                click {
                    actionButtonListener?.onActionButtonClicked(action)
                }
            }
            binding.actionButtonContainer.addView(btnView)
        }
        binding.actionButtonContainer.visible()
    }

    override fun onActionButtonClicked(actionButton: ActionButton) {
        // Buttons are told apart by their icon resource. Only the starting-balance icon does
        // anything, and every other action is ignored.
        when (actionButton.iconRes) {
            R.drawable.ic_32_starting_balance -> {
                val currentTicket = vModel().newlyCreatedQrAccountLiveData.value
                // If no account has been posted yet, the click does nothing.
                if (currentTicket != null) {
                    // Only the id, IBAN, currency and full name come from the account, and the
                    // other fields get empty, zero or false values. The full name is the name and
                    // surname joined by a space, and a null part prints as "null".
                    val ticket = QrTicketModel(
                        currentTicket.id.orEmpty(),
                        currentTicket.iban.orEmpty(),
                        currentTicket.currency.orEmpty(),
                        "",
                        0.0,
                        "",
                        false,
                        "",
                        0,
                        "",
                        "",
                        "",
                        "${currentTicket.name} ${currentTicket.surname}",
                        ""
                    )
                    navigator.navigateToCreateSmartPaySpecifyAmountQrAccount(
                        ctx = requireContext(),
                        qrTicketModel = ticket
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * The animationAsset argument is not used, and the QR bitmap is shown instead. If the bitmap
     * is null, the image keeps its layout default.
     */
    override fun setAnimationView(title: String, description: String, animationAsset: String) {
        binding.txtInfoTitle.apply {
            text = title
            visible()
        }
        binding.txtInfoDescription.apply {
            text = description
            visible()
        }
        vModel().qrBitmap?.let {
            binding.ivSuccess.setImageBitmap(it)
        }
    }

    /**
     * A null or empty title leaves the button hidden and never attaches the action.
     */
    override fun setAppButtonPrimary(title: String?, action: (() -> Unit)?) {
        if (!title.isNullOrEmpty()) binding.appBtnPrimary.apply {
            text = title
            click { action?.invoke() }
            visible()
        }
    }

    /**
     * This writes to the same txtInfoTitle view as setAnimationView, so whichever of the two runs
     * last sets the text.
     */
    override fun setInfoText(info: String?) {
        if (!info.isNullOrEmpty()) binding.txtInfoTitle.apply {
            text = info
            visible()
        }
    }
}
