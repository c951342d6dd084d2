/*
 * Shows one subscription plan's benefits and lets the user switch to it. initView sets everything
 * up in one pass. The continue button opens ChangePlanDialogFragment when the shown plan is not
 * the user's current one. Two fragment results from the dialogs then lead to a free-plan
 * confirmation, to PlanSelectionHandler, or to a direct save through the view model. Observers on
 * PlanDetailViewModel hide the benefit list while loading, fill it from the benefit data, show an
 * empty-state panel on network, system or missing-plan errors, and finish the activity once a
 * change succeeds.
 */
package pe.quadeto.gestiona.fenmevel.plans.detail

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentPlanDetailBinding
import app.subscription.dialog.ChangePlanDialogFragment
import app.subscription.dialog.ConfirmChangePlanFreeDialogFragment
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvPlanBenefitAdapter
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.PlanBenefitData
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import plan.detail.flow.PlanSelectionHandler

@AndroidEntryPoint
class PlanDetailFragment : income.balance.load.HiltFragment<FragmentPlanDetailBinding>(3) {
    val viewModel: PlanDetailViewModel by viewModels()

    lateinit var benefitAdapter: RvPlanBenefitAdapter
    lateinit var viewBinder: ConfirmChangePlanFreeDialogFragment
    lateinit var navigator: ChangePlanDialogFragment

    override fun initView(savedInstanceState: Bundle?) {
        // System back clears the stored plan-change data before finishing, the same as a
        // successful change does.
        backNavigation {
            viewModel.deletePlanChangeDataRegistration()
            requireActivity().finish()
        }

        // Unlike system back, the toolbar button finishes without calling
        // deletePlanChangeDataRegistration.
        binding.btnBack.setSafeOnClickListener {
            requireActivity().finish()
        }

        binding.btnContinue.setSafeOnClickListener {
            // Nothing happens when the ids match; getIsCurrentPlan is also false when the current
            // plan or its id is null, so the dialog still opens then.
            if (!viewModel.getIsCurrentPlan()) {
                // The dialog gets the current and the shown plan, as PlanDetailActions builds it.
                navigator = ChangePlanDialogFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("BUNDLE_CURRENT_PLAN", viewModel.currentPlan.value)
                        putParcelable("BUNDLE_PLAN", viewModel.getPlanDetail())
                    }
                }

                // The dialog's tag is the class's simple name.
                navigator.show(parentFragmentManager, ChangePlanDialogFragment::class.simpleName.toString())
            }
        }


        // A plan priced exactly 0.0 gets a second confirmation dialog before saving. Any other
        // price goes to PlanSelectionHandler with the chosen plan: the change-plan steps (payment
        // first), or a plan of the free period saved at once.
        setFragmentResultListener("BUNDLE_CHANGE_PLAN_CONTINUE_OK"){ key, bundle ->
            if (viewModel.getPlanDetail()?.price?.value == 0.0) {
                // The free-plan dialog gets an empty arguments bundle; its confirmation comes back
                // as BUNDLE_CHANGE_SUBSCRIPTION_CONTINUE below.
                viewBinder = ConfirmChangePlanFreeDialogFragment().apply { arguments = Bundle() }
                viewBinder.show(parentFragmentManager, ConfirmChangePlanFreeDialogFragment::class.simpleName.toString())
            } else {
                PlanSelectionHandler(this, 0)(key, bundle)
            }
        }

        // Saves the change to the shown plan's id at once; the id is force-unwrapped, so a shown
        // plan with an id is required by this point.
        setFragmentResultListener("BUNDLE_CHANGE_SUBSCRIPTION_CONTINUE"){_, _->
            viewModel.saveChangePlan(viewModel.getPlanDetail()?.id!!)
        }

        benefitAdapter = RvPlanBenefitAdapter(ArrayList<PlanBenefitData>())

        with(binding.rvBenefits) {
            adapter = benefitAdapter
            // setHasFixedSize(true) tells RecyclerView that the list's own size does not depend on
            // the adapter's contents.
            setHasFixedSize(true)
            // No item animator, so the full redraw from notifyDataSetChanged is not animated.
            itemAnimator = null
            layoutManager = LinearLayoutManager(activity)
        }

        // Attaches the shared error and access observers to the view model before the screen's own
        // observers.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.rvBenefits.gone()
            } else {
                // When loading ends, the adapter redraws whatever update last gave it, and the
                // list is shown again.
                benefitAdapter.notifyDataSetChanged()
                binding.rvBenefits.visible()
            }
        }

        viewModel.networkMessage.observe(viewLifecycleOwner) {
            updateEmptyState(EmptySpaceEnum.NETWORK_ERROR.value)
        }

        viewModel.genericMessage.observe(viewLifecycleOwner) {
            updateEmptyState(EmptySpaceEnum.SYSTEM_ERROR.value)
        }

        // A non-null plan changes nothing here; only null switches in the no-plans panel.
        viewModel.plan.observe(viewLifecycleOwner) { plan ->
            if (plan == null) {
                updateEmptyState(EmptySpaceEnum.EMPTY_ERROR.value)
            }
        }

        viewModel.listPlanBenefitData.observe(viewLifecycleOwner) {
            // The adapter receives a new mutable copy of the emitted list.
            benefitAdapter.update(it.toMutableList())
        }

        viewModel.isSuccessChangePlan.observe(viewLifecycleOwner) { status ->
            if (status) {
                viewModel.deletePlanChangeDataRegistration()
                // On success the stored plan-change data is cleared before the activity closes.
                requireActivity().finish()
            }
        }
    }

    // Shows the empty-state panel for the given EmptySpaceEnum value, or hides it for NOTHING.
    private fun updateEmptyState(type: String) {
        val title: Int
        val message: Int
        val icon: Int

        // Each error branch assigns all three resource ids, so the block after the when always has
        // them set.
        when (type) {
            EmptySpaceEnum.EMPTY_ERROR.value -> {
                title = R.string.txt_there_are_no_plans
                message = R.string.txt_contact_support
                icon = R.drawable.ic_empty_module
            }

            EmptySpaceEnum.NETWORK_ERROR.value -> {
                title = R.string.txt_there_is_no_internet_connection
                message = R.string.txt_please_check_your_internet_connection_and_try_again
                icon = R.drawable.ic_network_error
            }

            EmptySpaceEnum.SYSTEM_ERROR.value -> {
                title = R.string.txt_a_system_error_occurred
                message = R.string.txt_please_try_again
                icon = R.drawable.ic_system_error
            }

            // NOTHING hides the panel and returns before any resource lookup; any value not listed
            // returns too and leaves the panel as it was.
            EmptySpaceEnum.NOTHING.value -> {
                binding.clEmpty.gone()
                return
            }

            else -> return
        }

        with(binding) {
            clEmpty.visible()
            imgContent.changeImageDrawable(icon)
            txtEmptyTitle.text = getString(title)
            txtEmptyDescription.text = getString(message)
        }
    }
}
