/*
 * Supplies the CustomerIdProvider implementation, a new SecureCustomerIdProvider on each call.
 */
package al.com.bkt.mobile.auth.util.customeridprovider

object CustomerIdProviderFactory {
    fun makeCustomerIdProvider(): CustomerIdProvider{
        return SecureCustomerIdProvider()
    }
}
