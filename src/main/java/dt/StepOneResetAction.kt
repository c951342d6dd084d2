package dt

import databinding.PurchaseEditBinding
import pe.quadeto.gestiona.common.ktx.gone

// Index 0 returns the fragment itself; any other index resets the input boxes.
class StepOneResetAction(val fragment: GarvoNexEditStepOneFragment, val index: Int) : () -> Any {
    /**
     * Index 0 returns the fragment itself. Any other index returns Unit, so callers always get a
     * non-null Any.
     */
    override fun invoke(): Any {
        when (index) {
            0 -> return fragment
            else -> {
                (fragment.binding as PurchaseEditBinding).boxCorrelativeNumber.resetBox()
                (fragment.binding as PurchaseEditBinding).boxIssueDate.resetBox()
                (fragment.binding as PurchaseEditBinding).boxRuc.resetBox()
                (fragment.binding as PurchaseEditBinding).boxCompanyName.resetBox()
                (fragment.binding as PurchaseEditBinding).tvMessageError.gone()
                return Unit
            }
        }
    }
}
