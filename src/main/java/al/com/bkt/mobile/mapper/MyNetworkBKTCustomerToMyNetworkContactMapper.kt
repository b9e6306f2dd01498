/*
 * Converts bank-customer entries into contacts for the contact list, replacing each missing text
 * field with an empty string and passing flags through isTrue and the status code through orZero.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.data.model.mynetwork.MyNetworkBKTCustomer
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.MyNetworkContact

import java.util.UUID

class MyNetworkBKTCustomerToMyNetworkContactMapper : Mapper<MyNetworkBKTCustomer, MyNetworkContact> {

    override fun listMap(unmappedList: List<MyNetworkBKTCustomer>): List<MyNetworkContact> {
        return unmappedList.map { map(it) }
    }

    /**
     * A fresh random UUID is generated on every call, so mapping the same customer twice gives two
     * contacts with different ids; isContactFromIntenalList is always false for contacts built
     * here.
     */
    override fun map(unmappedObject: MyNetworkBKTCustomer): MyNetworkContact {
        return MyNetworkContact(
            id = UUID.randomUUID().toString(),
            name = unmappedObject.fullName.orEmpty(),
            phoneNumber = unmappedObject.mobileNumber.orEmpty(),
            customerNumber = unmappedObject.customerNumber.orEmpty(),
            registered = unmappedObject.registered.isTrue(),
            invitationStatusCode = unmappedObject.invitationStatusCode.orZero(),
            invitationStatusDescription = unmappedObject.invitationStatusDescription.orEmpty(),
            needToSendInvitation = unmappedObject.needToSendInvitation.isTrue(),
            isContactFromIntenalList = false
        )
    }

}
