/*
 * Shows the remission guide detail screen by loading its navigation graph into a NavHostFragment,
 * and gives the base activity its container, sign-up and subscription views and the demo-user
 * flag. setupView attaches the graph on creation and onRestoreView attaches it again when state is
 * restored. initView registers the shared error, unauthorized, forbidden and insecure-connection
 * observers on the view model. The sign-up button sends an analytics event through the view model
 * before opening sign-up.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.info

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import base.CreationBaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.solsarex.info.SolsaRexInfoBindingInflater
import pe.quadeto.gestiona.invoicing_remission_guides.databinding.ActivitySolsaRexInfoBinding
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.R

@AndroidEntryPoint
class SolsaRexInfoActivity : CreationBaseActivity<ActivitySolsaRexInfoBinding>(SolsaRexInfoBindingInflater, 1) {

    private val viewModel: SolsaRexInfoViewModel by viewModels()

    override val viewContainer: View get() = binding.clContainer

    /**
     * Read through the view model from stored preferences each time the base class asks, not
     * cached here.
     */
    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()

    override val viewGroupSignUpFree: ViewGroup get() = binding.flFreeSignUp

    override val viewGroupSubscription: ViewGroup get() = binding.flSubscription

    override fun setupView(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            it.getString("BUNDLE_REMISSION_GUIDE_ID")
            it.getBoolean("BUNDLE_IS_FROM_NOTIFICATION")
        }
        // The cast throws if the layout has no NavHostFragment under this id, so the layout and
        // this id must stay in step.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_remission_guide_info)
                as NavHostFragment
        // The second argument becomes the start destination's arguments, so on a first launch
        // (null bundle) the start fragment receives no arguments.
        navHostFragment.findNavController().setGraph(
            R.navigation.nav_graph_detail_remission_guide,
            savedInstanceState
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(viewModel) {
            registerErrorObserver(this)
            unauthorizedObserver(this)
            forbiddenObserver(this)
            noSecureConnectionObserver(this)
        }
    }

    /**
     * The analytics event is tagged with the invoice domain value and is sent before navigating.
     */
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        navigateToSignUp(finish = false)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_remission_guide_info)
                as NavHostFragment
        // Unlike setupView, no start-destination arguments are passed here.
        navHostFragment.findNavController().setGraph(R.navigation.nav_graph_detail_remission_guide)
    }
}
