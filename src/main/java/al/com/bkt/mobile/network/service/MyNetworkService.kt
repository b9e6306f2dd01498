/*
 * Declares one Retrofit call that sends a batch of phone numbers and gets back, as
 * MyNetworkBKTCustomersResponse, those that belong to customers.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.mynetwork.MyNetworkBKTCustomerByPhoneNumberRequest
import al.com.bkt.mobile.data.model.mynetwork.MyNetworkBKTCustomersResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface MyNetworkService {

    /**
     * Posted, not queried, because one batch carries many phone numbers.
     */
    @POST("services/my-network/customers-by-phone")
    suspend fun getBKTCustomerByPhoneNumber(
        @Body request: MyNetworkBKTCustomerByPhoneNumberRequest
    ): BaseResponse<MyNetworkBKTCustomersResponse>
}
