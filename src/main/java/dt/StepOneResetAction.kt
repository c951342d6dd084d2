package dt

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
                fragment.binding.d.resetBox()
                fragment.binding.e.resetBox()
                fragment.binding.f.resetBox()
                fragment.binding.c.resetBox()
                fragment.binding.l.gone()
                return Unit
            }
        }
    }
}
