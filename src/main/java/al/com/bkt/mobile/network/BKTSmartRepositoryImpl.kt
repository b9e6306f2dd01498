/*
 * Answers the BKTSmartRepository calls implemented here from data built in code, with no network
 * or storage access. Each method constructs new objects on every call, so no state is shared
 * between methods or kept between calls, and changes a caller makes to a returned object never
 * carry into a later call. The two pending-transaction methods build nearly identical lists. The
 * two FAQ methods wrap their data in a BaseResponse with the same fixed leading values, while
 * getLanguages returns a bare list. No method takes input, so the result of each never varies from
 * call to call.
 */
package al.com.bkt.mobile.network

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.base.Language
import al.com.bkt.mobile.data.model.base.User
import al.com.bkt.mobile.data.model.dashboard.FrequentlyAskedQuestions
import al.com.bkt.mobile.data.model.dashboard.FrequentlyAskedQuestionsCategories
import al.com.bkt.mobile.data.model.dashboard.FrequentlyAskedQuestionsSubCategories
import al.com.bkt.mobile.data.model.dashboard.PendingTransaction
import al.com.bkt.mobile.data.model.dashboard.PendingTransactionGroup
import al.com.bkt.mobile.data.model.dashboard.PendingTransactions
import al.com.bkt.mobile.data.repository.BKTSmartRepository
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Has no fields and no constructor arguments, so every instance behaves the same. The suspend
 * modifiers come from the interface; nothing in these bodies suspends, so each call finishes on
 * the caller's coroutine without switching threads.
 */
class BKTSmartRepositoryImpl : BKTSmartRepository {

    /**
     * Builds one PendingTransactionGroup labelled "Today" holding three PendingTransaction
     * entries. Each entry gets a name, a short text, a UTC timestamp string, a signed Amount in
     * the ISO 4217 currency code ALL, and a User. The entries are listed with the newest timestamp
     * first. The "Today" label is a literal and is not worked out from those timestamps.
     */
    override suspend fun getPendingTransactions(): PendingTransactions {
        // The first Amount is given directly rather than summed. The three item amounts add up to
        // -230.54 + 1000.0 - 1500.0 = -730.54, so editing an item leaves 2730.54 unchanged. By
        // sign, the first and third entries are negative and the second is positive.
        return PendingTransactions(
            Amount(2730.54, "ALL"),
            listOf(
                PendingTransactionGroup(
                    "Today",
                    listOf(
                        PendingTransaction(
                            "Spar Market",
                            "",
                            "2020-10-05T12:46:19Z",
                            Amount(-230.54, "ALL"),
                            User("Spar Market", "", imageId = 3)

                        ),
                        PendingTransaction(
                            "Arta Dervishi",
                            "sends money",
                            "2020-10-04T18:46:19Z",
                            Amount(1000.0, "ALL"),
                            User("Arta Dervishi", "", imageId = 1)
                        ),
                        PendingTransaction(
                            "Elira Basha",
                            "requests money",
                            "2020-10-04T09:46:19Z",
                            Amount(-1500.0, "ALL"),
                            User(
                                "Elira Basha",
                                "https://cdn.zeplin.io/5f23b633b04f3c20d104aca5/assets/8F4048A6-1ABB-40BC-8184-C644B8BC2733.png",
                                imageId = 2
                            )
                        )
                    )
                )
            )
        )
    }

    /**
     * Returns the same structure and values as getPendingTransactions, except that the first
     * entry's short text is "requests money" where that method has an empty string. A change to
     * one list has to be copied by hand to the other if the two should keep matching.
     */
    override suspend fun getPendingPayments(): PendingTransactions {
        // Of the three User objects, only the third gets a URL as its second argument; the other
        // two pass an empty string. The imageId values run 3, 1, 2 in list order.
        return PendingTransactions(
            Amount(2730.54, "ALL"),
            listOf(
                PendingTransactionGroup(
                    "Today",
                    listOf(
                        PendingTransaction(
                            "Spar Market",
                            "requests money",
                            "2020-10-05T12:46:19Z",
                            Amount(-230.54, "ALL"),
                            User("Spar Market", "", imageId = 3)

                        ),
                        PendingTransaction(
                            "Arta Dervishi",
                            "sends money",
                            "2020-10-04T18:46:19Z",
                            Amount(1000.0, "ALL"),
                            User("Arta Dervishi", "", imageId = 1)
                        ),
                        PendingTransaction(
                            "Elira Basha",
                            "requests money",
                            "2020-10-04T09:46:19Z",
                            Amount(-1500.0, "ALL"),
                            User(
                                "Elira Basha",
                                "https://cdn.zeplin.io/5f23b633b04f3c20d104aca5/assets/8F4048A6-1ABB-40BC-8184-C644B8BC2733.png",
                                imageId = 2
                            )
                        )
                    )
                )
            )
        )
    }

    /**
     * Returns a new mutable ArrayList on each call, so a caller may add, remove or reorder entries
     * without affecting what the next call returns.
     */
    override suspend fun getLanguages(): ArrayList<Language> {
        // Each Language takes a display name written in that language and a two-letter ISO 639-1
        // code. Albanian is listed first, so code that takes the first entry as a default gets
        // "sq".
        return arrayListOf(
            Language("Shqip", "sq"),
            Language("English", "en")
        )
    }


    /**
     * Wraps three question-and-answer pairs, question first, in a BaseResponse whose leading
     * arguments are always 200, "Success" and "OK"; no call returns any other values there. Only
     * the first pair carries answer text, and the other two have empty answers.
     */
    override suspend fun getMostFrequentQuestions(): BaseResponse<FrequentlyAskedQuestions> {
        // The 25,000 EUR daily limit in the first answer is plain text shown to the reader;
        // nothing in this class reads, checks or enforces that figure.
        return BaseResponse(
            200,
            "Success",
            "OK",
            FrequentlyAskedQuestions(
                listOf(
                    Pair(
                        "What is the daily transaction limit for the service?",
                        "The daily transaction (consolidated) limit of 25,000 EUR per day will apply for all type of transactions under the mobile channel."
                    ), Pair(
                        "What security features does the mobile banking have",
                        ""
                    ),
                    Pair(
                        "What payments can I do from mobile banking?",
                        ""
                    )
                )
            )
        )
    }

    /**
     * Returns three categories, Loans, Deposits and Credit Cards, each holding two subcategories
     * titled "Home loans" and "Personal Loans". Because the subcategory titles repeat across
     * categories, only the category name tells them apart. Question counts per subcategory are 4
     * and 4, 3 and 6, then 3 and 6, giving 26 pairs in all.
     */
    override suspend fun getFaqCategories(): BaseResponse<List<FrequentlyAskedQuestionsCategories>> {
        // The first three pairs of every subcategory repeat the three pairs returned by
        // getMostFrequentQuestions. In each six-question list the same last question text appears
        // three times, so code that keys entries or list item ids by question text will see
        // duplicates there.
        return BaseResponse(
            200,
            "Success",
            "OK",
            listOf(
                FrequentlyAskedQuestionsCategories(
                    "Loans",
                    listOf(
                        FrequentlyAskedQuestionsSubCategories(
                            "Home loans",
                            FrequentlyAskedQuestions(
                                listOf(
                                    Pair(
                                        "What is the daily transaction limit for the service?",
                                        "The daily transaction (consolidated) limit of 25,000 EUR per day will apply for all type of transactions under the mobile channel."
                                    ),
                                    Pair(
                                        "What security features does the mobile banking have",
                                        ""
                                    ),
                                    Pair(
                                        "What payments can I do from mobile banking?",
                                        ""
                                    ),
                                    Pair(
                                        "Voluptatem aperiam nihil provident accusantium eos rerum incidunt inventore et?",
                                        ""
                                    )

                                )
                            )
                        ),
                        FrequentlyAskedQuestionsSubCategories(
                            "Personal Loans",
                            FrequentlyAskedQuestions(
                                listOf(
                                    Pair(
                                        "What is the daily transaction limit for the service?",
                                        "The daily transaction (consolidated) limit of 25,000 EUR per day will apply for all type of transactions under the mobile channel."
                                    ),
                                    Pair(
                                        "What security features does the mobile banking have",
                                        ""
                                    ),
                                    Pair(
                                        "What payments can I do from mobile banking?",
                                        ""
                                    ),
                                    Pair(
                                        "Voluptatem aperiam nihil provident accusantium eos rerum incidunt inventore et?",
                                        ""
                                    )

                                )
                            )
                        )
                    )
                ),
                FrequentlyAskedQuestionsCategories(
                    "Deposits",
                    listOf(
                        FrequentlyAskedQuestionsSubCategories(
                            "Home loans",
                            FrequentlyAskedQuestions(
                                listOf(
                                    Pair(
                                        "What is the daily transaction limit for the service?",
                                        "The daily transaction (consolidated) limit of 25,000 EUR per day will apply for all type of transactions under the mobile channel."
                                    ),
                                    Pair(
                                        "What security features does the mobile banking have",
                                        ""
                                    ),
                                    Pair(
                                        "What payments can I do from mobile banking?",
                                        ""
                                    )
                                )
                            )
                        ),
                        FrequentlyAskedQuestionsSubCategories(
                            "Personal Loans",
                            FrequentlyAskedQuestions(
                                listOf(
                                    Pair(
                                        "What is the daily transaction limit for the service?",
                                        "The daily transaction (consolidated) limit of 25,000 EUR per day will apply for all type of transactions under the mobile channel."
                                    ),
                                    Pair(
                                        "What security features does the mobile banking have",
                                        ""
                                    ),
                                    Pair(
                                        "What payments can I do from mobile banking?",
                                        ""
                                    ),
                                    Pair(
                                        "Voluptatem aperiam nihil provident accusantium eos rerum incidunt inventore et?",
                                        ""
                                    ),
                                    Pair(
                                        "Voluptatem aperiam nihil provident accusantium eos rerum incidunt inventore et?",
                                        ""
                                    ),
                                    Pair(
                                        "Voluptatem aperiam nihil provident accusantium eos rerum incidunt inventore et?",
                                        ""
                                    )


                                )
                            )
                        )
                    )
                ),
                FrequentlyAskedQuestionsCategories(
                    "Credit Cards",
                    listOf(
                        FrequentlyAskedQuestionsSubCategories(
                            "Home loans",
                            FrequentlyAskedQuestions(
                                listOf(
                                    Pair(
                                        "What is the daily transaction limit for the service?",
                                        "The daily transaction (consolidated) limit of 25,000 EUR per day will apply for all type of transactions under the mobile channel."
                                    ),
                                    Pair(
                                        "What security features does the mobile banking have",
                                        ""
                                    ),
                                    Pair(
                                        "What payments can I do from mobile banking?",
                                        ""
                                    )
                                )
                            )
                        ),
                        FrequentlyAskedQuestionsSubCategories(
                            "Personal Loans",
                            FrequentlyAskedQuestions(
                                listOf(
                                    Pair(
                                        "What is the daily transaction limit for the service?",
                                        "The daily transaction (consolidated) limit of 25,000 EUR per day will apply for all type of transactions under the mobile channel."
                                    ),
                                    Pair(
                                        "What security features does the mobile banking have",
                                        ""
                                    ),
                                    Pair(
                                        "What payments can I do from mobile banking?",
                                        ""
                                    ),
                                    Pair(
                                        "Voluptatem aperiam nihil provident accusantium eos rerum incidunt inventore et?",
                                        ""
                                    ),
                                    Pair(
                                        "Voluptatem aperiam nihil provident accusantium eos rerum incidunt inventore et?",
                                        ""
                                    ),
                                    Pair(
                                        "Voluptatem aperiam nihil provident accusantium eos rerum incidunt inventore et?",
                                        ""
                                    )

                                )
                            )
                        )
                    )
                )
            )
        )
    }
}
