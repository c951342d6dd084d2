/*
 * Runs one callback of the autocomplete activity, chosen by impl: 0 toggles the loading overlay, 1
 * fills the list and search box, 2 ends the refresh and sets whether search is enabled, and any
 * other code closes the activity.
 */
package jalderix

import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.model.UnitProduct
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct.JaldeRixAutocompletedActivity

/** Observer and click callbacks of [JaldeRixAutocompletedActivity], chosen by [impl]. */
internal class JaldeRixUiAction(
    private val impl: Int,
    private val activity: JaldeRixAutocompletedActivity,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (impl) {
            0 -> with(activity.binding) {
                (arg as Boolean?).setVisibilityFromBoolean(view = clLoading)
            }
            1 -> with(activity.binding) {
                srlUniProducts.disable()
                // The list cast is unchecked, and the adapter gets a new mutable list; a null arg
                // throws here.
                activity.rvAutoCompleteUnitProductAdapter.update((arg as List<UnitProduct>).toMutableList())

                acSearch.setText(activity.unitName)
            }
            2 -> with(activity.binding) {
                srlUniProducts.isRefreshing = false

                // A null arg throws here, unlike branch 0, which accepts null.
                if (arg as Boolean)
                    acSearch.enable()
                else
                    acSearch.disable()
            }
            else -> activity.supportFinishAfterTransition()
        }
    }
}
