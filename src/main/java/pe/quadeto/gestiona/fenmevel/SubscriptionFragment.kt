/*
 * Shows the subscription menu as a list of navigation rows and opens the plans, pay-subscription
 * or payment-history screen for a tapped row. setupView reads an optional functionality id from
 * the bundle and asks the fragment-scoped SubscriptionViewModel to load its data. initView wires
 * the back handler, the close button, the list adapter and the observers. Loading, error and
 * pay-visibility emissions from that view model are each passed to a SubscriptionUiLambda built
 * with this fragment.
 */
package pe.quadeto.gestiona.fenmevel

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.fragment.HiltBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import fenmevel.SubscriptionUiLambda
import databinding.FragmentSubscriptionBinding
import pe.quadeto.gestiona.common.MenuSubscriptionIdEnum
import pe.quadeto.gestiona.common.adapter.RvNavigationAdapter
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getCustomInt
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.ItemGenericNavigate
import pe.quadeto.gestiona.common.share.CommonIntegratorMenuViewModel
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class SubscriptionFragment : HiltBaseFragment<FragmentSubscriptionBinding>(26) {

    /**
     * Fragment-scoped, and the same instance that the error observers, the LiveData observers and
     * the load in setupView all use.
     */
    val viewModel by viewModels<SubscriptionViewModel>()
    val commonMenuViewModel by activityViewModels<CommonIntegratorMenuViewModel>()

    lateinit var rvNavigationAdapter: RvNavigationAdapter
    var items: List<ItemGenericNavigate> = ArrayList()
    /**
     * Stays -1 when setupView gets no bundle or the key is absent, since -1 is also the
     * getCustomInt default.
     */
    var functionalityId = -1

    override fun initView(bundle: Bundle?) {

        // Back is forwarded to the activity's OnBackPressedDispatcher rather than handled by the
        // nav controller here.
        backNavigation {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // The header button leaves for the main menu on the activity-scoped view model, so every
        // fragment in this activity sharing it sees the result.
        binding.ivClose.setSafeOnClickListener {
            SubscriptionUiLambda(this, 3).invoke(it)
        }

        // The adapter starts with the empty items list. Rows only appear through the list observer
        // below.
        rvNavigationAdapter = RvNavigationAdapter(items.toMutableList()) { item, _ ->
            navigateToSubscriptionItem(item.id)
        }
        binding.rvIntegratorNavigates.setAdapter(rvNavigationAdapter)
        binding.rvIntegratorNavigates.setLayoutManager(LinearLayoutManager(requireActivity()))

        // All four helpers receive the fragment-scoped view model, the same one whose load
        // setupView starts.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Observing with viewLifecycleOwner detaches these callbacks with the view, so they do not
        // pile up on a fragment instance that outlives its view.
        viewModel.isLoading.observe(viewLifecycleOwner) { SubscriptionUiLambda(this, 0).invoke(it) }

        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { SubscriptionUiLambda(this, 1).invoke(it) }

        // Each emission replaces the whole list, so switching between true and false adds or
        // removes the pay row without duplicating the others; a pending functionality id is
        // opened once.
        viewModel.isShowedPaySubscription.observe(viewLifecycleOwner) { isShowedPaySubscription ->
            SubscriptionUiLambda(this, 2).invoke(isShowedPaySubscription)
        }


    }

    /**
     * Maps a row id to a navigation action. Any id other than the three menu values throws
     * IllegalArgumentException, so every row the adapter shows must carry one of them.
     */
    fun navigateToSubscriptionItem(itemSubscriptionNavigate: Int) {
        when (itemSubscriptionNavigate) {
            MenuSubscriptionIdEnum.ID_PLANS.value -> {
                findNavController().navigate(R.id.action_subscriptionFragment_to_plansFragment, null, null)
            }

            MenuSubscriptionIdEnum.ID_PAY_SUBSCRIPTION.value -> {
                findNavController().navigate(R.id.action_subscriptionFragment_to_paySubscriptionFragment, null, null)
            }

            MenuSubscriptionIdEnum.ID_PAYMENT_HISTORY.value -> {
                findNavController().navigate(R.id.action_subscriptionFragment_to_paymentHistoryFragment, null, null)
            }

            else -> {
                throw IllegalArgumentException("Not a valid ItemSubscriptionNavigate for SubscriptionFragment")
            }
        }
    }

    override fun setupView(bundle: Bundle?) {
        super.setupView(bundle)

        // A null bundle skips the read and leaves functionalityId at -1.
        bundle?.apply {
            functionalityId = getCustomInt("BUNDLE_SUBSCRIPTION_FUNCTIONALITY_ID", -1)
        }

        // Starts a load on every setupView call. The results reach the UI only through the
        // LiveData observed in initView.
        viewModel.getDataSubscription()
    }
}
