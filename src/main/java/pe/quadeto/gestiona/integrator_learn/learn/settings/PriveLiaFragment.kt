/*
 * Settings screen with three switches, each tied to a stored tooltip flag read and written through
 * PriveLiaViewModel. A switch shows the inverse of its stored flag and writes the inverse back
 * when toggled. A checked switch therefore means the flag is false. Both the system back action
 * and a tap on the image navigate up.
 */
package pe.quadeto.gestiona.integrator_learn.learn.settings

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.injection.InjectedFragment
import dagger.hilt.android.AndroidEntryPoint
import ui.bindings.SwitchesBinding
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class PriveLiaFragment : InjectedFragment<SwitchesBinding>(
    SwitchesBinding::inflate
) {

    internal val viewModel: PriveLiaViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        backNavigation {
            findNavController().navigateUp()
        }

        binding.image.setSafeOnClickListener { findNavController().navigateUp() }

        with(binding) {
            // The listener is cleared before isChecked is set, so the initial assignment cannot
            // trigger a save. For example, a stored true gives an unchecked switch, and turning it
            // on then saves false.
            firstSwitch.setOnCheckedChangeListener(null)
            firstSwitch.isChecked = !viewModel.getIsShowedTooltipIntegrator()
            firstSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.saveIsShowedTooltipIntegrator(!isChecked)
            }

            // The same ordering and inversion apply to the second flag.
            secondSwitch.setOnCheckedChangeListener(null)
            secondSwitch.isChecked = !viewModel.getIsShowedTooltipInvoicing()
            secondSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.saveIsShowedTooltipInvoicing(!isChecked)
            }

            // The same ordering and inversion apply to the third flag.
            thirdSwitch.setOnCheckedChangeListener(null)
            thirdSwitch.isChecked = !viewModel.getIsShowedTooltipNotebook()
            thirdSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.saveIsShowedTooltipNotebook(!isChecked)
            }
        }

        // Connects this screen to the shared error, unauthorized, forbidden and
        // no-secure-connection observers, as the tutorials screen does.
        with(viewModel) {
            registerErrorObserver(this)
            unauthorizedObserver(this)
            forbiddenObserver(this)
            noSecureConnectionObserver(this)
        }
    }

}
