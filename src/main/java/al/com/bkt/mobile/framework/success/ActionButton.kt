/*
 * Models parcelable action buttons. Each button pairs a title string resource with an icon
 * drawable. The fixed subclasses hard-wire both resources, CustomButton takes them from its
 * caller, and all of them start from the same default colours.
 */
package al.com.bkt.mobile.framework.success

import al.com.bkt.mobile.uicomponents.R
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a when over its subclasses can be exhaustive. Parcelize writes only
 * a subclass's primary-constructor properties, so changes to the mutable iconTint and bgColor are
 * lost when a button is parcelled and restored.
 */
sealed class ActionButton(
        @StringRes val titleRes: Int,
        @DrawableRes val iconRes: Int,
        @ColorRes var iconTint: Int = R.color.blue_grey_light,
        @ColorRes var bgColor: Int = R.color.dusty_white
) : Parcelable {
    @Parcelize
    class Share : ActionButton(
            titleRes = al.com.bkt.localization.R.string.share,
            iconRes = R.drawable.ic_share_32dp
    )

    @Parcelize
    class Save : ActionButton(
            titleRes = al.com.bkt.localization.R.string.save,
            iconRes = R.drawable.ic_save_32dp
    )

    @Parcelize
    class SetAsPeriodic : ActionButton(
            titleRes = al.com.bkt.localization.R.string.set_as_periodic,
            iconRes = R.drawable.ic_set_periodic_32dp
    )

    @Parcelize
    class Details : ActionButton(
            titleRes = al.com.bkt.localization.R.string.details,
            iconRes = R.drawable.ic_info_32
    )

    @Parcelize
    class Settings : ActionButton(
            titleRes = al.com.bkt.localization.R.string.settings,
            iconRes = R.drawable.ic_settings_22
    )

    @Parcelize
    class RegisterAuthorization : ActionButton(
            titleRes = al.com.bkt.localization.R.string.register_authorization,
            iconRes = R.drawable.ic_add
    )

    /**
     * title and icon are this class's primary-constructor properties, so they survive parcelling
     * and are passed back into titleRes and iconRes when the button is recreated.
     */
    @Parcelize
    class CustomButton(
        @StringRes val title: Int,
        @DrawableRes val icon: Int
    ) : ActionButton(
        titleRes = title,
        iconRes = icon
    )
}
