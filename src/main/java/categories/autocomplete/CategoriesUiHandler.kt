/*
 * Applies one UI reaction of the categories activity to a value it receives, and caseIndex fixes
 * which reaction an instance applies. Each case casts the incoming value to the type it expects.
 */
package categories.autocomplete

import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.model.Category
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteCategory.CategoriesAutocompletedActivity
import app.support2.setVisibilityFromBoolean

/**
 * Reacciones de [CategoriesAutocompletedActivity] según [caseIndex]: visibilidad de la carga,
 * lista de categorías, estado del buscador y cierre al pulsar.
 */
internal class CategoriesUiHandler(
    private val activity: CategoriesAutocompletedActivity,
    private val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (caseIndex) {
            0 -> {
                setVisibilityFromBoolean(it as Boolean?, false, 1, null, activity.binding.clLoading)
            }
            1 -> {
                activity.binding.srlCategories.disable()
                // The `!!` throws if a null list arrives, and toList copies the list before it
                // reaches the adapter.
                activity.rvAutoCompleteCategoryAdapter.update(
                    (it as List<Category>?)!!.toList()
                )
                activity.binding.acSearch.setText(activity.categoryName)
            }
            2 -> {
                activity.binding.srlCategories.isRefreshing = false
                // A null or non-Boolean value makes this cast throw.
                if (it as Boolean) activity.binding.acSearch.enable()
                else activity.binding.acSearch.disable()
            }
            else -> {
                // Any caseIndex other than 0, 1 or 2 ends up here and ignores the value.
                activity.supportFinishAfterTransition()
            }
        }
    }
}
