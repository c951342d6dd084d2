package pe.quadeto.gestiona.notebook_expenses.creation

import app.extras.InjectedExtrasActivity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import app.extras.InjectedExtrasActivity
import pe.quadeto.gestiona.notebook_expenses.databinding.ActivityNotebookNewExpenseBinding

import notebook.expense.loading.R

import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver

@AndroidEntryPoint
internal class NotebookNewExpenseActivity : InjectedExtrasActivity<ActivityNotebookNewExpenseBinding>(ActivityNotebookNewExpenseBinding::inflate, 19) {
    private val viewModel by viewModels<NotebookNewExpenseViewModel>()

    /**
     * Delegates to the view model, which reads the demo flag from preferences on every call, so
     * nothing is cached here.
     */
    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()

    override val viewContainer: View
        get() = binding.clContainer

    override val viewGroupSignUpFree: ViewGroup
        get() = binding.flFreeSignUp

    override val viewGroupSubscription: ViewGroup
        get() = binding.flSubscription

    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    /**
     * Este método se encarga de hacer la navegación interna (con Navigation-Component).
     * Llamamos a "setGraph" para que se inicialice el "Navigation-Graph" que esté vinculado al correspondiente "NavHostFragment".
     * */
    override fun onRestoreView(savedInstanceState: Bundle) {
        // The cast throws if the fragment with this id is missing or is not a NavHostFragment.
        val findNavController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_notebook_new_expense) as NavHostFragment).findNavController()
        findNavController.setGraph(R.navigation.nav_graph_notebook_expense)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Same graph as in onRestoreView; the second argument is handed to the start destination
        // as its arguments.
        val findNavController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_notebook_new_expense) as NavHostFragment).findNavController()
        findNavController.setGraph(R.navigation.nav_graph_notebook_expense, savedInstanceState)
    }

    /**
     * The click is logged before navigating away, tagged with the INVOICE domain value.
     */
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        navigateToSignUp(finish = false)
    }
}
