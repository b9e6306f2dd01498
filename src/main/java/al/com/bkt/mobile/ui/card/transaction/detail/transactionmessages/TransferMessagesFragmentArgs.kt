/*
 * Carries the single required conversationId navigation argument for the transfer messages screen
 * and converts it to and from a Bundle or a SavedStateHandle, using the same "conversationId" key
 * in every direction. Both factory methods throw IllegalArgumentException when the key is absent
 * or its value is null, so an instance is built only from a non-null id.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TransferMessagesFragmentArgs(
    val conversationId: String
) : NavArgs {
    /**
     * Writes the id under the same key that fromBundle reads back, so a round trip returns an
     * equal instance.
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("conversationId", this.conversationId)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("conversationId", this.conversationId)
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferMessagesFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = TransferMessagesFragmentArgs::class.java.classLoader
            val __conversationId : String?
            if (bundle.containsKey("conversationId")) {
                __conversationId = bundle.getString("conversationId")
                // A key that is present but holds null is reported with its own message, distinct
                // from the missing-key case below.
                if (__conversationId == null) {
                    throw IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
            }
            return TransferMessagesFragmentArgs(__conversationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransferMessagesFragmentArgs {
            val __conversationId : String?
            if (savedStateHandle.contains("conversationId")) {
                __conversationId = savedStateHandle["conversationId"]
                if (__conversationId == null) {
                    throw IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
            }
            return TransferMessagesFragmentArgs(__conversationId)
        }
    }
}
