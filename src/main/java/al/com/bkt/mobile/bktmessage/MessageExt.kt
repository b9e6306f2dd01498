/*
 * Shows an information dialog from an activity, a fragment or a FragmentManager. Every overload
 * ends in FragmentManager.information, which builds an InformationMessageDialog with newInstance
 * and shows it under the given tag. Overloads that take string resource ids resolve both texts
 * through localizedText first, and their title defaults to R.string.information.
 */
package al.com.bkt.mobile.bktmessage

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information.InformationMessageDialog

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun AppCompatActivity.information(
    title: String,
    description: String,
    duration: DisplayDuration = DisplayDuration.SHORT
) {
    supportFragmentManager.information(title = title, description = description, duration = duration)
}

/**
 * All dialogs shown through the other overloads use the default tag, since none of them passes
 * one.
 */
fun FragmentManager.information(
    title: String,
    description: String,
    duration: DisplayDuration = DisplayDuration.SHORT,
    tag: String = "informationDialog"
) {
    InformationMessageDialog.newInstance(
        title = title,
        description = description,
        displayDuration = duration
    )
        .show(this, tag)
}

/**
 * The description id comes first and the title id has a default, so information(R.string.x) sets
 * only the description.
 */
fun AppCompatActivity.information(
    @StringRes descriptionResId: Int,
    @StringRes titleResId: Int = R.string.information,
    duration: DisplayDuration = DisplayDuration.SHORT
) {
    val title = localizedText(titleResId)
    val description = localizedText(descriptionResId)
    supportFragmentManager.information(
        title = title,
        description = description,
        duration = duration
    )
}

/**
 * Defaults to childFragmentManager, so the dialog belongs to this fragment. Pass another manager
 * to attach it elsewhere.
 */
fun Fragment.information(
    title: String,
    description: String,
    duration: DisplayDuration = DisplayDuration.SHORT,
    fragmentManager: FragmentManager = childFragmentManager
) {
    fragmentManager.information(
        title = title,
        description = description,
        duration = duration
    )
}

fun Fragment.information(
    @StringRes descriptionResId: Int,
    @StringRes titleResId: Int = R.string.information,
    duration: DisplayDuration = DisplayDuration.SHORT,
    fragmentManager: FragmentManager = childFragmentManager
) {
    val title = localizedText(titleResId)
    val description = localizedText(descriptionResId)
    information(
        title = title,
        description = description,
        duration = duration,
        fragmentManager = fragmentManager
    )
}
