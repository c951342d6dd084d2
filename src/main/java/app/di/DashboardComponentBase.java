/*
 * Gathers the Hilt entry-point, singleton-component and app entry-point interfaces into one
 * abstract type with no members of its own; DashboardComponent extends it and implements their
 * methods.
 */
package app.di;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;

public abstract class DashboardComponentBase implements FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        SingletonComponent, GeneratedComponent, AppEntryPoint {
}
