package pe.quadeto.gestiona.fenmevel

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.fragment.HiltBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSubscriptionBinding
import pe.quadeto.gestiona.common.MenuSubscriptionIdEnum
import pe.quadeto.gestiona.common.adapter.RvNavigationAdapter
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getCustomInt
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.share.CommonIntegratorMenuViewModel
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

/**
 * Shows the subscription menu. The entries come from isShowedPaySubscription, so the list stays
 * empty until the first value is emitted.
 */
@AndroidEntryPoint
class SubscriptionFragment : HiltBaseFragment<FragmentSubscriptionBinding>(26) {

    private val viewModel by viewModels<SubscriptionViewModel>()
    private val commonMenuViewModel by activityViewModels<CommonIntegratorMenuViewModel>()

    private var navigationAdapter: RvNavigationAdapter? = null
    var items: List<RvNavigationViewItemModel> = ArrayList()
    var functionalityId = -1

    override fun initView(bundle: Bundle?) {

        backNavigation {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // License data is requested on the activity-scoped view model, so every fragment in this
        // activity sharing it sees the result.
        getBinding().actionButton.setSafeOnClickListener {
            commonMenuViewModel.getLicenseData()
        }

        // The adapter starts with the empty items list. Rows only appear through submitList in the
        // observer below.
        navigationAdapter = RvNavigationAdapter(items) {
            navigateToSubscriptionItem(it.refId)
        }
        getBinding().recyclerView.setAdapter(navigationAdapter)
        getBinding().recyclerView.setLayoutManager(LinearLayoutManager(requireActivity()))

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isLoading.observe(viewLifecycleOwner) { }

        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { }

        // Each emission replaces the whole list, so switching between true and false adds or
        // removes the pay row without duplicating the others.
        viewModel.isShowedPaySubscription.observe(viewLifecycleOwner) { isShowedPaySubscription ->
            if (isShowedPaySubscription) {
                // This is the only row with a notification count, marking the pending or refused
                // payment. It sits between plans and history.
                val paySubscriptionItem = RvNavigationViewItemModel(
                    layout = R.layout.item_rv_menu_subscription_, letterText = "P",
                    title = getText(R.string.label_pay_subscription).toString(), description = "",
                    refId = 2, numberNotification = 1
                )
                val subscriptionItems = mutableListOf<RvNavigationViewItemModel>()
                subscriptionItems += RvNavigationViewItemModel(
                    layout = R.layout.item_rv_menu_subscription_,
                    letterText = "P",
                    title = getText(R.string.label_plans).toString(),
                    description = "",
                    refId = 1
                )
                subscriptionItems += paySubscriptionItem
                subscriptionItems += RvNavigationViewItemModel(
                    layout = R.layout.item_rv_menu_subscription_,
                    letterText = "H",
                    title = getText(R.string.label_payment_history).toString(),
                    description = "",
                    refId = 3
                )
                // Every refId submitted here must equal a MenuSubscriptionIdEnum value matched in
                // navigateToSubscriptionItem. Otherwise tapping that row throws.
                navigationAdapter?.submitList(subscriptionItems)
            } else {
                val subscriptionItems = mutableListOf<RvNavigationViewItemModel>()
                subscriptionItems += RvNavigationViewItemModel(
                    layout = R.layout.item_rv_menu_subscription_,
                    letterText = "P",
                    title = getText(R.string.label_plans).toString(),
                    description = "",
                    refId = 1
                )
                subscriptionItems += RvNavigationViewItemModel(
                    layout = R.layout.item_rv_menu_subscription_,
                    letterText = "H",
                    title = getText(R.string.label_payment_history).toString(),
                    description = "",
                    refId = 3
                )
                navigationAdapter?.submitList(subscriptionItems)
            }
        }


    }

    /**
     * Maps a row's refId to a navigation action. Any unmatched id throws IllegalArgumentException
     * instead of being ignored.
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

        // With no bundle, functionalityId keeps -1. The same -1 is the default when the key is
        // absent.
        bundle?.apply {
            functionalityId = getCustomInt("BUNDLE_SUBSCRIPTION_FUNCTIONALITY_ID", -1)
        }

        // The result reaches the menu only through isShowedPaySubscription. Errors go through the
        // observers registered in initView.
        viewModel.getDataSubscription()
    }
}
