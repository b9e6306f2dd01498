/*
 * Carries the inputs of the customs payment summary screen: amount, customs details, chosen
 * account, an optional description and a boolean ovdUsage flag. The two writer methods store these
 * values under five fixed string keys, and the two companion readers rebuild the args from a
 * Bundle or a SavedStateHandle using the same keys, so a key renamed on one side must be renamed
 * on the other. Each object value is stored as Parcelable if its class implements it, otherwise as
 * Serializable, otherwise the call throws. On read, missing or null required values raise
 * IllegalArgumentException, while description falls back to null and ovdUsage to false.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.summary

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.model.CustomInfo
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The three required properties have no defaults, so callers must supply them, while description
 * and ovdUsage may be omitted; equality and copy come from the data class.
 */
data class CustomsSummaryFragmentArgs(
    val amount: Amount,
    val customInfo: CustomInfo,
    val selectedAccount: Account,
    val description: String? = null,
    val ovdUsage: Boolean = false,
) : NavArgs {
    /**
     * The suppression silences the warning on the interface casts below; at run time each cast
     * only executes inside the branch whose isAssignableFrom check proved the class implements
     * that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
            result.putParcelable("amount", this.amount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
            result.putSerializable("amount", this.amount as Serializable)
        } else {
            // Reached only when the class implements neither interface; the Bundle is then
            // discarded and nothing is returned.
            throw UnsupportedOperationException(Amount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored even when null, so the key is always present and fromBundle reads it back as null
        // rather than taking its missing-key branch.
        result.putString("description", this.description)
        if (Parcelable::class.java.isAssignableFrom(CustomInfo::class.java)) {
            result.putParcelable("customInfo", this.customInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomInfo::class.java)) {
            result.putSerializable("customInfo", this.customInfo as Serializable)
        } else {
            throw UnsupportedOperationException(CustomInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result.putParcelable("selectedAccount", this.selectedAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
            result.putSerializable("selectedAccount", this.selectedAccount as Serializable)
        } else {
            throw UnsupportedOperationException(Account::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Always written. For example, args built with only amount, customInfo and selectedAccount
        // produce a Bundle whose five keys include description = null and ovdUsage = false.
        result.putBoolean("ovdUsage", this.ovdUsage)
        return result
    }

    /**
     * Mirrors toBundle key for key and check for check, but fills a SavedStateHandle, which
     * accepts both Parcelable and Serializable values through set.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
            result.set("amount", this.amount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
            result.set("amount", this.amount as Serializable)
        } else {
            throw UnsupportedOperationException(Amount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null description is set explicitly, so contains("description") is true on read and the
        // value comes back as null.
        result.set("description", this.description)
        if (Parcelable::class.java.isAssignableFrom(CustomInfo::class.java)) {
            result.set("customInfo", this.customInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomInfo::class.java)) {
            result.set("customInfo", this.customInfo as Serializable)
        } else {
            throw UnsupportedOperationException(CustomInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result.set("selectedAccount", this.selectedAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
            result.set("selectedAccount", this.selectedAccount as Serializable)
        } else {
            throw UnsupportedOperationException(Account::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a Boolean object; fromSavedStateHandle rejects this key if it ever holds null.
        result.set("ovdUsage", this.ovdUsage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomsSummaryFragmentArgs {
            // Points unmarshalling at this class's loader so Parcelable values of the app's own
            // classes can be recreated when read.
            bundle.classLoader = CustomsSummaryFragmentArgs::class.java.classLoader
            val __amount : Amount?
            if (bundle.containsKey("amount")) {
                if (Parcelable::class.java.isAssignableFrom(Amount::class.java) ||
                        Serializable::class.java.isAssignableFrom(Amount::class.java)) {
                    // A value of a different type under this key fails the cast with
                    // ClassCastException rather than IllegalArgumentException.
                    __amount = bundle.get("amount") as Amount?
                } else {
                    throw UnsupportedOperationException(Amount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Separates a key that is present but holds null from a key that is absent; both
                // are errors for this non-null property.
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val __description : String?
            if (bundle.containsKey("description")) {
                // getString yields null when the stored value is null, which is accepted because
                // description is nullable.
                __description = bundle.getString("description")
            } else {
                __description = null
            }
            val __customInfo : CustomInfo?
            if (bundle.containsKey("customInfo")) {
                if (Parcelable::class.java.isAssignableFrom(CustomInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(CustomInfo::class.java)) {
                    __customInfo = bundle.get("customInfo") as CustomInfo?
                } else {
                    throw UnsupportedOperationException(CustomInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__customInfo == null) {
                    throw IllegalArgumentException("Argument \"customInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customInfo\" is missing and does not have an android:defaultValue")
            }
            val __selectedAccount : Account?
            if (bundle.containsKey("selectedAccount")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
                        Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    __selectedAccount = bundle.get("selectedAccount") as Account?
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedAccount == null) {
                    throw IllegalArgumentException("Argument \"selectedAccount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccount\" is missing and does not have an android:defaultValue")
            }
            var __ovdUsage : Boolean
            if (bundle.containsKey("ovdUsage")) {
                // getBoolean returns false when the key holds null or a non-Boolean value, so this
                // path never throws for ovdUsage.
                __ovdUsage = bundle.getBoolean("ovdUsage")
            } else {
                __ovdUsage = false
            }
            return CustomsSummaryFragmentArgs(__amount, __customInfo, __selectedAccount,
                    __description, __ovdUsage)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CustomsSummaryFragmentArgs {
            val __amount : Amount?
            if (savedStateHandle.contains("amount")) {
                if (Parcelable::class.java.isAssignableFrom(Amount::class.java) ||
                        Serializable::class.java.isAssignableFrom(Amount::class.java)) {
                    __amount = savedStateHandle.get<Amount?>("amount")
                } else {
                    throw UnsupportedOperationException(Amount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val __description : String?
            if (savedStateHandle.contains("description")) {
                // The type is inferred from the nullable String target; a stored null gives a null
                // description without error.
                __description = savedStateHandle["description"]
            } else {
                __description = null
            }
            val __customInfo : CustomInfo?
            if (savedStateHandle.contains("customInfo")) {
                if (Parcelable::class.java.isAssignableFrom(CustomInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(CustomInfo::class.java)) {
                    __customInfo = savedStateHandle.get<CustomInfo?>("customInfo")
                } else {
                    throw UnsupportedOperationException(CustomInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__customInfo == null) {
                    throw IllegalArgumentException("Argument \"customInfo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customInfo\" is missing and does not have an android:defaultValue")
            }
            val __selectedAccount : Account?
            if (savedStateHandle.contains("selectedAccount")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
                        Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    __selectedAccount = savedStateHandle.get<Account?>("selectedAccount")
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedAccount == null) {
                    throw IllegalArgumentException("Argument \"selectedAccount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccount\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable because the handle can hold null under this key even though the
            // property is a plain Boolean.
            var __ovdUsage : Boolean?
            if (savedStateHandle.contains("ovdUsage")) {
                __ovdUsage = savedStateHandle["ovdUsage"]
                // Unlike fromBundle, a present-but-null ovdUsage is an error here instead of
                // quietly becoming false.
                if (__ovdUsage == null) {
                    throw IllegalArgumentException("Argument \"ovdUsage\" of type boolean does not support null values")
                }
            } else {
                __ovdUsage = false
            }
            // Every required local was checked for null above, so smart casts let the nullable
            // locals pass to the non-null constructor parameters.
            return CustomsSummaryFragmentArgs(__amount, __customInfo, __selectedAccount,
                    __description, __ovdUsage)
        }
    }
}
