/*
 * Maps short string codes (account types, language and country tags, currency codes, location
 * types, withdrawal state) to drawable resource ids, and resolves some of them to Drawable objects
 * through the application context. Each `when` matches the companion constants or literal letters
 * exactly and case-sensitively, so unknown codes fall through to a default branch. Methods
 * returning a non-null Drawable force the result with `!!`, so a resource that fails to load
 * throws a NullPointerException instead of returning null. The class keeps no state besides the
 * application reference.
 */
package al.com.bkt.mobile.util

import al.com.bkt.mobile.R
import al.com.bkt.mobile.extensions.bitmapFromVector
import al.com.bkt.mobile.extensions.drawable
import android.app.Application
import android.graphics.drawable.Drawable
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

class DrawableProvider(private val appContext:Application) {


    /**
     * "U" gives the salary icon and "S" the saving icon. Any other value, including an empty
     * string, gives the travel icon. This mapping is repeated in getOverviewAccountIconResId, so
     * both must be changed together.
     */
    fun getOverviewAccountIcon(accountType: String): Drawable {
        val id = when (accountType) {
            "U" -> R.drawable.ic_salary_white_32dp
            "S" -> R.drawable.ic_saving_white_32dp
            else -> R.drawable.ic_travel_white_32dp
        }

        return appContext.drawable(id)!!
    }

    fun getOverviewAccountIconResId(accountType: String): Int {
        return when (accountType) {
            "U" -> R.drawable.ic_salary_white_32dp
            "S" -> R.drawable.ic_saving_white_32dp
            else -> R.drawable.ic_travel_white_32dp
        }
    }


    fun getOverviewInvestmentIcon(): Drawable {
        return appContext.drawable(R.drawable.ic_investment_white_32dp)!!
    }

    fun getOverviewBondsIcon(): Drawable {
        return appContext.drawable(R.drawable.ic_bonds_white_32dp)!!
    }

    fun getOverviewLoanIcon(): Drawable {
        return appContext.drawable(R.drawable.ic_loan_white_32dp)!!
    }

    fun getOverviewTreasuryIcon(): Drawable {
        return appContext.drawable(R.drawable.ic_treasury_white_32dp)!!
    }

    fun getOverviewDepositIcon(): Drawable {
        return appContext.drawable(R.drawable.ic_deposit_white_32dp)!!
    }

    fun getOverviewCardIcon(): Drawable {
        return appContext.drawable(R.drawable.ic_card_white_32dp)!!
    }

    fun getOverviewCreditCardIconResId() = R.drawable.ic_card_white_32dp


    /**
     * The Albanian language tag "sq" and the country tag "AL" both give the Albania flag. Matching
     * is exact, so "EN" or "en-GB" falls to the no-flag icon.
     */
    fun getLanguageIcon(tag: String): Int {
        return when (tag) {
            LANGUAGE_TAG_ALBANIAN -> al.com.bkt.mobile.uicomponents.R.drawable.ic_flag_albania_32dp
            LANGUAGE_TAG_ENGLISH -> R.drawable.ic_flag_united_kingdom_32dp
            LANGUAGE_TAG_GERMAN -> R.drawable.ic_flag_germany_32dp
            LANGUAGE_TAG_TURKISH -> R.drawable.ic_flag_turkey_32dp
            COUNTRY_TAG_ALBANIAN -> al.com.bkt.mobile.uicomponents.R.drawable.ic_flag_albania_32dp
            else -> al.com.bkt.mobile.uicomponents.R.drawable.ic_no_flag_32dp
        }
    }

    fun getAccountIcon(): Drawable {
        return appContext.drawable(R.drawable.ic_account)!!
    }

    /**
     * Unmatched codes return 0, and that includes AUD, CHF and CAD, which the companion declares.
     * Android never uses 0 as a valid resource id, so callers must check for 0 before loading the
     * drawable.
     */
    fun getCurrencyIcon(tag: String): Int {
        return when (tag) {
            USD -> al.com.bkt.mobile.uicomponents.R.drawable.ic_flag_usa_32dp
            EUR -> al.com.bkt.mobile.uicomponents.R.drawable.ic_flag_europe_32dp
            ALL -> al.com.bkt.mobile.uicomponents.R.drawable.ic_flag_albania_32dp
            GBP -> R.drawable.ic_flag_united_kingdom_32dp
            TRY -> R.drawable.ic_flag_turkey_32dp
            else -> 0
        }
    }

    /**
     * An unknown type gets the same branch icon as "B".
     */
    fun getNearestIconRes(type: String): Int {
        return when (type) {
            BRANCH -> R.drawable.ic_icon_branch
            ATM -> R.drawable.ic_icon_atm
            QMATIC -> R.drawable.ic_icon_pos
            else -> R.drawable.ic_icon_branch
        }
    }

    /**
     * Rasterises the vector resource with bitmapFromVector and wraps the bitmap in a
     * BitmapDescriptor for use on a map.
     */
    fun getBitmapFromVector(vectorResId: Int): BitmapDescriptor? {
        return BitmapDescriptorFactory.fromBitmap(bitmapFromVector(appContext, vectorResId))
    }

    fun getTransferAccountIcon(accountType: String): Drawable {
        return appContext.drawable(getTransferAccountIconRes(accountType))!!
    }

    /**
     * Unlike the overview mapping, only an explicit "O" gives the travel icon. Every other
     * unmatched type gets the generic account icon.
     */
    fun getTransferAccountIconRes(accountType: String): Int {
        return when (accountType) {
            "U" -> R.drawable.ic_salary_red_32dp
            "S" -> R.drawable.ic_saving_red_32dp
            "O" -> R.drawable.ic_travel_red_32dp
            else -> R.drawable.ic_account
        }
    }

    fun getDrawableIdForWithdrawalItem(active: Boolean): Int {
        return if (active) {
            R.drawable.ic_available_withdrawal
        } else {
            R.drawable.ic_expired_withdrawal
        }
    }

    fun getDefaultQrPlaceholder() = appContext.drawable(R.drawable.ic_qrcode)!!

    /**
     * Only an exact "C" gives the green image; null or any other value gives the red one. The
     * result is left nullable here, unlike the other Drawable getters.
     */
    fun getDefaultAccountProfileIcon(type: String?) =
        if (type == "C") appContext.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_account_image_green)
        else appContext.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_account_image_red)



    /**
     * These string codes are the values the `when` branches above compare against.
     */
    companion object {
        const val AUD = "AUD"
        const val CHF = "CHF"
        const val CAD = "CAD"
        const val ALL = "ALL"
        const val EUR = "EUR"
        const val USD = "USD"
        const val GBP = "GBP"
        const val TRY = "TRY"

        const val LANGUAGE_TAG_ENGLISH = "en"
        const val LANGUAGE_TAG_ALBANIAN = "sq"
        const val LANGUAGE_TAG_GERMAN = "de"
        const val LANGUAGE_TAG_TURKISH = "tr"
        const val COUNTRY_TAG_ALBANIAN = "AL"

        const val BRANCH = "B"
        const val ATM = "A"
        const val QMATIC = "P"
    }
}
