/*
 * Holds the four navigation arguments of the link-account screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "isLinkAccount", "title", "selectedCard" and
 * "selectedAccount". The two readers reject a missing key, or a null value, with
 * IllegalArgumentException. The two writers store the card and the account as Parcelable when
 * their class implements it, otherwise as Serializable, and otherwise throw. The keys must stay
 * identical across all four methods, or a round trip fails on read.
 */
package al.com.bkt.mobile.ui.card.debit.details

import al.com.bkt.mobile.data.model.card.DebitCard
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class LinkAccountFragmentArgs(
    val isLinkAccount: Boolean, 
    val title: String, 
    val selectedCard: DebitCard, 
    val selectedAccount: AccountModel
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkAccountFragmentArgs {
            // Setting the class loader lets the Bundle rebuild the app's DebitCard and
            // AccountModel classes; without it the default loader may fail to find them during
            // unparcelling.
            bundle.classLoader = LinkAccountFragmentArgs::class.java.classLoader
            
            // getBoolean returns false for an absent key, so the containsKey check is what turns a
            // missing flag into an error instead of a silent unlink.
            val isLinkAccount = if (bundle.containsKey("isLinkAccount")) {
                bundle.getBoolean("isLinkAccount")
            } else {
                throw IllegalArgumentException("Required argument \"isLinkAccount\" is missing and does not have an android:defaultValue")
            }

            val title = if (bundle.containsKey("title")) {
                // A key that is present but holds null is rejected as firmly as a missing key.
                bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }

            val selectedCard = if (bundle.containsKey("selectedCard")) {
                // This test looks at the declared class, not the stored value, so it gives the
                // same answer on every call; a class that is neither kind fails here even though
                // the key is present.
                if (Parcelable::class.java.isAssignableFrom(DebitCard::class.java) || Serializable::class.java.isAssignableFrom(DebitCard::class.java)) {
                    // bundle.get is untyped, so the cast throws ClassCastException if the key
                    // holds another type, while a stored null becomes an IllegalArgumentException.
                    bundle.get("selectedCard") as DebitCard? ?: throw IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(DebitCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCard\" is missing and does not have an android:defaultValue")
            }

            val selectedAccount = if (bundle.containsKey("selectedAccount")) {
                // The same checks as for selectedCard, applied to AccountModel.
                if (Parcelable::class.java.isAssignableFrom(AccountModel::class.java) || Serializable::class.java.isAssignableFrom(AccountModel::class.java)) {
                    bundle.get("selectedAccount") as AccountModel? ?: throw IllegalArgumentException("Argument \"selectedAccount\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(AccountModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccount\" is missing and does not have an android:defaultValue")
            }

            // This line is reached only when all four keys held non-null values.
            return LinkAccountFragmentArgs(isLinkAccount, title, selectedCard, selectedAccount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LinkAccountFragmentArgs {
            // SavedStateHandle stores boxed values, so unlike the Bundle path a present key can
            // still yield null, and that case is checked here.
            val isLinkAccount = if (savedStateHandle.contains("isLinkAccount")) {
                savedStateHandle.get<Boolean>("isLinkAccount") ?: throw IllegalArgumentException("Argument \"isLinkAccount\" of type boolean does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"isLinkAccount\" is missing and does not have an android:defaultValue")
            }

            val title = if (savedStateHandle.contains("title")) {
                savedStateHandle.get<String>("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }

            // The same two checks as in fromBundle: the class must be Parcelable or Serializable,
            // and the stored value must not be null.
            val selectedCard = if (savedStateHandle.contains("selectedCard")) {
                if (Parcelable::class.java.isAssignableFrom(DebitCard::class.java) || Serializable::class.java.isAssignableFrom(DebitCard::class.java)) {
                    savedStateHandle.get<DebitCard>("selectedCard") ?: throw IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(DebitCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCard\" is missing and does not have an android:defaultValue")
            }

            val selectedAccount = if (savedStateHandle.contains("selectedAccount")) {
                if (Parcelable::class.java.isAssignableFrom(AccountModel::class.java) || Serializable::class.java.isAssignableFrom(AccountModel::class.java)) {
                    savedStateHandle.get<AccountModel>("selectedAccount") ?: throw IllegalArgumentException("Argument \"selectedAccount\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(AccountModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccount\" is missing and does not have an android:defaultValue")
            }

            // The constructor takes its values in declaration order: the flag, the title, the
            // card, then the account.
            return LinkAccountFragmentArgs(isLinkAccount, title, selectedCard, selectedAccount)
        }
    }

    /**
     * Parcelable is checked first, so a class that implements both interfaces is written as
     * Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isLinkAccount", this.isLinkAccount)
        result.putString("title", this.title)
        
        if (Parcelable::class.java.isAssignableFrom(DebitCard::class.java)) {
            // This cast cannot fail, because the class check above has just confirmed the
            // interface.
            result.putParcelable("selectedCard", this.selectedCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DebitCard::class.java)) {
            result.putSerializable("selectedCard", this.selectedCard as Serializable)
        } else {
            throw UnsupportedOperationException(DebitCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(AccountModel::class.java)) {
            result.putParcelable("selectedAccount", this.selectedAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountModel::class.java)) {
            result.putSerializable("selectedAccount", this.selectedAccount as Serializable)
        } else {
            throw UnsupportedOperationException(AccountModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        
        return result
    }

    /**
     * It writes the same keys and types as toBundle, so fromSavedStateHandle can read the result
     * back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isLinkAccount"] = this.isLinkAccount
        result["title"] = this.title
        
        // The same Parcelable-before-Serializable order as toBundle, so both forms hold the card
        // in the same way.
        if (Parcelable::class.java.isAssignableFrom(DebitCard::class.java)) {
            result["selectedCard"] = this.selectedCard as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(DebitCard::class.java)) {
            result["selectedCard"] = this.selectedCard as Serializable
        } else {
            throw UnsupportedOperationException(DebitCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(AccountModel::class.java)) {
            result["selectedAccount"] = this.selectedAccount as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AccountModel::class.java)) {
            result["selectedAccount"] = this.selectedAccount as Serializable
        } else {
            throw UnsupportedOperationException(AccountModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        
        return result
    }
}
