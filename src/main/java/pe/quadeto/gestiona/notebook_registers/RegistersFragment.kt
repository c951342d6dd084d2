/*
 * Shows a paged list of GroupByRegister rows and filters it by a date chip, pull-to-refresh, and a
 * word or filter sent from the dashboard. Each path that starts a query writes the date and the
 * word to RegistersViewModel, empties the adapter and asks for page 1. The view model's LiveData
 * then drive the loading views, the swipe state, the empty-state texts and the adapter rows. A
 * RESULT_OK from a launched screen, the view model's init event, a pull to refresh and a chip
 * change each restart the query. onResume and onPause start and end screen analytics.
 */
package pe.quadeto.gestiona.notebook_registers

import pe.quadeto.gestiona.common.model.GroupByRegister
import app.callbacks2.LambdaDispatcher
import app.adapter3.DetailAdapter
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.base.HiltFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentRegistersBinding
import java.util.Locale
import app.invoicing.notificationlist.ListPaginationScrollListener
import pe.quadeto.gestiona.R
import pe.quadeto.gestiona.common.component.ComponentDateType
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DateType
import pe.quadeto.gestiona.common.share.CommonNotebookFilterViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@AndroidEntryPoint
class RegistersFragment : HiltFragment<FragmentRegistersBinding>(12), SwipeRefreshLayout.OnRefreshListener, ComponentDateType.OnDateSelectedListener {

    /**
     * Scoped to the parent fragment, so sibling fragments share this instance and it outlives this
     * fragment's view. The parent (the dashboard's NavHostFragment) has no view-model factory of
     * the graph's, so this fragment's own builds it.
     */
    val viewModel: RegistersViewModel by viewModels(ownerProducer = { requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory })
    /**
     * Scoped to the activity and read here only for the word and filter that the dashboard sends
     * to this list.
     */
    val commonFilterViewModel: CommonNotebookFilterViewModel by activityViewModels()
    /**
     * Built in initView. Both applyFilters and the launcher callback use it, so calling either
     * before initView throws UninitializedPropertyAccessException.
     */
    lateinit var rvRegisterAdapter: DetailAdapter
    /**
     * On RESULT_OK, resets pagination and rows and re-queries with the selected chip date only.
     * The filter and the word fall back to their null defaults, so both are dropped.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.clearData()
            applyFilters(binding.filterDate.getFilterDateSelected())
        }
    }

    /**
     * With both date arguments null, a null CommonDate is stored, so the request's dateSelected is
     * null. The word is always overwritten, so a caller that omits it clears the search. The
     * indicator depends on the flags: only isFirstLoading shows the full-screen loader, only
     * isPullToRefresh shows the swipe spinner, and both false shows neither.
     */
    fun applyFilters(
        dateType: DateType? = null,
        commonFilter: CommonFilter? = null,
        wordSearched: String? = null,
        isFirstLoading: Boolean = false,
        isPullToRefresh: Boolean = false
    ) {
        if (dateType == null && commonFilter == null) {
            viewModel.setCommonDate(null)
        } else {
            viewModel.setCommonDate(CommonDate(dateType, commonFilter))
        }

        viewModel.setWordSearched(wordSearched)
        // Old rows are removed before the request, so stale results never sit under the new filter
        // while it loads.
        rvRegisterAdapter.items.apply {
            clear()
            addAll(emptyList())
        }
        rvRegisterAdapter.notifyDataSetChanged()
        viewModel.getRegisters(
            nextPage = 1,
            isLoading = isFirstLoading,
            isPagination = false,
            isRefresh = isPullToRefresh
        )
    }

    override fun onRefresh() {
        // While any load runs the pull is ignored. The isFirstLoading observer also disables the
        // swipe during a first load.
        if (viewModel.getIsLoading() || viewModel.getIsPaginationLoading()) {
            return
        } else {
            viewModel.clearData()
            // Goes back to the chip given by getFilterDateReset and drops any filter and word,
            // because their defaults are null.
            applyFilters(
                dateType = binding.filterDate.getFilterDateReset(),
                isPullToRefresh = true
            )
        }
    }

    /**
     * The adapter must exist before the observers below, because they fill it. The view model
     * outlives this view, and LiveData hands a new observer its latest value, so a recreated view
     * gets the rows that are already loaded.
     */
    override fun initView(savedInstanceState: Bundle?) = with(binding) {
        swipeRefresh.setOnRefreshListener(this@RegistersFragment)
        filterDate.setOnDateSelectedListener(this@RegistersFragment)

        // A tapped register is logged and opens its info screen (LambdaDispatcher 9); register
        // rows are DetailAdapter type 8.
        rvRegisterAdapter = DetailAdapter(
            arrayListOf(),
            viewModel.isHasAccessDetailRegister(),
            { position ->
                LambdaDispatcher(this@RegistersFragment, 9).invoke(
                    (rvRegisterAdapter.items[position] as GroupByRegister).register, position
                )
            },
            { serviceName ->
                getCurrentActivity()?.let {
                    // Shown when a row is tapped without detail access. The service name is the
                    // dialog's fragment tag.
                    MessageDialogTwoButton(
                        message = R.string.permission_denied_message,
                        buttonCancelText = R.string.ok,
                        onClickCancel = {}
                    ).show(it.supportFragmentManager, serviceName.toString())
                }
            },
            REGISTERS_VIEW_TYPE
        )
        // Removes change animations from the full-list refreshes made through
        // notifyDataSetChanged.
        rvItemsRegisters.setItemAnimator(null)
        rvItemsRegisters.adapter = rvRegisterAdapter
        // Must be set before the scroll listener below, which reads it back with a cast to
        // LinearLayoutManager.
        rvItemsRegisters.layoutManager = LinearLayoutManager(requireContext())
        // More rows load only when no first load is running and the use case reports further
        // pages.
        // More rows load while no other load runs, up to the last page
        // (ListPaginationScrollListener 22).
        rvItemsRegisters.addOnScrollListener(
            ListPaginationScrollListener(
                rvItemsRegisters.layoutManager as LinearLayoutManager,
                this@RegistersFragment,
                requireContext(),
                22
            )
        )
        // These hook the view model's error, unauthorized, forbidden and no-secure-connection
        // states to this fragment.
        this@RegistersFragment.registerErrorObserver(viewModel)
        this@RegistersFragment.unauthorizedObserver(viewModel)
        this@RegistersFragment.forbiddenObserver(viewModel)
        this@RegistersFragment.noSecureConnectionObserver(viewModel)

        // During a first load the swipe is disabled, so a pull cannot start a second request over
        // it. layoutTotalAmount is hidden in both list branches, and a non-empty list also hides
        // the two total texts.
        viewModel.isFirstLoading.observe(
            viewLifecycleOwner,
            Observer { isLoading ->
                if (isLoading) {
                    viewModel.getListGroupByRegister().let {
                        if (it.isEmpty())
                            layoutTotalAmount.visibility = View.GONE
                        else {
                            layoutTotalAmount.visibility = View.GONE
                            tvTotalAmount.visibility = View.GONE
                            tvTotalAmountDescription.visibility = View.GONE
                        }
                    }
                    layoutEmpty.visibility = View.GONE
                    loadingView.visibility = View.VISIBLE
                    swipeRefresh.isEnabled = false
                } else {
                    loadingView.visibility = View.GONE
                    swipeRefresh.isEnabled = true
                }
            }
        )
        // A null or empty message leaves the previous description text in place.
        viewModel.onTotalErrorMessage.observe(
            viewLifecycleOwner,
            Observer { errorMessage ->
                if (!errorMessage.isNullOrEmpty()) {
                    tvTotalAmountDescription.text = errorMessage
                }
            }
        )
        // The flag is nullable, and null hides the footer progress just as false does.
        viewModel.isPaginationLoading.observe(
            viewLifecycleOwner,
            Observer { loading ->
                if (loading == true) {
                    progressView.visibility = View.VISIBLE
                } else {
                    progressView.visibility = View.GONE
                }
            }
        )
        // getRegisters sets this flag after isFirstLoading, so its value is the last one the swipe
        // receives when both arrive. Only a pull-refresh request leaves the swipe enabled.
        viewModel.isEnableStateRefresh.observe(
            viewLifecycleOwner,
            Observer { enabled ->
                swipeRefresh.isEnabled = enabled
            }
        )
        // The swipe spinner follows the pull-refresh flag alone.
        viewModel.isEnableRefreshLoading.observe(
            viewLifecycleOwner,
            Observer { isLoading ->
                if (isLoading) {
                    swipeRefresh.isRefreshing = true
                } else {
                    swipeRefresh.isRefreshing = false
                }
            }
        )
        // The view model triggers this from its init, which runs once per instance. It becomes the
        // first query, using the chip's selected date.
        viewModel.initCallService.observe(
            viewLifecycleOwner,
            Observer {
                viewModel.clearData()
                applyFilters(filterDate.getFilterDateSelected())
            }
        )
        viewModel.commonDate.observe(
            viewLifecycleOwner,
            Observer { commonDate ->
                tvEmptyTitle.setText(
                    R.string.no_registers_records
                )
                // The period text is the lowercased enum name, for example DateType.CUSTOM_RANGE
                // gives "custom_range". A word overrides it only if it is still non-empty after
                // currentWordSearched trims it, so a word of two spaces keeps this period text.
                tvEmptyDescription.text = getString(
                    R.string.no_catched_registers,
                    commonDate?.dateType?.name?.lowercase(Locale.getDefault())
                )

                val wordSearched = viewModel.currentWordSearched()
                if (wordSearched.isNullOrEmpty().not()) {
                    tvEmptyTitle.setText(R.string.results)
                    tvEmptyDescription.text = getString(R.string.no_catched_word, wordSearched)
                }
            }
        )
        // Runs for every change; a null or empty word writes the period text back. applyFilters
        // sets the date before the word, so this text is written last.
        viewModel.wordSearched.observe(
            viewLifecycleOwner,
            Observer { wordSearched ->
                if (wordSearched.isNullOrEmpty().not()) {
                    // The raw value is tested here, so a blank word such as two spaces takes this
                    // branch with its spaces. The commonDate observer would trim that same word
                    // away.
                    tvEmptyTitle.setText(R.string.results)
                    tvEmptyDescription.text = getString(R.string.no_catched_word, wordSearched)
                } else {
                    tvEmptyTitle.setText(R.string.no_registers_records)
                    tvEmptyDescription.text = getString(
                        R.string.no_catched_registers,
                        viewModel.currentCommonDate()?.dateType?.name?.lowercase(Locale.getDefault())
                    )
                }
            }
        )
        // Rows are replaced wholesale, and the total area stays hidden in both branches.
        viewModel.groupByRegisterList.observe(
            viewLifecycleOwner,
            Observer { groupByRegister ->
                // The loaded groups are the list's rows.
                rvRegisterAdapter.items.apply {
                    clear()
                    addAll(groupByRegister)
                }
                rvRegisterAdapter.notifyDataSetChanged()
                if (groupByRegister.isEmpty())
                    layoutTotalAmount.visibility = View.GONE
                else {
                    layoutTotalAmount.visibility = View.GONE
                    tvTotalAmount.visibility = View.GONE
                    tvTotalAmountDescription.visibility = View.GONE
                    // With two or more groups, the currencies are joined, for example groups in X
                    // and Y give "X, Y", and a null sumAmount gives "null". The size check keeps
                    // index 0 safe, because the empty case was handled above.
                    if (groupByRegister.size > 1) tvCurrencyDescription.text =
                        groupByRegister.joinToString(", ") { "${it.sumAmount?.currency}" }
                    else tvCurrencyDescription.text = groupByRegister[0].sumCurrency
                }
            }
        )
        // Unlike applyFilters, neither dashboard path empties the adapter or resets pagination.
        // Each keeps the other's value: a new word keeps the current date, and a new filter keeps
        // the current word.
        commonFilterViewModel.wordSearchedFromDashboard.observe(
            viewLifecycleOwner,
            Observer { wordSearchedFromDashboard ->
                if (wordSearchedFromDashboard.isNullOrEmpty().not()) {
                    // Empty or null words from the dashboard are ignored, so they cannot clear a
                    // search.
                    viewModel.setWordSearched(wordSearchedFromDashboard)
                    // Page 1 again, for the word (as RegistersFragmentHandler 0 searches it).
                    viewModel.getRegisters(nextPage = 1, isLoading = true)
                }
            }
        )
        // A null filter is ignored. A non-null one always becomes a CUSTOM_RANGE date.
        commonFilterViewModel.commonFilterFromDashboard.observe(
            viewLifecycleOwner,
            Observer { commonFilterFromDashboard ->
                commonFilterFromDashboard?.let { commonFilter ->
                    viewModel.setCommonDate(
                        CommonDate(
                            dateType = DateType.CUSTOM_RANGE,
                            commonFilter = commonFilter
                        )
                    )
                    // Page 1 again, for the filter's range (as RegistersFragmentHandler 1 applies it).
                    viewModel.getRegisters(nextPage = 1, isLoading = true)
                }
            }
        )
    }

    override fun onDateSelectedListener(dateType: DateType?, isChipSelected: Boolean) {
        // Keeps the current filter and trimmed word. resetCalendar is called on the stored filter
        // object itself, and that same object goes into the new CommonDate.
        applyFilters(
            dateType = dateType,
            commonFilter = viewModel.currentCommonDate()?.commonFilter?.apply {
                resetCalendar()
            },
            wordSearched = viewModel.currentWordSearched(),
            isFirstLoading = true
        )
    }

    override fun onDestroyView() {
        // Stops the swipe spinner and cancels the running request job, so nothing finishes for a
        // view that is gone. The view model and its loaded rows live on with the parent fragment.
        binding.swipeRefresh.isRefreshing = false
        viewModel.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Ends the screen's analytics, paired with the start call in onResume.
        viewModel.fbaEndListRegisters()
    }

    override fun onResume() {
        super.onResume()
        // The screen class is sent as "RegistersFragment".
        viewModel.fbaStartListRegisters(RegistersFragment::class.simpleName.toString())
    }


    companion object {
        /** The register rows of DetailAdapter. */
        private const val REGISTERS_VIEW_TYPE = 8
    }
}
