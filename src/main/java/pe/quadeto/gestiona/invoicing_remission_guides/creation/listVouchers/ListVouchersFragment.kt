/*
 * Shows a paged, searchable list of vouchers to pick one from, with the data coming from
 * ListVouchersViewModel. setupView or onRestoreView resets the filter, requests page 1 for the
 * current date range and attaches the debounced search watcher. The view model's LiveData then
 * drive the adapter, loaders and empty state through ListVouchersObserver instances, each built
 * with its own index. The public fields below are shared state that those helpers, the scroll
 * listener and the result callbacks read and write, so they stay public.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers

import app.ui.adapter.VoucherSelectAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.fragment.HiltBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ListVouchersBinding
import app.invoicing.notificationlist.ListPaginationScrollListener
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getDate
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.removeLastCharacter
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.CommonFilter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.invoicing.direct.SearchTextWatcher
import common.markers.ListVouchersObserver
import common.markers.VoucherClickListener
import common.markers.VoucherResultCallback
import common.markers.VoucherSelectedHandler

@AndroidEntryPoint
class ListVouchersFragment : HiltBaseFragment<ListVouchersBinding>(27), SwipeRefreshLayout.OnRefreshListener, ComponentAutoCompleteTextView.OnClickIconSelected {

    /**
     * Created in initView with an empty list, so it must not be touched before initView runs;
     * onRefresh empties it through updateVouchers.
     */
    lateinit var rvSelectVoucherAdapter: VoucherSelectAdapter

    /**
     * The filter last applied; the search screen receives it and the badge counts its entries, and
     * resetFilter replaces it with a zero-date CommonFilter.
     */
    var filter: CommonFilter? = null
    /**
     * Holds a type name only when exactly one voucher type is selected; with zero or several
     * selected it stays null.
     */
    var typeNames: String? = null
    /**
     * Zero means no start date chosen; applyFilter maps any non-positive value from the filter to
     * zero before getDate turns the pair into the from/to request range.
     */
    var startDate = 0L
    var endDate = 0L
    /**
     * Guards the scroll listener so a second page request is not issued while one is in flight.
     */
    var isPaginating = false
    var shouldReload = true
    var firstPage = 1
    /**
     * Starts at firstPage; every reload in this class asks for page 1 explicitly rather than
     * reading this value.
     */
    var currentPage: Int = firstPage
    /**
     * Sent to the search screen with the filter so it can show the current query; resetFilter
     * clears it.
     */
    var searchText: String = ""

    private var textWatcher: SearchTextWatcher? = null

    // LAUNCHERS
    // The filter screen's result re-applies the filter and reloads the first page.
    val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        VoucherResultCallback(this, 0).onActivityResult(result)
    }

    // The products screen's result opens the selected voucher's detail.
    val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        VoucherResultCallback(this, 1).onActivityResult(result)
    }

    /**
     * Shared across the fragment's view recreations, which is why onDestroyView calls clear on it.
     */
    val viewModel: ListVouchersViewModel by viewModels()


    override fun onPause() {
        super.onPause()
        // Closes the analytics span opened in onResume, so each start has a matching end when the
        // screen leaves the foreground.
        viewModel.fbaEndListVouchers()
    }

    override fun onResume() {
        super.onResume()
        viewModel.fbaStartListVouchers(ListVouchersFragment::class.simpleName.toString())
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.srlList.setOnRefreshListener(this)
        binding.atvSearch.setOnItemClickIconSelected(this)
        backNavigation {
            requireActivity().finish()
        }
        // Does nothing while filter is null; after setupView or onRestoreView it is never null
        // because resetFilter assigns one.
        binding.tvSearch.setOnClickListener {
            filter?.let {
                // The voucher search screen is named like the other screens this app opens by name.
                val intent = Intent().setClassName(requireActivity(), "pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.SearchVoucherActivity")
                    .apply {
                        putExtra("commonFilter", it)
                        putExtra("searchText", searchText)
                    }
                filterLauncher.launch(intent)
            }
        }

        // The index passed here selects the behaviour of the shared click listener for the filter
        // chip.
        binding.filterLayout.clFilter.setOnClickListener(VoucherClickListener(this, 1))

        // Picking a voucher opens its products when it can still take a remission guide.
        rvSelectVoucherAdapter = VoucherSelectAdapter(arrayListOf(), VoucherSelectedHandler(this))
        binding.rvList.adapter = rvSelectVoucherAdapter
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.rvList.layoutManager = layoutManager
        // The next page is requested by the scroll listener while isPaginating is false.
        binding.rvList.addOnScrollListener(
            ListPaginationScrollListener(layoutManager, this, requireContext(), 27)
        )

        // These four observers cover error, 401, 403 and insecure-connection responses from the
        // same view model.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Each ListVouchersObserver is given a distinct index, one per LiveData, so the index must
        // stay matched to the stream it is attached to.
        viewModel.isFirstLoading.observe(viewLifecycleOwner, Observer(ListVouchersObserver(this, 3)))

        viewModel.isEnableSearchLoading.observe(viewLifecycleOwner, Observer(ListVouchersObserver(this, 4)))

        // Observa mensajes después de una operación en el repositorio
        viewModel.networkMessage.observe(viewLifecycleOwner, Observer(ListVouchersObserver(this, 5)))

        viewModel.genericMessage.observe(viewLifecycleOwner, Observer(ListVouchersObserver(this, 6)))

        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner, Observer(ListVouchersObserver(this, 7)))

        viewModel.isPaginationLoading.observe(viewLifecycleOwner, Observer(ListVouchersObserver(this, 8)))

        viewModel.isEnableStateRefresh.observe(viewLifecycleOwner, Observer(ListVouchersObserver(this, 9)))

        // The search state drives the swipe spinner directly, so it shows while a search request
        // runs.
        viewModel.isEnableStateSearch.observe(viewLifecycleOwner, Observer { dataIsSuccess ->
            binding.srlList.isRefreshing = dataIsSuccess
        })

        viewModel.dataVoucher.observe(viewLifecycleOwner, Observer(ListVouchersObserver(this, 0)))

        viewModel.dataVoucherPagination.observe(viewLifecycleOwner, Observer(ListVouchersObserver(this, 1)))

        viewModel.listVoucher.observe(viewLifecycleOwner, Observer(ListVouchersObserver(this, 2)))

    }

    /**
     * Only state 2 is handled; it empties the search box and moves focus off and back onto it, and
     * other states are ignored.
     */
    override fun onClickIconSelected(state: Int) {
        when (state) {
            2 -> {
                binding.atvSearch.setText("")
                binding.atvSearch.clearFocus()
                binding.atvSearch.requestFocus()
            }
        }
    }

    /**
     * Skipped while a page is loading so the refresh cannot race pagination. The filter is reset
     * first so startDate and endDate are zero before getDate builds the range, and the list is
     * emptied before page 1 is requested.
     */
    override fun onRefresh() {
        if (!viewModel.getIsPaginationLoading()) {
            resetFilter()
            shouldReload = true
            binding.atvSearch.clearFocus()
            binding.atvSearch.setText("")
            rvSelectVoucherAdapter.updateVouchers(mutableListOf())
            val dates = getDate(startDate, endDate)
            viewModel.getDataVoucherRefresh(
                1, from = dates.first, to = dates.second
            )
        }
    }

    /**
     * The watcher is detached because setupView and onRestoreView each attach a new one; removing
     * it before super keeps the binding reachable.
     */
    override fun onDestroyView() {
        viewModel.clear()
        binding.atvSearch.removeTextChangedListener(textWatcher)
        binding.atvSearch.clearFocus()
        super.onDestroyView()
    }

    /**
     * Mirrors setupView: a restored view also drops any previous filter and reloads page 1 instead
     * of keeping old results.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        resetFilter()


        val dates = getDate(startDate, endDate)
        viewModel.getInitDataVoucher(
            1, from = dates.first, to = dates.second
        )

        // Detectar cambios en el texto del buscador con debounce
        textWatcher = SearchTextWatcher(this, 10)
        binding.atvSearch.addTextChangedListener(textWatcher)
    }


    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)

        resetFilter()

        val dates = getDate(startDate, endDate)
        viewModel.getInitDataVoucher(
            1, from = dates.first, to = dates.second
        )

        // Detectar cambios en el texto del buscador con debounce
        textWatcher = SearchTextWatcher(this, 10)
        binding.atvSearch.addTextChangedListener(textWatcher)
    }


    /**
     * Any value other than the four EmptySpaceEnum values, null included, leaves the empty view as
     * it is.
     */
    fun showEmptyState(message: String?) {
        if (message == EmptySpaceEnum.EMPTY_ERROR.value) {
            binding.clEmpty.visible()
            binding.ivError.changeImageDrawable(R.drawable.ic_empty_module)
            binding.tvTitleError.text = getString(R.string.txt_there_are_no_vouchers)
            binding.tvDescription.text = getString(R.string.txt_you_can_create_a_new_voucher_today)
        } else if (message == EmptySpaceEnum.NETWORK_ERROR.value) {
            binding.clEmpty.visible()
            binding.ivError.changeImageDrawable(R.drawable.ic_network_error)
            binding.tvTitleError.text = getString(R.string.txt_there_is_no_internet_connection)
            binding.tvDescription.text = getString(R.string.txt_please_check_your_internet_connection_and_try_again)
        } else if (message == EmptySpaceEnum.SYSTEM_ERROR.value) {
            binding.clEmpty.visible()
            binding.ivError.changeImageDrawable(R.drawable.ic_system_error)
            binding.tvTitleError.text = getString(R.string.txt_a_system_error_occurred)
            binding.tvDescription.text = getString(R.string.txt_please_try_again)
        } else if (message == EmptySpaceEnum.NOTHING.value) {
            binding.clEmpty.gone()
        }
    }

    /**
     * A null filter zeroes both dates and typeNames. Otherwise, for example, start 0 with end 1700
     * keeps start 0 and end 1700, and a single type "A" becomes "A," and then the trailing comma
     * is dropped by removeLastCharacter.
     */
    fun applyFilter(filter: CommonFilter?) {
        val newTypesList = mutableListOf<String>()
        filter?.let {
            // Detectar si la fecha de inicio viene vacía
            this.startDate = if (filter.timeInMillisStart > 0L) filter.timeInMillisStart else 0L
            this.endDate = if (filter.timeInMillisEnd > 0L) filter.timeInMillisEnd else 0L

            for (item in filter.listVoucherTypes) {
                newTypesList.add(item.name)
            }

            // Two or more selected types give null here, the same result as none.
            this.typeNames = if (newTypesList.size <= 1) {
                var text = ""
                newTypesList.forEach {
                    text += "$it,"
                }
                if (text.isNotBlank()) {
                    text.removeLastCharacter()
                } else {
                    null
                }
            } else {
                null
            }

        } ?: run {
            this.startDate = 0L
            this.endDate = 0L
            this.typeNames = null
        }
    }

    /**
     * Order matters: filter is replaced before applyFilter and the badge update so both read the
     * new zero-date filter.
     */
    private fun resetFilter() {
        filter = CommonFilter(0L, 0L)
        applyFilter(filter)
        searchText = ""
        typeNames = null
        updateFilterBadge(filter)
    }

    /**
     * A null filter counts as zero through orZero and hides the badge; for example, a count of 2
     * shows "2".
     */
    fun updateFilterBadge(filter: CommonFilter?) {
        val filterCount = filter?.countFilters().orZero()
        if (filterCount > 0) {
            binding.filterLayout.tvNumber.text = filterCount.toString()
            binding.filterLayout.tvNumber.visible()
        } else {
            binding.filterLayout.tvNumber.text = ""
            binding.filterLayout.tvNumber.gone()
        }
    }
}
