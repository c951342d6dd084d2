package invoicing.tooltips

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepThree.InvoicingTooltipStepThreeFragment

// type 0 supplies the fragment itself; any other type navigates back.
class StepThreeNavigator(val fragment: InvoicingTooltipStepThreeFragment, val type: Int) : () -> Any? {

    /**
     * Type 0 returns the fragment so it can serve as a ViewModelStoreOwner. Other types pop the
     * back stack and return Unit.
     */
    override fun invoke(): Any? = when (type) {
        0 -> fragment
        else -> {
            fragment.findNavController().popBackStack()
            Unit
        }
    }
}
