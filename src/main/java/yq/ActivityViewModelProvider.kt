/*
 * Returns one of the activity's view-model plumbing objects, chosen by kind: 0 gives the default
 * factory, 1 the view-model store, 2 the default creation extras, and any other kind finishes the
 * activity.
 */
package yq

import pe.quadeto.gestiona.notebook_new_register.clients.NotebookSearchListClientActivity

class ActivityViewModelProvider(
    private val activity: NotebookSearchListClientActivity, private val kind: Int
) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            0 -> {
                activity.defaultViewModelProviderFactory
            }
            1 -> {
                activity.viewModelStore
            }
            2 -> {
                activity.defaultViewModelCreationExtras
            }
            else -> activity.supportFinishAfterTransition()
        }

}
