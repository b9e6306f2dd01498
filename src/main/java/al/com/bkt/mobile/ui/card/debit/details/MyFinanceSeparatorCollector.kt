/*
 * Wraps each PagingData page so header rows are inserted between transactions. Each header is a
 * MyFinanceTransaction holding a title, a formatted date or only a night flag. For every pair of
 * neighbours, the lambda first works out a night flag from the hours of the later item, falling
 * back to the earlier one. It then picks the header from dayDifference against the view model's
 * currentTime or between the two items. The mapped page is forwarded to the downstream collector.
 */
package al.com.bkt.mobile.ui.card.debit.details

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector

/**
 * Inserts date header separators between the transactions of each page.
 */
internal class MyFinanceSeparatorCollector(
    downstream: FlowCollector<PagingData<MyFinanceTransaction>>,
    private val viewModel: DebitCardDetailsViewModel,
    private val dateFormat: SimpleDateFormat
) : FlowCollector<PagingData<MyFinanceTransaction>> {
  private val downstream: FlowCollector<PagingData<MyFinanceTransaction>>

  init {
    this.downstream = downstream
  }

  public override suspend fun emit(`value`: PagingData<MyFinanceTransaction>) {
    val mapped: PagingData<MyFinanceTransaction> =
        value.insertSeparators<MyFinanceTransaction, MyFinanceTransaction> { before,after ->
      val model = viewModel
      val format = dateFormat
      if(before == null && after == null) return@insertSeparators null
      // -1 marks a missing neighbour, so the night tests below skip that side.
      val hour:Int = after?.timeCalendar?.get(Calendar.HOUR_OF_DAY) ?: -1
      val nightHour = before?.timeCalendar?.get(Calendar.HOUR_OF_DAY) ?: -1

      // Hours 0–3 count as night and 19 or later as not night, and the later item is tested first.
      // For example, after at 02:00 gives true, while after at 10:00 with before at 23:00 gives
      // false from before. If neither hour matches, the flag is false when after has an hour and
      // null otherwise.
      var thisNight: Boolean? = (
          when{
            hour < 4 && hour > -1 -> true
            hour >= 19 -> false
            nightHour < 4 && nightHour > -1 -> true
            nightHour >= 19 -> false
            else -> if(hour > -1) false else null
          }
          )

      // For the first item, a day gap of 0 or 1 from currentTime gives the TODAY or YESTERDAY
      // title, using the night variant when thisNight is true. Any other gap gives the item's
      // formatted date.
      if (before == null) {
        val dayDifference = HiddenDateUtils.dayDifference(model.currentTime, after!!.timeCalendar)
        if (dayDifference == 0) {
          MyFinanceTransaction(
              headerTitle = if(thisNight == true) TransactionHeaderProvider.TODAY_NIGHT
              else TransactionHeaderProvider.TODAY,
              isNight = thisNight
          )
        } else if (dayDifference == 1) {
          MyFinanceTransaction(
              headerTitle = if(thisNight == true) TransactionHeaderProvider.YESTERDAY_NIGHT
              else TransactionHeaderProvider.YESTERDAY,
              isNight = thisNight
          )
        } else {
          MyFinanceTransaction(
              headerFormattedDate = format.format(after.timeCalendar.time),
              isNight = thisNight
          )
        }
      } else if (after == null) {
        // No header is added after the last item.
        null
      } else {
        val dayDiff = HiddenDateUtils.dayDifference(before.timeCalendar, after.timeCalendar)
        // A one-day gap whose later item is one day from currentTime gets a YESTERDAY title. Any
        // other gap of one day or more gets the formatted date. A smaller gap gets only a bare
        // night marker, and only when thisNight is true.
        if (dayDiff == 1 && HiddenDateUtils.dayDifference(model.currentTime, after.timeCalendar) == 1) {
          MyFinanceTransaction(
              headerTitle = if(thisNight == true) TransactionHeaderProvider.YESTERDAY_NIGHT
              else TransactionHeaderProvider.YESTERDAY,
              isNight = thisNight
          )
        } else if (dayDiff >= 1) {
          MyFinanceTransaction(
              headerFormattedDate = format.format(after.timeCalendar.time),
              isNight = thisNight
          )
        } else {
          if(thisNight == true) MyFinanceTransaction(isNight = thisNight)
          else null
        }
      }

    }
    downstream.emit(mapped)
  }
}
