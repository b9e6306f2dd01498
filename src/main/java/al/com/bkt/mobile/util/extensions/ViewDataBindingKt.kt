/*
 * Finds the shared try-again error controls in a binding's root view by id, both as functions and
 * as properties that call them.
 */
package al.com.bkt.mobile.util.extensions

import al.com.bkt.mobile.framework.R

import android.widget.ImageView

import androidx.databinding.ViewDataBinding

import com.google.android.material.textview.MaterialTextView

/**
 * Gives null when the bound layout has no view with this id.
 */
fun ViewDataBinding.getImageViewErrorAction(): ImageView? {
    return this.root.findViewById(R.id.iv_try_again)
}

fun ViewDataBinding.getTextViewErrorAction(): MaterialTextView? {
    return this.root.findViewById(R.id.tv_try_again)
}

// Property form, as some callers read it.
val ViewDataBinding.imageViewErrorAction: ImageView?
    @JvmName("imageViewErrorAction") get() = getImageViewErrorAction()

val ViewDataBinding.textViewErrorAction: MaterialTextView?
    @JvmName("textViewErrorAction") get() = getTextViewErrorAction()
