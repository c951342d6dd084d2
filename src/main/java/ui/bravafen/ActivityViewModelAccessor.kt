/*
 * Returns one of the activity's view-model objects by the index fixed at construction: 0 gives the
 * default factory, 1 the view-model store, and anything else the default creation extras, so
 * callers must cast the result.
 */
package ui.bravafen

import pe.quadeto.gestiona.notebook_products.bravaFen.BravaFenActivity

class ActivityViewModelAccessor(private val activity: BravaFenActivity, private val index:Int) : () -> Any{
    override fun invoke(): Any {
        return when(index){
            0 -> {
                activity.defaultViewModelProviderFactory
            }
            1 -> {
                activity.viewModelStore
            }
            else -> {
                activity.defaultViewModelCreationExtras
            }
        }
    }
}
