/*
 * Checks how RvSubscriptionNotificationAdapter picks a view type for each position from the item's
 * key. It also checks that onCreateViewHolder turns the ordinary type into a
 * SubscriptionNotificationViewHolder.
 */
package pe.quadeto.gestiona.common.adapter

import android.app.Application
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.common.model.SubscriptionNotification

// The subscription notices list shows the empty row only for its sentinel item.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RvSubscriptionNotificationAdapterTest {

    @Test
    fun onlyTheSentinelKeyGetsTheEmptyRow() {
        // The first item carries the key the adapter treats as its empty marker, with a count of
        // 0. The second is an ordinary entry with a count of 3.
        val adapter = RvSubscriptionNotificationAdapter(
            mutableListOf(
                SubscriptionNotification("ITEM_SUBSCRIPTION_NOTIFICATION", 0),
                SubscriptionNotification("VOUCHERS", 3)
            )
        ) { }
        assertEquals(RvSubscriptionNotificationAdapter.VIEW_EMPTY_SUBSCRIPTION_NOTIFICATION, adapter.getItemViewType(0))
        assertEquals(RvSubscriptionNotificationAdapter.VIEW_SUBSCRIPTION_NOTIFICATION, adapter.getItemViewType(1))
        // A bare FrameLayout on the application context is the parent passed to
        // onCreateViewHolder. Only the class name of the returned holder is compared.
        val parent = FrameLayout(ApplicationProvider.getApplicationContext<Application>())
        assertEquals(
            "SubscriptionNotificationViewHolder",
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(1))::class.simpleName
        )
    }
}
