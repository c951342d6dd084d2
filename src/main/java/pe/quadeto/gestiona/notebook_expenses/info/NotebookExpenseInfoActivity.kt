/*
 * Hosts the expense detail screens in a NavHostFragment and registers the common error,
 * unauthorized, forbidden and insecure-connection observers on its view model. setupView sets the
 * navigation graph on the host's controller and passes the saved state bundle as the start
 * destination's arguments. onRestoreView sets the graph again without arguments. The view model
 * only supplies the demo flag and logs the sign-up click.
 */
package pe.quadeto.gestiona.notebook_expenses.info

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import base.CreationBaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.panes.PaneBinding
import expenseinfo.ExpenseInfoInflater
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.notebook_expenses.R

@AndroidEntryPoint
class NotebookExpenseInfoActivity : CreationBaseActivity<PaneBinding>(ExpenseInfoInflater, 5) {

    private val viewModel: NotebookExpenseInfoViewModel by viewModels()

    override val viewContainer: View
        get() = binding.leftPane
    override val viewGroupSignUpFree: ViewGroup
        get() = binding.leftContainer
    override val viewGroupSubscription: ViewGroup
        get() = binding.rightContainer

    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()

    /**
     * The layout must hold a NavHostFragment under nav_host_fragment_notebook_expense_info, or the
     * cast throws.
     */
    override fun setupView(savedInstanceState: Bundle?) {

        if (savedInstanceState != null) {
            val expenseId = savedInstanceState.getString("BUNDLE_EXPENSE_ID")
            val isSomeOperationsAreBlocked =
                savedInstanceState.getBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED")
            val isFromNotification = savedInstanceState.getBoolean("BUNDLE_IS_FROM_NOTIFICATION")
        }

        /**
         * Reset main Nav Host
         */
        supportFragmentManager.run {
            (findFragmentById(R.id.nav_host_fragment_notebook_expense_info) as NavHostFragment).findNavController()
        }.also { navController ->
            navController.setGraph(R.navigation.nav_graph_detail_notebook_expense, savedInstanceState)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    /**
     * Logs the sign-up click with the INVOICE domain value, then opens sign-up.
     */
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        navigateToSignUp(finish = false)
    }

    /**
     * Sets the same graph again with no start arguments, so the start destination no longer
     * receives the bundle that setupView passed.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {

        /**
         * Reset main Nav Host
         */
        supportFragmentManager.run {
            (findFragmentById(R.id.nav_host_fragment_notebook_expense_info) as NavHostFragment).findNavController()
        }.also { navController ->
            navController.setGraph(R.navigation.nav_graph_detail_notebook_expense)
        }
    }
}
