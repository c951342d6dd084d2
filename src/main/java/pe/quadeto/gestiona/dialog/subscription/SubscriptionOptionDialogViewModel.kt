/*
 * Loads the subscription notifications for the option dialog as soon as the view model exists, and
 * exposes them through a read-only LiveData backed by a mutable one.
 */
package pe.quadeto.gestiona.dialog.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.invoicing2.InvoicingSubscriptionRepositoryHolder
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.SubscriptionNotification
import subscription.dialog.loadSubscriptionNotifications

class SubscriptionOptionDialogViewModel constructor(
    val getInvoicingListSubscriptionNotificationUseCase: InvoicingSubscriptionRepositoryHolder
) : BaseViewModel() {
    /**
     * Internal rather than private, so code in the same module can set it while other readers see
     * only listSubscriptionNotification.
     */
    internal val _listSubscriptionNotification = MutableLiveData<List<SubscriptionNotification>>()
    val listSubscriptionNotification: LiveData<List<SubscriptionNotification>> = _listSubscriptionNotification

    init {
        // The dialog asks for nothing: the notifications load when its view model is created.
        startLoading()
        // viewModelScope cancels this load when the view model is cleared.
        viewModelScope.launch {
            loadSubscriptionNotifications(this@SubscriptionOptionDialogViewModel)
        }
    }
}
