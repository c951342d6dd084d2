/*
 * Hosts the tooltip navigation graph and sets up Hilt for the activity by hand. A context listener
 * added in init runs the injector, and componentManager lazily creates one
 * ActivityComponentManager. When the application is itself a component manager, onCreate takes the
 * manager's SavedStateHandleHolder and onDestroy clears it. setupView and onRestoreView set the
 * same graph on the nav host, with or without start arguments. initView hooks the shared error and
 * session observers to an empty view model.
 */
package pe.quadeto.gestiona.integrator_tooltips

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseSupportActivity
import app.invoicing.deliverycreation.ActivityInjector
import pe.quadeto.gestiona.integrator_tooltips.databinding.ActivityIntegratorTooltipBinding
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * Hosts the tooltip navigation graph. Injection is triggered once a context is available, and generatedComponent()
 * returns the activity component.
 */
class IntegratorTooltipActivity :
    BaseSupportActivity<ActivityIntegratorTooltipBinding>(ActivityIntegratorTooltipBinding::inflate), GeneratedComponentManager<Any> {
    /**
     * Registered in init so that the listener exists before onCreate, where the context-available
     * callbacks are dispatched.
     */
    init {
        addOnContextAvailableListener { injectIfNecessary() }
    }

    private val viewModel: IntegratorTooltipViewModel by viewModels()

    override val viewContainer: View
        get() = binding.clContainer

    override fun isShowedBtnSupport(): Boolean = false
    override fun isShowedNotificationPopup(): Boolean = false

    override fun initView(save: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // The cast throws ClassCastException if the layout's nav host is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_integrator_tooltip) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // Passes no start arguments, unlike setupView, which hands its bundle to the start
        // destination as arguments.
        navController.setGraph(R.navigation.nav_graph_integrator_tootltip)
    }

    override fun setupView(save: Bundle?) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_integrator_tooltip) as NavHostFragment
        val navController = navHostFragment.findNavController()
        navController.setGraph(R.navigation.nav_graph_integrator_tootltip, save)
    }



    /**
     * Every call goes through componentManager, so the first call is the one that builds the
     * manager.
     */
    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Stays null unless onCreate finds an application that implements GeneratedComponentManager;
     * in that case onDestroy has nothing to clear.
     */
    private var savedStateHandleHolder: SavedStateHandleHolder? = null
    @Volatile
    private var generatedComponentManager: ActivityComponentManager? = null

    fun componentManager(): ActivityComponentManager {
        if (generatedComponentManager == null) {
            synchronized(componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        ActivityComponentManager(
                            this
                        )
                }
            }
        }
        return generatedComponentManager!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved-state holder is used only when the application also implements GeneratedComponentManager. Creation
        // extras are assigned only when holder.isInvalid is true.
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
        val holder = savedStateHandleHolder
        if (holder != null) {
            holder.clear()
        }
    }

    /**
     * View models requested without an explicit factory are created through Hilt's activity
     * factory, which wraps the framework default.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    /**
     * Only componentManager locks on this object.
     */
    val componentManagerLock: Any = Any()

    private fun injectIfNecessary() {
        if (!injected) {
            // The activity's injector (index 13) builds the component and fills the support use
            // cases and analytics.
            ActivityInjector(this, 13).inject(this)
        }
    }

    @JvmField
    var injected = false
}
