package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings.BudgetSettingsAccountModel
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.extensions.IconPath
import al.com.bkt.mobile.util.extensions.toAccountIcon
import android.content.Context

class BudgetSettingsAccountModelToSelectedAccountModelMapper(
    private val ctx: Context,
    private val drawableProvider: DrawableProvider
) : Mapper<BudgetSettingsAccountModel, SelectedAccountModel> {
    override fun listMap(unmappedList: List<BudgetSettingsAccountModel>): List<SelectedAccountModel> {
        return unmappedList.map { map(it) }
    }

    override fun map(unmappedObject: BudgetSettingsAccountModel): SelectedAccountModel {
        // The balance text fills the "amount" parameter of text_available, and a null balance fills it
        // with an empty string instead of a figure. A null type is passed as an empty string when
        // picking the icon resource. The three icon URLs are combined through IconPath.
        return SelectedAccountModel(
            accountName = unmappedObject.description,
            accountBalance = ctx.localizedText(
                R.string.text_available,
                replacementList = listOf(
                    "amount" to (unmappedObject.balance?.toMoneyFormat(
                        ctx,
                        unmappedObject.currency
                    ) ?: "")
                )
            ),
            accountImageResId = drawableProvider.getTransferAccountIconRes(unmappedObject.type ?: ""),
            accountImageUrl = IconPath(
                unmappedObject.smallIconUrl,
                unmappedObject.mediumIconUrl,
                unmappedObject.bigIconUrl
            ).toAccountIcon()
        )
    }
}
