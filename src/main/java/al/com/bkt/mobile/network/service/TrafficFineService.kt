/*
 * Declares the traffic fine calls as suspend Retrofit methods returning BaseResponse wrappers. The
 * Albanian calls look fines up by fine number, by plate, or by plate and chassis, pay them, and
 * keep a list of registered vehicles with their notification settings. The Kosovo calls, under the
 * kosovo path, have their own accounts, lookup, payment and transaction list. Lookups put their
 * keys in the query string, while payments and vehicle changes send a JSON body.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.account.AccountResponse
import al.com.bkt.mobile.data.model.dashboard.FinePaymentRequest
import al.com.bkt.mobile.data.model.dashboard.FinePaymentResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.DisableNotificationsRequest
import al.com.bkt.mobile.data.model.payment.trafficfine.DisableNotificationsResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.RegisterCarResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.RegisterVehicleRequest
import al.com.bkt.mobile.data.model.payment.trafficfine.TrafficFineDetails
import al.com.bkt.mobile.data.model.payment.trafficfine.TrafficFinePlateDeleteResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.TrafficFinesResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.UnpaidTrafficFinesResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.UpdateVehicleConfigurationsRequest
import al.com.bkt.mobile.data.model.payment.trafficfine.UpdateVehicleConfigurationsResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.VehiclesResponse
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineDetails
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FinePaymentExecuteRequest
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FinePaymentExecuteResponse
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineTransactionsResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Traffic fine calls: Albanian fines and registered vehicles, and Kosovo fines.
 */
interface TrafficFineService {

    /**
     * fineNumber is a required query parameter. The Kosovo lookup uses the same name but answers
     * with FineDetails.
     */
    @GET("services/payments/traffic-fines/details")
    suspend fun getFineDetails(@Query("fineNumber") fineNumber: String): BaseResponse<TrafficFineDetails>

    /**
     * indicatorFromTo goes into the query string unchanged.
     */
    @GET("services/payments/traffic-fines/accounts")
    suspend fun getFineAccounts(@Query("indicatorFromTo") indicatorFromTo: String): BaseResponse<AccountResponse>

    /**
     * The parameter is named carPlateNumber in Kotlin but sent as carPlate. The answer has the
     * same type as getUnpaidFinesByCustomer.
     */
    @GET("services/payments/traffic-fines/plate")
    suspend fun getFineDetailsByPlateNumber(@Query("carPlate") carPlateNumber: String): BaseResponse<TrafficFinesResponse>

    /**
     * A null dateConfirmation omits the Future-Date-Execution-Confirmation header.
     */
    @POST("services/payments/traffic-fines/execute")
    suspend fun sendFinePayment(
        @Body request: FinePaymentRequest,
        @Header("Future-Date-Execution-Confirmation") dateConfirmation: Boolean?
    ): BaseResponse<FinePaymentResponse>

    /**
     * Registration is a POST on the same path that getVehicles reads with GET.
     */
    @POST("services/payments/traffic-fines/vehicles")
    suspend fun registerVehicle(@Body request: RegisterVehicleRequest): BaseResponse<RegisterCarResponse>

    @GET("services/payments/traffic-fines/vehicles")
    suspend fun getVehicles(): BaseResponse<VehiclesResponse>

    @GET("services/payments/traffic-fines/unpaid")
    suspend fun getUnpaidFinesByCustomer(): BaseResponse<TrafficFinesResponse>

    /**
     * Both plate number and chassis number are required. The answer type differs from the other
     * unpaid-fine list.
     */
    @GET("services/payments/traffic-fines/unpaid/vehicle")
    suspend fun getUnpaidFinesByPlateAndChassis(
        @Query("plateNumber") plateNumber: String,
        @Query("chassisNumber") chassisNumber: String
    ): BaseResponse<UnpaidTrafficFinesResponse>

    /**
     * Removal is a POST with the plate in the query string and no body.
     */
    @POST("services/payments/traffic-fines/vehicles/delete")
    suspend fun deletePlate(@Query("carPlate") carPlate: String): BaseResponse<TrafficFinePlateDeleteResponse>

    /**
     * Turning notifications off has its own POST, separate from updateVehicleConfigurations.
     */
    @POST("services/payments/traffic-fines/vehicles/notifications/disable")
    suspend fun disableNotifications(@Body request: DisableNotificationsRequest): BaseResponse<DisableNotificationsResponse>

    @POST("services/payments/traffic-fines/vehicles/configurations")
    suspend fun updateVehicleConfigurations(@Body request: UpdateVehicleConfigurationsRequest): BaseResponse<UpdateVehicleConfigurationsResponse>

    /**
     * Unlike getFineAccounts, the Kosovo account list takes no indicator.
     */
    @GET("services/payments/traffic-fines/kosovo/accounts")
    suspend fun getFineAccountsKosovo(): BaseResponse<AccountResponse>

    @GET("services/payments/traffic-fines/kosovo/details")
    suspend fun getFineDetailsKosovo(@Query("fineNumber") fineNumber: String): BaseResponse<FineDetails>

    /**
     * The Kosovo payment takes no future-date confirmation header, unlike sendFinePayment.
     */
    @POST("services/payments/traffic-fines/kosovo/execute")
    suspend fun executeFinePayment(@Body request: FinePaymentExecuteRequest): BaseResponse<FinePaymentExecuteResponse>

    /**
     * Lists the Kosovo fine transactions without sending any filter.
     */
    @GET("services/payments/traffic-fines/kosovo/transactions")
    suspend fun getFineTransactions(): BaseResponse<FineTransactionsResponse>
}
