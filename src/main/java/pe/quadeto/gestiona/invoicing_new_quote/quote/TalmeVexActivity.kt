package pe.quadeto.gestiona.invoicing_new_quote.quote

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.extras.InjectedExtrasActivity
import pe.quadeto.gestiona.invoicing_new_quote.databinding.ActivityTalmeVexBinding
import talmevex.TalmeVexBindingInflater
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.R

/**
 * Activity hosting the navigation graph of the new invoicing quote flow.
 *
 * This activity inherits from the base activity: [app.base.BaseSupportActivity]
 *
 **/
@AndroidEntryPoint
class TalmeVexActivity :
    InjectedExtrasActivity<ActivityTalmeVexBinding>(
        TalmeVexBindingInflater,
        16,
    ) {

    /**
     * [TalmeVexViewModel] scoped to this activity.
     */
    private val viewModel: TalmeVexViewModel by viewModels()

    /**
     * Overrides the view container with the ViewBinding layout [clContainer].
     */
    override val viewContainer: View
        get() = binding.clContainer

    /**
     * Container for the free sign-up view.
     */
    override val viewGroupSignUpFree: ViewGroup
        get() = binding.flFreeSignUp

    /**
     * Container for the subscription view.
     */
    override val viewGroupSubscription: ViewGroup
        get() = binding.flSubscription

    /**
     * Returns whether the current user is a demo user, as stored in the preferences.
     */
    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()

    /**
     * Called when the sign-up button is clicked.
     *
     * This method triggers event analytics to track the user signing up to the domain
     * and then navigates the user to the signup activity.
     */
    override fun onClickSignUpFree() {
        // The analytics event is sent before navigating, so the click is recorded even though this
        // screen is left right after.
        viewModel.fbaSignUpUserBtnClick(domain = DomainEnum.INVOICE.value)
        navigateToSignUp(finish = false)
    }

    /**
     * Function [initView] register the Errors functionalities
     */
    override fun initView(savedInstanceState: Bundle?) {
        // All four observers watch the same activity-scoped view model, so error, unauthorized,
        // forbidden and insecure-connection states it raises are handled by this activity.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    /**
     * Function [setupView] initial view configuration
     */
    override fun setupView(savedInstanceState: Bundle?) {
        // Initialize the navigation graph hosted in the fragment container
        val navHostFragment =
            supportFragmentManager.findFragmentById(
                R.id.nav_host_fragment_invoicing_create_new_quote
            ) as NavHostFragment
        // The second argument of setGraph is handed to the start destination as its arguments.
        // Here that is the saved-state bundle, which is null on a fresh start.
        navHostFragment.findNavController().setGraph(R.navigation.nav_graph_invoicing_create_new_quote, savedInstanceState)
    }

    /**
     * This runs only when a saved bundle exists.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(
                R.id.nav_host_fragment_invoicing_create_new_quote
            ) as NavHostFragment
        // Setting the graph again replaces the current graph and goes to its start destination. No
        // start-destination arguments are passed on this path.
        navHostFragment.findNavController().setGraph(R.navigation.nav_graph_invoicing_create_new_quote)
    }

}
