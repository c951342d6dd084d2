/*
 * Hosts the authentication navigation graph and wires itself into Hilt by hand, through a lazily
 * created activity component, a saved-state holder given view-model creation extras, and the Hilt
 * view-model factory. Each initView call registers the view model's error, unauthorized, forbidden
 * and insecure-connection observers. On the first setup it picks a start destination from a saved
 * screen type or from the first-sign-in preference, and records in AuthViewModel that the choice
 * was made; after that it sets the graph with its declared start. Of the five boolean overrides,
 * only isShowedUpdateDialog returns true.
 */
package pe.quadeto.gestiona.integrator_authentication

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.invoicing.deliverycreation.ActivityInjector
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import databinding.ActivityAuthBinding
import pe.quadeto.gestiona.common.AuthScreenEnum
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

@AndroidEntryPoint
class AuthActivity :
    BaseActivity<ActivityAuthBinding>(ActivityAuthBinding::inflate), GeneratedComponentManager<Any> {
    /**
     * What Hilt's generated base did for this entry point (no Hilt plugin builds it here), as
     * IntegratorTooltipActivity does it: the activity component, its injector (case 9 of
     * ActivityInjector) once a context is available, and the Hilt view-model factory.
     */
    init {
        addOnContextAvailableListener(ActivityInjector(this, 9))
    }

    @JvmField
    var injected = false

    /**
     * Guards lazy creation of the component manager in componentManager().
     */
    val componentManagerLock: Any = Any()

    /**
     * Volatile so that the unlocked first null check in componentManager sees a manager that
     * another thread has published.
     */
    @Volatile
    private var generatedComponentManager: ActivityComponentManager? = null

    /**
     * Kept from onCreate so onDestroy can clear it; it stays null when the application is not a
     * Hilt component manager.
     */
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Double-checked locking: the outer check skips the lock once a manager exists, and the inner
     * check stops two threads that both saw null from creating two managers.
     */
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

    /**
     * Delegates to the manager, creating it on first use.
     */
    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a Hilt-managed application supplies the holder; otherwise nothing is stored and
        // onDestroy has nothing to clear.
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().savedStateHandleHolder
            savedStateHandleHolder = holder
            // Extras are supplied only when the holder reports itself invalid.
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null-safe because onCreate may not have stored a holder.
        savedStateHandleHolder?.clear()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun isShowedSignUpFree(): Boolean = false
    override fun isShowedBtnSupport(): Boolean = false
    override fun isShowedNotificationPopup(): Boolean = false
    override fun isReturnToLauncher(): Boolean = false
    override fun isShowedUpdateDialog(): Boolean = true

    /**
     * Created through defaultViewModelProviderFactory above, so the same instance, and its saved
     * first-time flag, outlives recreation.
     */
    val viewModel: AuthViewModel by viewModels()

    override val viewContainer: View get() = binding.clContainer

    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // The cast throws if the container is missing or is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_auth) as NavHostFragment
        val navController = navHostFragment.findNavController()

        // The start destination is chosen only once; later recreations reuse the default graph.
        if (!viewModel.getIsFirstTime()) {
            // The screen type comes from the launch intent; when it is absent, the else
            // branch picks the start screen.
            val screenType = savedInstanceState?.getString("BUNDLE_SCREEN_TYPE")

            // Inflated instead of set directly so the start destination can be changed before the
            // graph is attached.
            val navGraph = navController.navInflater.inflate(R.navigation.nav_graph_auth)
            // Saved before the graph is attached, so every later initView takes the else branch
            // below.
            viewModel.saveIsFirstTime(true)

            // A saved value equal to LOGIN's value starts at the login screen, and a null or
            // unknown string falls through to the else branch.
            when (screenType) {
                AuthScreenEnum.TERMS_AND_CONDITIONS.value -> {
                    navGraph.setStartDestination(R.id.termsAndConditionsFragment)
                }

                AuthScreenEnum.LOGIN.value -> {
                    navGraph.setStartDestination(R.id.logInFragment)
                }

                AuthScreenEnum.CHANGE_PASSWORD.value -> {
                    navGraph.setStartDestination(R.id.changePasswordStepOneFragment)
                }

                else -> {
                    val startDestination = when {
                        // A true first-sign-in preference starts at the home session screen; false
                        // starts at login.
                        viewModel.getIsFirstSigIn() -> R.id.homeSessionFragment
                        else -> R.id.logInFragment
                    }
                    navGraph.setStartDestination(startDestination)
                }
            }

            // The saved bundle is passed as the start destination's arguments.
            navController.setGraph(navGraph, savedInstanceState)

        } else {
            // Uses the start destination declared in the graph resource.
            navController.setGraph(R.navigation.nav_graph_auth)
        }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
    }

    override fun setupView(savedInstanceState: Bundle?) {
    }
}
