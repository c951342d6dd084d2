package pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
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
        // next step, and any error shows a toast and ends the chain.
        binding.btnConfirm.setSafeOnClickListener { viewModel.getDataUser() }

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
        }
        // Keeping the button disabled while loading stops a second chain from starting in
        // parallel.
        viewModel.isLoading().observe(viewLifecycleOwner) { loading ->
            binding.btnConfirm.isEnabled = !loading
        }
        viewModel.dataUserSuccess.observe(viewLifecycleOwner) { viewModel.getLocalDeviceToken() }
        viewModel.dataUserError.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
        // The token from the local lookup is passed unchanged to the send step.
        viewModel.localDeviceTokenSuccess.observe(viewLifecycleOwner) { token ->
            viewModel.sendDeviceToken(token)
        }
        viewModel.localDeviceTokenError.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
        viewModel.sendDeviceTokenSuccess.observe(viewLifecycleOwner) { viewModel.verifySecurePassword() }
        viewModel.sendDeviceTokenError.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
        viewModel.verifySecurePasswordSuccess.observe(viewLifecycleOwner) { viewModel.getTermsAndConditions() }
        viewModel.verifySecurePasswordError.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
        // This navigation is only reached after every earlier step has succeeded in order.
        viewModel.termsAndConditionsSuccess.observe(viewLifecycleOwner) {
            findNavController().navigate(
                ConfirmPlanFragmentDirections.actionConfirmPlanFragmentToTermsAndConditionsFragment()
            )
        }
        viewModel.termsAndConditionsError.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }

    }

}
