/*
 * Builds an account drop-down on DropDownPickerView: each setup call hands setItems a list of
 * AccountModel, one inflater and binder pair for selection items, another for the display view, a
 * selection callback, a starting index and a title. The current choice lives in selectedAccount
 * and selectedIndex and is published as SelectedAccount through selectedAccountLiveData. Both
 * setup methods seed that state before calling setItems, and the callback changes it afterwards.
 * The placeholder variant may start with nothing selected and also forwards a hint text, inflater
 * and binder.
 */
package al.com.bkt.mobile.uicomponents.accountpicker

import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.toCapitalizedWords
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.uicomponents.DropDownPickerView
import al.com.bkt.mobile.uicomponents.R
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textview.MaterialTextView
import com.seldalia.uicomponents.extension.currentLocale

class AccountPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DropDownPickerView(context, attrs, defStyleAttr) {

    /**
     * Current choice, kept in step with selectedIndex; null until a setup call seeds it, and set
     * back to null by the placeholder variant when nothing is preselected.
     */
    private var selectedAccount: AccountModel? = null
    private val mutableSelectedAccountLiveData = MutableLiveData<SelectedAccount>()
    /**
     * Exposed only with the read-only LiveData type; values are set with setValue, which LiveData
     * requires on the main thread.
     */
    val selectedAccountLiveData = mutableSelectedAccountLiveData as LiveData<SelectedAccount>

    /**
     * -1 marks no selection; after seeding, this is the starting index setItems receives.
     */
    private var selectedIndex = -1
    fun setAccounts(
        accounts: List<AccountModel>,
        title: String,
        fragmentManager: FragmentManager,
        initialIndex: Int? = null
    ) {
        // An empty list returns at once, leaving the stored choice and LiveData as they were and
        // never calling setItems.
        if (accounts.isNotEmpty()) {
            // Null and -1 both fall back to the first account; initialIndex 3 with five accounts
            // selects the fourth, while any other negative or too-large index makes accounts[...]
            // throw.
            val initialSelectedIndex = if (initialIndex == null || initialIndex == -1)
                0
            else
                initialIndex
            selectedIndex = initialSelectedIndex
            selectedAccount = accounts[initialSelectedIndex]
            // Publishing before setItems gives observers the starting account right away, with no
            // user selection needed.
            mutableSelectedAccountLiveData.value =
                SelectedAccount(accounts[initialSelectedIndex], initialSelectedIndex)

            setItems(
                fragmentManager,
                accounts,
                AccountSelectionInflater,
                { model, view, isEnabled ->
                    val name = view.findViewById<MaterialTextView>(R.id.txt_account_name)
                    val amount = view.findViewById<MaterialTextView>(R.id.txt_account_amount)
                    val image = view.findViewById<ImageView>(R.id.img_account)

                    name.text = model.description.toCapitalizedWords(context.currentLocale)
                    // Selection items show the name at half opacity when the binder is told the
                    // item is disabled.
                    name.alpha = if (isEnabled) 1F else 0.5F
                    amount.text = model.availableBalance

                    // A remote icon is loaded and tinted with the cherry color by multiplication;
                    // otherwise the drawable resource in model.icon is set.
                    if (model.iconUrl != null) {
                        image.loadImage(model.iconUrl)
                        image.setColorFilter(
                            ContextCompat.getColor(context, R.color.cherry),
                            PorterDuff.Mode.MULTIPLY
                        )
                    } else
                        image.setImageDrawable(context.drawable(model.icon))
                },
                AccountDisplayInflater,
                { model, view, _ ->
                    val name = view.findViewById<MaterialTextView>(R.id.tv_account_name)
                    // The display binder ignores the enabled flag and reads tv_ and iv_ ids,
                    // unlike the txt_ and img_ ids of the selection layout.
                    val amount = view.findViewById<MaterialTextView>(R.id.tv_account_amount)
                    val image = view.findViewById<ImageView>(R.id.iv_account)

                    name.text = model.description.toCapitalizedWords(context.currentLocale)
                    amount.text = model.availableBalance

                    if (model.iconUrl != null) {
                        image.loadImage(model.iconUrl)
                        image.setColorFilter(
                            ContextCompat.getColor(context, R.color.cherry),
                            PorterDuff.Mode.MULTIPLY
                        )
                    } else
                        image.setImageDrawable(context.drawable(model.icon))
                },
                { index, model ->
                    if (selectedAccount != model && selectedIndex != index) {
                        // Reached only when both the model and the index differ from the stored
                        // ones: tapping index 2 while 0 is held stores and publishes it, while
                        // tapping the held item again emits nothing.
                        selectedAccount = model
                        selectedIndex = index
                        mutableSelectedAccountLiveData.value =
                            SelectedAccount(model, selectedIndex)
                    }
                },
                selectedIndex,
                title
            )
        }
    }

    /**
     * Same flow as setAccounts, but with the placeholder inflaters, and hintText, hintTextInflater
     * and hintTextBinder passed unchanged to setItems; a missing index means no preselection
     * instead of the first account.
     */
    fun setAccountsWithPlaceholder(
        accounts: List<AccountModel>,
        title: String,
        fragmentManager: FragmentManager,
        initialIndex: Int? = null,
        hintText: String = "",
        hintTextInflater: (LayoutInflater, ViewGroup) -> View,
        hintTextBinder: (String, View) -> Unit
    ) {
        // Empty lists are ignored here as well, without calling setItems.
        if (accounts.isNotEmpty()) {
            // -1 means no account is preselected
            val initialSelectedIndex = if (initialIndex == null || initialIndex == -1)
                -1
            else
                initialIndex
            // With no preselection, selectedIndex is reset to -1 and the LiveData gets no value.
            if (initialSelectedIndex != -1) {
                // An explicit index must be inside the list or accounts[...] throws; 1 with three
                // accounts stores and publishes the second.
                selectedIndex = initialSelectedIndex
                selectedAccount = accounts[initialSelectedIndex]
                mutableSelectedAccountLiveData.value =
                    SelectedAccount(accounts[initialSelectedIndex], initialSelectedIndex)
            } else {
                selectedIndex = -1
                selectedAccount = null
            }
            setItems(
                fragmentManager,
                accounts,
                AccountSelectionPlaceholderInflater,
                { model, view, isEnabled ->
                    val name = view.findViewById<MaterialTextView>(R.id.txt_account_name)
                    val amount = view.findViewById<MaterialTextView>(R.id.txt_account_amount)
                    val image = view.findViewById<ImageView>(R.id.img_account)

                    name.text = model.description.toCapitalizedWords(context.currentLocale)
                    name.alpha = if (isEnabled) 1F else 0.5F
                    amount.text = model.availableBalance

                    if (model.iconUrl != null) {
                        image.loadImage(model.iconUrl)
                        image.setColorFilter(
                            ContextCompat.getColor(context, R.color.cherry),
                            PorterDuff.Mode.MULTIPLY
                        )
                    } else
                        image.setImageDrawable(context.drawable(model.icon))
                },
                AccountDisplayPlaceholderInflater,
                { model, view, _ ->
                    val name = view.findViewById<MaterialTextView>(R.id.tv_account_name)
                    val amount = view.findViewById<MaterialTextView>(R.id.tv_account_amount)
                    val image = view.findViewById<ImageView>(R.id.iv_account)

                    name.text = model.description.toCapitalizedWords(context.currentLocale)
                    amount.text = model.availableBalance

                    if (model.iconUrl != null) {
                        image.loadImage(model.iconUrl)
                        image.setColorFilter(
                            ContextCompat.getColor(context, R.color.cherry),
                            PorterDuff.Mode.MULTIPLY
                        )
                    } else
                        image.setImageDrawable(context.drawable(model.icon))
                },
                { index, model ->
                    if (selectedAccount != model && selectedIndex != index) {
                        // With selectedIndex at -1 and selectedAccount null, the first tap on any
                        // account passes the check, since every index is at least 0.
                        selectedAccount = model
                        selectedIndex = index
                        mutableSelectedAccountLiveData.value =
                            SelectedAccount(model, selectedIndex)
                    }
                },
                selectedIndex,
                title,
                hintText,
                hintTextInflater,
                hintTextBinder
            )
        }
    }

    /**
     * Makes the picker visible through the visible() extension, then switches it to the base
     * class's progress state.
     */
    fun startLoading() {
        visible()
        showProgress()
    }
}
