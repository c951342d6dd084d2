package pe.quadeto.gestiona.integrator_authentication.choosePlan.plans

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.adapter.BalanceStatisticAdapter
import app.base.BaseFragment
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

@AndroidEntryPoint
class ListPlansFragment : BaseFragment<FragmentListPlansBinding>(FragmentListPlansBinding::inflate), SwipeRefreshLayout.OnRefreshListener {

    private val viewModel: ListPlansViewModel by viewModels()

    lateinit var helper: PlanDetailDialogFragment
    lateinit var adapter: BalanceStatisticAdapter<Plan>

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
        binding.btnActivate.setSafeOnClickListener {
            navigateTo(ListPlansFragmentDirections.actionNext())
        }

        binding.rvBalance.apply {
            // Single choice: the tapped position becomes the only selected plan. isSelected is set
            // on the Plan objects inside listPlans' current value, so the selection lives in that
            // list, not in the adapter.
            this@ListPlansFragment.adapter = BalanceStatisticAdapter(ArrayList()) { _, checkedPosition ->
                viewModel.listPlans.value?.let {
                    it.forEachIndexed { index, plan ->
                        plan.isSelected = (index == checkedPosition)
                    }
                    this@ListPlansFragment.adapter.submitList(it)
                    // listPlans is not reassigned here, so its observer does not fire. The button
                    // state has to be updated directly.
                    updateButtonState(it)
                }
            }
            adapter = this@ListPlansFragment.adapter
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
            isLoading.observe(viewLifecycleOwner, ::doIsLoading)
            onTotalErrorMessage.observe(viewLifecycleOwner, ::doFailureFromObserver)
            listPlans.observe(viewLifecycleOwner, ::submitList)
        }
    }

    /**
     * A fresh list, including the empty one set when loading starts, decides the button from each
     * Plan's own isSelected.
     */
    fun submitList(data: List<Plan>) {
        adapter.submitList(data)
        updateButtonState(data)
    }

    // The activate button is only shown when exactly one plan is selected
    private fun updateButtonState(it : List<Plan>){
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

}
