/*
 * Data binding adapters that map InformationView attributes onto its setters. localizedTitleText
 * resolves a key before setting the title.
 */
@file:JvmName("InformationViewKt")

package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText

import androidx.databinding.BindingAdapter

@BindingAdapter("imageUrl")
fun InformationView.bindImageUrl(url: String?) {
    setImageUrl(url)
}

/**
 * Because requireAll is true, this adapter applies only when a layout sets both imageUrl and name.
 */
@BindingAdapter(value = ["imageUrl", "name"], requireAll = true)
fun InformationView.bindImageWithName(url: String?, name: String) {
    setImageUrlWithDefault(url, name)
}

@BindingAdapter("infoTitle")
fun InformationView.bindInfoTitle(title: String?) {
    setInfoTitle(title)
}

@BindingAdapter("title")
fun InformationView.bindTitle(title: String?) {
    setTitle(title)
}

@BindingAdapter(value = ["localizedTitleText"])
fun InformationView.localizedTitleText(resKey: String){
    setTitle(context.localizedText(resKey = resKey))
}
