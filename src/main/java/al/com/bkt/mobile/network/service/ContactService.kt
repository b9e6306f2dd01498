/*
 * Declares the calls under services/contacts for transfers to mobile numbers, each suspending and
 * wrapping its payload in BaseResponse. Registration is checked with GET and carried out with POST
 * on the same path. Contacts are saved in bulk, and a mobile number can be resolved to a
 * beneficiary or validated. Contacts are invited, and the customer's answer to an invitation is
 * posted back. Mobile beneficiaries can also be paged through by type and search text.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.base.MobileBeneficiariesResponse
import al.com.bkt.mobile.data.model.base.MobileBeneficiary
import al.com.bkt.mobile.data.model.dashboard.PhoneNumberValidateResponse
import al.com.bkt.mobile.data.model.dashboard.RegisterContactResponse
import al.com.bkt.mobile.data.model.dashboard.customerInsight.InvitationDecision
import al.com.bkt.mobile.data.model.dashboard.customerInsight.InvitationDecisionResponse
import al.com.bkt.mobile.data.model.mynetwork.SaveContactsRequest
import al.com.bkt.mobile.data.model.mynetwork.SaveContactsResponse
import al.com.bkt.mobile.data.model.transfers.mobilenumber.InviteContactRequest
import al.com.bkt.mobile.data.model.transfers.mobilenumber.InviteContactResponse
import al.com.bkt.mobile.data.model.transfers.mobilenumber.PhoneNumberRegistrationResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Transfers to mobile numbers: the customer's registration, his contacts and their invitations.
 */
interface ContactService {

    /**
     * Shares the registration path with registerContact. This call checks registration for the
     * given customerNumber.
     */
    @GET("services/contacts/registration")
    suspend fun validatePhoneNumberRegistration(@Query("customerNumber") customerNumber: String): BaseResponse<PhoneNumberRegistrationResponse>

    /**
     * Sends neither a body nor a customer number.
     */
    @POST("services/contacts/registration")
    suspend fun registerContact(): BaseResponse<RegisterContactResponse>

    /**
     * Posts the whole SaveContactsRequest in a single call.
     */
    @POST("services/contacts")
    suspend fun saveContacts(@Body request: SaveContactsRequest): BaseResponse<SaveContactsResponse>

    /**
     * Returns a single MobileBeneficiary for the mobileNumber given, not a list.
     */
    @GET("services/contacts/beneficiary")
    suspend fun getMobileBeneficiaryDetails(@Query("mobileNumber") mobileNumber: String): BaseResponse<MobileBeneficiary>

    /**
     * Validates a phone number, sent as a query value, and returns a PhoneNumberValidateResponse.
     */
    @GET("services/contacts/validate")
    suspend fun phoneNumberValidate(@Query("phoneNumber") phoneNumber: String): BaseResponse<PhoneNumberValidateResponse>

    /**
     * Posts an InviteContactRequest. The answer to an invitation goes through
     * sendInvitationDecision.
     */
    @POST("services/contacts/invite")
    suspend fun inviteContact(@Body request: InviteContactRequest): BaseResponse<InviteContactResponse>

    /**
     * The InvitationDecision object itself is the request body.
     */
    @POST("services/contacts/invitations/decision")
    suspend fun sendInvitationDecision(@Body decision: InvitationDecision): BaseResponse<InvitationDecisionResponse>

    /**
     * Pages start at 0.
     */
    @GET("services/contacts/mobile-beneficiaries")
    suspend fun getPaginatedMobileBeneficiaries(
        @Query("type") mobileBeneficiaryType: String,
        @Query("search") searchQuery: String,
        @Query("page") pageNumber: Int,
        @Query("size") itemsPerPage: Int
    ): BaseResponse<MobileBeneficiariesResponse>
}
