package pe.quadeto.gestiona.invoicing_remission_guides

import app.adapter3.DetailAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.d1_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import income.balance.load.HiltFragment
import bindings.RemissionGuidesBinding
import dagger.hilt.android.AndroidEntryPoint
import app.callbacks2.RemissionGuidesEventObserver
import app.callbacks2.RemissionGuidesStateHandler
import app.invoicing.notificationlist.ListPaginationScrollListener
import pe.quadeto.gestiona.R
import pe.quadeto.gestiona.common.component.ComponentDateType
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DateType
import pe.quadeto.gestiona.common.share.CommonInvoicingFilterViewModel

@AndroidEntryPoint
class RemissionGuidesFragment : HiltFragment<RemissionGuidesBinding>(19), SwipeRefreshLayout.OnRefreshListener,
    ComponentDateType.OnDateSelectedListener {

    /**
     * This is activity scoped, so the dashboard's word and filter reach this fragment. The view
     * model below lives only as long as the fragment.
     */
    val commonInvoicingFilterViewModel: CommonInvoicingFilterViewModel by activityViewModels()

    /**** variables ****/
    val remissionGuidesViewModel: RemissionGuidesViewModel by viewModels()

    lateinit var rvSolsaRexAdapter: DetailAdapter

    override fun initView(bundle: Bundle) {
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.viewDate.setOnDateSelectedListener(this)

        binding.buttonNew.setOnClickListener {
            if (remissionGuidesViewModel.isHasAccessNewSolsaRex()) {
                val intent = Intent(requireContext(), InvoicingNewSolsaRexActivity::class.java)
                with(remissionGuidesLauncher) {
                    launch(intent)
                }
            } else {
                remissionGuidesViewModel.onToastRegisterPermissionsMessage.sendMessage(getString(R.string.permission_denied))
            }
        }

        // The button is hidden without access, but the click handler still checks access and sends
        // the permission message.
        binding.buttonNew.visibility = remissionGuidesViewModel.isHasAccessNewSolsaRex().toVisibility()

        rvSolsaRexAdapter = DetailAdapter(
            items = mutableListOf(),
            isPermission = remissionGuidesViewModel.isHasAccessDetailSolsaRex(),
            action = {
                val intent = Intent(requireContext(), InvoicingNewSolsaRexActivity::class.java)
                intent.putExtra(ConstantsInvoicingRemission.KEY_REMISSION_GUIDE_ID, it.documentId)
                remissionGuidesLauncher.launch(intent)
            },
            seriesPermissionDenied = { type ->
                val msg = when (type) {
                    DetailAdapter.SecurityGuardType.USER -> getString(R.string.permissions_details_users_denied)
                    DetailAdapter.SecurityGuardType.COMPANY -> getString(R.string.permissions_details_companies_denied)
                }
                with(remissionGuidesViewModel) {
                    sendMessage(onErrorMessage, msg)
                }
            }
        )

        binding.rvList.adapter = rvSolsaRexAdapter

        with(LinearLayoutManager(requireContext())) {
            binding.rvList.layoutManager = this
            // Pages requested by scrolling show no full-screen spinner and never count as a swipe
            // refresh.
            binding.rvList.addOnScrollListener(ListPaginationScrollListener(
                layoutManager = this,
                action = {
                    remissionGuidesViewModel.getRemissionGuides(
                        page = it,
                        withSpinner = false,
                        isSwipeRefresh = false,
                        predicate = false
                    )
                },
                context = requireContext()
            ))
        }

        registerErrorObserver(remissionGuidesViewModel)
        unauthorizedObserver(remissionGuidesViewModel)
        forbiddenObserver(remissionGuidesViewModel)
        noSecureConnectionObserver(remissionGuidesViewModel)

        with(remissionGuidesViewModel.isFirstLoading) {
            observe(viewLifecycleOwner, Observer(RemissionGuidesStateHandler(this@RemissionGuidesFragment, 2)))
        }

        with(remissionGuidesViewModel.onTotalErrorMessage) {
            observe(viewLifecycleOwner, Observer(RemissionGuidesStateHandler(this@RemissionGuidesFragment, 3)))
        }

        with(remissionGuidesViewModel.isPaginationLoading) {
            observe(viewLifecycleOwner, Observer(RemissionGuidesStateHandler(this@RemissionGuidesFragment, 4)))
        }

        with(remissionGuidesViewModel.isEnableStateRefresh) {
            observe(viewLifecycleOwner, Observer(RemissionGuidesStateHandler(this@RemissionGuidesFragment, 5)))
        }

        with(remissionGuidesViewModel.isEnableRefreshLoading) {
            observe(viewLifecycleOwner, Observer(RemissionGuidesStateHandler(this@RemissionGuidesFragment, 6)))
        }

        remissionGuidesViewModel.initCallService.observe(viewLifecycleOwner, RemissionGuidesEventObserver(this, 0))

        with(remissionGuidesViewModel.commonDate) {
            observe(viewLifecycleOwner, Observer(RemissionGuidesStateHandler(this@RemissionGuidesFragment, 7)))
        }

        with(remissionGuidesViewModel.wordSearched) {
            observe(viewLifecycleOwner, Observer(RemissionGuidesStateHandler(this@RemissionGuidesFragment, 8)))
        }

        with(remissionGuidesViewModel.groupBySolsaRexList) {
            observe(viewLifecycleOwner, Observer(RemissionGuidesStateHandler(this@RemissionGuidesFragment, 9)))
        }

        remissionGuidesViewModel.userSeriesAssigned.observe(viewLifecycleOwner, RemissionGuidesEventObserver(this, 1))
        remissionGuidesViewModel.userSeriesNotAssigned.observe(viewLifecycleOwner, RemissionGuidesEventObserver(this, 2))

        with(commonInvoicingFilterViewModel.wordSearchedFromDashboard) {
            observe(viewLifecycleOwner, Observer(RemissionGuidesStateHandler(this@RemissionGuidesFragment, 0)))
        }

        with(commonInvoicingFilterViewModel.commonFilterFromDashboard) {
            observe(viewLifecycleOwner, Observer(RemissionGuidesStateHandler(this@RemissionGuidesFragment, 1)))
        }
    }

    override fun onRefresh() {
        // A swipe only clears and reloads when neither a first-page load nor a pagination load is
        // running. Otherwise the gesture does nothing, so a refresh never overlaps a request in
        // flight.
        if (!remissionGuidesViewModel.getIsLoading() && !remissionGuidesViewModel.getIsPaginationLoading()) {
            remissionGuidesViewModel.clearData()
            // Swipe refresh goes back to the view's reset date type and drops the search word and
            // the custom filter, since they default to null. Only this path sends predicate =
            // true.
            reloadWithFilter(type = binding.viewDate.filterDateReset, predicate = true)
        }
    }

    override fun onDateSelectedListener(commonFilter: DateType, typed: Boolean) {
        val word = remissionGuidesViewModel.wordSearchedValue
        val common = remissionGuidesViewModel.commonDateValue
        val commonSelected = common?.commonFilter

        // The search word is kept, but the current filter's calendar is reset before it is reused
        // with the newly picked date type.
        commonSelected?.resetCalendar()
        reloadWithFilter(type = commonFilter, filter = commonSelected, word = word, typed = true)
    }

    /**
     * This is registered as a property initializer because registerForActivityResult must be
     * called before the fragment reaches STARTED.
     */
    val remissionGuidesLauncher =
        registerForActivityResult(d1_2(2)) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val remissionIsCreated =
                        data.getBooleanExtra(ConstantsInvoicingRemission.KEY_IS_EDIT_REMISSION, false)

                    // The list reloads only on RESULT_OK, with data, and with the flag set. A
                    // cancel or a missing extra leaves the list as it is, and the reload keeps the
                    // current date, filter and word.
                    if (remissionIsCreated) {
                        val word = remissionGuidesViewModel.wordSearchedValue
                        val common = remissionGuidesViewModel.commonDateValue

                        reloadWithFilter(type = common?.dateSelected, filter = common?.commonFilter, word = word)
                    }
                }
            }
        }

    override fun onDestroyView() {
        binding.swipeRefresh.isRefreshing = false
        remissionGuidesViewModel.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        remissionGuidesViewModel.fbaEndListRemissionGuides()
    }

    override fun onResume() {
        // Paired with the end call in onPause, so each time the list is visible it is tracked as
        // one span.
        super.onResume()
        remissionGuidesViewModel.fbaStartListRemissionGuides(RemissionGuidesFragment::class.simpleName.toString())
    }

    companion object {
        // Stores the filter, empties the list and loads the first page again.
        private fun RemissionGuidesFragment.reloadWithFilter(
            type: DateType? = null,
            filter: CommonFilter? = null,
            word: String? = null,
            typed: Boolean = false,
            predicate: Boolean = false
        ) {
            // A CommonDate is stored when either part is present. When both are null, for example
            // after a result with no saved date, the stored date becomes null.
            if (type != null || filter != null) {
                remissionGuidesViewModel.setCommonDate(CommonDate(type, filter))
            } else {
                remissionGuidesViewModel.setCommonDate(null)
            }
            remissionGuidesViewModel.setWordSearched(word)

            // The rows are emptied before page 1 is requested, so results from the old filter
            // never show next to results from the new one.
            rvSolsaRexAdapter.items.clear()
            rvSolsaRexAdapter.items.addAll(emptyList())
            rvSolsaRexAdapter.notifyDataSetChanged()

            // This always restarts at page 1. The spinner follows typed, and later pages come from
            // the scroll listener.
            remissionGuidesViewModel.getRemissionGuides(
                page = 1,
                withSpinner = typed,
                isSwipeRefresh = false,
                predicate = predicate
            )
        }
    }
}
