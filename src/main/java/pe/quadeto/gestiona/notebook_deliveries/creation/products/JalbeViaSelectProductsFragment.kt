/*
 * Shows a delivery cart's products in a list and lets the user check them before going on. The
 * cart id lives in the view model's saved state: `setupView` reads it, stores it again, starts the
 * short init-loading delay and hands it to `updateCurrentJalbeViaCartId`. That call drives the
 * view model's `registerOrderCartRT`, whose values reach an observer set up in `initView` along
 * with the list adapter and the loading, continue and empty-cart streams. `onRestoreView` uses the
 * same id but clears init loading at once instead of waiting for the delay.
 */
package pe.quadeto.gestiona.notebook_deliveries.creation.products

import app.invoicing.list.MultiViewAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDetailBinding
import app.hilt.fragment.HiltBaseFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import selectproducts.ProductsErrorObserver
import selectproducts.SelectProductsObserver

@AndroidEntryPoint
class JalbeViaSelectProductsFragment :
    HiltBaseFragment<FragmentDetailBinding>(17) {

    /**
     * Scoped to this fragment; the cart id it keeps in `SavedStateHandle` outlives the view, which
     * is why both `setupView` and `onRestoreView` read the id from here.
     */
    val vp by viewModels<JalbeViaSelectProductsViewModel>()

    var adapter: MultiViewAdapter? = null

    /**
     * Null when no id was stored, and then the action button and the cart update do nothing.
     */
    var jalbeViaCartId: String? = null

    /********************
     * Lifecycle
     ********************/
    override fun initView(savedInstanceState: Bundle?) = binding.run {
        // Both the right icon and back navigation close the whole activity rather than popping
        // back to an earlier step.
        rightIcon.setOnClickListener { activity?.finish() }

        backNavigation { activity?.finish() }

        actionButton.setOnClickListener {
            // A tap before the id is known is ignored, so no validation or loading starts.
            jalbeViaCartId?.let { vp.validateProducts(it) }
        }

        itemList.apply {
            // List 3, the delivery's products: the two routers go in as plain functions (typed as
            // one-argument functions they chose the grouped categories' constructor).
            adapter = MultiViewAdapter(
                arrayListOf(),
                SelectProductsObserver(this@JalbeViaSelectProductsFragment, 5) as Function<*>,
                SelectProductsObserver(this@JalbeViaSelectProductsFragment, 4) as Function<*>,
                3
            ).also { this@JalbeViaSelectProductsFragment.adapter = it }
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
        }

        registerErrorObserver(vp)
        unauthorizedObserver(vp)
        forbiddenObserver(vp)
        noSecureConnectionObserver(vp)

        // A new `SelectProductsObserver` is built for every emission, so none of these observers
        // keeps state between values.
        vp.isLoading.observe(viewLifecycleOwner) { SelectProductsObserver(this@JalbeViaSelectProductsFragment, 0).invoke(it) }
        vp.isInitLoading.observe(viewLifecycleOwner) { SelectProductsObserver(this@JalbeViaSelectProductsFragment, 1).invoke(it) }
        vp.isContinue.observe(viewLifecycleOwner) { SelectProductsObserver(this@JalbeViaSelectProductsFragment, 2).invoke(it) }
        vp.registerOrderCartRT.observe(viewLifecycleOwner) { res -> SelectProductsObserver(this@JalbeViaSelectProductsFragment, 3).invoke(res) }
        // The empty-cart event goes to its own observer rather than to `SelectProductsObserver`.
        vp.isEmptyCart.observe(viewLifecycleOwner) { ProductsErrorObserver(this@JalbeViaSelectProductsFragment).invoke(it) }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // On restore, init loading is switched off immediately rather than after the delay that
        // `setupView` starts.
        jalbeViaCartId = vp.jalbeViaCartId
        vp.stopInitLoading()
        jalbeViaCartId?.let {
            vp.updateCurrentJalbeViaCartId(it)
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        jalbeViaCartId = vp.jalbeViaCartId
        // Writes back the id just read, under the same saved-state key.
        vp.saveJalbeViaCartId(jalbeViaCartId)

        // Delay ..
        vp.initDelay()

        // Setting the current id makes `registerOrderCartRT` switch to that cart's source.
        jalbeViaCartId?.let {
            vp.updateCurrentJalbeViaCartId(it)
        }
    }
}
