/*
 * Click handler for the expense summary screen, chosen by caseIndex. Case 0 cancels and closes the
 * host activity. Other cases validate the reason and amount fields and record an error for each
 * field that fails. Only when both fields pass does it ask the view model for the box status.
 */
package app.dornevan

import android.app.Activity
import android.view.View
import extensions.setResultCode
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.notebook_expenses.creation.summary.SummaryNotebookExpenseFragment

class SummaryExpenseClickListener(
  private val fragment: SummaryNotebookExpenseFragment,
  private val caseIndex: Int
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (caseIndex) {
      0 -> {
        fragment.activity?.setResultCode(Activity.RESULT_CANCELED)
        fragment.activity?.finish()
      }
      else -> {
        // Set to true as soon as any field fails validation
        var isValid = false
        // Errors and box states from the previous attempt are cleared first, so each click shows
        // only the current errors.
        fragment.errorBoxes.clear()
        fragment.binding.cbgAmount.resetBox()
        fragment.binding.cbgReason.resetBox()
        val amount = fragment.binding.cbgAmount.text?.toString()?.trim()
        val reason = fragment.binding.cbgReason.text?.toString()?.trim()
        // The reason is checked on its own, apart from the amount, so both fields can show errors
        // after one click.
        if (reason.isNullOrBlank()) {
          isValid = true
          fragment.setFieldError(fragment.binding.cbgReason.id,
              fragment.getString(R.string.txt_enter_the_reason_for_spending_money))
        }
        // The amount checks form one chain, so at most one amount error is set: blank first, then
        // unparseable, then not positive. For example, an amount that parses to 0 passes the first
        // two checks and reaches the last branch.
        if (amount.isNullOrBlank()) {
          isValid = true
          fragment.setFieldError(fragment.binding.cbgAmount.id,
              fragment.getString(R.string.txt_enter_how_much_money_came_out))
        } else if (amount.isNotValidateToString()) {
          isValid = true
          fragment.setFieldError(fragment.binding.cbgAmount.id,
              fragment.getString(R.string.txt_enter_a_valid_amount))
        } else if (amount.convertToDouble() <= 0) {
          isValid = true
          fragment.setFieldError(fragment.binding.cbgAmount.id,
              fragment.getString(R.string.txt_enter_an_amount_greater_than_zero))
        }
        // On any failure no request is made, and refreshFieldErrors runs once, after every check
        // has had its chance to set an error.
        if (!isValid) {
          fragment.viewModel.getStatusBox()
        } else {
          fragment.refreshFieldErrors()
        }
      }
    }
  }
}
