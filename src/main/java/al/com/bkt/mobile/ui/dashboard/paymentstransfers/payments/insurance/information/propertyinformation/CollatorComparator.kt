/*
 * Supplies a locale-aware string ordering that reads the default locale's Collator on every
 * comparison.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.propertyinformation

import java.text.Collator
import java.util.Locale

internal val CollatorComparator = { first: String, second: String ->
        Collator.getInstance(Locale.getDefault()).compare(first, second)
    }
