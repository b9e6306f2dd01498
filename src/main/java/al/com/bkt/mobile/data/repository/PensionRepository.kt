/*
 * Declares the pension calls as suspend functions, each wrapping its result in BaseResponse, so
 * callers must run them inside a coroutine. The calls form four groups that share no state here.
 * The first lists contracts, offers, FAQ and accounts. The second opens a contract from its
 * minimum amount and terms, then changes or closes it. The third covers standing deposits for one
 * contract, chosen by contract number. The fourth finds a recipient by SSN or contract number and
 * sends funds.
 */
package al.com.bkt.mobile.data.repository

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
import al.com.bkt.mobile.framework.BaseResponse

/**
 * The customer's voluntary pension contracts, new contracts and their standing deposits, and
 * sending funds to another person's contract.
 */
interface PensionRepository {
    suspend fun getPensions(): BaseResponse<List<Pension>>
    suspend fun getOffers(): BaseResponse<List<PensionOffer>>
    /**
     * FAQ entries are requested for one company and plan pair, both given as plain strings.
     */
    suspend fun getFAQ(companyId: String, planId: String): BaseResponse<List<FAQ>>
    /**
     * This is a separate call from getSendFundsAccounts, even though both return the same
     * AccountResponse type.
     */
    suspend fun getAccounts(): BaseResponse<AccountResponse>
    suspend fun minimumAmount(): BaseResponse<PensionMinimumAmountResponse>
    /**
     * Takes the CreatePensionRequest that opens a contract. It shares its name with
     * UnirefRepository.executePayment, which takes a different request.
     */
    suspend fun executePayment(request: CreatePensionRequest): BaseResponse<CreatePensionResponse>
    suspend fun modifyOrClosePension(request: PensionModifyOrCloseRequest): BaseResponse<PensionModifyOrCloseResponse>
    /**
     * Unlike the other write calls, this one takes a plain string-to-string map. No request type
     * checks its keys or values.
     */
    suspend fun contractPension(request: Map<String, String>): BaseResponse<ContractResponse>
    suspend fun addPensionFund(request: PensionAddFundsRequest): BaseResponse<PensionAddFundsResponse>
    /**
     * Pending contributions are looked up by contract number, as are the auto-deposit details
     * below.
     */
    suspend fun getPendingContributions(contractNumber: String): BaseResponse<PensionContributionsResponse>
    suspend fun getAutoDepositDetail(contractNumber: String): BaseResponse<PensionAutoDepositDetailResponse>
    suspend fun getAutoDepositPaymentFrequencies(): BaseResponse<PensionAutoDepositPaymentFrequenciesResponse>
    /**
     * Both the frequency in periods and the chosen day are plain Ints, and no range is enforced
     * here. The result holds the first payment day they lead to.
     */
    suspend fun getAutoDepositFirstPaymentDay(paymentFrequencyPeriods: Int, paymentDay: Int): BaseResponse<PensionAutoDepositFirstPaymentDayResponse>
    /**
     * Payment types are requested per company id.
     */
    suspend fun getAutoDepositPaymentTypes(companyId: String): BaseResponse<AutoDepositPaymentTypeResponse>
    suspend fun getSendFundsAccounts(): BaseResponse<AccountResponse>
    /**
     * This and the next call return the same CustomerInformationResponse, so later steps handle
     * the result alike whichever key found the recipient.
     */
    suspend fun getSendFundsCustomerInformationWithSSN(ssn: String): BaseResponse<CustomerInformationResponse>
    suspend fun getSendFundsCustomerInformationWithContractNumber(contractNumber: String): BaseResponse<CustomerInformationResponse>
    suspend fun sendFunds(request: SendFundsRequest): BaseResponse<SendFundsResponse>
}
