package pe.quadeto.gestiona.notebook_products.summary

import androidx.lifecycle.ViewModelProvider
import app.extras.ActivityInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import la.b_2
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.base.BaseSupportActivity
import binding.SummaryProductBinding
import dagger.hilt.android.AndroidEntryPoint
import app.products.res.NavGraphIds
import app.products.res.ViewIds
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver

/**
 * Hosts the product summary navigation graph. It supplies the base activity with the demo-user
 * flag and the free sign-up container.
 */
@AndroidEntryPoint
class SummaryProductActivity :
    BaseSupportActivity<SummaryProductBinding>(SummaryProductBinding::inflate), b_2<Any> {
    /**
     * What Hilt's generated base did for this entry point (no Hilt plugin builds it here), as
     * AuthActivity has it: the activity component, its injector (the default branch of
     * app.extras.ActivityInjector) once a context is available, and the Hilt view-model factory.
     */
    init {
        addOnContextAvailableListener(ActivityInjector(this, 29))
    }

    @JvmField
    var injected = false

    private val componentManagerLock = Any()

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

    override fun b(): Any = componentManager().generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is b_2<*>) {
            val holder = componentManager().savedStateHandleHolder
            savedStateHandleHolder = holder
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = a.a_2.k(this, super.defaultViewModelProviderFactory)

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }


    private val viewModel by viewModels<SummaryProductViewModel>()

    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()

    override val viewContainer: View get() = binding.clContainer

    override val viewGroupSignUpFree: ViewGroup get() = binding.flFreeSignUp

    /**
     * The click is logged before navigating. finishActivity = false leaves this activity in place
     * under the sign-up screen.
     */
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)
        navigateToSignUp(finish = false)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The second argument of setGraph is the start destination's arguments, so
        // savedInstanceState is handed to the start destination.
        val nav = (supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_summary_product) as NavHostFragment).findNavController()
        nav.setGraph(NavGraphIds.nav_graph_summary_product, savedInstanceState)
    }

    /**
     * When the view is restored, the graph is set again without start arguments.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        val nav = (supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_summary_product) as NavHostFragment).findNavController()
        nav.setGraph(NavGraphIds.nav_graph_summary_product)
    }

    /**
     * Hooks the view model's error, unauthorized, forbidden and no-secure-connection events to the
     * shared handlers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }
}
