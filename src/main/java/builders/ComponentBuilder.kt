package builders

import androidx.lifecycle.SavedStateHandle
import app.di.AppComponent
import app.di.DashboardComponent
import app.di.ParentComponent
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/**
 * The merged component builders; index picks which one. Index 1 is the view-model component's:
 * Hilt's view-model factory hands it the view model's SavedStateHandle and lifecycle, then builds
 * one AppComponent per view model. No other index is used.
 */
class ComponentBuilder(
    val index: Int,
    val dashboardComponent: DashboardComponent,
    val activityRetainedComponent: ParentComponent
) : ViewModelComponentBuilder {
    var savedStateHandle: SavedStateHandle? = null
    var viewModelLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
        savedStateHandle = handle
        return this
    }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
        this.viewModelLifecycle = viewModelLifecycle
        return this
    }

    override fun build(): ViewModelComponent {
        when (index) {
            1 -> {
                checkNotNull(savedStateHandle) { SavedStateHandle::class.java.canonicalName + " must be set" }
                checkNotNull(viewModelLifecycle) { ViewModelLifecycle::class.java.canonicalName + " must be set" }
                return AppComponent(dashboardComponent, activityRetainedComponent, savedStateHandle!!)
            }
        }
        throw AssertionError(index)
    }
}
