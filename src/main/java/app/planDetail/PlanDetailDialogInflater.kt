package app.planDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.integrator_authentication.databinding.FragmentPlanDetailDialogBinding

/**
 * Objeto que infla el layout del diálogo de detalle del plan y devuelve su binding.
 *
 * Implementa una función de tipo `(LayoutInflater, ViewGroup?, Boolean)` para poder
 * pasarse al constructor de BaseDialogFragment.
 */
object PlanDetailDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPlanDetailDialogBinding {
    /**
     * Infla la vista del layout correspondiente y la vincula con su binding.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = run {
        // Always inflates detached, so the view is added to the container at most once, by hand
        // below.
        val root = inflater.inflate(R.layout.fragment_plan_detail_dialog, container, false)
        // With attachToRoot true, a null container throws here.
        if (attachToRoot) container!!.addView(root)
        FragmentPlanDetailDialogBinding.bind(root)
    }
    
}
