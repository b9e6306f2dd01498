/*
 * Serves ContactRepository from ContactService. It covers checking and registering the user's
 * phone number, saving and validating contacts, looking up a mobile beneficiary, and sending or
 * answering invitations. No state is kept between calls, and each response is the service's
 * BaseResponse, untouched.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.ContactService

/**
 * Forwards each call to ContactService; errors propagate to the caller.
 */
class ContactRepositoryImpl(
    private val service: ContactService
) : ContactRepository {

    /**
     * Keyed by customerNumber, unlike phoneNumberValidate below, which takes a phone number.
     */
    override suspend fun validatePhoneNumberRegistration(customerNumber: String): BaseResponse<PhoneNumberRegistrationResponse> =
        service.validatePhoneNumberRegistration(customerNumber)

    /**
     * Takes no arguments, so nothing here chooses what is registered.
     */
    override suspend fun registerContact(): BaseResponse<RegisterContactResponse> = service.registerContact()

    /**
     * The whole request is forwarded. No filtering or deduplication of contacts happens here.
     */
    override suspend fun saveContacts(request: SaveContactsRequest): BaseResponse<SaveContactsResponse> =
        service.saveContacts(request)

    /**
     * mobileNumber is passed as given. No normalization of prefixes or spacing happens here.
     */
    override suspend fun getMobileBeneficiaryDetails(mobileNumber: String): BaseResponse<MobileBeneficiary> =
        service.getMobileBeneficiaryDetails(mobileNumber)

    override suspend fun phoneNumberValidate(phoneNumber: String): BaseResponse<PhoneNumberValidateResponse> =
        service.phoneNumberValidate(phoneNumber)

    /**
     * The invite request goes out whole, and its response is not inspected.
     */
    override suspend fun inviteContact(request: InviteContactRequest): BaseResponse<InviteContactResponse> =
        service.inviteContact(request)

    /**
     * The decision object reaches the service unchanged, and the response is returned without
     * checks.
     */
    override suspend fun sendInvitationDecision(decision: InvitationDecision): BaseResponse<InvitationDecisionResponse> =
        service.sendInvitationDecision(decision)
}
