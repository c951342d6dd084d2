package app.injection

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.base.BaseSupportActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * Hilt entry-point glue of the screens this package's ActivityInjector serves that have no merged
 * base of their own: registers the injector with the screen's index (the case whose cast names the
 * screen), holds the injected flag and the activity component, as base.CreationBaseActivity does
 * for the delivery-creation injector.
 */
abstract class InjectedSupportActivity<T : ViewBinding>(inflate: (LayoutInflater) -> T, index: Int) :
    BaseSupportActivity<T>(inflate), GeneratedComponentManager<Any> {
    /** For a subclass that registers another package's injector itself (NO_INDEX registers none here). */
    constructor(inflate: (LayoutInflater) -> T) : this(inflate, NO_INDEX)

    init {
        if (index != NO_INDEX) {
            addOnContextAvailableListener(ActivityInjector(this, index))
        }
    }

    @JvmField
    var injected = false

    private val componentManagerLock: Any = Any()

    @Volatile
    private var generatedComponentManager: ActivityComponentManager? = null

    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    fun componentManager(): ActivityComponentManager {
        if (generatedComponentManager == null) {
            synchronized(componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = ActivityComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().savedStateHandleHolder
            savedStateHandleHolder = holder
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    companion object {
        const val NO_INDEX = -1
    }
}
