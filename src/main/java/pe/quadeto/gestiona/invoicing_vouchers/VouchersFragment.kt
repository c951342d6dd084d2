/*
 * Shows a paginated list of vouchers with pull-to-refresh, a date-type selector and search and
 * filter values coming from the dashboard. Every reload goes through reloadWithFilters. It stores
 * the date, filter and search word in VouchersViewModel, clears the list and asks for page 1.
 * LiveData observers then drive the UI: they hide the list during a first load, toggle the swipe
 * spinner and the date component, and replace the adapter's rows. An activity result of RESULT_OK
 * and the screen's analytics start and end calls are also routed through this fragment.
 */
package pe.quadeto.gestiona.invoicing_vouchers

import adapter.VoucherAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentVouchersBinding
import app.invoicing.notificationlist.ListPaginationScrollListener
import pe.quadeto.gestiona.common.component.ComponentDateType
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DateType
import pe.quadeto.gestiona.common.model.GroupByVoucher
import pe.quadeto.gestiona.common.share.CommonInvoicingFilterViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.callbacks.UiActionLambda
import app.voucher.resource.PermissionErrorAction

@AndroidEntryPoint
class VouchersFragment :
    income.balance.load.HiltFragment<FragmentVouchersBinding>(15),
    SwipeRefreshLayout.OnRefreshListener,
    ComponentDateType.OnDateSelectedListener {

    /**
     * Scoped to this fragment, while commonFilterViewModel is shared with the activity, so search
     * words and filters set on the dashboard reach this screen.
     */
    val vouchersViewModel: VouchersViewModel by viewModels()

    private val commonFilterViewModel: CommonInvoicingFilterViewModel by activityViewModels()

    lateinit var rvVoucherAdapter: VoucherAdapter
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. Only RESULT_OK reloads the list; any other result leaves it
     * untouched.
     */
    val voucherResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) onRefresh()
    }

    override fun onRefresh() {
        // Ignored while a load or a next-page load is running, because a new getVouchers call
        // would cancel that job.
        if (vouchersViewModel.getIsLoading() || vouchersViewModel.getIsPaginationLoading()) return
        vouchersViewModel.clearData()
        // A swipe resets the date filter and drops the search word. isEnableRefreshStateable makes
        // the ViewModel show the swipe spinner instead of hiding the list.
        reloadWithFilters(binding.componentDateType.getFilterDateReset(), wordSearched = null, isEnableRefreshStateable = true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.componentDateType.setOnDateSelectedListener(this)
        // The access flag is read once here, so a permission change only takes effect when the
        // view is rebuilt.
        rvVoucherAdapter = VoucherAdapter(
            arrayListOf(),
            vouchersViewModel.isHasAccessDetailVoucher,
            // A tapped voucher is logged and opens its detail for a result (UiActionLambda 28); a
            // row without a voucher is ignored.
            { position ->
                (rvVoucherAdapter.items[position] as GroupByVoucher).voucher?.let { voucher ->
                    UiActionLambda(this, 28).invoke(voucher, position)
                }
            },
            {
                showDialogPermissionError()
            },
            5
        )
        binding.rvVouchers.apply {
            adapter = rvVoucherAdapter
            itemAnimator = null
            val llManager = LinearLayoutManager(requireContext())
            layoutManager = llManager
            addOnScrollListener(ListPaginationScrollListener(llManager, this@VouchersFragment, requireContext(), 14))
        }
        registerErrorObserver(vouchersViewModel)
        unauthorizedObserver(vouchersViewModel)
        forbiddenObserver(vouchersViewModel)
        noSecureConnectionObserver(vouchersViewModel)

        // The list is hidden only during a first load. Pagination and swipe refresh keep it
        // visible.
        vouchersViewModel.isFirstLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.rvVouchers.isVisible = !isLoading
        }
        vouchersViewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { message ->
            message?.let { Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show() }
        }
        // Swiping is blocked while a next page loads, so a refresh cannot cancel it halfway.
        vouchersViewModel.isPaginationLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefresh.isEnabled = !isLoading
        }
        // The date selector is locked during a swipe refresh, so no date reload can cancel that
        // refresh.
        vouchersViewModel.isEnableStateRefresh.observe(viewLifecycleOwner) { isRefreshing ->
            binding.componentDateType.isEnabled = !isRefreshing
        }
        vouchersViewModel.isEnableRefreshLoading.observe(viewLifecycleOwner) { isRefreshing ->
            binding.swipeRefresh.isRefreshing = isRefreshing
        }
        // The ViewModel fires this event when it is built, giving the initial page-1 load with the
        // reset date, no search word and the list hidden.
        vouchersViewModel.initCallService.observe(viewLifecycleOwner) {
            reloadWithFilters(binding.componentDateType.getFilterDateReset(), wordSearched = null, isEnableCleanData = true)
        }
        // A new date or search word sends the list back to the top, since page 1 replaces the
        // content.
        vouchersViewModel.commonDate.observe(viewLifecycleOwner) {
            binding.rvVouchers.scrollToPosition(0)
        }
        vouchersViewModel.wordSearched.observe(viewLifecycleOwner) {
            binding.rvVouchers.scrollToPosition(0)
        }
        // Each emission replaces every row, including the empty list emitted by clearData.
        vouchersViewModel.groupByVoucherList.observe(viewLifecycleOwner) { groupByVoucherList ->
            rvVoucherAdapter.apply {
                items.clear()
                items.addAll(groupByVoucherList)
                notifyDataSetChanged()
            }
        }

        // A dashboard search resets the date filter but applies the new word.
        commonFilterViewModel.wordSearchedFromDashboard.observe(viewLifecycleOwner) { word ->
            reloadWithFilters(binding.componentDateType.getFilterDateReset(), wordSearched = word, isEnableCleanData = true)
        }
        // A dashboard filter keeps the current trimmed search word and passes no date type.
        commonFilterViewModel.commonFilterFromDashboard.observe(viewLifecycleOwner) { filter ->
            reloadWithFilters(
                filterType = filter,
                wordSearched = vouchersViewModel.wordSearchedValue,
                isEnableCleanData = true,
            )
        }
    }

    // The no-permission message of the list (PermissionErrorAction).
    fun showDialogPermissionError() = PermissionErrorAction(this)()

    override fun onDateSelectedListener(dateType: DateType?, updateFilter: Boolean) {
        val wordSearched = vouchersViewModel.wordSearchedValue
        val commonDate = vouchersViewModel.commonDateValue
        // resetCalendar is called on the stored filter object itself, and apply passes that same
        // object on. With no stored CommonDate, only dateType is used. If dateType is also null,
        // the date filter is cleared.
        val filterType = commonDate?.commonFilter?.apply {
            resetCalendar()
        }
        reloadWithFilters(
            type = dateType,
            filterType = filterType,
            isEnableCleanData = true,
            wordSearched = wordSearched,
        )
    }

    /**
     * The spinner is stopped and the running load cancelled before the view is released.
     */
    override fun onDestroyView() {
        binding.swipeRefresh.isRefreshing = false
        vouchersViewModel.clear()
        super.onDestroyView()
    }

    /**
     * Paired with onResume, so each visible period gets one start and one end analytics call.
     */
    override fun onPause() {
        super.onPause()
        vouchersViewModel.fbaEndListVouchers()
    }

    override fun onResume() {
        super.onResume()
        vouchersViewModel.fbaStartListVouchers(VouchersFragment::class.simpleName.toString())
    }

    /**
     * Example: type = null and filterType = null stores a null CommonDate, so the load has no date
     * type or filter. isEnableCleanData shows the first-load state and isEnableRefreshStateable
     * shows the swipe spinner. With neither set, no indicator turns on, and with both set none
     * does.
     */
    fun reloadWithFilters(
        type: DateType? = null,
        filterType: CommonFilter? = null,
        wordSearched: String?,
        isEnableCleanData: Boolean = false,
        isEnableRefreshStateable: Boolean = false,
    ) {
        if (type == null && filterType == null) {
            vouchersViewModel.setCommonDate(null)
        } else {
            vouchersViewModel.setCommonDate(
                CommonDate(type, filterType),
            )
        }
        // Both values are stored before getVouchers, because getVouchers reads the date from
        // commonDateValue.
        vouchersViewModel.setWordSearched(wordSearched)
        vouchersViewModel.clearData()
        // The rows are emptied right away, rather than waiting for the groupByVoucherList
        // observer.
        rvVoucherAdapter.apply {
            items.clear()
            items.addAll(emptyList())
            notifyDataSetChanged()
        }
        vouchersViewModel.getVouchers(
            nextPage = 1,
            isLoading = isEnableCleanData,
            isRefresh = isEnableRefreshStateable,
        )
    }
}
