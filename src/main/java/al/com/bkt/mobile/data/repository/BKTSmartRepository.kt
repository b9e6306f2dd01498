/*
 * getPendingTransactions, getPendingPayments and getLanguages return their models directly. The
 * two FAQ calls instead wrap theirs in a BaseResponse that carries a responseCode.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.base.Language
import al.com.bkt.mobile.data.model.dashboard.FrequentlyAskedQuestions
import al.com.bkt.mobile.data.model.dashboard.FrequentlyAskedQuestionsCategories
import al.com.bkt.mobile.data.model.dashboard.PendingTransactions
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Content the app holds itself: pending items, languages and the FAQ.
 */
interface BKTSmartRepository {
    /**
     * Pending transactions and pending payments share the same PendingTransactions model.
     */
    suspend fun getPendingTransactions(): PendingTransactions

    suspend fun getPendingPayments(): PendingTransactions

    /**
     * Returns a mutable ArrayList rather than a read-only List.
     */
    suspend fun getLanguages(): ArrayList<Language>

    suspend fun getMostFrequentQuestions(): BaseResponse<FrequentlyAskedQuestions>

    suspend fun getFaqCategories(): BaseResponse<List<FrequentlyAskedQuestionsCategories>>
}
