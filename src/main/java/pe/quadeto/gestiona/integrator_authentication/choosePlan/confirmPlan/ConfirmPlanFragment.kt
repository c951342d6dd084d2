package pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.confirmplan.ConfirmPlanActionHandler
import app.confirmplan.ConfirmPlanObserver
import app.confirmplan.ConfirmPlanWelcomeUpdater
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentConfirmPlanBinding
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getButtonCoordinate
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.ButtonCoordinate
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class ConfirmPlanFragment : app.hilt.base.HiltFragment<FragmentConfirmPlanBinding>(13) {

    val viewModel by viewModels<ConfirmPlanViewModel>()

    var buttonCoordinate: ButtonCoordinate? = null

    override fun initView(savedInstanceState: Bundle?) {

        val activity = requireActivity()

        buttonCoordinate = activity.getButtonCoordinate()

        /**
         * UI Observers
         */
        backNavigation { findNavController().popBackStack() }
        // Confirming starts a chain of steps: user data, local device token, sending the token,
        // secure password check, then terms and conditions. Each success observer below starts the
        // next step, and any error shows its message and ends the chain.
        binding.btnConfirm.setSafeOnClickListener {
            // User data is loaded with the stored button coordinate (ConfirmPlanActionHandler 3).
            ConfirmPlanActionHandler(this, 3).invoke(it)
        }

        /**
         * Error handling
         */
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        /**
         * Observers
         */
        viewModel.planName.observe(viewLifecycleOwner) { planName ->
            binding.tvPlanName.text = planName
            ConfirmPlanWelcomeUpdater(this)(planName)
        }
        // Keeping the button disabled while loading stops a second chain from starting in
        // parallel.
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            binding.btnConfirm.isEnabled = !loading
        }
        // Each step's result starts the next one or shows its message (ConfirmPlanObserver 0 to 6,
        // ConfirmPlanActionHandler 2 and 0).
        viewModel.dataUserSuccess.observe(viewLifecycleOwner, ConfirmPlanObserver(this, 0))
        viewModel.dataUserError.observe(viewLifecycleOwner, ConfirmPlanObserver(this, 1))
        // The token from the local lookup is passed unchanged to the send step.
        viewModel.localDeviceTokenSuccess.observe(viewLifecycleOwner) { token ->
            ConfirmPlanActionHandler(this, 2).invoke(token)
        }
        viewModel.localDeviceTokenError.observe(viewLifecycleOwner, ConfirmPlanObserver(this, 2))
        viewModel.sendDeviceTokenSuccess.observe(viewLifecycleOwner, ConfirmPlanObserver(this, 3))
        viewModel.sendDeviceTokenError.observe(viewLifecycleOwner, ConfirmPlanObserver(this, 4))
        viewModel.verifySecurePasswordSuccess.observe(viewLifecycleOwner, ConfirmPlanObserver(this, 5))
        viewModel.verifySecurePasswordError.observe(viewLifecycleOwner, ConfirmPlanObserver(this, 6))
        // This navigation is only reached after every earlier step has succeeded in order.
        viewModel.termsAndConditionsSuccess.observe(viewLifecycleOwner) {
            ConfirmPlanActionHandler(this, 0).invoke(it)
        }
        viewModel.termsAndConditionsError.observe(viewLifecycleOwner, ConfirmPlanObserver(this, 1))

    }

}
