/*
 * Gathers helpers for the terms and conditions screens: building a language-specific file name,
 * opening a URL in a Custom Tab, and showing a bottom sheet that lists two terms documents. The
 * sheet builds TermsTitleLinkModel items from localized strings, and choosing one passes its link
 * to the Navigator's document viewer. Every member is a stateless function on the companion
 * object, so callers need no instance.
 */
package al.com.bkt.mobile.ui.dashboard.profile.termsconditions

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.profile.termsconditions.TermsAndConditionsFile
import al.com.bkt.mobile.data.model.profile.termsconditions.TermsConditionsData
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.util.Navigator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentManager
import com.seldalia.localizeit.LocalizeIt

class TermsAndConditionsUtil {

    companion object {
        fun getFileNameByLanguage(
            file: TermsAndConditionsFile,
            extension: String = ".txt",
        ): String {
            // Uses the selected language, or the fallback when none is selected; if both are null
            // the !! throws a NullPointerException. The extension defaults to .txt.
            return TermsAndConditionsFile.getByLanguage(
                file,
                (LocalizeIt.selectedLanguage.value ?: LocalizeIt.fallbackLanguage)!!,
                extension
            )
        }

        fun openBrowser(
            url: String,
            context: Context,
        ) {
            val builder = CustomTabsIntent.Builder()
            builder.setShowTitle(true)
            val customTabsIntent = builder.build()
            // The new-task flag lets the tab start even when the given context is not an Activity.
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            customTabsIntent.launchUrl(context, Uri.parse(url))
        }

        fun showTermsPicker(
            fragmentManager: FragmentManager,
            context: Context,
            navigator: Navigator,
        ) {
            // The list order sets the row order in the sheet: corporate terms first, then
            // individual terms.
            val termsList = listOf(
                TermsTitleLinkModel(
                    title = localizedText(context, R.string.title_terms_corporate),
                    link = localizedText(context, R.string.business_terms_url_for_android),
                ),
                TermsTitleLinkModel(
                    title = localizedText(context, R.string.title_terms_individual),
                    link = localizedText(context, R.string.individual_terms_url_for_android),
                )
            )
            // Choosing a row opens the document viewer with that row's link as the first argument
            // of TermsConditionsData and the other arguments fixed. Line breaks in the sheet title
            // are replaced by spaces so it shows on one line.
            BottomSheetPickerDialog.newInstance(
                items = termsList,
                itemInflater = { inflater, parent ->
                    inflater.inflate(
                        al.com.bkt.mobile.R.layout.item_bottom_sheet_terms,
                        parent,
                        false
                    )
                },
                itemBinder = { item, view, _ ->
                    if (view is TextView) {
                        // The title is set only when the inflated root is a TextView; any other
                        // view is left without text.
                        view.text = item.title
                    }
                },
                selectionListener = { _, item ->
                    navigator.navigateToDocumentViewer(
                        context,
                        TermsConditionsData(
                            item.link,
                            null,
                            false,
                            false,
                            ""
                        )
                    )
                },
                title = localizedText(context, R.string.terms).replace("\n", " ")
            ).show(fragmentManager, null)
        }
    }
}
