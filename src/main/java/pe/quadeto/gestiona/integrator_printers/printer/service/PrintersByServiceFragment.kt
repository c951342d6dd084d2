/*
 * Shows the printers-by-service screen. On setup it fills the support number text and asks its
 * view model to unselect every printer, and while that runs the route button stays off. Tapping
 * the support number goes to the printer registration configurations screen. The route button goes
 * back, and system back closes the whole activity.
 */
package pe.quadeto.gestiona.integrator_printers.printer.service

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.injection.InjectedFragment
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import printersbinding.FragmentPrintersByServiceBinding

@AndroidEntryPoint
class PrintersByServiceFragment : InjectedFragment<FragmentPrintersByServiceBinding>(FragmentPrintersByServiceBinding::inflate) {

    val viewModel: PrintersByServiceViewModel by viewModels()

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // Filled here as in setupView, so a restored view also shows the support number.
        binding.tvIntegratorNumberSupport.text = DeviceUtil.getNumberSupport()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        binding.tvIntegratorNumberSupport.text = DeviceUtil.getNumberSupport()
        // Starts the unselect work; the view model sets isGartaTorLoading to false once its
        // continuation has run.
        viewModel.unSelectedAllPrinters()
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.tvIntegratorNumberSupport.setSafeOnClickListener {
            findNavController().navigate(
                PrintersByServiceFragmentDirections.actionPrintersByServiceFragmentToPrintersRegisterConfigurationsFragment()
            )
        }
        binding.btnRoute.setSafeOnClickListener { findNavController().popBackStack() }

        // Back finishes the activity instead of popping to the previous fragment, unlike btnRoute.
        backNavigation { requireActivity().finish() }
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        with(viewModel){
            // Enabled only on an exact false; a true or null value disables the button.
            isGartaTorLoading.observe(viewLifecycleOwner) { result ->
                binding.btnRoute.isEnabled = result == false
            }
        }
    }
}
