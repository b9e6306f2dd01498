/*
 * Converts contact data between the Contact model and MoneyRequestSettingsContactItem by copying
 * every field by name. One mapper builds a Contact from an item, one builds an item from a
 * Contact, and one rebuilds an item with only its selected value replaced.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings

import al.com.bkt.mobile.data.model.transfers.moneyrequest.Contact

fun MoneyRequestSettingsContactItem.mapToContact() = Contact(
    id = id,
    customerNumber = customerNumber,
    nameSurname = nameSurname,
    nickname = nickname,
    phoneNumber = phoneNumber,
    statusCode = statusCode,
    registered = registered,
    statusDescription = statusDescription,
    userImageUrl = userImageUrl,
    smallImagePath = smallImagePath,
    mediumImagePath = mediumImagePath,
    bigImagePath = bigImagePath,
    selected = selected
)

/**
 * The selection survives only when isTypeSame is true. For example, a contact with selected true
 * mapped with isTypeSame false comes back with selected false, while every other field is copied
 * unchanged.
 */
fun Contact.mapToMoneyRequestSettingsContactItem(isTypeSame: Boolean) = MoneyRequestSettingsContactItem(
    id = id,
    customerNumber = customerNumber,
    nameSurname = nameSurname,
    nickname = nickname,
    phoneNumber = phoneNumber,
    statusCode = statusCode,
    registered = registered,
    statusDescription = statusDescription,
    userImageUrl = userImageUrl,
    smallImagePath = smallImagePath,
    mediumImagePath = mediumImagePath,
    bigImagePath = bigImagePath,
    selected = if (isTypeSame) selected else false
)

/**
 * Builds a new item instead of changing the receiver, so the original keeps its old selected value
 * and callers must use the returned item.
 */
fun MoneyRequestSettingsContactItem.mapToUpdateSelections(value: Boolean): MoneyRequestSettingsContactItem = MoneyRequestSettingsContactItem(
    id = id,
    customerNumber = customerNumber,
    nameSurname = nameSurname,
    nickname = nickname,
    phoneNumber = phoneNumber,
    statusCode = statusCode,
    registered = registered,
    statusDescription = statusDescription,
    userImageUrl = userImageUrl,
    smallImagePath = smallImagePath,
    mediumImagePath = mediumImagePath,
    bigImagePath = bigImagePath,
    selected = value
)
