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
import dagger.hilt.android.internal.managers.ViewComponentManager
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
import refresh.SwipeRefreshListener
import app.invoicing.direct.SearchTextWatcher

@AndroidEntryPoint
internal class ListVouchersFragment : HiltBaseFragment<ListVouchersBinding>(27), SwipeRefreshListener, ComponentAutoCompleteTextView.OnClickIconSelected {

    lateinit var rvSelectVoucherAdapter: VoucherSelectAdapter

    var filter: CommonFilter? = null
    var typeNames: String? = null
    var startDate = 0L
    var endDate = 0L
    var isPaginating = false
    var shouldReload = true
    var firstPage = 1
    var currentPage: Int = firstPage
    var searchText: String = ""

    private var textWatcher: SearchTextWatcher? = null

    // LAUNCHERS
    val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra or a value of another type leaves the current filter and list
            // untouched.
            val commonFilter = result.data?.getSerializableExtra("commonFilter") as? CommonFilter
            if (commonFilter != null) {
                this.filter = commonFilter
                applyFilter(commonFilter)
                updateFilterBadge(commonFilter)

                // The refresh reuses currentPage and the current search text; an empty search is
                // sent as null.
                val dates = getDate(startDate, endDate)

                viewModel.getDataVoucherRefresh(
                    currentPage, searchText.ifEmpty { null }, dates.first, dates.second, typeNames
                )
            }
        }
    }

    val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val commonFilter = result.data?.getSerializableExtra("commonFilter") as? CommonFilter
            if (commonFilter != null) {
                filter = commonFilter
                applyFilter(commonFilter)
                updateFilterBadge(commonFilter)

                val dates = getDate(startDate, endDate)

                viewModel.getDataVoucherRefresh(
                    currentPage, searchText.ifEmpty { null }, dates.first, dates.second, typeNames
                )
            }
        }
    }

    val viewModel: ListVouchersViewModel by viewModels()


    /**
     * The end event here pairs with the start event in onResume, so every visible period is
     * closed.
     */
    override fun onPause() {
        super.onPause()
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
        binding.tvSearch.setOnClickListener {
            filter?.let {
                val intent = Intent(requireActivity(), SearchVoucherActivity::class.java)
                    .apply {
                        putExtra("commonFilter", it)
                        putExtra("searchText", searchText)
                    }
                filterLauncher.launch(intent)
            }
        }

        binding.filterLayout.clFilter.setOnClickListener {
            filter?.let {
                val intent = Intent(requireActivity(), FilterVoucherActivity::class.java)
                    .apply {
                        putExtra("commonFilter", it)
                    }
                pickerLauncher.launch(intent)
            }
        }

        // Picking a voucher opens CreateVoucherActivity with a copy of its fields; a null total is
        // sent as zero.
        rvSelectVoucherAdapter = VoucherSelectAdapter(mutableListOf()) { item ->
            val voucherSelectedDetail = VoucherSelectedDetail(
                item.voucherId,
                item.voucherTypeId,
                item.voucherType,
                item.documentId,
                item.documentNumber,
                item.currencyId,
                item.currencyCode,
                item.total.orZero()
            )

            val intent = Intent(requireActivity(), CreateVoucherActivity::class.java).apply {
                putExtra("voucherSelected", voucherSelectedDetail)
            }
            requireActivity().startActivity(intent)
        }
        binding.rvList.adapter = rvSelectVoucherAdapter
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.rvList.layoutManager = layoutManager
        binding.rvList.addOnScrollListener(object :
            ListPaginationScrollListener(layoutManager, context as ViewComponentManager.FragmentContextWrapper) {

            override fun isPaginating(): Boolean {
                return viewModel.getIsPaginationLoading()
            }

            // currentPage is advanced before the request, so the page asked for is the next one;
            // an empty pagination result steps it back through previousPage.
            override fun onLoadMore() {

                isPaginating = true
                currentPage++

                val dates = getDate(startDate, endDate)

                viewModel.getDataVoucherPagination(
                    currentPage, searchText.ifEmpty { null }, dates.first, dates.second, typeNames
                )
                showFooter()

            }

        })

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // The shimmer replaces the list while the first page loads and the list comes back once
        // loading ends.
        viewModel.isFirstLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            val swipeRefreshLayout = binding.srlList
            swipeRefreshLayout.isRefreshing = isLoading
            if (!isLoading) {
                binding.lltList.visible()
                binding.shimmer.gone()
            } else {
                binding.lltList.gone()
                binding.shimmer.visible()
            }
        })

        viewModel.isEnableSearchLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            if (!isLoading) {
                binding.lltList.visible()
                binding.shimmer.gone()
            } else {
                binding.lltList.gone()
                binding.shimmer.visible()
            }
        })

        // Observa mensajes después de una operación en el repositorio
        viewModel.networkMessage.observe(viewLifecycleOwner, Observer { message ->
            hideFatLoader()

            // The toast is skipped while a search is active, but the empty state is still updated
            // from the same message.
            if (message == EmptySpaceEnum.EMPTY_ERROR.value)
                if (searchText.isEmpty()) {
                    toast(getString(R.string.txt_error_obtaining_data_network))
                }
            // showEmptyState changes nothing for a message that matches none of the four values.
            showEmptyState(message)
        })

        viewModel.genericMessage.observe(viewLifecycleOwner, Observer { message ->
            hideFatLoader()

            if (message == EmptySpaceEnum.EMPTY_ERROR.value) {
                if (searchText.isEmpty()) {
                    toast(getString(R.string.txt_error_obtaining_data_system))
                }
            }

            showEmptyState(message)
        })

        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner, Observer { message ->
            if (message < currentPage) {
                isPaginating = false
            }
        })

        viewModel.isPaginationLoading.observe(viewLifecycleOwner, Observer { isLoading ->

            if (isLoading) showFooter()
            else hideFooter()

        })

        viewModel.isEnableStateRefresh.observe(viewLifecycleOwner, Observer { dataIsSuccess ->
            binding.srlList.isRefreshing = dataIsSuccess
        })

        viewModel.isEnableStateSearch.observe(viewLifecycleOwner, Observer { dataIsSuccess ->
            binding.srlList.isRefreshing = dataIsSuccess
        })

        viewModel.isEnableSearchLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading) binding.shimmer.startShimmer()
            else binding.shimmer.stopShimmer()
            binding.shimmer.isVisible = isLoading
            binding.rvList.isVisible = !isLoading
        })

        // An empty result while currentPage is below firstPage puts currentPage back at 1 and
        // shows a message.
        viewModel.dataVoucher.observe(viewLifecycleOwner, { voucherData ->
            if (!voucherData.data.isNullOrEmpty()) {
                // The first non-empty result after a refresh or a pagination result, while
                // currentPage is not 1, pulls currentPage back to 1 and clears shouldReload, so
                // this happens once until shouldReload is set again.
                if (shouldReload && voucherData.currentPage != 1) {
                    currentPage = 1
                    shouldReload = false
                }
            } else if (voucherData.currentPage < firstPage) {
                currentPage = 1
                toastOk("No hay mas pagina")
            }
        })

        viewModel.dataVoucherPagination.observe(viewLifecycleOwner, { voucherData ->
            shouldReload = true
            binding.tvSearch.isVisible = true
            binding.atvSearch.isVisible = false
            hideKeyboard()
            if (!voucherData.data.isNullOrEmpty()) {

                // This assigns 1 only when currentPage is already 1, so currentPage does not
                // change here.
                if (currentPage == 1 && shouldReload) currentPage = 1

            } else {
                // An empty page undoes the increment made in onLoadMore.
                previousPage()
            }
            isPaginating = false

        })


        viewModel.listVoucher.observe(viewLifecycleOwner) { listVoucher ->
            rvSelectVoucherAdapter.addVoucherAll(listVoucher)
        }

    }

    override fun onClickIconSelected(state: Int) {
        when (state) {
            // Only state 2 is handled; it clears the search box, then drops and retakes focus.
            2 -> {
                binding.atvSearch.setText("")
                binding.atvSearch.clearFocus()
                binding.atvSearch.requestFocus()
            }
        }
    }

    /**
     * Refresh is ignored while a page is loading, so a page result cannot land on the list after
     * it has been cleared.
     */
    override fun onRefresh() {
        if (!viewModel.getIsPaginationLoading()) {
            resetFilter()
            shouldReload = true
            binding.atvSearch.clearFocus()
            binding.atvSearch.setText("")
            // The list is emptied first because listVoucher results are appended with
            // addVoucherAll, not swapped in.
            rvSelectVoucherAdapter.updateVouchers(mutableListOf())
            val dates = getDate(startDate, endDate)
            viewModel.getDataVoucherRefresh(
                1, from = dates.first, to = dates.second
            )
        }
    }

    /**
     * The text watcher is removed before super.onDestroyView, while binding is still available.
     */
    override fun onDestroyView() {
        // viewModel.clear() is called on every view teardown, even when the ViewModel itself is
        // kept.
        viewModel.clear()
        binding.atvSearch.removeTextChangedListener(textWatcher)
        binding.atvSearch.clearFocus()
        super.onDestroyView()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        resetFilter()


        val dates = getDate(startDate, endDate)
        viewModel.getInitDataVoucher(
            1, from = dates.first, to = dates.second
        )

        // Detectar cambios en el texto del buscador con debounce
        textWatcher = SearchTextWatcher {
            searchText = it
            currentPage = firstPage
        }
        binding.atvSearch.addTextChangedListener(textWatcher)
    }


    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)

        // Filter, search text and type names are reset before the first load, so page 1 is always
        // requested with no filter.
        resetFilter()

        val dates = getDate(startDate, endDate)
        viewModel.getInitDataVoucher(
            1, from = dates.first, to = dates.second
        )

        // Detectar cambios en el texto del buscador con debounce
        textWatcher = SearchTextWatcher {
            searchText = it
            currentPage = firstPage
        }
        binding.atvSearch.addTextChangedListener(textWatcher)
    }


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

    fun applyFilter(filter: CommonFilter?) {
        val newTypesList = mutableListOf<String>()
        filter?.let {
            // Detectar si la fecha de inicio viene vacía
            this.startDate = if (filter.timeInMillisStart > 0L) filter.timeInMillisStart else 0L
            this.endDate = if (filter.timeInMillisEnd > 0L) filter.timeInMillisEnd else 0L

            for (item in filter.listVoucherTypes) {
                newTypesList.add(item.name)
            }

            // Only zero or one selected type becomes a string; two or more types give null, the
            // same as no type. With one type "A", text is "A," and the trailing comma is handed to
            // removeLastCharacter; with none, text stays blank and the result is null.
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

    private fun resetFilter() {
        // A non-null filter with both dates at 0L is kept so the search and filter buttons, which
        // do nothing while filter is null, stay usable after a reset.
        filter = CommonFilter(0L, 0L)
        applyFilter(filter)
        searchText = ""
        typeNames = null
        // With no filter or a zero count the badge is hidden and its text cleared.
        updateFilterBadge(filter)
    }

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
