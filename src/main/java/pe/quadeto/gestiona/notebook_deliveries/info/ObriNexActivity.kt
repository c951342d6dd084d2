package pe.quadeto.gestiona.notebook_deliveries.info

import app.extras.InjectedExtrasActivity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.extras.InjectedExtrasActivity
import ui.layout.bindings.TwoPanelFramesBinding
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.R

/**
 * Hosts the notebook delivery detail navigation graph. The layout must contain a NavHostFragment
 * with the given id, or the cast throws.
 */
@AndroidEntryPoint
class ObriNexActivity : InjectedExtrasActivity<TwoPanelFramesBinding>(TwoPanelFramesBinding::inflate, 3) {

    private val deliveryViewModel: ObriNexViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(deliveryViewModel)
        unauthorizedObserver(deliveryViewModel)
        forbiddenObserver(deliveryViewModel)
        noSecureConnectionObserver(deliveryViewModel)
    }

    override val viewGroupSignUpFree: ViewGroup get() = binding.flFreeSignUp

    override val viewGroupSubscription: ViewGroup get() = binding.flSubscription

    override val viewContainer: View get() = binding.clContainer

    override fun onClickSignUpFree() {
        deliveryViewModel.fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)
        navigateToSignUp()
    }

    override fun getIsUserDemo(): Boolean = deliveryViewModel.getIsUserDemo()

    /**
     * Sets the graph without start arguments.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_delivery_info) as NavHostFragment
        val navController = navHostFragment.findNavController()
        navController.setGraph(R.navigation.nav_graph_detail_notebook_delivery)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        savedInstanceState?.let { bundle ->
            val deliveryId = bundle.getString("BUNDLE_DELIVERY_ID")
            val isFromNotification = bundle.getBoolean("BUNDLE_IS_FROM_NOTIFICATION")
        }

        // The as cast throws if the fragment is absent or of another type.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_delivery_info) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // savedInstanceState becomes the start destination's arguments and is null when there is
        // no bundle.
        navController.setGraph(R.navigation.nav_graph_detail_notebook_delivery, savedInstanceState)
    }

}
