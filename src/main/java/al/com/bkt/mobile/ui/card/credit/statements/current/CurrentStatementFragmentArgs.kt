/*
 * Converts two required navigation arguments, a Statement and a CardItem, to and from a Bundle or
 * a SavedStateHandle. toBundle and toSavedStateHandle write the values under the keys "statement"
 * and "cardItem", and fromBundle and fromSavedStateHandle read them back under the same keys, so
 * the keys must stay identical in both directions. Every path checks the declared class at runtime
 * and prefers Parcelable over Serializable. If a type implements neither interface, the path
 * throws UnsupportedOperationException. Reading throws IllegalArgumentException when a key is
 * absent or holds null, so any instance built by the readers has both values non-null.
 */
package al.com.bkt.mobile.ui.card.credit.statements.current

import al.com.bkt.mobile.ui.card.credit.model.Statement
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Both properties are non-null. The readers check this before they call this constructor.
 */
data class CurrentStatementFragmentArgs(
  val statement: Statement,
  val cardItem: CardItem
) : NavArgs {
  /**
   * The warning is suppressed because each cast runs only after isAssignableFrom has confirmed
   * that the class implements the target interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(Statement::class.java)) {
      result.putParcelable("statement", this.statement as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Statement::class.java)) {
      result.putSerializable("statement", this.statement as Serializable)
    } else {
      // The check looks at the class and not at the value, so this throw depends only on the
      // Statement type and happens on every call if the type qualifies for neither branch.
      throw UnsupportedOperationException(Statement::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CardItem::class.java)) {
      result.putParcelable("cardItem", this.cardItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CardItem::class.java)) {
      result.putSerializable("cardItem", this.cardItem as Serializable)
    } else {
      throw UnsupportedOperationException(CardItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This uses the same keys and the same Parcelable-first order as toBundle, so
   * fromSavedStateHandle can read the values back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Statement::class.java)) {
      result.set("statement", this.statement as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Statement::class.java)) {
      result.set("statement", this.statement as Serializable)
    } else {
      throw UnsupportedOperationException(Statement::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CardItem::class.java)) {
      result.set("cardItem", this.cardItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CardItem::class.java)) {
      result.set("cardItem", this.cardItem as Serializable)
    } else {
      throw UnsupportedOperationException(CardItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CurrentStatementFragmentArgs {
      // The bundle gets this class's loader so that app-defined Parcelable classes can be
      // unmarshalled when get is called.
      bundle.classLoader = CurrentStatementFragmentArgs::class.java.classLoader
      val __statement : Statement?
      if (bundle.containsKey("statement")) {
        if (Parcelable::class.java.isAssignableFrom(Statement::class.java) ||
            Serializable::class.java.isAssignableFrom(Statement::class.java)) {
          // The stored value is cast to the nullable type, so a stored null passes here and is
          // rejected just below. A stored value of an unrelated type would fail this cast with
          // ClassCastException.
          __statement = bundle.get("statement") as Statement?
        } else {
          throw UnsupportedOperationException(Statement::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This separates a key that is present but null from a missing key. The missing case is
        // handled in the else branch.
        if (__statement == null) {
          throw IllegalArgumentException("Argument \"statement\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"statement\" is missing and does not have an android:defaultValue")
      }
      val __cardItem : CardItem?
      if (bundle.containsKey("cardItem")) {
        if (Parcelable::class.java.isAssignableFrom(CardItem::class.java) ||
            Serializable::class.java.isAssignableFrom(CardItem::class.java)) {
          __cardItem = bundle.get("cardItem") as CardItem?
        } else {
          throw UnsupportedOperationException(CardItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cardItem == null) {
          throw IllegalArgumentException("Argument \"cardItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardItem\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null here because every null path above has thrown.
      return CurrentStatementFragmentArgs(__statement, __cardItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CurrentStatementFragmentArgs {
      val __statement : Statement?
      if (savedStateHandle.contains("statement")) {
        if (Parcelable::class.java.isAssignableFrom(Statement::class.java) ||
            Serializable::class.java.isAssignableFrom(Statement::class.java)) {
          // This typed get also yields null for a stored null, which the check below rejects.
          __statement = savedStateHandle.get<Statement?>("statement")
        } else {
          throw UnsupportedOperationException(Statement::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__statement == null) {
          throw IllegalArgumentException("Argument \"statement\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"statement\" is missing and does not have an android:defaultValue")
      }
      val __cardItem : CardItem?
      if (savedStateHandle.contains("cardItem")) {
        if (Parcelable::class.java.isAssignableFrom(CardItem::class.java) ||
            Serializable::class.java.isAssignableFrom(CardItem::class.java)) {
          __cardItem = savedStateHandle.get<CardItem?>("cardItem")
        } else {
          throw UnsupportedOperationException(CardItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cardItem == null) {
          throw IllegalArgumentException("Argument \"cardItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardItem\" is missing and does not have an android:defaultValue")
      }
      return CurrentStatementFragmentArgs(__statement, __cardItem)
    }
  }
}
