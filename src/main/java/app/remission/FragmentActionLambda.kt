/*
 * A zero-argument callback whose index picks the fragment action: indexes 0, 1 and any unlisted
 * value reset all boxes, and 3 saves transport data for going back.
 */
package app.remission

import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeFragment

// index selects which fragment action this instance runs
class FragmentActionLambda(
    private val fragment: AddresseeDetailsStepThreeFragment,
    private val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                fragment.resetAllBoxes()
                Unit
            }
            1 -> {
                fragment.resetAllBoxes()
                Unit
            }
            // Index 2 runs no action and returns the fragment itself; every other index returns
            // Unit.
            2 -> {
                (fragment)
            }
            3 -> {
                fragment.saveTransportDataForBack()
                Unit
            }
            else -> {
                fragment.resetAllBoxes()
                Unit
            }
        }
    }
}
