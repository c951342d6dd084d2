/*
 * Hosts the integrator dashboard around a single navigation host whose graph is rebuilt or
 * extended as sections are chosen. setupView turns the launch bundle's screen type into a section
 * id. initView wires up the error observers and the shared menu view model's events. Every route
 * ends in navigateToSection, which restarts the graph at a fragment, pushes a nested graph, shows
 * a message or logs out. currentIntegratorId carries the last chosen section across recreation,
 * and all the aliased R imports resolve to the same common R class.
 */
package pe.quadeto.gestiona.dashboard.integrator

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment

import pe.quadeto.gestiona.common.R as AccountR
import pe.quadeto.gestiona.common.R as DashboardR
import bindings.ConstraintLayoutBinding
import pe.quadeto.gestiona.common.R as LearnR
import pe.quadeto.gestiona.common.R as PrintersR
import pe.quadeto.gestiona.common.R as ProfilesR
import pe.quadeto.gestiona.common.R as StoresR
import pe.quadeto.gestiona.common.R as SubscriptionR

import pe.quadeto.gestiona.common.DashboardIntegratorIdEnum
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.IntegratorTypeScreenEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseActivity
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.share.CommonIntegratorMenuViewModel

class DashboardIntegratorActivity :
    app.extras.ActivityComponentBase<ConstraintLayoutBinding>(12) {

    val dashboardViewModel: DashboardIntegratorViewModel by viewModels()
    val commonMenuViewModel: CommonIntegratorMenuViewModel by viewModels()

    /**
     * Stays -1 until a section is chosen. It is saved and restored so that recreation reopens the
     * same section.
     */
    var currentIntegratorId = -1

    /**
     * Inflates a fresh copy of the dashboard graph, makes destinationId its start and installs it.
     * This drops the previous back stack and makes bundle the start destination's arguments. The
     * host fragment must already be in the layout, because findFragmentById would otherwise return
     * null and the cast would throw.
     */
    fun navigateToStartDestination(destinationId: Int, bundle: Bundle?) {
        val navHostFragment = supportFragmentManager
            .findFragmentById(DashboardR.id.nav_host_fragment_dashboard_integrator) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater
            .inflate(DashboardR.navigation.nav_graph_dashboard_integrator)

        navGraph.setStartDestination(destinationId)
        navController.setGraph(navGraph, bundle)
    }

    /**
     * Pushes onto the current back stack; the id must be reachable from the current graph, or
     * navigate throws IllegalArgumentException. A dashboard opened on this section (no graph yet)
     * gets the graph with the section as its start.
     */
    fun navigateToDestination(destinationId: Int, bundle: Bundle?) {
        val navController = (supportFragmentManager
            .findFragmentById(DashboardR.id.nav_host_fragment_dashboard_integrator) as NavHostFragment)
            .navController
        if (navController.currentDestination == null) navigateToStartDestination(destinationId, bundle)
        else navController.navigate(destinationId, bundle)
    }

    /**
     * Home, sales and terms restart the graph at their fragment. Settings, stores, profiles,
     * learn, printers and subscription push their nested graph, warehouse only shows a message,
     * and exit logs out. Any other id, such as the initial -1, does nothing.
     */
    fun navigateToSection(integratorId: Int, bundle: Bundle?) {
        when (integratorId) {
            DashboardIntegratorIdEnum.ID_HOME.value ->
                navigateToStartDestination(DashboardR.id.mainFragment, bundle)

            DashboardIntegratorIdEnum.ID_SETTINGS.value ->
                navigateToDestination(AccountR.id.nav_graph_integrator_account, bundle)

            DashboardIntegratorIdEnum.ID_STORES.value ->
                navigateToDestination(StoresR.id.nav_graph_drarotra, bundle)

            DashboardIntegratorIdEnum.ID_PROFILES.value ->
                navigateToDestination(ProfilesR.id.nav_graph_integrator_profiles, bundle)

            DashboardIntegratorIdEnum.ID_SALES.value ->
                navigateToStartDestination(DashboardR.id.salesFragment, bundle)

            DashboardIntegratorIdEnum.ID_WAREHOUSE.value ->
                // Section coming soon
                showMessageInformation(resources.getString(pe.quadeto.gestiona.common.R.string.txt_coming_soon))

            DashboardIntegratorIdEnum.ID_LEARN.value ->
                navigateToDestination(LearnR.id.nav_graph_integrator_learn, bundle)

            DashboardIntegratorIdEnum.ID_PRINTERS.value ->
                navigateToDestination(PrintersR.id.nav_graph_integrator_printers, bundle)

            DashboardIntegratorIdEnum.ID_SUBSCRIPTION.value ->
                navigateToDestination(SubscriptionR.id.nav_graph_fenmevel, bundle)

            DashboardIntegratorIdEnum.ID_TERMS_AND_CONDITIONS.value ->
                navigateToStartDestination(DashboardR.id.termsFragment, bundle)

            DashboardIntegratorIdEnum.ID_EXIT.value ->
                logOut(true)
        }
    }

    override fun getIsUserDemo(): Boolean = dashboardViewModel.getIsUserDemo()

    /**
     * These three getters give the base activity views from the binding: the content container,
     * and the two frame layouts used for the sign-up and subscription areas.
     */
    override val viewContainer: View get() {
        val containerView = binding.contentLayout
        return containerView
    }

    override val viewGroupSignUpFree: ViewGroup get() {
        val signUpFree = binding.externalFrameLayout
        return signUpFree
    }

    override val viewGroupSubscription: ViewGroup get() {
        val subscription = binding.interalFrameLayout
        return subscription
    }

    override fun initView(bundle: Bundle?) {
        // Hooks the view model into the common error, unauthorized, forbidden and
        // no-secure-connection observers.
        registerErrorObserver(dashboardViewModel)
        unauthorizedObserver(dashboardViewModel)
        forbiddenObserver(dashboardViewModel)
        noSecureConnectionObserver(dashboardViewModel)

        // The id is recorded after navigating, for every menu item including warehouse and exit,
        // so it is what onSaveInstanceState stores.
        commonMenuViewModel.itemIntegratorNavigate.observe(this) {
            navigateToSection(it.id, null)
            currentIntegratorId = it.id
        }
        // Opens settings without updating currentIntegratorId, so a later restore reopens the
        // previously recorded section instead.
        commonMenuViewModel.isEditProfile.observe(this) {
            navigateToSection(DashboardIntegratorIdEnum.ID_SETTINGS.value, null)
        }
        commonMenuViewModel.goToMain.observe(this) {
            // Pushes the main fragment when a current destination exists; otherwise it starts the
            // graph at it. currentIntegratorId is left unchanged.
            navigateToDestination(DashboardR.id.mainFragment, null)
        }
    }

    override fun onClickSignUpFree() {
        // Logs the click with the integrator domain value before opening sign-up.
        dashboardViewModel.fbaSignUpUserBtnClick(DomainEnum.INTEGRATOR.value)
        navigateToSignUp(finish = false)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // Reads the same key that onSaveInstanceState writes; a missing key reads as 0. No bundle
        // is passed, so arguments from the launch are not reapplied.
        currentIntegratorId = savedInstanceState.getInt("BUNDLE_ENUM_INTEGRATOR_ID")
        navigateToSection(currentIntegratorId, null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // super runs first, then the section id is added under the key that onRestoreView reads.
        outState.putInt("BUNDLE_ENUM_INTEGRATOR_ID", currentIntegratorId)
    }

    override fun setupView(bundle: Bundle?) {
        // The cleanup is launched asynchronously in the view model and is not awaited before
        // navigation starts.
        dashboardViewModel.deleteTables()
        val typeScreen = bundle?.getString("BUNDLE_TYPE_SCREEN")
        // A null bundle, a missing screen type or an unknown value all map to home. For example,
        // the STORES type gives ID_STORES. If the host has no current destination yet,
        // navigateToDestination then starts the graph at the stores graph, with the whole launch
        // bundle as its arguments.
        val integratorId = when (typeScreen) {
            IntegratorTypeScreenEnum.HOME.value ->
                DashboardIntegratorIdEnum.ID_HOME.value

            IntegratorTypeScreenEnum.SETTINGS.value ->
                DashboardIntegratorIdEnum.ID_SETTINGS.value

            IntegratorTypeScreenEnum.STORES.value ->
                DashboardIntegratorIdEnum.ID_STORES.value

            IntegratorTypeScreenEnum.PROFILES.value ->
                DashboardIntegratorIdEnum.ID_PROFILES.value

            IntegratorTypeScreenEnum.SALES.value ->
                DashboardIntegratorIdEnum.ID_SALES.value

            IntegratorTypeScreenEnum.WAREHOUSE.value ->
                DashboardIntegratorIdEnum.ID_WAREHOUSE.value

            IntegratorTypeScreenEnum.LEARN.value ->
                DashboardIntegratorIdEnum.ID_LEARN.value

            IntegratorTypeScreenEnum.PRINTERS.value ->
                DashboardIntegratorIdEnum.ID_PRINTERS.value

            IntegratorTypeScreenEnum.SUBSCRIPTION.value ->
                DashboardIntegratorIdEnum.ID_SUBSCRIPTION.value

            IntegratorTypeScreenEnum.TERMS_AND_CONDITIONS.value ->
                DashboardIntegratorIdEnum.ID_TERMS_AND_CONDITIONS.value

            else ->
                DashboardIntegratorIdEnum.ID_HOME.value
        }

        currentIntegratorId = integratorId
        navigateToSection(integratorId, bundle)
    }

    /**
     * Always answers true to the base class's update-dialog check.
     */
    override fun isShowedUpdateDialog(): Boolean = true
}
