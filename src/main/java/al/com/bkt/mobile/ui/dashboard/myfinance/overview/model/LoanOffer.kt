package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import android.text.SpannableString
import androidx.annotation.DrawableRes

/**
 * A loan offer among the loans: its text, an optional line under it and its icon.
 */
class LoanOffer(
    val offer: SpannableString,
    val extraText: String?,
    @DrawableRes val icon: Int
) : OverviewLoan(7002)
