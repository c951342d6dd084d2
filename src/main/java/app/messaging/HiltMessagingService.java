/*
 * Gives a Firebase messaging service a Hilt component and uses it to fill the service's
 * notification helpers before the base service starts. generatedComponent creates the
 * ServiceComponentManager lazily with double-checked locking on componentLock. The first onCreate
 * casts that component to reach the application component. It then builds a navigator-backed
 * notification data object and three analytics trackers from the session store and service
 * analytics providers. The injected flag keeps this from running twice on one instance, and the
 * cast of this to FirebaseMessagingServiceManager means the concrete subclass must be that type.
 */
package app.messaging;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import app.di.DashboardComponent;
import app.permissions.update.ServiceComponent;

import app.notification.IntegratorNotificationAnalytics;
import app.notification.InvoicingNotificationAnalytics;
import app.notification.NotebookNotificationAnalytics;
import app.notification.PreferenceNotificationData;

import analytics.PreferencesAnalytics;

import session.SessionStore;

import dagger.hilt.internal.GeneratedComponentManager;

import pe.quadeto.gestiona.common.ServiceAnalytics;
import pe.quadeto.gestiona.messaging.FirebaseMessagingServiceManager;

public abstract class HiltMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
  /**
   * volatile lets a thread that skips the lock still see a fully built manager once another thread
   * has published it.
   */
  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the fields are filled, so a second onCreate on the same instance skips injection.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The unlocked check keeps later calls cheap. The check repeated under the lock stops two
    // racing threads from each creating a manager.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    if (!this.injected) {
      this.injected = true;
      // The component is expected to implement MessagingServiceInjector and ServiceComponent. If
      // it does not, these casts throw ClassCastException.
      final MessagingServiceInjector injector = (MessagingServiceInjector) this.generatedComponent();
      final FirebaseMessagingServiceManager msgService = ((FirebaseMessagingServiceManager) this);
      final DashboardComponent applicationComponent = ((ServiceComponent) injector).applicationComponent;
      // The navigator comes from the application component, so notification data opens screens
      // through the app's shared navigation.
      msgService.dataNotification = new PreferenceNotificationData(DashboardComponent.createNavigator(applicationComponent));
      // All three trackers get the same analytics providers, as the app's view models get them.
      msgService.integratorDataNotification = new IntegratorNotificationAnalytics(new PreferencesAnalytics(
          (SessionStore) applicationComponent.sessionStoreProvider.get(),
          (ServiceAnalytics) applicationComponent.serviceAnalyticsProvider.get()));
      msgService.invoicingDataNotification = new InvoicingNotificationAnalytics(new PreferencesAnalytics(
          (SessionStore) applicationComponent.sessionStoreProvider.get(),
          (ServiceAnalytics) applicationComponent.serviceAnalyticsProvider.get()));
      msgService.notebookDataNotification = new NotebookNotificationAnalytics(new PreferencesAnalytics(
          (SessionStore) applicationComponent.sessionStoreProvider.get(),
          (ServiceAnalytics) applicationComponent.serviceAnalyticsProvider.get()));
    }
    // Injection happens before super.onCreate(), so the notification fields are set before the
    // base service's own startup runs.
    super.onCreate();
  }
}
