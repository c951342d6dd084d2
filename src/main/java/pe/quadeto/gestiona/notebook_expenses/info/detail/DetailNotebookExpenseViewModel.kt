package pe.quadeto.gestiona.notebook_expenses.info.detail

import analytics.NotebookExpenseAnalytics
import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.expenses.detail.DeleteExpenseTracker
import app.expenses.detail.LoadExpenseCoroutine
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.Expense
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import usecase.DeleteExpenseUseCase
import usecase.GetExpenseDetailUseCase

/**
 * @property getExpenseDetailUseCase The use case to get the expense information.
 */
class DetailNotebookExpenseViewModel @ViewModelInject constructor(
        val getExpenseDetailUseCase: GetExpenseDetailUseCase,
        val deleteExpenseUseCase: DeleteExpenseUseCase,
        val notebookExpenseAnalytics: NotebookExpenseAnalytics,
        @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /** Initialize saved instance state */
    private val _expenseId = savedStateHandle.getLiveData<String?>("BUNDLE_EXPENSE_ID", null)
    /**
     * There is no default here, so the value is null until saved, and the getter falls back to
     * false.
     */
    private val _isSomeOperationsAreBlocked =
        savedStateHandle.getLiveData<Boolean>("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED")
    private val _isFromNotification =
        savedStateHandle.getLiveData<Boolean>("BUNDLE_IS_FROM_NOTIFICATION", false)

    /** Initialize SingleLiveEvent for load expense information */
    val _Expense = SingleLiveEvent<Expense>()
    /**
     * A SingleLiveEvent delivers each expense once, so a recreated view must request the detail
     * again.
     */
    val expense: LiveData<Expense> = _Expense

    /** Initialize SingleLiveEvent for delete expense action */
    val _isDeletedNotebookExpense = SingleLiveEvent<String>()
    val isDeletedNotebookExpense: LiveData<String> = _isDeletedNotebookExpense

    /** LiveData Values to get or update saved instance state  */
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    fun getExpenseId(): String? = _expenseId.value
    /**
     * This writes the same key _expenseId observes, so getExpenseId returns it right after saving.
     */
    fun saveExpenseId(expenseId: String?): Unit = savedStateHandle.set("BUNDLE_EXPENSE_ID", expenseId)

    @Suppress("UNCHECKED_CAST")
    fun getIsSomeOperationsAreBlocked(): Boolean = _isSomeOperationsAreBlocked.value ?: false
    fun saveIsSomeOperationsAreBlocked(isSomeOperationsAreBlocked: Boolean) =
        savedStateHandle.set(
            "BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED",
            isSomeOperationsAreBlocked
        )

    @Suppress("UNCHECKED_CAST")
    fun getIsFromNotification(): Boolean = _isFromNotification.value ?: false
    fun saveIsFromNotification(isFromNotification: Boolean) =
        savedStateHandle.set("BUNDLE_IS_FROM_NOTIFICATION", isFromNotification)

    /**
     * Attempt to get current expense information
     * @param expenseId Current expense ID
     */
    fun getExpenseDetail(expenseId: String?) {
        startLoading()//Start loading
        viewModelScope.launch { loadExpenseCoroutine(expenseId) }//Start coroutine with API call
    }

    /**
     * Get expense detail processed as a Coroutine
     * @param expenseId Current expense ID
     */
    private suspend fun loadExpenseCoroutine(expenseId: String?) {
        LoadExpenseCoroutine(this, expenseId.orEmpty())
    }

    /**
     * Logs the expense detail screen view with the expense ID
     */
    fun fbaStartDetailExpense(expenseId: String?, screenClass: String) {
        // Nothing is logged when analytics is disabled. Each logged event is flushed right away.
        if (DeviceUtil.isAnalyticsEnabled()) {
            notebookExpenseAnalytics.createBundle().apply {
                putStringAnalytics("id_expense", expenseId)

                notebookExpenseAnalytics.logScreenView(
                    this,
                    "expense_detalle_gastos",screenClass
                )
            }
            notebookExpenseAnalytics.flush()
        }
    }

    /**
     * No event is sent when leaving the expense detail; only the analytics flag is read
     */
    fun fbaEndDetailExpense(expenseId: String?) {
        // The flag is only read and no event is sent.
        DeviceUtil.isAnalyticsEnabled()
    }

    /**
     * Attempt to delete Expense
     * @param expenseId Current expense ID
     */
    fun deleteExpense(expenseId: String?) {
        startLoading()//Start loading
        // The id passed here is the one posted on success, not a value returned by the server.
        viewModelScope.launch { deleteExpenseCoroutine(expenseId) }//Start coroutine with API call
    }

    /**
     * Deletion of Expense processed as a Coroutine
     * @param expenseId Current expense ID
     */
    private suspend fun deleteExpenseCoroutine(expenseId: String?) {
        DeleteExpenseTracker(this, expenseId.orEmpty()).track()
    }

    /**
     * Logs the click on the delete expense button
     */
    fun fbaDeleteExpenseBtnClick(expenseId: String?) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            notebookExpenseAnalytics.createBundle().apply {
                putStringAnalytics("id_expense", expenseId)

                notebookExpenseAnalytics.logEvent(this, "expense_eliminar_gasto_btn_click")
            }
            notebookExpenseAnalytics.flush()
        }
    }

    /**
     * Logs the click on the delete confirmation button
     */
    fun fbaDeleteConfirmBtnClick(expenseId: String?) {
        // This uses the same "id_expense" key as the delete button click, so both events can be
        // matched per expense.
        if (DeviceUtil.isAnalyticsEnabled()) {
            notebookExpenseAnalytics.createBundle().apply {
                putStringAnalytics("id_expense", expenseId)

                notebookExpenseAnalytics.logEvent(this, "expense_confirmar_eliminacion_btn_click")
            }
            notebookExpenseAnalytics.flush()
        }
    }
}
