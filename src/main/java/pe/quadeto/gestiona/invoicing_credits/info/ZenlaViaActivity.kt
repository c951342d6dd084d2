/*
 * Hosts the credit-note detail screen. The activity inflates the summary layout, attaches the
 * credit-note detail navigation graph to its nav host, and registers the shared error,
 * unauthorized, forbidden and no-secure-connection observers on its view model. Injection is wired
 * through context-available listeners added in the initializers, so it runs before onCreate. The
 * component manager is created lazily; in onCreate its saved-state holder gets the default
 * view-model creation extras, which onDestroy clears. The binding supplies the sign-up and
 * subscription containers, and the view model supplies the demo flag.
 */
package pe.quadeto.gestiona.invoicing_credits.info

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.base.BaseSupportActivity
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import app.binding.SummaryBinding
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class ZenlaViaActivity : BaseSupportActivity<SummaryBinding>(SummaryBinding::inflate),
    GeneratedComponentManager<Any> {

    /**
     * Set in onCreate only when the application is itself a component manager; otherwise it stays
     * null and onDestroy's clear is skipped.
     */
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Volatile so that the unlocked first null check in componentManager() sees a manager already
     * published by another thread.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    /**
     * Private monitor for the double-checked creation below, so no outside code can hold this
     * lock.
     */
    private val componentManagerLock = Any()

    /**
     * Guards the listener below, so a repeated context-available call does not request the
     * component twice.
     */
    @JvmField
    var injected = false

    /**
     * The screen's case of app.extras.ActivityInjector (15) fills the base's injected use cases and
     * analytics; registered first, it sets the flag before the listener below runs.
     */
    init {
        addOnContextAvailableListener(app.extras.ActivityInjector(this, 15))
    }

    init {
        // Builds the activity component once the context is available
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                generatedComponent()
            }
        }
    }

    /**
     * Created on first access with the factory returned by defaultViewModelProviderFactory.
     */
    private val viewModel by viewModels<ZenlaViaViewModel>()

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Hands the platform default factory to Hilt's activity factory, which then governs how this
     * activity's view models are built.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Double-checked creation: the outer check avoids locking once the manager exists, and the
     * inner one stops two threads that both saw null from creating two managers.
     */
    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        // Non-null here because every path above leaves the field set.
        return componentManager!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder is taken only when the application also generates components; otherwise
        // savedStateHandleHolder stays null.
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().getSavedStateHandleHolder()
            savedStateHandleHolder = holder
            // Only an invalid holder receives the activity's creation extras; a valid one keeps
            // what it already has.
            if (holder.isInvalid()) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the extras after super.onDestroy, so the holder no longer references this
        // activity's creation extras.
        savedStateHandleHolder?.setExtras(null)
    }

    /**
     * The saved bundle is read here but only used as the start-destination arguments of setGraph.
     * If the container is missing or is not a NavHostFragment, the as-cast throws.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val id = savedInstanceState.getString("BUNDLE_CREDIT_NOTE_ID")
            val isFromVoucherDetail =
                savedInstanceState.getBoolean("BUNDLE_IS_FROM_VOUCHER_DETAIL")
            val isSomeOperationsAreBlocked =
                savedInstanceState.getBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED")
            val isFromNotification =
                savedInstanceState.getBoolean("BUNDLE_IS_FROM_NOTIFICATION")
        }
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_credit_note_info)
                    as NavHostFragment

        navHostFragment.findNavController().setGraph(
            R.navigation.nav_graph_credit_note_detail,
            savedInstanceState
        )
    }

    /**
     * Binds the shared error, unauthorized, forbidden and insecure-connection observers to this
     * activity.
     */
    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    /**
     * On restore, the detail graph is set again without start-destination arguments.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        findNavController(R.id.nav_host_fragment_credit_note_info)
            .setGraph(R.navigation.nav_graph_credit_note_detail)
    }

    override val viewContainer: View
        get() = binding.clContainer

    /**
     * Records the sign-up click under the invoice domain before navigating to sign-up.
     */
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        navigateToSignUp()
    }

    override val viewGroupSignUpFree: ViewGroup
        get() = binding.flFreeSignUp

    override val viewGroupSubscription: ViewGroup
        get() = binding.flSubscription

    /**
     * Delegates to the view model, which reads the stored demo flag through the preference
     * manager.
     */
    override fun getIsUserDemo(): Boolean {
        return viewModel.getIsUserDemo()
    }
}
