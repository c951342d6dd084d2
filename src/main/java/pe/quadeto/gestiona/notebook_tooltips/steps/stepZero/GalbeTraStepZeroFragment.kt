package pe.quadeto.gestiona.notebook_tooltips.steps.stepZero

import android.os.Bundle
import androidx.fragment.app.viewModels
import galbetra.GalbeTraClickListener
import notebooktooltipbinding.GalbeTraStepZeroBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getNotebookSteps
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

/**
 * Tooltip screen for step zero; next opens step one, back ends the tooltip, and the notebook step list is
 * rebuilt and saved each time the view is set up.
 */
class GalbeTraStepZeroFragment :
    app.hilt.fragment.HiltBaseFragment<GalbeTraStepZeroBinding>(5) {
    val viewModel: GalbeTraStepZeroViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {

        val user = viewModel.getUser()
        val notebookPermissionList = viewModel.getNotebookPermissions()
        val integratorSubscriptionRules = viewModel.getIntegratorSubscriptionRules()
        // Steps depend on both the stored notebook permissions and the integrator subscription
        // rules, so both must be loaded first.
        val listStep = requireActivity().getNotebookSteps(
            notebookPermissionList, integratorSubscriptionRules
        )
        viewModel.saveListStepsTooltip(listStep.toMutableList())

        // Back gets an empty action; the back button is the only way this screen ends the
        // tooltip.
        backNavigation {}

        // Next moves to step one; back ends the tooltip and closes it (GalbeTraClickListener).
        binding.btnNext.setSafeOnClickListener(GalbeTraClickListener(this, 1))

        binding.btnBack.setSafeOnClickListener(GalbeTraClickListener(this, 0))

        // A missing user or first name greets with an empty name instead of failing.
        val name = user?.firstName?.capitalized() ?: ""
        binding.tvHello.text = requireActivity().resources.getString(R.string.txt_hello_user, name)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }
}
