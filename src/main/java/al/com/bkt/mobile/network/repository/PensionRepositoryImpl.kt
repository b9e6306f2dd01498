/*
 * Implements PensionRepository over PensionService, one awaited service call per method with the
 * reply returned unchanged. Pension and offer listings and FAQs come back as bare lists inside
 * BaseResponse, while other calls return dedicated response types. Creating, modifying or closing,
 * adding funds, auto-deposit setup and sending funds are each separate calls. Contract numbers and
 * company ids are the values that link them, and callers must carry those between calls, because
 * this class keeps no state.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.FAQ
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.pension.PensionMinimumAmountResponse
import al.com.bkt.mobile.data.model.pension.autodeposit.AutoDepositPaymentTypeResponse
import al.com.bkt.mobile.data.model.pension.autodeposit.PensionAutoDepositDetailResponse
import al.com.bkt.mobile.data.model.pension.autodeposit.PensionAutoDepositFirstPaymentDayResponse
import al.com.bkt.mobile.data.model.pension.autodeposit.PensionAutoDepositPaymentFrequenciesResponse
import al.com.bkt.mobile.data.model.pension.modify.PensionModifyOrCloseRequest
import al.com.bkt.mobile.data.model.pension.modify.PensionModifyOrCloseResponse
import al.com.bkt.mobile.data.model.pension.newpension.ContractResponse
import al.com.bkt.mobile.data.model.pension.newpension.CreatePensionRequest
import al.com.bkt.mobile.data.model.pension.newpension.CreatePensionResponse
import al.com.bkt.mobile.data.model.pension.newpension.Pension
import al.com.bkt.mobile.data.model.pension.newpension.PensionAddFundsRequest
import al.com.bkt.mobile.data.model.pension.newpension.PensionAddFundsResponse
import al.com.bkt.mobile.data.model.pension.newpension.PensionContributionsResponse
import al.com.bkt.mobile.data.model.pension.newpension.PensionOffer
import al.com.bkt.mobile.data.model.pension.sendfunds.CustomerInformationResponse
import al.com.bkt.mobile.data.model.pension.sendfunds.SendFundsRequest
import al.com.bkt.mobile.data.model.pension.sendfunds.SendFundsResponse
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.PensionService

class PensionRepositoryImpl(
    private val service: PensionService
) : PensionRepository {

    /**
     * Returns BaseResponse wrapping a List directly rather than a response object; an empty list
     * is passed on as received.
     */
    override suspend fun getPensions(): BaseResponse<List<Pension>> {
        return service.getPensions()
    }

    override suspend fun getOffers(): BaseResponse<List<PensionOffer>> {
        return service.getOffers()
    }

    /**
     * companyId comes before planId and both are Strings, so swapping them compiles but asks for
     * the wrong plan.
     */
    override suspend fun getFAQ(companyId: String, planId: String): BaseResponse<List<FAQ>> {
        return service.getFAQ(companyId, planId)
    }

    /**
     * A separate endpoint from getSendFundsAccounts below, even though both return
     * AccountResponse.
     */
    override suspend fun getAccounts(): BaseResponse<AccountResponse> {
        return service.getAccounts()
    }

    override suspend fun minimumAmount(): BaseResponse<PensionMinimumAmountResponse> {
        return service.minimumAmount()
    }

    /**
     * Takes CreatePensionRequest and sends it once per call; nothing here prevents a repeated
     * submission.
     */
    override suspend fun executePayment(request: CreatePensionRequest): BaseResponse<CreatePensionResponse> {
        return service.executePayment(request)
    }

    /**
     * One request type serves both modifying and closing; what to do is decided by the request's
     * contents, not by this class.
     */
    override suspend fun modifyOrClosePension(request: PensionModifyOrCloseRequest): BaseResponse<PensionModifyOrCloseResponse> {
        return service.modifyOrClosePension(request)
    }

    /**
     * The map is forwarded as given; its keys and values are not checked here.
     */
    override suspend fun contractPension(request: Map<String, String>): BaseResponse<ContractResponse> {
        return service.contractPension(request)
    }

    override suspend fun addPensionFund(request: PensionAddFundsRequest): BaseResponse<PensionAddFundsResponse> {
        return service.addPensionFund(request)
    }

    override suspend fun getPendingContributions(contractNumber: String): BaseResponse<PensionContributionsResponse> {
        return service.getPendingContributions(contractNumber)
    }

    override suspend fun getAutoDepositDetail(contractNumber: String): BaseResponse<PensionAutoDepositDetailResponse> {
        return service.getAutoDepositDetail(contractNumber)
    }

    override suspend fun getAutoDepositPaymentFrequencies(): BaseResponse<PensionAutoDepositPaymentFrequenciesResponse> {
        return service.getAutoDepositPaymentFrequencies()
    }

    /**
     * paymentFrequencyPeriods and paymentDay are both Ints passed by position, so their order at
     * call sites matters.
     */
    override suspend fun getAutoDepositFirstPaymentDay(paymentFrequencyPeriods: Int, paymentDay: Int): BaseResponse<PensionAutoDepositFirstPaymentDayResponse> {
        return service.getAutoDepositFirstPaymentDay(paymentFrequencyPeriods, paymentDay)
    }

    override suspend fun getAutoDepositPaymentTypes(companyId: String): BaseResponse<AutoDepositPaymentTypeResponse> {
        return service.getAutoDepositPaymentTypes(companyId)
    }

    override suspend fun getSendFundsAccounts(): BaseResponse<AccountResponse> {
        return service.getSendFundsAccounts()
    }

    /**
     * Looks up by SSN, while the method below looks up by contract number; both return
     * CustomerInformationResponse.
     */
    override suspend fun getSendFundsCustomerInformationWithSSN(ssn: String): BaseResponse<CustomerInformationResponse> {
        return service.getSendFundsCustomerInformationWithSSN(ssn)
    }

    override suspend fun getSendFundsCustomerInformationWithContractNumber(contractNumber: String): BaseResponse<CustomerInformationResponse> {
        return service.getSendFundsCustomerInformationWithContractNumber(contractNumber)
    }

    /**
     * The send request is forwarded unchanged; whether the recipient was looked up first is not
     * checked here.
     */
    override suspend fun sendFunds(request: SendFundsRequest): BaseResponse<SendFundsResponse> {
        return service.sendFunds(request)
    }
}
