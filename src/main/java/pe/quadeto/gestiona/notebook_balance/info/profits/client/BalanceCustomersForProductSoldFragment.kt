package pe.quadeto.gestiona.notebook_balance.info.profits.client

import app.adapter2.ClientForProductAdapter
import app.garvonex.base.BalanceCustomersUiUpdater
import app.garvonex.base.CustomersForProductClickHandler
import app.garvonex.base.PermissionDeniedNotifier
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import databinding.FragmentBalanceCustomerForProductSoldBinding
import income.balance.load.HiltFragment
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.invisible
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import java.util.Locale

class BalanceCustomersForProductSoldFragment : HiltFragment<FragmentBalanceCustomerForProductSoldBinding>(20), SwipeRefreshLayout.OnRefreshListener {

	/* Lazy. */
	private val viewModel: BalanceCustomersForProductSoldViewModel by viewModels()

	/* Late. */
	lateinit var rvNotebookCustomersForProductAdapter: ClientForProductAdapter

	/* Override. */
	override fun onRefresh() {
		// A pull-to-refresh during the first load is ignored, so it cannot restart that load.
		if (viewModel.getIsFirstLoading()) return

		// Clean content.
		updateTotals(0.0, 0.0)
		// Old rows and totals are cleared before the request so stale data is not shown while
		// refreshing. A new list is assigned instead of mutating the one the adapter holds.
		rvNotebookCustomersForProductAdapter.products = ArrayList()
		rvNotebookCustomersForProductAdapter.notifyDataSetChanged()

		// Get Data.
		viewModel.getDetailClientsForProduct(
			productId = viewModel.getProductBalanceValue()?.id,
			isLoading = false,
			isRefresh = true,
		)
	}

	override fun initView(savedInstanceState: Bundle?) {
		// Refresh.
		binding.contentSwipeRefreshBalanceCustomerForProductSold.setOnRefreshListener(this)
		// Back.
		backNavigation { findNavController().popBackStack() }
		binding.tbBalanceCustomerForProductSold.setOnClickListener {
			findNavController().popBackStack()
		}
		// Adapter.
		rvNotebookCustomersForProductAdapter = ClientForProductAdapter(
			viewModel.getProductBalanceValue()?.unit.orEmpty(),
			ArrayList(),
			viewModel.isHasAccessDetailVoucher(),
			viewModel.isHasAccessDetailRegister(),
			CustomersForProductClickHandler(this, 0),
			CustomersForProductClickHandler(this, 1),
			CustomersForProductClickHandler(this, 2),
			// Called when the user taps an entry they lack permission to open.
			PermissionDeniedNotifier(this),
		)
		binding.rvCustomersForProductSale.adapter = rvNotebookCustomersForProductAdapter
		binding.rvCustomersForProductSale.layoutManager = LinearLayoutManager(requireActivity())

		/* Observers Common */
		// Error - Forbidden - Unauthorized - NoSecureConnection
		registerErrorObserver(viewModel)
		unauthorizedObserver(viewModel)
		forbiddenObserver(viewModel)
		noSecureConnectionObserver(viewModel)
		// LoadingMessage
		viewModel.isFirstLoading.observe(viewLifecycleOwner, ::onSetFirstLoadingProgress)
		// Network [Http] and Message
		viewModel.networkMessage.observe(viewLifecycleOwner) { onSetNetworkMessageDetailClientsForProduct() }
		// Each error observer ignores the payload and only switches the screen state.
		viewModel.genericMessage.observe(viewLifecycleOwner) { onSetGenericMessageDetailClientsForProduct() }
		viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { onSetTotalErrorClientsForProduct() }

		/* Observers Balance Customer for Product */
		// Loadings
		viewModel.isEnableStateRefresh.observe(viewLifecycleOwner, ::onSetRefreshStateProgress)

		// Data
		viewModel.productBalance.observe(viewLifecycleOwner) { BalanceCustomersUiUpdater(this).invoke(it); onSetProductBalanceInfo() }
		// Any data emission ends the first-load state. The swipe container was hidden by
		// onSetFirstLoadingProgress, so it must be made visible again here.
		viewModel.dataClientForProduct.observe(viewLifecycleOwner) { items ->
			binding.contentSwipeRefreshBalanceCustomerForProductSold.visible()
			binding.rvCustomersForProductSale.visible()
			// Disabled first load progress.
			rvNotebookCustomersForProductAdapter.isFirstLoading = false
			// Data Set: totals, rows and the empty state.
			CustomersForProductClickHandler(this, 8).invoke(items)
		}

		// Error
		viewModel.viewError.observe(viewLifecycleOwner) { showEmptyState(it as String?) }
	}

	/* Inner */

	/**
	 * Method to activate the SwipeRefreshLayout's refreshing indicator.
	 *
	 * @param isVisible Boolean flag to determine the visibility of the refreshing state.
	 */
	private fun onSetRefreshStateProgress(isVisible: Boolean) {
		binding.contentSwipeRefreshBalanceCustomerForProductSold.isRefreshing = isVisible
	}

	/**
	 * Method to set the loading state in the RecyclerView when the initial load is running.
	 *
	 * @param isVisible Boolean flag indicating whether the loading indicator is visible.
	 */
	private fun onSetFirstLoadingProgress(isVisible: Boolean) {
		// Only the start of the first load is handled here. The container becomes visible again
		// when data arrives or an error callback calls visible().
		if (isVisible) {
			binding.contentSwipeRefreshBalanceCustomerForProductSold.invisible()
			rvNotebookCustomersForProductAdapter.isFirstLoading = true
		}
	}

	/**
	 * Shows the network error state.
	 */
	private fun onSetNetworkMessageDetailClientsForProduct() {
		// The first load may have hidden the container, so it must be visible for the error panel
		// to show.
		binding.contentSwipeRefreshBalanceCustomerForProductSold.visible()
		showEmptyState(EmptySpaceEnum.NETWORK_ERROR.value)
	}

	/**
	 * Shows the system error state.
	 */
	private fun onSetGenericMessageDetailClientsForProduct() {
		binding.contentSwipeRefreshBalanceCustomerForProductSold.visible()
		showEmptyState(EmptySpaceEnum.SYSTEM_ERROR.value)
	}

	/**
	 * Resets the totals and shows the empty state.
	 */
	private fun onSetTotalErrorClientsForProduct() {
		// Total amount of customer purchases.
		updateTotals(0.0, 0.0)

		// A failed total request resets the totals to zero and shows the unavailable state.
		binding.contentSwipeRefreshBalanceCustomerForProductSold.visible()
		showEmptyState(EmptySpaceEnum.EMPTY_ERROR.value)
	}

	/**
	 * Called to configure the main elements of this screen to start the initial load.
	 */
	private fun onSetProductBalanceInfo() {
		// Total amount of customer purchases.
		updateTotals(0.0, 0.0)

		// Empty.
		showEmptyState(null)
	}

	/**
	 * The unit is lowercased with Locale.ROOT so the label does not depend on the device language.
	 * A null or blank unit falls back to the generic materials label. Both amounts are shown with
	 * two decimals.
	 */
	fun updateTotals(totalPurchase: Double, totalProfit: Double) {
		// Product unit.
		val unit: String? = viewModel.getProductBalanceValue()?.unit?.lowercase(Locale.ROOT)
		// Validate optional information.
		val unitVal = unit.ifNullOrBlank { "" }
		// Total materials sold.
		binding.totalMatSoldByClient.text = if (unitVal.isBlank()) {
			requireContext().getString(R.string.txt_total_materials_sold)
		} else {
			requireContext().getString(R.string.txt_total_string_sold, unitVal.lowercase(Locale.ROOT))
		}
		// Quantity sold.
		binding.contentTotalSoldQuantity.text = totalPurchase.formatToTwoDecimalsV3()
		// Amount sold.
		binding.contentTotalSoldPrice.text = totalProfit.formatToTwoDecimalsV3()
	}

	/**
	 * The three error values show the empty panel and hide the summary and list. Any other value,
	 * including null, restores the summary and list. The summary and list are made invisible
	 * rather than gone, so they keep their layout space.
	 */
	fun showEmptyState(type: String?) {
		when (type) {
			EmptySpaceEnum.EMPTY_ERROR.value -> {
				// Visibility.
				binding.clEmpty.visible()
				binding.clSummary.invisible()
				binding.rvCustomersForProductSale.invisible()
				// Icon before text.
				binding.ivEmptyBalanceClientForProduct
					.changeImageDrawable(R.drawable.ic_empty_module)
				// Title.
				binding.titleEmptyBalanceClientForProduct.text = getString(R.string.txt_balance_not_available_at_the_moment)
				// Subtitle.
				binding.subTitleEmptyBalanceClientForProduct.text = ""
			}
			EmptySpaceEnum.NETWORK_ERROR.value -> {
				// Visibility.
				binding.clEmpty.visible()
				binding.clSummary.invisible()
				binding.rvCustomersForProductSale.invisible()
				// Icon before text.
				binding.ivEmptyBalanceClientForProduct
					.changeImageDrawable(R.drawable.ic_network_error)
				// Title.
				binding.titleEmptyBalanceClientForProduct.text = getString(R.string.txt_there_is_no_internet_connection)
				// Subtitle.
				binding.subTitleEmptyBalanceClientForProduct.text = getString(R.string.txt_please_check_your_internet_connection_and_try_again)
			}
			EmptySpaceEnum.SYSTEM_ERROR.value -> {
				// Visibility.
				binding.clEmpty.visible()
				binding.clSummary.invisible()
				binding.rvCustomersForProductSale.invisible()
				// Icon before text.
				binding.ivEmptyBalanceClientForProduct
					.changeImageDrawable(R.drawable.ic_system_error)
				// Title.
				binding.titleEmptyBalanceClientForProduct.text = getString(R.string.txt_a_system_error_occurred)
				// Subtitle.
				binding.subTitleEmptyBalanceClientForProduct.text = getString(R.string.txt_please_try_again)
			}
			else -> {
				// Visibility.
				binding.clEmpty.gone()
				binding.clSummary.visible()
				binding.rvCustomersForProductSale.visible()
			}
		}
	}
}
