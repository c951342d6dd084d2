/*
 * Returns one of the host activity's ViewModel objects chosen by kind: 1 gives the store, 0 the
 * default factory, any other value the creation extras.
 */
package notifications

import pe.quadeto.gestiona.synotro.NotebookNotificationsActivity

// Ownership supplier: 0 = factory, 1 = store, otro = creation extras.
class NotificationsOwnerSupplier(private val host: NotebookNotificationsActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) { 1 -> host.viewModelStore; 0 -> host.defaultViewModelProviderFactory; else -> host.defaultViewModelCreationExtras }
}
