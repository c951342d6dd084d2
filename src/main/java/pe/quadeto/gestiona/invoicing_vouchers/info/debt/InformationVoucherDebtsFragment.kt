/*
 * Shows a voucher's payment history in a swipe-to-refresh list, with an empty-state panel for no
 * entries, network errors and system errors. initView wires back navigation, the adapter and the
 * shared error observers, then binds the view model's LiveData. Observers read paymentAdapter, so
 * it must be assigned before initLiveDataOnDefaultState runs. onRefresh only reloads when no load
 * is already running.
 */
package pe.quadeto.gestiona.invoicing_vouchers.info.debt

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter2.MultiTypeAdapter
import app.hilt.fragment.HiltBaseFragment
import app.ui.binding4.DashboardBinding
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

class InformationVoucherDebtsFragment : HiltBaseFragment<DashboardBinding>(16), SwipeRefreshLayout.OnRefreshListener {
  private val _viewModel by viewModels<InformationVoucherDebtsViewModel>()
  internal val viewModel get() = _viewModel
  /**
   * Assigned inside the listView setup in initView; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var paymentAdapter: MultiTypeAdapter


  override fun initView(savedInstanceState: Bundle?) {
    binding.refreshLayout.setOnRefreshListener(this)
    // Both the system back action and the imageOne tap pop the back stack.
    backNavigation {
      findNavController().popBackStack()
    }

    binding.imageOne.setSafeOnClickListener {
      findNavController().popBackStack()
    }

    binding.listView.apply {
      // Starts with an empty list so the empty checks in the message observers are true until data
      // arrives.
      adapter = MultiTypeAdapter(8).apply { items = arrayListOf<Any>(); paymentAdapter = this }
      // No item animator, because the whole item list is replaced on every update.
      itemAnimator = null
      layoutManager = LinearLayoutManager(activity)
    }
    registerErrorObserver(_viewModel)
    unauthorizedObserver(_viewModel)
    forbiddenObserver(_viewModel)
    noSecureConnectionObserver(_viewModel)
    initLiveDataOnDefaultState()
  }

  private fun initLiveDataOnDefaultState() {
    _viewModel.run {
      // Loading shows the spinner and hides the empty panel. When loading ends, only the spinner
      // stops, and the panel stays as an error observer may have set it.
      isLoading.observe(viewLifecycleOwner) {
        if (it) {
          binding.refreshLayout.isRefreshing = true
          binding.clEmpty.gone()
        } else {
          binding.refreshLayout.isRefreshing = false
        }
      }
      // Network and generic errors show the panel only when the list is empty, so rows already
      // shown stay visible after a failed reload.
      networkMessage.observe(viewLifecycleOwner) {
        if (paymentAdapter.items.isEmpty()) {
          binding.clEmpty.visible()
          binding.imageTwo.changeImageDrawable(R.drawable.ic_network_error)
          binding.labelThree.text = getString(R.string.txt_there_is_no_internet_connection)
          binding.labelTwo.text = getString(R.string.txt_please_check_your_internet_connection_and_try_again)
        }
      }
      genericMessage.observe(viewLifecycleOwner) {
        if (paymentAdapter.items.isEmpty()) {
          binding.clEmpty.visible()
          binding.imageTwo.changeImageDrawable(R.drawable.ic_system_error)
          binding.labelThree.text = getString(R.string.txt_a_system_error_occurred)
          binding.labelTwo.text = getString(R.string.txt_please_try_again)
        }
      }
      onTotalErrorMessage.observe(viewLifecycleOwner) {
        showEmptyState(statusType = it)
      }

      // The flag is inverted: true disables swipe. The view model sets it to true during a refresh
      // load, and it stays true until that LiveData is set again.
      isEnableStateRefresh.observe(viewLifecycleOwner) {
        if (it) {
          binding.refreshLayout.isEnabled = false
        } else {
          binding.refreshLayout.isEnabled = true
        }
      }
      listGroupVoucherPayment.observe(viewLifecycleOwner) {
        // Copies the list, so the adapter does not hold the view model's own list.
        paymentAdapter.items = it.toMutableList()
      }
    }
  }

  /**
   * A null or unmatched status leaves the panel as it is.
   */
  private fun showEmptyState(statusType: String?) {
    when (statusType) {
      EmptySpaceEnum.EMPTY_ERROR.value -> {
        binding.clEmpty.visible()
        binding.imageTwo.changeImageDrawable(R.drawable.ic_empty_module)
        binding.labelThree.text = getString(R.string.txt_null_entries)
        // The no-entries state has no hint, so a hint left from an earlier error is cleared.
        binding.labelTwo.text = ""
      }
      EmptySpaceEnum.NETWORK_ERROR.value -> {
        binding.clEmpty.visible()
        binding.imageTwo.changeImageDrawable(R.drawable.ic_network_error)
        binding.labelThree.text = getString(R.string.txt_there_is_no_internet_connection)
        binding.labelTwo.text = getString(R.string.txt_please_check_your_internet_connection_and_try_again)
      }
      EmptySpaceEnum.SYSTEM_ERROR.value -> {
        binding.clEmpty.visible()
        binding.imageTwo.changeImageDrawable(R.drawable.ic_system_error)
        binding.labelThree.text = getString(R.string.txt_a_system_error_occurred)
        binding.labelTwo.text = getString(R.string.txt_please_try_again)
      }
      EmptySpaceEnum.NOTHING.value -> {
        binding.clEmpty.gone()
      }
    }
  }

  override fun onRefresh() {
    // If a load is running, the spinner that the swipe started is turned off and no second load
    // starts. For example, swiping during the initial load does nothing but hide the spinner.
    if (_viewModel.getIsLoading().not()) {
      _viewModel.getPaymentHistory(true)
    } else {
      binding.refreshLayout.isRefreshing = false
    }
  }
}
