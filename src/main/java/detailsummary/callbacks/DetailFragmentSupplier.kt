/*
 * Zero-argument callback for the detail fragment: case 0 returns the fragment itself, and any
 * other case closes it through finishWithResult with no message and returns Unit.
 */
package detailsummary.callbacks

import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.notebook_products.summary.detail.DetailSummaryProductFragment

class DetailFragmentSupplier(
    val fragment: DetailSummaryProductFragment,
    val caseIndex: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> return fragment
            else -> {
                fragment.finishWithResult(null)
                return Unit
            }
        }
    }
}
