package al.com.bkt.mobile.ui.widgets.currencyrates

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.RemoteViewsService

/**
 * Hands the currency widget's list the factory of its widget.
 */
class CurrencyWidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        CurrencyWidgetFactory.getInstance(
            application,
            intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        )
}
