/*
 * Hosts the register detail screens inside a navigation host. initView wires the shared error,
 * unauthorized, forbidden and no-secure-connection observers to the view model, and setupView then
 * sets the detail register graph on the host found in the layout. The base class gets its
 * container and two view groups from the binding and asks the view model whether the user is a
 * demo user. A tap on free sign-up is logged for the notebook domain before sign-up opens.
 */
package pe.quadeto.gestiona.notebook_registers.info

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.injection.InjectedSupportActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityRegisterInfoBinding
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import notebook.registers.NavIds
import notebook.registers.ViewIds

@AndroidEntryPoint
class RegisterInfoActivity: InjectedSupportActivity<ActivityRegisterInfoBinding>(ActivityRegisterInfoBinding::inflate, 12) {

    private val viewModel: RegisterInfoViewModel by viewModels()

	/**
	 * The demo flag comes from the stored preferences through the view model.
	 */
	override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()

	override val viewContainer: View get() = binding.clContainer

	override val viewGroupSignUpFree: ViewGroup get() = binding.flFreeSignUp

	override val viewGroupSubscription: ViewGroup get() = binding.flSubscription

	override fun onClickSignUpFree() {
		// The click is logged with the notebook domain value before navigation.
		viewModel.fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)
		// finish = false keeps this screen on the back stack, so returning from sign-up
		// lands here.
		navigateToSignUp(finish = false)
	}

	override fun initView(savedInstanceState: Bundle?) {
		registerErrorObserver(viewModel)
		unauthorizedObserver(viewModel)
		forbiddenObserver(viewModel)
		noSecureConnectionObserver(viewModel)
	}

	override fun setupView(savedInstanceState: Bundle?) {
		savedInstanceState?.let {
			val idRegister = it.getString("BUNDLE_REGISTER_ID")
			val isFromBalanceOrOperations = it.getBoolean(
				"BUNDLE_IS_FROM_ANY_DETAIL"
			)
			val isSomeOperationsAreBlocked = it.getBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED")
			val isFromNotification = it.getBoolean("BUNDLE_IS_FROM_NOTIFICATION")
		}

		// The cast throws if no fragment has that id or if the fragment is not a NavHostFragment.
		val navHostFragment = supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_register_info) as NavHostFragment
		// The second argument of setGraph is the start destination's arguments, so on first
		// creation, when savedInstanceState is null, the start screen gets no arguments.
		navHostFragment.findNavController().setGraph(NavIds.nav_graph_detail_register, savedInstanceState)

	}

	override fun onRestoreView(savedInstanceState: Bundle) {
		val navHostFragment = supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_register_info) as NavHostFragment
		// A restore sets the same graph again, this time without start arguments.
		navHostFragment.findNavController().setGraph(NavIds.nav_graph_detail_register)
	}

}
