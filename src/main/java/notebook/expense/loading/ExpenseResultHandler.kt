/*
 * Handles the results of activities opened from the expense notebook screen. On RESULT_OK it reads
 * a message and its type from the returned intent's extras and shows the message as success, error
 * or information. It then clears the view model's data and reloads expenses with a reset period
 * and no search word; any other result code does nothing. Kind 0 and every other kind run the same
 * steps and differ only in which EmptyStringSupplier fallbacks they pass.
 */
package notebook.expense.loading

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import callback.ResultCallback
import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.notebook_expenses.NotebookExpenseFragment
import pe.quadeto.gestiona.notebook_expenses.databinding.FragmentNotebookExpenseBinding

class ExpenseResultHandler(
    private val fragment: NotebookExpenseFragment,
    private val kind: Int
) : ResultCallback {
    override fun onResult(result: Any?) {
        val activityResult = result as ActivityResult
        if (kind == 0) {
            if (activityResult.resultCode == RESULT_OK) {
                val data = activityResult.data
                // A null intent or an absent extra reaches ifNullOrBlank, with the supplier's
                // empty value as the fallback.
                val message = data?.getStringExtra("BUNDLE_MESSAGE_VALUE").ifNullOrBlank(EmptyStringSupplier.emptyValueA())
                val type = data?.getStringExtra("BUNDLE_MESSAGE_TYPE").ifNullOrBlank(EmptyStringSupplier.emptyTypeA())
                // With an unrecognised type, a non-blank message is still shown as success and a
                // blank one shows nothing. The reload below runs either way.
                if (type == MessageTypeEnum.SUCCESS.value) fragment.showMessageSuccess(message)
                else if (type == MessageTypeEnum.ERROR.value) fragment.showMessageError(message)
                else if (type == MessageTypeEnum.INFORMATION.value) fragment.showMessageInformation(message)
                else if (!message.isBlank()) fragment.showMessageSuccess(message)

                // Data is cleared before the reload, and the reload resets the period picker and
                // drops the search word by passing null.
                fragment.expenseViewModel.clearData()
                fragment.reloadExpenses(
                    dateType = (fragment.binding as FragmentNotebookExpenseBinding).cfdPeriod.getFilterDateReset(),
                    wordSearched = null,
                    isRefresh = true
                )
            }
        } else {
            if (activityResult.resultCode == RESULT_OK) {
                val data = activityResult.data
                val message = data?.getStringExtra("BUNDLE_MESSAGE_VALUE").ifNullOrBlank(EmptyStringSupplier.emptyValueB())
                val type = data?.getStringExtra("BUNDLE_MESSAGE_TYPE").ifNullOrBlank(EmptyStringSupplier.emptyTypeB())
                if (type == MessageTypeEnum.SUCCESS.value) fragment.showMessageSuccess(message)
                else if (type == MessageTypeEnum.ERROR.value) fragment.showMessageError(message)
                else if (type == MessageTypeEnum.INFORMATION.value) fragment.showMessageInformation(message)
                else if (!message.isBlank()) fragment.showMessageSuccess(message)

                fragment.expenseViewModel.clearData()
                fragment.reloadExpenses(
                    dateType = (fragment.binding as FragmentNotebookExpenseBinding).cfdPeriod.getFilterDateReset(),
                    wordSearched = null,
                    isRefresh = true
                )
            }
        }
    }
}
