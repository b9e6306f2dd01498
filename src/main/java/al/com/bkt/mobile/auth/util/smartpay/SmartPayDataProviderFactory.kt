package al.com.bkt.mobile.auth.util.smartpay

object SmartPayDataProviderFactory {
    /**
     * Returns a new SecureSmartPayDataProvider on each call; all of them share the same storage.
     */
    fun makeSmartPayDataProvider(): SmartPayDataProvider {
        return SecureSmartPayDataProvider()
    }
}
