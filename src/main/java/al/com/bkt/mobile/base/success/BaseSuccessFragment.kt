/*
 * Builds the shared success screen that transaction flows show after completing an operation, and
 * lets those flows fetch, preview, save or share a receipt. Subclasses fill the common layout
 * through the open setters or all at once through setSuccessArgs, which also adds the Save and
 * Share buttons when a reference number is present. A Save or Share tap asks
 * ReceiptReportViewModel for the report, and the observers registered in onViewCreated open the
 * document viewer with the matching result launcher. When the viewer returns approved, the stored
 * receipt is written to storage or shared as a PDF. The transaction type, report type and
 * reference number live in the view model, so later setters still affect earlier buttons.
 */
package al.com.bkt.mobile.base.success

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.data.model.profile.termsconditions.TermsConditionsData
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.disable
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.enable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle
import al.com.bkt.mobile.uicomponents.IllustrationView
import al.com.bkt.mobile.util.FileInformation
import al.com.bkt.mobile.util.IOUtil
import al.com.bkt.mobile.util.Navigator

import android.Manifest
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.widget.TextViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

import com.google.android.material.textview.MaterialTextView

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

/**
 * Base for success screens whose layout is always layout_base_success; V and D are passed through
 * to BaseFragment unchanged.
 */
abstract class BaseSuccessFragment<V : BaseViewModel, D : ViewDataBinding> : BaseFragment<V, D>() {

    /**
     * Resolved lazily through Koin on first access, which here happens only inside the receipt
     * result callbacks.
     */
    private val ioUtil by inject<IOUtil>()
    /**
     * Holds the receipt request parameters and the LiveData that drive the viewer, save and share
     * flows below.
     */
    val receiptReportViewModel: ReceiptReportViewModel by inject()
    private val navigator: Navigator by inject()

    /**
     * Both viewer launchers are registered as field initializers because AndroidX only accepts
     * registerForActivityResult before the fragment reaches STARTED.
     */
    private val shareResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onShareResult)
    private val saveResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSaveResult)

    /**
     * Receives clicks only for buttons added without their own clickAction, that is, those from
     * setActionButtons.
     */
    var actionButtonListener: ActionButtonListener? = null

    /**
     * Used by the Save button when write permission is missing and no rationale is due; the answer
     * goes to onPermissionResult.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        onPermissionResult(isGranted)
    }

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.uicomponents.R.layout.layout_base_success
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeReceiptReport()
    }

    /**
     * Evaluates to null when the illustration view is not in the layout, so nothing is set in that
     * case.
     */
    open fun setAnimationView(title: String, description: String, animationAsset: String) =
        findViewById<IllustrationView>(al.com.bkt.mobile.uicomponents.R.id.iv_success)?.run {
            setTitle(title)
            setDescription(description)
            setAnimationProgress(0f, animationAsset)
        }

    open fun setDescriptionTextAppearance(resId: Int){
        findViewById<IllustrationView>(al.com.bkt.mobile.uicomponents.R.id.iv_success)?.apply {
            setDescriptionTextStyle(resId)
        }
    }

    /**
     * A null or empty title leaves the button's visibility and click handler as the layout had
     * them.
     */
    open fun setAppButtonPrimary(title: String?, action: (() -> Unit)?) =
        findViewById<AppButton>(al.com.bkt.mobile.uicomponents.R.id.app_btn_primary)?.run {
            if (!title.isNullOrEmpty()) {
                setText(title)
                click { action?.invoke() }
                visible()
            }
        }

    /**
     * Makes the primary button visible in both branches, even if setAppButtonPrimary never gave it
     * a title.
     */
    open fun setEnableAppButtonPrimary(isEnabled: Boolean) =
        findViewById<AppButton>(al.com.bkt.mobile.uicomponents.R.id.app_btn_primary)?.run {
            if (isEnabled) {
                enable()
            } else disable()
            visible()
        }

    open fun setTertiaryButton(title: String?, action: (() -> Unit)?) =
        findViewById<AppButton>(al.com.bkt.mobile.uicomponents.R.id.app_btn_tertiary)?.run {
            if (!title.isNullOrEmpty()) {
                setText(title)
                click { action?.invoke() }
                visible()
            }
        }

    /**
     * Text is applied and shown only when non-empty; otherwise the view keeps its layout
     * visibility.
     */
    open fun setInfoText(info: String?) =
        findViewById<MaterialTextView>(al.com.bkt.mobile.uicomponents.R.id.txt_info)?.run {
            if (!info.isNullOrEmpty()) {
                setText(info)
                visible()
            }
        }

    open fun setInfoTextAppearance(resId: Int) =
        findViewById<MaterialTextView>(al.com.bkt.mobile.uicomponents.R.id.txt_info)?.run {
            TextViewCompat.setTextAppearance(this, resId)
        }

    fun setTransactionType(transactionType: String?) {
        receiptReportViewModel.transactionType = transactionType
    }

    fun setReportType(reportType: ReceiptReportType?) {
        receiptReportViewModel.reportType = reportType
    }

    /**
     * The card is shown only when icon, title and description are all non-null; any missing one
     * hides the whole card.
     */
    fun setWarning(@DrawableRes icon: Int?, title: String?, description: String?) {
        if (icon != null && title != null && description != null) {
            findViewById<CardView>(al.com.bkt.mobile.uicomponents.R.id.cv_warning_info)?.visible()
            findViewById<ImageView>(al.com.bkt.mobile.uicomponents.R.id.iv_warning_info)
                ?.setImageDrawable(context?.drawable(icon))
            findViewById<MaterialTextView>(al.com.bkt.mobile.uicomponents.R.id.tv_warning_title)?.text =
                title
            findViewById<MaterialTextView>(al.com.bkt.mobile.uicomponents.R.id.tv_warning_description)?.text =
                description
        } else {
            findViewById<CardView>(al.com.bkt.mobile.uicomponents.R.id.cv_warning_info)?.gone()
        }
    }

    /**
     * Blank or null numbers add nothing. Each call appends a new Save and Share pair, so calling
     * it twice shows two pairs.
     */
    fun setReferenceNumber(referenceNumber: String?) {
        if (referenceNumber.isNullOrBlank()) {
            return
        }
        receiptReportViewModel.referenceNumber = referenceNumber
        // Transaction and report types are read from the view model at click time, so setting them
        // after this call still reaches the request.
        addActionButton(ActionButton.Save()) {
            if (requireContext().hasWriteStoragePermission()) {
                receiptReportViewModel.getReceiptReport(
                    referenceNumber,
                    actionType = 1,
                    transactionType = receiptReportViewModel.transactionType,
                    reportType = receiptReportViewModel.reportType
                )
            } else {
                // If a rationale is due, only a message is shown and no request is made; otherwise
                // the system dialog is launched.
                val shouldShowRationale =
                    shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (shouldShowRationale) {
                    information(al.com.bkt.localization.R.string.permission_needed_to_save)
                } else {
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }
        // Sharing needs no storage permission, so the Share path passes 2 straight to
        // getReceiptReport, while the Save path passes 1.
        addActionButton(ActionButton.Share()) {
            receiptReportViewModel.getReceiptReport(
                referenceNumber,
                actionType = 2,
                transactionType = receiptReportViewModel.transactionType,
                reportType = receiptReportViewModel.reportType
            )
        }
        findViewById<LinearLayout>(al.com.bkt.mobile.uicomponents.R.id.action_button_container)?.visible()
    }

    /**
     * Same as the List overload; an empty or null input leaves the container hidden.
     */
    open fun setActionButtons(actionButtons: Array<ActionButton>?) {
        if (actionButtons.isNullOrEmpty()) {
            return
        }
        actionButtons.forEach {
            addActionButton(it)
        }
        findViewById<LinearLayout>(al.com.bkt.mobile.uicomponents.R.id.action_button_container)?.visible()
    }

    open fun setActionButtons(actionButtons: List<ActionButton>?) {
        if (actionButtons.isNullOrEmpty()) {
            return
        }
        actionButtons.forEach {
            addActionButton(it)
        }
        findViewById<LinearLayout>(al.com.bkt.mobile.uicomponents.R.id.action_button_container)?.visible()
    }

    /**
     * Creates one ButtonsWithTitle and appends it to the container. It does not make the container
     * visible, so callers show it afterwards.
     */
    private fun addActionButton(
        actionButton: ActionButton,
        clickAction: (() -> Unit)? = null
    ) {
        val buttonWithTitle =
            ButtonsWithTitle(requireContext()).apply {
                // 80 dp is converted to pixels with the screen density, for example 80 × 2.0 = 160
                // px on a density-2 screen.
                setMinWidth(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        80f,
                        resources.displayMetrics
                    ).toInt()
                )
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                setTitle(localizedText(actionButton.titleRes))
                setIcon(actionButton.iconRes)
                setIconTint(actionButton.iconTint)
                setButtonType(0, requireContext().color(actionButton.bgColor))
            }

        // A given clickAction returns Unit, so the elvis branch runs only when clickAction is
        // null, and then the listener receives the ActionButton.
        buttonWithTitle.click {
            clickAction?.invoke() ?: actionButtonListener?.onActionButtonClicked(actionButton)
        }

        findViewById<LinearLayout>(al.com.bkt.mobile.uicomponents.R.id.action_button_container)?.addView(
            buttonWithTitle
        )
    }

    /**
     * The viewer reports approval through the KEY_APPROVED extra; missing data or extra counts as
     * not approved and nothing is saved.
     */
    private fun onSaveResult(activityResult: ActivityResult) {
        val approved = activityResult.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
        if (!approved) return

        // Uses the last receipt the save LiveData emitted; if none was emitted the result is
        // ignored.
        val receipt = receiptReportViewModel.saveReceiptLiveData.value ?: return
        // The save runs in the fragment's lifecycle scope, so it is cancelled if the view
        // lifecycle owner is destroyed first. Success and failure each show one localized message.
        lifecycleScope.launch {
            ioUtil.saveFile(requireContext(),FileInformation(receipt.name, "application/pdf", receipt.content),
                successListener = {
                    information(al.com.bkt.localization.R.string.file_save_success)
                }, failListener = {
                    information(al.com.bkt.localization.R.string.file_save_fail)
                }
            )
        }
    }

    /**
     * Mirrors onSaveResult but reads the share LiveData and hands the PDF to the share flow
     * without any message.
     */
    private fun onShareResult(activityResult: ActivityResult) {
        val approved =
            activityResult.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
        if (!approved) return

        val receipt = receiptReportViewModel.shareReceiptLiveData.value ?: return
        lifecycleScope.launch {
            ioUtil.shareDownloadedFile(requireContext(),FileInformation(receipt.name, "application/pdf", receipt.content))
        }
    }

    /**
     * Called from onViewCreated. Save and Share emissions each open the document viewer with the
     * receipt content, differing only in button title and result launcher, so the viewer's answer
     * reaches onSaveResult or onShareResult.
     */
    private fun observeReceiptReport() {
        observe(receiptReportViewModel.saveReceiptLiveData) {
            navigator.navigateToDocumentViewer(
                requireContext(),
                TermsConditionsData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    it.content,
                    Charsets.ISO_8859_1.name(),
                    it.name,
                    false,
                    false,
                    btnTitle = localizedText(al.com.bkt.localization.R.string.save_invoice),
                    title = localizedText(al.com.bkt.localization.R.string.transaction_report)
                ),
                saveResultLauncher
            )
        }

        observe(receiptReportViewModel.shareReceiptLiveData) {
            navigator.navigateToDocumentViewer(
                requireContext(),
                TermsConditionsData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    it.content,
                    Charsets.ISO_8859_1.name(),
                    it.name,
                    false,
                    false,
                    btnTitle = localizedText(al.com.bkt.localization.R.string.share_invoice),
                    title = localizedText(al.com.bkt.localization.R.string.transaction_report)
                ),
                shareResultLauncher
            )
        }

        // Progress is shown or hidden only when the host is a BaseActivity; other hosts get no
        // indicator.
        observe(receiptReportViewModel.progressLiveData) {
            val activity = (activity as? BaseActivity<*, *>)
            if (it) {
                activity?.showProgress()
            } else {
                activity?.hideProgress()
            }
        }

        // The dialog is shown only while the root view is attached to a parent, so errors arriving
        // while the view is detached are dropped.
        observe(receiptReportViewModel.errorLiveData) {
            if (binding.root.parent != null) {
                (activity as? BaseActivity<*, *>)?.showErrorDialog(it)
            }
        }
    }

    /**
     * Applies every part of SuccessArgs in one pass. reportType defaults to Default, but an
     * explicit null is stored as null.
     */
    fun setSuccessArgs(
        successArgs: SuccessArgs,
        finishActivity: Boolean,
        reportType: ReceiptReportType? = ReceiptReportType.Default
    ) {
        setAnimationView(
            successArgs.title,
            successArgs.description,
            successArgs.animationAsset.asset
        )
        // When finishActivity is false, the tertiary button is not configured here at all.
        if (finishActivity) {
            setTertiaryButton(title = successArgs.txtTertiaryBtn) {
                requireActivity().finish()
            }
        }
        setInfoText(successArgs.infoText)
        setActionButtons(successArgs.actionButtons)
        // The reference number is applied before the types are set; this still works because the
        // buttons read the types from the view model only when clicked.
        successArgs.referenceNumber?.let {
            setReferenceNumber(it)
        }
        setReportType(reportType)
        // A null transactionType keeps whatever value the view model already had instead of
        // clearing it.
        successArgs.transactionType?.let {
            setTransactionType(it)
        }
        setWarning(
            icon = successArgs.warningIcon,
            title = successArgs.warningTitle,
            description = successArgs.warningDescription
        )
    }

    /**
     * After a grant, the Save request (type 1) is repeated with the stored reference number; if
     * none was stored, nothing happens. A denial shows the permission message.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            receiptReportViewModel.referenceNumber?.let {
                receiptReportViewModel.getReceiptReport(
                    it,
                    actionType = 1,
                    transactionType = receiptReportViewModel.transactionType,
                    reportType = receiptReportViewModel.reportType
                )
            }
        } else {
            information(al.com.bkt.localization.R.string.permission_needed_to_save)
        }
    }

    // Looks up a view inside the binding's root view.
    private fun <T : View> findViewById(id: Int): T? = binding.root.findViewById(id)
}
