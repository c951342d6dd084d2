/*
 * Hosts the category-activation navigation graph inside a CreationBaseActivity. It supplies the
 * base class with its subscription, free sign-up and container views, and with the demo-user flag
 * from BravaFenViewModel. The NavHostFragment is found by id and given
 * nav_graph_activate_categories both on first setup and on restore. initView wires the error,
 * unauthorized, forbidden and secure-connection observers to the view model. A free sign-up click
 * records an analytics event for the notebook domain before navigating to sign-up.
 */
package pe.quadeto.gestiona.notebook_products.bravaFen

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import base.CreationBaseActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityActivateCategoriesBinding
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.notebook_products.R

@AndroidEntryPoint
class BravaFenActivity : CreationBaseActivity<ActivityActivateCategoriesBinding>(ActivityActivateCategoriesBinding::inflate, 23) {

    private val bravaFenViewModel: BravaFenViewModel by viewModels()

    override fun getIsUserDemo(): Boolean = bravaFenViewModel.getIsUserDemo()

    /**
     * These getters read binding on each access rather than caching a view reference.
     */
    override val viewGroupSubscription: ViewGroup get() = binding.flSubscription

    override val viewGroupSignUpFree: ViewGroup get() = binding.flFreeSignUp

    override val viewContainer: View get() = binding.clContainer

    override fun onClickSignUpFree() {
        bravaFenViewModel.fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)
        navigateToSignUp(finish = false)
    }

    /**
     * The cast throws if the container under that id is missing or is not a NavHostFragment;
     * setupView differs only by forwarding savedInstanceState as setGraph's second argument.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activate_categories) as NavHostFragment).findNavController().let { filterNavController ->
            filterNavController.setGraph(R.navigation.nav_graph_activate_categories)
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activate_categories) as NavHostFragment).findNavController().let { filterNavController ->
            filterNavController.setGraph(R.navigation.nav_graph_activate_categories, savedInstanceState)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(bravaFenViewModel)
        unauthorizedObserver(bravaFenViewModel)
        forbiddenObserver(bravaFenViewModel)
        noSecureConnectionObserver(bravaFenViewModel)
    }
}
