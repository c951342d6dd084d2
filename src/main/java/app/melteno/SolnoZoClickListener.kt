/*
 * Click handler for the filter activity, chosen by caseIndex. Case 0 cancels with an empty Intent.
 * Case 1 clears the date range and finishes with the filter. Case 2 finishes with the current
 * filter. Other cases clear the date range but keep the activity open.
 */
package app.melteno

import android.app.Activity
import android.content.Intent
import android.view.View
import pe.quadeto.gestiona.notebook_balance.filter.common.SolnoZoTypeFilterActivity

class SolnoZoClickListener(
  private val activity: SolnoZoTypeFilterActivity,
  private val caseIndex: Int
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (caseIndex) {
      0 -> {
        SolnoZoTypeFilterActivity.DEFAULT_INT
        activity.setResult(Activity.RESULT_CANCELED, Intent())
        activity.finish()
      }
      1 -> {
        SolnoZoTypeFilterActivity.DEFAULT_INT
        // The text and both bounds are reset together before the label is refreshed, so the shown
        // range and the stored range stay equal when finishWithFilter runs.
        activity.dateText = ""
        activity.calendarStart = 0
        activity.calendarEnd = 0
        activity.binding.dateRange.text = activity.dateText
        activity.finishWithFilter()
      }
      2 -> {
        SolnoZoTypeFilterActivity.DEFAULT_INT
        activity.finishWithFilter()
      }
      else -> {
        SolnoZoTypeFilterActivity.DEFAULT_INT
        // Same reset as case 1 without finishing, so the user can choose a new range on the open
        // screen.
        activity.dateText = ""
        activity.calendarStart = 0
        activity.calendarEnd = 0
        activity.binding.dateRange.text = activity.dateText
      }
    }
  }
}
