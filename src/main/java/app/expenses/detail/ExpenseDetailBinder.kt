/*
 * Applies one observed value to the detail screen, and the type decides what that value is. For 0
 * it is a nullable loading flag that toggles the loading overlay. Otherwise it is a nullable
 * expense that fills the body or hides it. Both branches read the same binding from the fragment.
 */
package app.expenses.detail

import app.support2.setVisibilityFromBoolean
import app.ui.panes.FragmentDetailNotebookExpenseBinding
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatDateV2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.getTextWayPayEnumByName
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Expense
import pe.quadeto.gestiona.notebook_expenses.info.detail.DetailNotebookExpenseFragment

class ExpenseDetailBinder(private val fragment: DetailNotebookExpenseFragment, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(stateLoading: Any?) {
        when (type) {
            // A value of the wrong type for the chosen branch makes the cast throw; null is
            // allowed and passed on.
            0 -> setVisibilityFromBoolean(stateLoading as Boolean?,
                view = (fragment.run { binding } as FragmentDetailNotebookExpenseBinding).clLoading)

            else -> {
                val data = stateLoading as Expense?
                (fragment.run { binding } as FragmentDetailNotebookExpenseBinding).apply {
                    if (data != null) {
                        llBodyExpenseDetail.visible()
                        // The delete button is shown only when operations are not blocked, and it
                        // is not hidden here while data exists.
                        if (!fragment.isSomeOperationsAreBlocked) {
                            tvDelete.visible()
                        }
                        tvReason.text = data.reason
                        // With no context attached, the date and the amount fall back to a dash.
                        val formatDateV2 = fragment.context?.formatDateV2(data.createdAt) ?: "-"
                        tvCreatedDate.text = formatDateV2
                        val amount = data.amount.divideUnitPrecisionS2()
                        val formatSolesPositive = fragment.context?.formatSolesPositive(amount) ?: "-"
                        tvAmount.text = formatSolesPositive
                        tvWayPay.text = fragment.requireContext().getTextWayPayEnumByName(data.wayPay)
                        tvCorrelativeCode.text = data.code
                    } else {
                        llBodyExpenseDetail.gone()
                        // A null expense hides both the body and the delete button, whatever the
                        // blocking state.
                        tvDelete.gone()
                    }
                }
            }
        }
    }
}
