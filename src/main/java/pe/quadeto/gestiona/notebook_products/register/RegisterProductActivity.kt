package pe.quadeto.gestiona.notebook_products.register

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
import app.products.res.NavGraphIds
import app.products.res.ViewIds
import app.ui.binding6.RegisterProductBinding
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver

// Hilt supplies the component manager, the injection and the view model factory of this activity.
@AndroidEntryPoint
class RegisterProductActivity : BaseSupportActivity<RegisterProductBinding>(RegisterProductBinding::inflate), b_2<Any> {
    /**
     * What Hilt's generated base did for this entry point (no Hilt plugin builds it here), as
     * AuthActivity has it: the activity component, its injector (case 9 of
     * app.extras.ActivityInjector) once a context is available, and the Hilt view-model factory.
     */
    init {
        addOnContextAvailableListener(ActivityInjector(this, 9))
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

    /**
     * Root view of the screen, handed to the base activity.
     */
    override val viewContainer: View
        get() = binding.clContainer

    override val viewGroupSignUpFree: ViewGroup
        get() = binding.flFreeSignUp


    private val viewModel: RegisterProductViewModel by viewModels()

    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()

    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    /**
     * Sets the graph with no start-destination arguments, unlike setupView.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        val navHostFragment = supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_register_product) as NavHostFragment
        navHostFragment.findNavController().setGraph(NavGraphIds.nav_graph_register_product)
    }

    override fun setupView(savedInstanceState: Bundle?) {

        val navHostFragment = supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_register_product) as NavHostFragment
        // This overload treats the bundle as the start destination's arguments.
        navHostFragment.findNavController().setGraph(NavGraphIds.nav_graph_register_product, savedInstanceState)

    }

    /**
     * The analytics event is sent before navigation. finishCurrent = false keeps this activity
     * open under sign-up.
     */
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)
        navigateToSignUp(finish = false)
    }

}
