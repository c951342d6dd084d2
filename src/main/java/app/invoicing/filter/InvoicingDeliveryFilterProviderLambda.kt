/*
 * Suppliers that read the activity's ViewModel factory, store and creation extras at the moment
 * they are invoked, not when they are created. There is also an action that cancels and closes the
 * activity.
 */
package app.invoicing.filter

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import pe.quadeto.gestiona.invoicing_deliveries.filter.InvoicingDeliveryFilterActivity

fun five(
        activity: InvoicingDeliveryFilterActivity,
): () -> ViewModelProvider.Factory = { activity.defaultViewModelProviderFactory }

fun three(
    activity: InvoicingDeliveryFilterActivity,
): () -> ViewModelStore = { activity.viewModelStore }

fun onfive(activity: InvoicingDeliveryFilterActivity): () -> CreationExtras = {
    activity.defaultViewModelCreationExtras
}

/**
 * This returns a () -> Unit instead of a click listener. It sets the same empty-Intent
 * RESULT_CANCELED and finish as the close listener in six.
 */
fun fivenone(activity: InvoicingDeliveryFilterActivity): () -> Unit {
    return {
        activity.setResult(Activity.RESULT_CANCELED, Intent())
        activity.finish()
    }
}
