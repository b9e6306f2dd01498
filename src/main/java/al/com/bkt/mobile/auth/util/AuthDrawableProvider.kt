/*
 * Exposes the images used by the authentication screens; each property loads its image from the
 * application context on every read, with no caching.
 */
package al.com.bkt.mobile.auth.util

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.extensions.drawable
import android.app.Application
import android.graphics.drawable.Drawable

class AuthDrawableProvider(context: Application) {

    private val application = context

    /**
     * Each getter asserts the loaded image is non-null, so a failed lookup throws rather than
     * returning null.
     */
    val paymentCard: Drawable get() = application.drawable(R.drawable.ic_payment_card)!!

    val uniqueCode: Drawable get() = application.drawable(R.drawable.ic_unique_code)!!

    val registerNewUSer: Drawable get() = application.drawable(R.drawable.ic_register_new_user)!!

    val cardsPlaceholder: Drawable get() = application.drawable(R.drawable.ic_card_placeholder)!!
}
