package app.di;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import entrypoints.ComponentEntryPoint;

/**
 * Declares no members; it only gathers the interfaces DashboardComponent implements.
 */
public abstract class DashboardComponentBase implements ComponentEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        SingletonComponent, GeneratedComponent, AppEntryPoint {
}
