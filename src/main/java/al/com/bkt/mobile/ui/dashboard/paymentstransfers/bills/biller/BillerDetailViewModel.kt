/*
 * Keeps the selected biller for data binding and publishes that biller's customers as read-only
 * LiveData. A single call to setBiller stores the item and then fills the customer list, and both
 * fragments shown make that call from bindViewModel. The list is written only through the private
 * MutableLiveData and read through customersLiveData.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class BillerDetailViewModel : BaseViewModel() {
    /**
     * An ObservableField, so the layout bound through vm refreshes as soon as setBiller calls set.
     */
    var biller = ObservableField<BillerItem>()
    private val customers = MutableLiveData<List<BillerCustomer>>()

    /**
     * Exposed as the read-only LiveData type, so observers cannot push values and only this class
     * changes the list.
     */
    val customersLiveData: LiveData<List<BillerCustomer>>
        get() = customers

    // Fills the list with static sample customers.
    fun getCustomers() {
        // Assigning value directly is LiveData's main-thread setter, so this must run on the main
        // thread. Each call replaces the whole list with the same three entries, whichever biller
        // was set.
        customers.value = listOf(
                BillerCustomer(
                        ProfileImageView.User(
                                "Jane Doe",
                                "https://cdn.zeplin.io/5fa3ca7f22e6a887840987b6/assets/79024EE4-7F1A-4A1A-B2E6-A67958A5C877.png",
                                ProfileImageView.Gender.UNDEFINED
                        ), "4011 5555 9ABC 3434 0101",
                AccountModel(
                        "",
                        0,
                        "USD account",
                        "Available 10,000.54 USD"
                ),
                        listOf("Payment Period" to "Monthly"),
                        "28 May, 2020"
                ),
                BillerCustomer(
                        ProfileImageView.User(
                                "John Smith",
                                "https://cdn.zeplin.io/5fa3ca7f22e6a887840987b6/assets/948035DC-F8E6-4110-8F1C-F2FCBA0A67E0.png",
                                ProfileImageView.Gender.UNDEFINED
                        ), "4011 5555 9ABC 3434 0101",
                AccountModel(
                        "",
                        0,
                        "USD account",
                        "Available 10,000.54 USD"
                ),
                        listOf("Payment Period" to "Monthly"),
                        "28 May, 2020"
                ),
                BillerCustomer(
                        ProfileImageView.User(
                                "Mary Major",
                                "https://cdn.zeplin.io/5fa3ca7f22e6a887840987b6/assets/F21AD478-402B-44B9-8343-4D6D3DF9B73D.png",
                                ProfileImageView.Gender.UNDEFINED
                        ), "4011 5555 9ABC 3434 0101",
                AccountModel(
                        "",
                        0,
                        "USD account",
                        "Available 10,000.54 USD"
                ),
                        listOf("Payment Period" to "Monthly"),
                        "28 May, 2020"
                )
        )
    }

    /**
     * The item only goes into biller, because getCustomers takes no argument. So every bind, even
     * with a different biller, reloads the identical customer list.
     */
    fun setBiller(item: BillerItem) {
        biller.set(item)
        getCustomers()
    }
}
