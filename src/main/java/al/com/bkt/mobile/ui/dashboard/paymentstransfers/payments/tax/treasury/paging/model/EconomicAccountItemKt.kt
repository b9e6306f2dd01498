/*
 * Maps between the treasury EconomicAccount model and the list item: code becomes id on the way in
 * and id becomes code on the way back, and the amount is carried only on the way back.
 */
@file:JvmName("EconomicAccountItemKt")

package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model

import al.com.bkt.mobile.data.model.treasury.EconomicAccount

/**
 * The account's amount is not read, so a new item starts with amountValue 0.0 and no label or
 * details.
 */
fun EconomicAccount.mapToEconomicAccountsItem(): EconomicAccountItem =
    EconomicAccountItem(id = code, description = description, currency = currency)

/**
 * The liability as paid: its code, description and entered amount.
 */
fun EconomicAccountItem.mapToEconomicAccount(): EconomicAccount =
    EconomicAccount(code = id, description = description, currency = currency, amount = amountValue)
