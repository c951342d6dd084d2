package app.di;

import components.ComponentMarker;
import entrypoints.ComponentEntryPoint;

/**
 * Declares no members; it only gathers the interfaces DashboardComponent implements.
 */
public abstract class DashboardComponentBase implements ComponentEntryPoint,
        dagger.hilt.android.internal.managers.d_2, dagger.hilt.android.internal.managers.i_2,
        ComponentMarker, AppEntryPoint {
}
