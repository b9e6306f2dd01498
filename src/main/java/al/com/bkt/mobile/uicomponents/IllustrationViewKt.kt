/*
 * Data binding adapters that pass XML attributes on to an IllustrationView and skip null values,
 * so the view keeps what it already shows. Texts come either as plain strings or as keys that
 * localizedText resolves.
 */
@file:JvmName("IllustrationViewKt")

package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText

import android.graphics.drawable.Drawable

import androidx.databinding.BindingAdapter

/**
 * Because requireAll is false, binding passes null for an attribute that is not set. So nothing
 * happens unless progress is present, while animation may stay null.
 */
@BindingAdapter(value = ["progress", "animation"], requireAll = false)
fun IllustrationView.setProgress(progress: Float?, animation: String?) {
    progress?.also {
        setAnimationProgress(it, animation)
    }
}

@BindingAdapter(value = ["res"])
fun IllustrationView.setStaticDrawable(drawable: Drawable?) {
    drawable?.also {
        setDrawable(it)
    }
}


@BindingAdapter(value = ["title", "description"], requireAll = false)
fun IllustrationView.setTexts(title: String?, description: String?) {
    title?.also {
        setTitle(it)
    }

    description?.also {
        setDescription(it)
    }
}

@BindingAdapter(value = ["localizedTitle", "localizedDescription"], requireAll = false)
fun IllustrationView.setTextsWithKeys(titleKey: String?, descriptionKey: String?) {
    titleKey?.also {
        setTitle(context.localizedText(resKey = it))
    }

    descriptionKey?.also {
        setDescription(context.localizedText(resKey = it))
    }
}
