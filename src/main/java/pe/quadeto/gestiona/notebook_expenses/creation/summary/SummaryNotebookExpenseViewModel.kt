/*
 * Runs the box-status check and the expense registration in `viewModelScope` coroutines, passing
 * itself to `checkNotebookStatusBox` and `registerNotebookExpense`. It exposes four event streams
 * that the fragment observes. `getStatusBox` and `sendExpense` both turn loading on before
 * launching, and the offline branch of `sendExpenseAndVerifyConnection` shows an error and turns
 * loading off. Every analytics call is skipped unless `DeviceUtil.isAnalyticsEnabled()` returns
 * true.
 */
package pe.quadeto.gestiona.notebook_expenses.creation.summary

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import analytics.NotebookNewExpenseAnalytics
import app.dornevan.checkNotebookStatusBox
import app.dornevan.registerNotebookExpense
import quavoza.GetQuavoZaUseCase
import app.notebook4.NotebookExpenseRepositoryBinder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.putDoubleAnalytics
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.Expense
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

@HiltViewModel
class SummaryNotebookExpenseViewModel @Inject constructor(
    val sendExpenseUseCase: NotebookExpenseRepositoryBinder,
    val getNotebookStatusBoxUseCase: GetQuavoZaUseCase,
    val notebookNewExpenseAnalytics: NotebookNewExpenseAnalytics
) : BaseViewModel() {

    /**
     * Each underscore field is a public, mutable SingleLiveEvent, so any object holding this view
     * model can post to it. The paired getter exposes it only as LiveData.
     */
    val _expense = SingleLiveEvent<Expense>()
    val expense: LiveData<Expense>
        get() = _expense

    val _forceToCloseWithMessage = SingleLiveEvent<Boolean>()
    val forceToCloseWithMessage: LiveData<Boolean>
        get() = _forceToCloseWithMessage

    val _openBox = SingleLiveEvent<Any>()
    val openBox: LiveData<Any>
        get() = _openBox

    val _closedBox = SingleLiveEvent<Any>()
    val closedBox: LiveData<Any>
        get() = _closedBox

    private fun sendExpense(reason: String, wayPay: String, amount: UnitPrecision) {
        // The two-decimal value is used only for analytics; the registration receives the original
        // UnitPrecision.
        val amountFormatted = amount.divideUnitPrecisionS2().formatToTwoDecimalsV4()
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle: Bundle = notebookNewExpenseAnalytics.createBundle()
            bundle.putDoubleAnalytics("monto_de_salida", amountFormatted)
            bundle.putStringAnalytics("forma_de_pago", wayPay)
            bundle.putStringAnalytics("motivo", reason)
            notebookNewExpenseAnalytics.logEvent(bundle, "expense_registrar_gasto_btn_click")
            notebookNewExpenseAnalytics.finishEvent()
        }
        // Loading is turned on before the coroutine starts, so the fragment hides the form before
        // the job begins.
        startLoading()
        viewModelScope.launch {
            // The job reports back through this view model.
            registerNotebookExpense(reason, wayPay, amount, this@SummaryNotebookExpenseViewModel)
        }
    }

    fun sendExpenseAndVerifyConnection(
        isConnected: Boolean,
        reason: String,
        wayPay: String,
        amount: UnitPrecision
    ) {
        // When offline, no job is launched, and `stopLoading` turns off any loading state that is
        // still on.
        if (isConnected) sendExpense(reason, wayPay, amount)
        else {
            showErrorMessageV1("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente.")
            stopLoading()
        }
    }

    fun getStatusBox() {
        // Loading is on before the check runs; the result goes through the view model passed to
        // `checkNotebookStatusBox`.
        startLoading()
        viewModelScope.launch {
            checkNotebookStatusBox(this@SummaryNotebookExpenseViewModel)
        }
    }

    fun fbaStartRecordExpense(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            notebookNewExpenseAnalytics.logScreenView(
                notebookNewExpenseAnalytics.createBundle(),
                "expense_registrar_gasto",
                screenClass
            )
            // A screen view is logged with a fresh bundle, and each logged event is followed by
            // `finishEvent`.
            notebookNewExpenseAnalytics.finishEvent()
        }
    }

    fun fbaEndRecordExpense() {
        // Only the analytics flag is read; no end event is logged.
        DeviceUtil.isAnalyticsEnabled()
    }
}
