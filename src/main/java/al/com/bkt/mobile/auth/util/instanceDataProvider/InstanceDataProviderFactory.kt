/*
 * Hands out a new SecureInstanceDataProvider on each call.
 */
package al.com.bkt.mobile.auth.util.instanceDataProvider

object InstanceDataProviderFactory {
    fun makeCustomerIdProvider(): InstanceDataProvider {
        return SecureInstanceDataProvider()
    }
}
