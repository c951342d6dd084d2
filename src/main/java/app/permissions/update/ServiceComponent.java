/*
 * The builder requires service() before build(). build then returns a component that carries only
 * the application component, so every service's component shares the same DashboardComponent and
 * the service itself is not kept in it.
 */
package app.permissions.update;

import android.app.Service;

import app.di.DashboardComponent;
import app.messaging.MessagingServiceInjector;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The service component, one per service, under the singleton DashboardComponent: the messaging
 * service reads its providers through applicationComponent.
 */
public final class ServiceComponent implements dagger.hilt.android.components.ServiceComponent,
        GeneratedComponent, MessagingServiceInjector {
    public final DashboardComponent applicationComponent;

    public ServiceComponent(DashboardComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    /** What DashboardComponent.serviceComponentBuilder hands to Hilt's ServiceComponentManager. */
    public static final class Builder implements ServiceComponentBuilder {
        public final DashboardComponent applicationComponent;
        public Service service;

        public Builder(DashboardComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            // A null service is rejected at once, so build's own check fires only when service()
            // was never called.
            if (service == null) {
                throw new NullPointerException();
            }
            this.service = service;
            return this;
        }

        @Override
        public dagger.hilt.android.components.ServiceComponent build() {
            if (service == null) {
                // The message names android.app.Service, the type whose instance is missing.
                throw new IllegalStateException(Service.class.getCanonicalName() + " must be set");
            }
            // Each build makes a new component, and the stored service is not passed in.
            return new ServiceComponent(applicationComponent);
        }
    }
}
