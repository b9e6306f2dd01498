/*
 * Declares the suspend calls around phone contacts, each returning its result inside BaseResponse.
 * They cover checking a customer's phone-number registration, registering the contact and saving a
 * batch of contacts. They also look up a mobile beneficiary by number, validate a number, invite a
 * contact and send an answer to an invitation.
 */
package al.com.bkt.mobile.data.repository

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

interface ContactRepository {
    suspend fun validatePhoneNumberRegistration(customerNumber: String): BaseResponse<PhoneNumberRegistrationResponse>
    /**
     * registerContact takes no argument, so whatever it registers is not supplied by the caller.
     */
    suspend fun registerContact(): BaseResponse<RegisterContactResponse>
    /**
     * A batch of contacts goes out in one SaveContactsRequest rather than one call per contact.
     */
    suspend fun saveContacts(request: SaveContactsRequest): BaseResponse<SaveContactsResponse>
    suspend fun getMobileBeneficiaryDetails(mobileNumber: String): BaseResponse<MobileBeneficiary>
    suspend fun phoneNumberValidate(phoneNumber: String): BaseResponse<PhoneNumberValidateResponse>
    suspend fun inviteContact(request: InviteContactRequest): BaseResponse<InviteContactResponse>
    /**
     * The decision travels as an InvitationDecision value and comes back as its own response type.
     */
    suspend fun sendInvitationDecision(decision: InvitationDecision): BaseResponse<InvitationDecisionResponse>
}
