package invoicing.notifications

import pe.quadeto.gestiona.invoicing_notifications.InvoicingNotificationsActivity

// Supplies the activity's view-model factory, store or creation extras depending on method
class ActivityViewModelProvider(private val activity: InvoicingNotificationsActivity, private val method: Int) : Function0<Any?> {
    /**
     * 0 gives the factory and 1 the store; every other value, negatives included, gives the
     * creation extras.
     */
    override fun invoke(): Any? = when (method) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
