/*
 * Shows the plan list from PlansViewModel in a recycler and swaps an empty-state panel according
 * to message values the view model posts. initView first makes both system back and the back
 * button close the whole activity, then builds the adapter, then subscribes to loading, message
 * and item LiveData. Loading only toggles the list's visibility, messages only drive the panel,
 * and the item list goes straight to the adapter.
 */
package pe.quadeto.gestiona.fenmevel.plans

import app.adapter.BalanceStatisticAdapter
import app.ui.callbacks.UiActionLambda
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.fragments.HiltBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentPlansBinding
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class PlansFragment : HiltBaseFragment<FragmentPlansBinding>(13) {

    val viewModel: PlansViewModel by viewModels()
    /**
     * Assigned in setupRecycler, which initView calls before observing listPlanItems; the observer
     * would throw UninitializedPropertyAccessException if it ran before that assignment.
     */
    private lateinit var adapter: BalanceStatisticAdapter

    override fun initView(savedInstanceState: Bundle?) {

        // Finishing the activity instead of popping the back stack means this screen is exited as
        // a whole from either back path.
        backNavigation {
            requireActivity().finish()
        }

        binding.btnBack.setSafeOnClickListener {
            requireActivity().finish()
        }

        setupRecycler()

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // True hides the list; false or null shows it. The empty panel is not touched here, so it
        // can stay visible after loading ends.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.rvPlans.isVisible = isLoading != true
        }
        // Network and generic messages share one mapping, so whichever LiveData emits last decides
        // what the panel shows.
        viewModel.networkMessage.observe(viewLifecycleOwner) { message ->
            showEmptyState(message)
        }
        viewModel.genericMessage.observe(viewLifecycleOwner) { message ->
            showEmptyState(message)
        }
        viewModel.listPlanItems.observe(viewLifecycleOwner) { items ->
            adapter.update(items)
        }
    }

    private fun setupRecycler() {
        // Starts empty and is filled only by update. A plan row click opens its detail; plan and title rows
        // (viewType 20).
        adapter =
            BalanceStatisticAdapter(
                ArrayList(),
                { plan, position -> UiActionLambda(this, 14)(plan, position) },
                20
            )

        binding.rvPlans.apply {
            adapter = this@PlansFragment.adapter
            setHasFixedSize(true)
            // With no animator, each update redraws rows in place rather than animating changes.
            itemAnimator = null
            layoutManager = LinearLayoutManager(activity)
        }
    }

    /**
     * Each branch compares the message with one EmptySpaceEnum value and sets the icon and both
     * texts together. A null message or one matching no value leaves the panel exactly as it was;
     * only NOTHING hides it.
     */
    private fun showEmptyState(message: String?) {
        if (message == EmptySpaceEnum.EMPTY_ERROR.value) {
            binding.clEmpty.visible()
            binding.ivEmpty.changeImageDrawable(R.drawable.ic_empty_module)
            binding.tvEmptyTitle.text = getString(R.string.txt_there_are_no_plans)
            binding.tvEmptyMessage.text = getString(R.string.txt_contact_support)
        } else if (message == EmptySpaceEnum.NETWORK_ERROR.value) {
            binding.clEmpty.visible()
            binding.ivEmpty.changeImageDrawable(R.drawable.ic_network_error)
            binding.tvEmptyTitle.text = getString(R.string.txt_there_is_no_internet_connection)
            binding.tvEmptyMessage.text =
                getString(R.string.txt_please_check_your_internet_connection_and_try_again)
        } else if (message == EmptySpaceEnum.SYSTEM_ERROR.value) {
            binding.clEmpty.visible()
            binding.ivEmpty.changeImageDrawable(R.drawable.ic_system_error)
            binding.tvEmptyTitle.text = getString(R.string.txt_a_system_error_occurred)
            binding.tvEmptyMessage.text = getString(R.string.txt_please_try_again)
        } else if (message == EmptySpaceEnum.NOTHING.value) {
            binding.clEmpty.gone()
        }
    }
}
