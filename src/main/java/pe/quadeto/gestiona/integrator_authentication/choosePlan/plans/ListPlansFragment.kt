package pe.quadeto.gestiona.integrator_authentication.choosePlan.plans

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.adapter.BalanceStatisticAdapter
import app.injection.InjectedFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentListPlansBinding
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Plan
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.planDetail.PlanDetailDialogFragment
import app.callbacks2.LambdaDispatcher
import app.listplans.ListPlansFragmentLambda

@AndroidEntryPoint
class ListPlansFragment : InjectedFragment<FragmentListPlansBinding>(FragmentListPlansBinding::inflate), SwipeRefreshLayout.OnRefreshListener {

    val viewModel: ListPlansViewModel by viewModels()

    lateinit var helper: PlanDetailDialogFragment
    var planDetailDialog: PlanDetailDialogFragment? = null
    lateinit var rvPlansV2Adapter: BalanceStatisticAdapter

    /**
     * A pull-to-refresh is ignored while a load is running, so it never starts a second request
     * alongside the first one.
     */
    override fun onRefresh() {
        if (!viewModel.getIsLoading()) {
            viewModel.getListPlans(true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        backNavigation { findNavController().popBackStack() }
        // The selected plan goes on to its activation (ListPlansFragmentLambda's click branch).
        binding.btnActivate.setSafeOnClickListener {
            ListPlansFragmentLambda(this, 3).invoke(it)
        }

        binding.rvBalance.apply {
            // Single choice: the tapped position becomes the only selected plan. isSelected is set
            // on the Plan objects inside listPlans' current value, so the selection lives in that
            // list, not in the adapter.
            // A tapped plan becomes the selection and opens its detail (LambdaDispatcher 14).
            this@ListPlansFragment.rvPlansV2Adapter = BalanceStatisticAdapter(ArrayList(),
                LambdaDispatcher(this@ListPlansFragment, 14) as (Any?, Any?) -> Unit, PLAN_VIEW_TYPE)
            adapter = this@ListPlansFragment.rvPlansV2Adapter
            // With no item animator, resubmitting the whole list on each tap runs no change
            // animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(activity)
        }
        // These observers are registered after the adapter is assigned, because submitList reads
        // the lateinit adapter.
        viewModel.run {
            registerErrorObserver(this)
            unauthorizedObserver(this)
            forbiddenObserver(this)
            noSecureConnectionObserver(this)
            isLoading.observe(viewLifecycleOwner) { ListPlansFragmentLambda(this@ListPlansFragment, 0).invoke(it) }
            onTotalErrorMessage.observe(viewLifecycleOwner) { ListPlansFragmentLambda(this@ListPlansFragment, 1).invoke(it) }
            listPlans.observe(viewLifecycleOwner, ::submitList)
        }
    }

    /**
     * A fresh list, including the empty one set when loading starts, decides the button from each
     * Plan's own isSelected.
     */
    fun submitList(data: List<Plan>) {
        // The list replaces the adapter's rows and decides the button (ListPlansFragmentLambda 2).
        ListPlansFragmentLambda(this, 2).invoke(data)
    }

    /** Redraws the list with the plans and updates the button from their selection. */
    fun refreshPlans(plans: ArrayList<Plan>) {
        rvPlansV2Adapter.items = ArrayList(plans)
        rvPlansV2Adapter.notifyDataSetChanged()
        updateButtonState(plans)
    }

    // The activate button is only shown when exactly one plan is selected
    fun updateButtonState(it : List<Plan>){
        // Counts the selected plans. For example, [false, true, false] gives 1 and shows the
        // button, while [] or two selections hide it.
        val selectedSize = it
                .foldIndexed(0) { index, acc, _ ->
                    val v = if (it[index].isSelected) acc + 1 else acc
                    v
                }
        if(selectedSize == 1){
            binding.btnActivate.visible()
            binding.btnActivate.enable()
        }else{
            binding.btnActivate.gone()
            binding.btnActivate.disable()
        }
    }


    companion object {
        /** The plans row type of BalanceStatisticAdapter. */
        private const val PLAN_VIEW_TYPE = 15
    }
}
