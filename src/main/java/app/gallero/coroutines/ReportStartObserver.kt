/*
 * Shows a success message with the report-start text when the observed Boolean is true; false
 * shows nothing.
 */
package app.gallero.coroutines

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoFragment

class ReportStartObserver(
    val fragment: GalleRoFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val started = value as Boolean
        if (started) {
            fragment.showMessageSuccess(fragment.getString(R.string.txt_start_building_the_report))
        }
    }
}
