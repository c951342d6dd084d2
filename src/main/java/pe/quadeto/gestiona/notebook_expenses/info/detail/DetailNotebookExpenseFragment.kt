package pe.quadeto.gestiona.notebook_expenses.info.detail

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.callbacks2.LambdaDispatcher
import app.expenses.detail.DeleteFailureFinisher
import app.expenses.detail.DeleteSuccessFinisher
import app.expenses.detail.DetailExpenseBindingInflater
import app.expenses.detail.DetailExpenseClickListener
import app.expenses.detail.ExpenseDetailBinder
import base.BaseVMBindingFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.panes.FragmentDetailNotebookExpenseBinding
import expense.delete.dialog.DeleteExpenseDialogFragment
import pe.quadeto.gestiona.common.NotebookTypeScreenEnum
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import app.support2.CommonHelpers

/**
 * Detail screen for one notebook expense. The expense id and the two flags live in the view
 * model's SavedStateHandle, so they survive recreation of the view.
 */
@AndroidEntryPoint
class DetailNotebookExpenseFragment :
    BaseVMBindingFragment<FragmentDetailNotebookExpenseBinding>(
        DetailExpenseBindingInflater
    ) {
    val viewModel: DetailNotebookExpenseViewModel by viewModels()
    var expenseId: String? = null
    var isSomeOperationsAreBlocked = false
    private var isFromNotification = false

    /** The open delete confirmation, dismissed before another is shown. */
    var clientHelper: DeleteExpenseDialogFragment? = null


    /**
     * On restore, the id and flags are read back from the view model rather than the bundle, and
     * the detail is fetched again because the Expense event is not replayed.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)

        //Get data from saved instance state
        expenseId = viewModel.getExpenseId()
        isSomeOperationsAreBlocked = viewModel.getIsSomeOperationsAreBlocked()
        isFromNotification = viewModel.getIsFromNotification()

        //update gui with info
        viewModel.getExpenseDetail(expenseId)
    }

    /**
     * The values are read from the view model's SavedStateHandle and written back under the same
     * keys, so onRestoreView finds them after process recreation.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)

        //Get data from bundle
        expenseId = viewModel.getExpenseId()
        isSomeOperationsAreBlocked = viewModel.getIsSomeOperationsAreBlocked()
        isFromNotification = viewModel.getIsFromNotification()

        //save on saved instance state
        viewModel.saveExpenseId(expenseId)
        viewModel.saveIsSomeOperationsAreBlocked(isSomeOperationsAreBlocked)
        viewModel.saveIsFromNotification(isFromNotification)

        //update gui with info
        viewModel.getExpenseDetail(expenseId)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, including on return from the delete confirmation, so one
        // visit can log several screen views.
        viewModel.fbaStartDetailExpense(
            expenseId,
            DetailNotebookExpenseFragment::class.simpleName.toString()
        )
    }

    override fun onPause() {
        super.onPause()

        // This sends no analytics event; the view model only reads the analytics flag.
        viewModel.fbaEndDetailExpense(expenseId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            // 0 navigates back, 1 opens the delete confirmation (DetailExpenseClickListener).
            ivClose.setOnClickListener(DetailExpenseClickListener(this@DetailNotebookExpenseFragment, 0))

            backNavigation { navigateBackOrDashboard() }

            tvDelete.setOnClickListener(DetailExpenseClickListener(this@DetailNotebookExpenseFragment, 1))

            // The key must match the one set by the delete dialog; confirming logs the click and
            // deletes the expense (LambdaDispatcher case 3).
            setFragmentResultListener("BUNDLE_DELETE_EXPENSE_OK") { requestKey, bundle ->
                LambdaDispatcher(this@DetailNotebookExpenseFragment, 3).invoke(requestKey, bundle)
            }

        }

        // The session checks below must be registered before data arrives, so an expired session
        // is handled on the first response.
        registerErrorObserver(viewModel)

        //to check if the current session is valid
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)


        with(viewModel) {
            isLoading.observe(viewLifecycleOwner) { ExpenseDetailBinder(this@DetailNotebookExpenseFragment, 0).invoke(it) }

            // A total error returns to the list with the message (RESULT_CANCELED).
            onTotalErrorMessage.observe(viewLifecycleOwner) { DeleteFailureFinisher(this@DetailNotebookExpenseFragment).invoke(it) }

            // The expense arrives as a SingleLiveEvent, so this runs once per fetch.
            expense.observe(viewLifecycleOwner) { ExpenseDetailBinder(this@DetailNotebookExpenseFragment, 1).invoke(it) }

            // After a successful delete, the screen returns to the expenses list with RESULT_OK.
            isDeletedNotebookExpense.observe(viewLifecycleOwner) { DeleteSuccessFinisher(this@DetailNotebookExpenseFragment).invoke(it) }
        }
    }

    /** Opens the notebook dashboard when coming from a notification, otherwise closes the activity */
    fun navigateBackOrDashboard() {
        // When opened from a notification, this goes to the notebook dashboard on the expenses
        // screen. Otherwise it finishes the hosting activity.
        if (viewModel.getIsFromNotification()) {
            val bundle = Bundle()
            bundle.putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.EXPENSES.value)
            navigateToActivity(
                "pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity",
                true,
                true
            ) { it.putExtras(bundle) }
        } else {
            // prepareFinish is called before finish on the same activity.
            activity?.let { CommonHelpers.prepareFinish(it, 0) }
            activity?.finish()
        }
    }
}
