/*
 * Lists the user's frequent purchases and offers to continue a pending purchase or start one
 * manually. On setup and on view restore, it asks FrequentGarvoNexViewModel to check for a pending
 * purchase and to load the frequent list. Observers then toggle the continue button, the manual
 * button and the loading view, refill the list, and navigate when a cart id arrives. Continuing a
 * purchase only requests the cart id, so that navigation happens solely in the garvoNexOrderCartId
 * observer.
 */
package pe.quadeto.gestiona.jalrovo.creation.frequent

import android.os.Bundle

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import adapter.NotebookPurchaseProductAdapter

import app.callbacks2.LambdaDispatcher
import app.injection.InjectedFragment

import dagger.hilt.android.AndroidEntryPoint

import app.databinding2.FrequentGarvoNexBinding

import pe.quadeto.gestiona.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class FrequentGarvoNexFragment :  InjectedFragment<FrequentGarvoNexBinding>(
    FrequentGarvoNexBinding::inflate
) {
    private var garvoNexId: String? = null
    private var productAdapter: NotebookPurchaseProductAdapter? = null
    val viewModel by viewModels<FrequentGarvoNexViewModel>()

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)

        // The pending-purchase check is requested before the frequent list. onRestoreView repeats
        // the same two calls.
        viewModel.verifyPendingPurchase()
        viewModel.getFrequentPurchase()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // System back and the ivBack arrow both just pop the back stack, so they behave alike.
        backNavigation(this) {
            navController.popBackStack()
        }

        binding.ivBack.setOnClickListener {
            navController.popBackStack()
        }

        binding.tvContinuePurchase.setSafeOnClickListener {
            // Nothing navigates here. The screen moves on only when garvoNexOrderCartId emits.
            viewModel.getGarvoNexOrderCartId()
        }

        // Drops the user's carts and opens the products screen on a new one (as
        // FrequentPurchaseSwitchLambda case 4 does).
        binding.tvSellManually.setSafeOnClickListener {
            viewModel.manualBtnClick()
            // manualBtnClick is called before navigating, so its work starts while this fragment
            // is still current.
            navController.navigate(R.id.action_frequentGarvoNexFragment_to_garvoNexProductsFragment)
        }

        // The adapter starts empty; rows come only from frequentPurchase. A tapped row opens the
        // products screen on that purchase (LambdaDispatcher case 16).
        productAdapter = NotebookPurchaseProductAdapter(ArrayList()) { LambdaDispatcher(this, 16).invoke(it, null) }
        binding.rvProduct.apply {
            adapter = productAdapter
            setHasFixedSize(true)
            // Without an item animator, replacing the list swaps rows without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(activity)
        }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Both this observer and isContinuePurchase set tvContinuePurchase and lnLoading, so
        // whichever emits last decides what is visible.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.tvContinuePurchase.isVisible = false
                binding.lnLoading.isVisible = true
            } else {
                binding.tvContinuePurchase.isVisible = true
                binding.lnLoading.isVisible = false
            }
        }

        // When false, the continue button is hidden and the loading view is shown; a new purchase
        // (tvSellManually) can be started either way.
        viewModel.isContinuePurchase.observe(viewLifecycleOwner) { isContinuePurchase ->
            if (isContinuePurchase) {
                binding.tvContinuePurchase.isVisible = true
                binding.tvSellManually.isVisible = true
                binding.lnLoading.isVisible = false
            } else {
                binding.tvContinuePurchase.isVisible = false
                // The manual button is shown in both branches, so it stays available whatever
                // isContinuePurchase says.
                binding.tvSellManually.isVisible = true
                binding.lnLoading.isVisible = true
            }
        }

        viewModel.frequentPurchase.observe(viewLifecycleOwner) { frequentPurchases ->
            productAdapter?.submitList(null)
            productAdapter?.submitList(frequentPurchases)
        }

        // Every emitted cart id triggers navigation to the editing screen. The id is passed under
        // "BUNDLE_PURCHASE_ORDER_CART_ID", the key the products screen reads.
        viewModel.garvoNexOrderCartId.observe(viewLifecycleOwner) { garvoNexOrderCartId ->
            val bundle = Bundle()
            bundle.putString(
                "BUNDLE_PURCHASE_ORDER_CART_ID",
                garvoNexOrderCartId
            )
            // The navigation uses navController with the bundle built above, so the target
            // receives the emitted id, which may be null.
            navController.navigate(R.id.actionFromFrequentGarvoNexToEditingGarvoNex, bundle)
        }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // Repeats setupView's calls so a restored view reloads the pending-purchase state and the
        // frequent list.
        viewModel.verifyPendingPurchase()
        viewModel.getFrequentPurchase()
    }
}
