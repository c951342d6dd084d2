package pe.quadeto.gestiona.integrator_authentication.choosePlan.activate

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.injection.InjectedFragment
import app.dispatch2.LiveDataObserverDispatcher
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentActivatePlanBinding
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver

/**
 * Activation starts in the view model's init, so this screen needs no user action: it only waits
 * for the result.
 */
@AndroidEntryPoint
class ActivatePlanFragment : InjectedFragment<FragmentActivatePlanBinding>(FragmentActivatePlanBinding::inflate) {

    val viewModel by viewModels<ActivatePlanViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        backNavigation { handleBackOnProgress() }

        /**
         * Error handling
         */
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        with(viewModel) {
            // A null plan sets null text, which leaves the name blank.
            plan.observe(viewLifecycleOwner) { plan ->
                binding.tvPlanName.text = plan?.name
            }
            // Reaching the confirmation screen depends only on the use case emitting a value.
            // The plan name and login view go on to the confirmation (LiveDataObserverDispatcher 21).
            activatePlanSuccess.observe(viewLifecycleOwner, LiveDataObserverDispatcher(this@ActivatePlanFragment, 21))
            activatePlanError.observe(viewLifecycleOwner) { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Back is ignored while the activation request is running; otherwise the previous screen
     * shows.
     */
    private fun handleBackOnProgress() {
        if (!viewModel.getIsLoading()) findNavController().navigateUp()
    }
}
