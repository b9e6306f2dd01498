package al.com.bkt.mobile.common.documentviewer

import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The document viewer's view model, shared by its activity and fragment.
 */
val documentViewerModule = module {
    viewModel { DocumentViewerViewModel() }
}
