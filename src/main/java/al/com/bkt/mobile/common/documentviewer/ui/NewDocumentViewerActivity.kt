/*
 * Hosts the document viewer's navigation graph and hands it the document metadata. Launch it with
 * callingIntent, which stores the contents in AppSecurity under the view model's keys and puts a
 * copy without them into the extras. bindViewModel then has the view model take and clear those
 * stored contents, sets the format from the file name, and starts the graph with the metadata as
 * its argument. A back press finishes the activity and reports an unapproved, cancelled result
 * when the document needed agreement.
 */
package al.com.bkt.mobile.common.documentviewer.ui

import al.com.bkt.mobile.common.documentviewer.R
import al.com.bkt.mobile.common.documentviewer.databinding.ActivityNewDocumentViewerBinding
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.handleBackPressed
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.seldalia.appsecurity.AppSecurity
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewDocumentViewerActivity :
    BaseActivity<DocumentViewerViewModel, ActivityNewDocumentViewerBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_new_document_viewer
    override fun getViewModel(): Lazy<DocumentViewerViewModel> = viewModel()

    companion object {
        const val DOCUMENT_DATA = "documentData"
        const val KEY_APPROVED = "KEY_APPROVED"

        // The document contents go through secure storage; the intent carries a copy without them.
        fun callingIntent(ctx: Context, dataModel: DocumentViewerData): Intent {
            val intent = Intent(ctx, NewDocumentViewerActivity::class.java)
            AppSecurity.putEncryptedString(DocumentViewerViewModel.DATA_SAVED_KEY, dataModel.data)
            AppSecurity.putEncryptedString(DocumentViewerViewModel.BASE64_DATA_SAVED_KEY, dataModel.base64data)

            return intent.apply {
                // copy() keeps every other field and only empties data and base64data, so the
                // contents never travel in the extras.
                putExtra(DOCUMENT_DATA, dataModel.copy(base64data = null, data = null))
            }
        }
    }

    private fun registerBackPressHandler() {
        handleBackPressed {
            // The typed getParcelableExtra overload needs API 33. Older versions use the untyped
            // call with a safe cast, which yields null when the extra is missing or of another
            // type.
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    DOCUMENT_DATA, DocumentViewerData::class.java
                )
            } else {
                intent.getParcelableExtra<Parcelable>(DOCUMENT_DATA) as? DocumentViewerData
            }
            // When agreementNeeded is false, or data is null, no result is set here, so the caller
            // gets whatever result was set before.
            if (data?.agreementNeeded == true) {
                val intent = Intent()
                intent.putExtra(KEY_APPROVED, false)
                setResult(RESULT_CANCELED, intent)
            }

            finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        // Falls back to the default up handling when the graph has nothing to pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    fun setToolbarTitle(title: String) {
        binding.toolbar.setTitleText(title)
    }

    override fun bindViewModel(
        model: DocumentViewerViewModel, dataBinding: ActivityNewDocumentViewerBinding
    ) {
        registerBackPressHandler()

        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                DOCUMENT_DATA, DocumentViewerData::class.java
            )
        } else {
            intent.getParcelableExtra<Parcelable>(DOCUMENT_DATA) as? DocumentViewerData
        }
        // This also empties the stored copies, so a second call sets data and base64Data to null.
        model.setSavedDataAndClear()

        // With no extra the name is empty, which leaves the format at HTML.
        val fileName = data?.fileName ?: ""

        model.setFileFormat(fileName)

        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)

        val navGraph = navController.navInflater.inflate(R.navigation.graph_document_viewer)
        // The graph and its argument are only installed when the extra was read successfully.
        if (data != null) {
            val args = bundleOf(DOCUMENT_DATA to data)
            navController.setGraph(navGraph, args)
        }

        dataBinding.toolbar.setLeftIcon(this.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(null)
    }

}
