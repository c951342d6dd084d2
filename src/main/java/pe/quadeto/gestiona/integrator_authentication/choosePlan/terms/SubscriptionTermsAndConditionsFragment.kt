/*
 * Shows the subscription terms in a list and lets the user accept them only after reaching the end
 * of that list. The view model loads the terms when it is created. The fragment observes loading,
 * errors, the terms and the acceptance result, and hands each one to a dispatcher class. The user
 * must take three steps in order. Reaching the last row enables the checkbox. Checking the box
 * enables the continue button. Pressing continue calls acceptTermsAndConditions.
 */
package pe.quadeto.gestiona.integrator_authentication.choosePlan.terms

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.adapter2.MultiTypeAdapter
import app.base.BaseFragment
import app.dispatch2.LiveDataObserverDispatcher
import subscription.terms.SubscriptionTermsCallback
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSubscriptionTermsAndConditionsBinding
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class SubscriptionTermsAndConditionsFragment : app.hilt.base.HiltFragment<FragmentSubscriptionTermsAndConditionsBinding>(25), SwipeRefreshLayout.OnRefreshListener {

    val viewModel: SubscriptionTermsAndConditionsViewModel by viewModels()

    lateinit var rvSubscriptionTermsAndConditionsAdapter: MultiTypeAdapter

    /**
     * A swipe reloads with isRefresh true. The swipe is ignored while a load is already running,
     * so two fetches don't overlap.
     */
    override fun onRefresh() {
        if(!viewModel.getIsLoading()){
            viewModel.getTermsAndConditions(true)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.srlTermsAndConditions.setOnRefreshListener(this)
        backNavigation { findNavController().popBackStack() }
        // Acceptance also needs the checkbox checked at the moment of the click; if it is
        // unchecked, the press does nothing.
        binding.btnContinue.setSafeOnClickListener {
            if (binding.chkAcceptTermsAndConditions.isChecked) {
                viewModel.acceptTermsAndConditions()
            }
        }

        binding.rvTermsAndConditions.apply {
            // Terms rows (MultiTypeAdapter type 16).
            this@SubscriptionTermsAndConditionsFragment.rvSubscriptionTermsAndConditionsAdapter =
                MultiTypeAdapter(TERMS_ADAPTER_TYPE).also { it.items = ArrayList<Any?>() }
            adapter = this@SubscriptionTermsAndConditionsFragment.rvSubscriptionTermsAndConditionsAdapter
            itemAnimator = null
            layoutManager = LinearLayoutManager(activity)
            // RecyclerView also calls onScrolled with dx and dy of 0 after a layout that changes
            // the visible range. Because of that, terms short enough to fit without scrolling
            // still enable the checkbox.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The terms can only be accepted once they have been read to the end
                    if (!recyclerView.canScrollVertically(1)) {
                        binding.chkAcceptTermsAndConditions.isEnabled = true
                    }
                }
            })
        }
// The continue button follows the checkbox: checking it enables the button and unchecking it
// disables the button.
binding.chkAcceptTermsAndConditions.setOnCheckedChangeListener { compoundButton, b ->
    binding.btnContinue.isEnabled  = b
}
        viewModel.run {
            registerErrorObserver(this)
            unauthorizedObserver(this)
            forbiddenObserver(this)
            noSecureConnectionObserver(this)
            // Loading, error and terms go through SubscriptionTermsCallback 0, 1 and 2.
            isLoading.observe(viewLifecycleOwner) { SubscriptionTermsCallback(this@SubscriptionTermsAndConditionsFragment, 0).invoke(it) }
            onTotalErrorMessage.observe(viewLifecycleOwner) { SubscriptionTermsCallback(this@SubscriptionTermsAndConditionsFragment, 1).invoke(it) }

            // The view model sets the terms to null at the start of each load, so submitList also
            // receives null.
            subscriptionTermsAndConditions.observe(viewLifecycleOwner, ::submitList)

            // The success payload is ignored. Accepted terms go on to the plans
            // (LiveDataObserverDispatcher 27).
            termsAndConditionsSuccess.observe(viewLifecycleOwner, LiveDataObserverDispatcher(this@SubscriptionTermsAndConditionsFragment, 27))

        }
    }

    private fun submitList(data: TermsAndConditions?) {
        SubscriptionTermsCallback(this, 2).invoke(data)
    }

    companion object {
        /** The terms rows of MultiTypeAdapter. */
        private const val TERMS_ADAPTER_TYPE = 16
    }


}
