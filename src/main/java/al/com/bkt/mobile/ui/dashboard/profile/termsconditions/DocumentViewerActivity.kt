/*
 * Hosts the terms-and-conditions document viewer. callingIntent stores the document's text and
 * base64 payloads in AppSecurity encrypted storage and puts only a copy of the
 * TermsConditionsData, with both payloads removed, in the intent. On bind, the activity has the
 * view model pull and wipe those stored payloads and pick the file format from the name. It then
 * starts the navigation graph with the reduced data as its argument. A back press finishes the
 * activity, and reports a not-approved result only for documents that require agreement.
 */
package al.com.bkt.mobile.ui.dashboard.profile.termsconditions

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationActivity
import al.com.bkt.mobile.data.model.profile.termsconditions.TermsConditionsData
import al.com.bkt.mobile.databinding.ActivityTermsConditionsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.extension.handleBackPressed
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.seldalia.appsecurity.AppSecurity
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel

class DocumentViewerActivity :
    NavigationActivity<DocumentViewerViewModel, ActivityTermsConditionsBinding>() {

    /**
     * Called from bindViewModel; the callback re-reads the intent extra on every back press rather
     * than caching it.
     */
    private fun registerBackHandler() {
        handleBackPressed {
            // API 33 and up use the typed getParcelableExtra; older versions use the deprecated
            // untyped call with a safe cast, so a value of another type yields null.
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(TERMS_CONDITIONS_DATA, TermsConditionsData::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(TERMS_CONDITIONS_DATA) as? TermsConditionsData
            }
            // Only documents with agreementNeeded set get an explicit result; for all others no
            // result is set before finishing.
            data
                ?.takeIf { it.agreementNeeded }
                ?.let {
                    // A caller reading KEY_APPROVED sees false together with RESULT_CANCELED, so
                    // backing out counts as not approving.
                    setResult(Activity.RESULT_CANCELED, Intent().apply {
                        putExtra(KEY_APPROVED, false)
                    })
                }

            finish()

        }
    }

    override fun getLayoutId(): Int = R.layout.activity_terms_conditions

    override fun getViewModel(): Lazy<DocumentViewerViewModel> = viewModel<DocumentViewerViewModel>()

    override fun onDestroy() {
        super.onDestroy()
        // Removes any download notification posted while viewing, once the screen is destroyed.
        vModel().cancelDownloadNotification()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
                .findNavController()

        // navigateUp returns false at the graph's start destination, so the call falls back to the
        // default up behaviour there.
        return (navController.navigateUp() || super.onSupportNavigateUp())
    }

    fun setToolbarTitle(title: String) {
        binding.toolbar.setTitleText(title)
    }

    override fun bindViewModel(model: DocumentViewerViewModel, dataBinding: ActivityTermsConditionsBinding) {
        registerBackHandler()

        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(TERMS_CONDITIONS_DATA, TermsConditionsData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(TERMS_CONDITIONS_DATA) as? TermsConditionsData
        }
        // Must run before anything reads model.data or model.base64Data, because it consumes the
        // payloads stored by callingIntent. A second call, or a launch whose intent was not built
        // by callingIntent, finds whatever those keys last held, which after a previous run is the
        // cleared value.
        model.setSavedDataAndClear()
        // A missing extra or a null file name passes an empty string, which leaves the format at
        // HTML.
        model.setFileFormat(data?.fileName ?: "")

        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
                .findNavController()

        // The toolbar is notified of every destination change from here on.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        val graph = navController.navInflater.inflate(R.navigation.graph_terms_conditions)

        // The bundle key matches the one DocumentViewerFragmentArgs.fromBundle reads; when the
        // extra is missing, no graph is set here.
        if (data != null) {
            navController.setGraph(
                graph,
                bundleOf(TERMS_CONDITIONS_DATA to data)
            )
        }

        dataBinding.toolbar.setLeftIcon(this.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(null)
    }

    companion object {

        const val TERMS_CONDITIONS_DATA = "termsConditionsData"
        const val KEY_APPROVED = "KEY_APPROVED"

        fun callingIntent(
            ctx: Context,
            dataModel: TermsConditionsData
        ): Intent = Intent(ctx, DocumentViewerActivity::class.java).apply {
            // These two writes are what DocumentViewerViewModel.setSavedDataAndClear later reads
            // back and clears.
            AppSecurity.putEncryptedString(DocumentViewerViewModel.DATA_SAVED_KEY, dataModel.data)
            AppSecurity.putEncryptedString(DocumentViewerViewModel.BASE64_DATA_SAVED_KEY, dataModel.base64data)
            // The parcelled copy has base64data and data set to null, so the payloads reach the
            // viewer only through the encrypted store.
            putExtra(TERMS_CONDITIONS_DATA, dataModel.copy(
                base64data = null,
                data = null
            ))
        }

    }
}
