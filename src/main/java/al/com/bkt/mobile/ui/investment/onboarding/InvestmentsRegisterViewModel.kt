/*
 * Collects four registration fields from a form, decides whether the register button is enabled,
 * and sends the fields as one HTTPS POST. The setters only store raw input. identifierTextChanged
 * has to run after them to recompute the flag, which it pushes both to a data-binding
 * ObservableField and to a LiveData. sendPostRequest shows progress and builds the URL from a
 * localized template on the IO dispatcher. It then reads the whole response, posts true or false
 * to the success LiveData, and hides progress on the main dispatcher.
 */
package al.com.bkt.mobile.ui.investment.onboarding

import al.com.bkt.localization.R
import al.com.bkt.mobile.extensions.mailValidation
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

import javax.net.ssl.HttpsURLConnection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InvestmentsRegisterViewModel(private val stringProvider: StringProvider) : BaseViewModel() {

    private var firstName: String = ""
    private var lastName: String = ""
    private var email: String = ""
    private var phoneNumber: String = ""
    var isRegisterEnabled: ObservableField<Boolean> = ObservableField(false)

    private val registerEnabledData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val registerEnabledOutput: LiveData<Boolean> = registerEnabledData

    /**
     * This has no initial value, so observers receive nothing until the first request finishes or
     * fails.
     */
    private val requestSuccessData: MutableLiveData<Boolean> = MutableLiveData()
    private val requestSuccessOutput: LiveData<Boolean> = requestSuccessData


    /**
     * For example, names "Ann" and "Bob" have length 3 and pass the > 2 check, while "Al" (length
     * 2) fails. The phone number only needs to be non-empty, and the e-mail must pass
     * mailValidation.
     */
    fun identifierTextChanged() {
        val enabled = firstName.length > 2 &&
                lastName.length > 2 &&
                phoneNumber.isNotEmpty() &&
                email.mailValidation()

        // Setting both outputs keeps layouts bound to isRegisterEnabled and observers of
        // getRegisterEnabled in step.
        isRegisterEnabled.set(enabled)
        registerEnabledData.value = enabled
    }

    fun sendPostRequest() {
        showProgress()

        // Network I/O runs on the IO dispatcher so the main thread is not blocked while connecting
        // and reading.
        coroutineScope.launch(Dispatchers.IO) {
            // toSeconds truncates, so 12345 ms becomes "12".
            val timestamp =
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toString()
            // The URL template holds x1..x5 for last name, first name, e-mail, phone number and timestamp
            val url: String = stringProvider.getLocalizedTextById(R.string.demo_register_url)
                .replace("x1", URLEncoder.encode(getLastNameValue(), "UTF-8"))
                .replace("x2", URLEncoder.encode(getFirstNameValue(), "UTF-8"))
                .replace("x3", URLEncoder.encode(getEmailValue(), "UTF-8"))
                .replace("x4", URLEncoder.encode(getPhoneNumberValue(), "UTF-8"))
                .replace("x5", timestamp)

            try {
            // Reading inputStream is what connects and sends the POST, and an error status makes
            // it throw IOException, which the catch below handles.
            with(URL(url).openConnection() as HttpsURLConnection) {
                requestMethod = "POST"
                BufferedReader(InputStreamReader(inputStream)).use {
                    val response = StringBuffer()

                    var inputLine: String? = it.readLine()
                    while (inputLine != null) {
                        response.append(inputLine)
                        inputLine = it.readLine()
                    }

                    // The body lines are joined without separators and checked by plain substring.
                    // A body with whitespace, such as "Success": true, therefore counts as
                    // failure.
                    requestSuccessData.postValue(response.contains("\"Success\":true"))

                    // hideProgress is switched to the main thread rather than called from the IO
                    // worker.
                    coroutineScope.launch(Dispatchers.Main) {
                        hideProgress()
                    }
                }
            }
            } catch (e: IOException) {
                // Any IOException, connection failures included, reports false and still hides
                // progress, so the indicator is not left showing.
                requestSuccessData.postValue(false)
                coroutineScope.launch(Dispatchers.Main) {
                    hideProgress()
                }
            }
        }
    }

    fun getEmailValue(): String {
        return email
    }

    fun setEmail(input: String) {
        email = input
    }

    fun getFirstNameValue(): String {
        return firstName
    }

    fun setFirstName(input: String) {
        firstName = input
    }

    fun getLastNameValue(): String {
        return lastName
    }

    fun setLastName(input: String) {
        lastName = input
    }

    fun getPhoneNumberValue(): String {
        return phoneNumber
    }

    fun setPhoneNumber(input: String) {
        phoneNumber = input
    }

    /**
     * Callers get read-only LiveData, so only this view model can change the value.
     */
    fun getRegisterEnabled(): LiveData<Boolean> {
        return registerEnabledOutput
    }

    fun getRequestWasSuccessful(): LiveData<Boolean> {
        return requestSuccessOutput
    }


}
