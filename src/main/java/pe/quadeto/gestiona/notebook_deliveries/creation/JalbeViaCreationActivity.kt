/*
 * Hosts the delivery-creation flow in a two-panel layout, where the content panel holds a
 * navigation host and the left and right frames serve as the sign-up and subscription areas for
 * CreationBaseActivity. The overridden hooks split the work. initView connects the view model's
 * error, unauthorized, forbidden and no-secure-connection events to shared observers. setupView
 * and onRestoreView install the delivery-creation navigation graph. The demo-user check and the
 * sign-up click both go through the view model, which reads preferences and sends analytics.
 */
package pe.quadeto.gestiona.notebook_deliveries.creation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import base.CreationBaseActivity
import dagger.hilt.android.AndroidEntryPoint
import ui.layout.bindings.TwoPanelBinding
import app.jalbevia.creation.JalbeViaCreationBindingInflater
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.R

@AndroidEntryPoint
class JalbeViaCreationActivity :
    CreationBaseActivity<TwoPanelBinding>(JalbeViaCreationBindingInflater, 29) {

    private val viewModel: JalbeViaCreationViewModel by viewModels()

    override val viewContainer: View
        get() = binding.contentPanel

    override val viewGroupSignUpFree: ViewGroup
        get() = binding.leftFrame

    override val viewGroupSubscription: ViewGroup
        get() = binding.rightFrame

    /**
     * Delegated on each call, so the answer is whatever the preference manager holds at that
     * moment.
     */
    override fun getIsUserDemo(): Boolean =
        viewModel.getIsUserDemo()

    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    /**
     * The saved bundle is passed to setGraph as the start destination's arguments. It is null on a
     * first launch, and the two locals read from it are not used afterwards.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        var registerId: String? = null
        var originFlow: String? = null

        savedInstanceState?.let {
            registerId = savedInstanceState.getString("BUNDLE_REGISTER_ID")
            originFlow = savedInstanceState.getString("BUNDLE_ORIGIN_FLOW")
        }

        (supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment_notebook_delivery_creation
        ) as NavHostFragment).findNavController().setGraph(
            R.navigation.nav_graph_notebook_delivery_creation, savedInstanceState
        )
    }

    /**
     * Installs the same graph with no start-destination arguments, unlike setupView.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        (supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment_notebook_delivery_creation
        ) as NavHostFragment).findNavController().setGraph(
            R.navigation.nav_graph_notebook_delivery_creation
        )
    }

    override fun onClickSignUpFree() {
        // The analytics event, tagged with DomainEnum.INVOICE's value, is sent before navigating
        // to sign-up.
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        navigateToSignUp(finish = false)
    }
}
