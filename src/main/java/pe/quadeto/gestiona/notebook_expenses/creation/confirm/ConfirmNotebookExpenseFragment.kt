package pe.quadeto.gestiona.notebook_expenses.creation.confirm

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import app.injection.InjectedFragment
import app.notebook.expense.ConfirmExpenseFragmentLambda
import extensions.setResultCode
import app.ui.panes.FragmentSimpleButtonBinding

import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver

@AndroidEntryPoint
class ConfirmNotebookExpenseFragment : InjectedFragment<FragmentSimpleButtonBinding>(FragmentSimpleButtonBinding::inflate) {
    private val viewModel by viewModels<ConfirmNotebookExpenseViewModel>()
    /**
     * Both stay empty until read from a saved Bundle; nothing else in this fragment assigns them.
     */
    private var expenseId = ""
    private var expenseCode = ""

    /**
     * Este método se encarga de ayudarnos a hacer la configuración principal del "Fragment".
     * */
    override fun initView(savedInstanceState: Bundle?) {
        binding.iconView.setOnClickListener { finishActivity() }
        // Back, the icon and the button all set RESULT_OK and finish the activity.
        backNavigation { ConfirmExpenseFragmentLambda(this, 1)() }
        binding.actionButton.setOnClickListener {
            finishActivity()
        }
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    internal fun finishActivity() {
        activity?.setResultCode(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the start event in onResume, so every return to the foreground logs a new
        // screen view.
        viewModel.fbaEndConfirmationExpense()
    }

    override fun onResume() {
        super.onResume()
        // simpleName is nullable; toString() gives the class name here and would give "null" for
        // an anonymous class.
        viewModel.fbaStartConfirmationExpense(screenClass = ConfirmNotebookExpenseFragment::class.simpleName.toString())
    }

    /**
     * Se encarga de almacenar el estado de la variable en un "Bundle" para poder recuperar el dato en caso de finalización y recreación del activity/fragment.
     * */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // These keys must match the ones read in setupView and onRestoreView.
        outState.putString("BUNDLE_EXPENSE_ID", expenseId)
        outState.putString("BUNDLE_EXPENSE_CODE", expenseCode)
    }

    /**
     * Este método se encarga de recuperar el dato en caso de finalización y recreación del activity.
     * Así nos aseguramos de que el dato nunca se perderá.
     * */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // Restore UI state from the savedInstanceState.
        savedInstanceState?.let {
            // A missing key falls back to an empty string, so the title is cleared rather than
            // left null.
            expenseId = it.getString("BUNDLE_EXPENSE_ID", "")
            expenseCode = it.getString("BUNDLE_EXPENSE_CODE", "")
            binding.titleView.text = expenseCode
        }
    }

    /**
     * Este método se encarga de recuperar el dato en caso de finalización y recreación del fragment.
     * Así nos aseguramos de que el dato nunca se perderá.
     * */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // Same restore as in setupView; if both run, the values are simply read twice.
        expenseId = savedInstanceState.getString("BUNDLE_EXPENSE_ID", "")
        expenseCode = savedInstanceState.getString("BUNDLE_EXPENSE_CODE", "")
        binding.titleView.text = expenseCode
    }
}
