package supplier

import android.content.Context
import app.di.DashboardComponent
import dagger.hilt.android.internal.managers.ComponentSupplier
import security.root.RootDetector

/**
 * The merged component suppliers; index picks which one. Index 3 is the Application's: it builds
 * the singleton DashboardComponent around the application context. No other index is used.
 */
class IndexedComponentSupplier(val owner: Any, val index: Int) : ComponentSupplier {
    override fun get(): Any {
        when (index) {
            3 -> return DashboardComponent(RootDetector(owner as Context))
        }
        throw AssertionError(index)
    }
}
