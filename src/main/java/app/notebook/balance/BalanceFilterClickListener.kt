/*
 * Handles the cancel, clear and save buttons of the balance filter screen on MelteNoActivity,
 * chosen by the action code given at construction. Clear and save end through the activity's
 * finishWithFilter, and cancel ends with RESULT_CANCELED. Any other code only resets the date
 * filter and leaves the screen open.
 */
package app.notebook.balance

import android.app.Activity
import android.content.Intent
import android.view.View
import pe.quadeto.gestiona.notebook_balance.filter.balance.MelteNoActivity

class BalanceFilterClickListener(
    private val activity: MelteNoActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // The start and end millis are set to 0 and the date text is emptied, then shown in
            // dateRange, all before finishWithFilter runs.
            BTN_CLEAR -> {
                activity.apply {
                    // Cleaning of the widgets in interface.
                    calendarStart = 0L
                    calendarEnd = 0L
                    dateText = ""

                    binding.dateRange.apply {
                        setText(dateText)
                    }

                    finishWithFilter()
                }
            }

            // Save keeps whatever range is currently held on the activity and finishes with it
            // unchanged.
            BTN_SAVE -> {
                activity.apply {
                    finishWithFilter()
                }
            }

            BTN_CANCEL -> {
                activity.apply {
                    setResult(Activity.RESULT_CANCELED, Intent())
                    finish()
                }
            }

            else -> {
                activity.apply {
                    // Cleaning of the widgets in interface.
                    calendarStart = 0L
                    calendarEnd = 0L
                    dateText = ""

                    binding.dateRange.apply {
                        setText(dateText)
                    }
                }
            }
        }
    }

    companion object {
        const val BTN_CANCEL = 0
        const val BTN_CLEAR = 1
        const val BTN_SAVE = 2
    }
}
