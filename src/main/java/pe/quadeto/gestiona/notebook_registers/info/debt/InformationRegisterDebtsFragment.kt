/*
 * Shows a register's debt and payment history as a RecyclerView list with pull-to-refresh. It
 * wires its views to the InformationRegisterDebtsViewModel: loading state toggles the empty panel,
 * three message streams pick the panel's image and texts through bindEmptyState, the refresh flag
 * drives the spinner, and each emitted row list replaces the adapter contents. A pull is ignored
 * while the first load is still running.
 */
package pe.quadeto.gestiona.notebook_registers.info.debt

import app.adapter2.MultiTypeAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import databinding.DebtsBinding
import app.hilt.fragment2.HiltFragmentBase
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
class InformationRegisterDebtsFragment :
    HiltFragmentBase<DebtsBinding>(7),
    SwipeRefreshLayout.OnRefreshListener {

    val viewModel: InformationRegisterDebtsViewModel by viewModels()

    private lateinit var adapter: MultiTypeAdapter

    /**
     * While the ViewModel is loading, the spinner is switched straight off and no request is made.
     * Otherwise getPaymentHistory(true) runs; it leaves the main loader alone and drives the
     * spinner through isEnableStateRefresh.
     */
    override fun onRefresh() {
        if(!viewModel.getIsLoading()) {
            viewModel.getPaymentHistory(true)
        } else {
            binding.srlDebts.isRefreshing = false
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.srlDebts.setOnRefreshListener(this)

        // region Listen BackPressed
        backNavigation {
            // The system back action and btnBack both just pop this destination.
            findNavController().popBackStack()
        }
        // endregion

        binding.btnBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        // Must run before the list observer can fire, because that observer writes to the lateinit
        // adapter.
        setupDebtDetailsRecyclerView()
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        with(viewModel) {
            // The empty panel is hidden during loading and shown once loading ends. Its content is
            // then set by bindEmptyState, and the NOTHING state hides it again.
            isLoading.observe(viewLifecycleOwner) { isLoading->
                when (isLoading) {
                    true -> {
                        binding.clEmpty.gone()
                    }
                    false -> {
                        binding.clEmpty.visible()
                    }
                }
            }
            // The network, generic and total-error streams all use the same mapping to the empty
            // panel.
            networkMessage.observe(viewLifecycleOwner) { it ->
                bindEmptyState(this@InformationRegisterDebtsFragment, it)
            }
            genericMessage.observe(viewLifecycleOwner) {
                bindEmptyState(this@InformationRegisterDebtsFragment, it)
            }
            onTotalErrorMessage.observe(viewLifecycleOwner) {
                bindEmptyState(this@InformationRegisterDebtsFragment, it)
            }
            isEnableStateRefresh.observe(viewLifecycleOwner) { activeRefresh->
                binding.srlDebts.isRefreshing = (activeRefresh)
            }
            // Each emission replaces all rows and rebinds the whole list.
            listGroupRegisterPayment.observe(viewLifecycleOwner) { listRegisterPayment->
                adapter.items = listRegisterPayment
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun setupDebtDetailsRecyclerView() {
        // Type 21 is the register payments list (GroupRegisterPayment rows).
        adapter = MultiTypeAdapter(21).apply {
            items = ArrayList<Any>()
        }

        binding.rvDebts.apply {
            adapter = this@InformationRegisterDebtsFragment.adapter
            // No item animator, so the full rebinds from notifyDataSetChanged are not animated.
            itemAnimator = null
            layoutManager = LinearLayoutManager(activity)
        }
    }

    companion object {
        @JvmStatic
        fun bindEmptyState(proxy: InformationRegisterDebtsFragment, uiState:String?) {
            with(proxy) {
                when (uiState) {
                    EmptySpaceEnum.EMPTY_ERROR.value-> {
                        binding.clEmpty.visible()
                        binding.ivEmpty.changeImageDrawable(R.drawable.ic_empty_module)
                        binding.tvEmptyTitle.text = getString(R.string.txt_null_entries)
                        binding.tvEmptyDescription.text = ""

                    }
                    EmptySpaceEnum.NETWORK_ERROR.value-> {
                        binding.clEmpty.visible()
                        binding.ivEmpty.changeImageDrawable(R.drawable.ic_network_error)
                        binding.tvEmptyTitle.text = getString(R.string.txt_there_is_no_internet_connection)
                        binding.tvEmptyDescription.text =
                            getString(R.string.txt_please_check_your_internet_connection_and_try_again)
                    }
                    EmptySpaceEnum.SYSTEM_ERROR.value-> {
                        binding.clEmpty.visible()
                        binding.ivEmpty.changeImageDrawable(R.drawable.ic_system_error)
                        binding.tvEmptyTitle.text = getString(R.string.txt_a_system_error_occurred)
                        binding.tvEmptyDescription.text = getString(R.string.txt_please_try_again)
                    }
                    EmptySpaceEnum.NOTHING.value-> {
                        binding.clEmpty.gone()
                    }
                }
            }
        }
    }
}
