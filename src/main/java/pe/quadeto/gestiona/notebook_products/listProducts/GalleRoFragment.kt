/*
 * Shows an inventory product list in groups, loaded page by page, with a horizontal header strip
 * above it and a two-column grid of types. initView builds the three adapters and their scroll
 * listeners first, then subscribes handler objects to LiveData from a fragment-scoped
 * GalleRoViewModel and an activity-scoped filter view model. Each handler is built from this
 * fragment plus an index. Results from other activities come back through five launchers. onResume
 * and onPause bracket the screen with paired view model calls. setupView restarts a download whose
 * details were kept in saved state.
 */
package pe.quadeto.gestiona.notebook_products.listProducts

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.p_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.hilt.fragment2.HiltFragmentBase
import app.ui.listeners.CheckedChangeDispatcher
import databinding.FragmentNotebookProductsBinding
import app.indicators.listeners.FragmentChangeObserver
import results.FragmentResults
import app.adapter2.MultiTypeAdapter
import gallero.DataPaginationHandler
import app.gallero.coroutines.FilterTypesObserver
import app.gallero.coroutines.GalleRoActionHandler
import app.gallero.coroutines.GalleRoObserver
import app.gallero.coroutines.PermissionErrorAction
import app.gallero.coroutines.ProductsResultHandler
import gallero.UnderConstructionHandler
import app.delivery.ObserverAdapter
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV14Adapter
import pe.quadeto.gestiona.common.adapter.RvInventoryProductV6Adapter
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getCustomBoolean
import pe.quadeto.gestiona.common.ktx.getCustomString
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.GroupByInventoryProduct
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.share.CommonNotebookFilterViewModel
import pe.quadeto.gestiona.common.util.VisibilityAnimationScrollListener
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import productHistory.ProductHistoryPaginationListener
import app.gallero.ui.ProductOptionDialogFragment

/**
 * Implements SwipeRefreshLayout.OnRefreshListener itself, so initView can register this fragment
 * directly as the swipe handler.
 */
class GalleRoFragment :
    HiltFragmentBase<FragmentNotebookProductsBinding>(10),
    SwipeRefreshLayout.OnRefreshListener {
    var pendingState: ProductOptionDialogFragment? = null
    /**
     * The three adapters stay null until initView assigns them, so any code that reads them before
     * the view is built gets null.
     */
    var inventoryAdapter: RvInventoryProductV6Adapter? = null
    var multiTypeAdapter: MultiTypeAdapter? = null
    var genericTypeAdapter: RvGenericTypeV14Adapter? = null
    /** The product options dialog shown from the dashboard's add button, kept to dismiss it. */
    var productOptionDialogFragment: app.gallero.ui.ProductOptionDialogFragment? = null
    /**
     * Scoped to this fragment, so its data survives configuration changes but not the fragment's
     * removal.
     */
    val viewModelLazy = viewModels<GalleRoViewModel>()
    /**
     * Scoped to the hosting activity, so these flags are shared with every fragment that reads the
     * same view model.
     */
    val filterViewModelLazy = activityViewModels<CommonNotebookFilterViewModel>()
    /**
     * All five launchers are registered while the fields initialise, before the fragment is
     * created, as the Activity Result API requires. Each one hands its result to its own
     * ProductsResultHandler with a distinct index, 0 through 4.
     */
    val firstResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ProductsResultHandler(this, 0)::onActivityResult,
    )
    val secondResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ProductsResultHandler(this, 1)::onActivityResult,
    )
    val thirdResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ProductsResultHandler(this, 2)::onActivityResult,
    )
    val fourthResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ProductsResultHandler(this, 3)::onActivityResult,
    )
    val fifthResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ProductsResultHandler(this, 4)::onActivityResult,
    )

    /**
     * Only hides the swipe spinner and leaves any running load alone. It reads binding, so it must
     * run while the view exists.
     */
    fun stopRefreshing() {
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Each read goes through the lazy delegate; the first read creates the view model.
     */
    val viewModel: GalleRoViewModel
        get() = viewModelLazy.value

    override fun onRefresh() {
        /**
         * Si estamos consultando productos no volveremos a consultar, si no es así, lipiamos las listas
         * y hacemos la consulta de productos
         */
        if (!viewModel.getIsLoading() && !viewModel.getIsPaginationLoading() && !viewModel.getIsDownloadLoading()) {
            // Data is cleared before asking for page 1 with isRefresh set. If any of the three
            // loading flags is true, nothing runs here, and the spinner that SwipeRefreshLayout
            // already showed stays on until something calls stopRefreshing.
            viewModel.clearData()
            viewModel.getInventoryProducts(
                nextPage = 1,
                isRefresh = true,
            )
        }
    }

    /**
     * Order matters here: every adapter is assigned before any observer is attached, so handlers
     * reached from observers find them set.
     */
    override fun initView(savedInstanceState: Bundle?) =
        with(binding) {
            swipeRefresh.setOnRefreshListener(this@GalleRoFragment)

            // region OnClick Listeners
            actionButton.setSafeOnClickListener(GalleRoObserver(this@GalleRoFragment, 14))
            // endregion

            FragmentResults.setResultListener(
                this@GalleRoFragment,
                "BUNDLE_OPEN_OPTION_OK",
                GalleRoActionHandler(this@GalleRoFragment, 2),
            )

            // region RecyclerView Adapters
            rvHeader.also { list ->
                multiTypeAdapter = MultiTypeAdapter(22).also { it.items = ArrayList<Any?>() }
                // With item animations turned off, replacing the list content does not animate,
                // and setHasFixedSize tells RecyclerView the list's size does not depend on its
                // content.
                list.adapter = multiTypeAdapter
                list.setHasFixedSize(true)
                list.itemAnimator = null
                list.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            }
            rvTypes.also { list ->
                genericTypeAdapter =
                    RvGenericTypeV14Adapter(
                        listTypes = arrayListOf<Type>(),
                        GalleRoActionHandler(this@GalleRoFragment, 1),
                    )
                list.adapter = genericTypeAdapter
                list.setHasFixedSize(true)
                list.itemAnimator = null
                // Lays the types out in a grid of two columns.
                list.layoutManager = GridLayoutManager(requireContext(), 2)
            }
            // endregion

            // region RecyclerView InventoryAdapter
            rvProducts.also { list ->
                inventoryAdapter =
                    RvInventoryProductV6Adapter(
                        filterListTypeId = viewModel.selectedFilterTypeId,
                        listGroupByInventoryProduct = arrayListOf<GroupByInventoryProduct>(),
                        isHasAccessDetailProduct = viewModel.isHasAccessDetailProduct(),
                        GalleRoActionHandler(this@GalleRoFragment, 0),
                        PermissionErrorAction(this@GalleRoFragment),
                    )
                list.adapter = inventoryAdapter
                list.setHasFixedSize(true)
                list.itemAnimator = null
                // Kept in a local so that the pagination listener reads positions from the same
                // layout manager the list uses.
                val linearLayoutManager = LinearLayoutManager(requireContext())
                list.layoutManager = linearLayoutManager
                // Pagination is driven by scrolling this list, with the fragment passed along so
                // the listener can reach it.
                list.addOnScrollListener(
                    ProductHistoryPaginationListener(
                        linearLayoutManager,
                        this@GalleRoFragment,
                        requireContext(),
                        1,
                    ),
                )
                // Scrolling the product list drives the visibility animation of rvHeader.
                list.addOnScrollListener(VisibilityAnimationScrollListener(listOf(rvHeader), list))
            }
            // Changes to the toggle go to a CheckedChangeDispatcher built with this fragment and
            // index 8.
            toggle.setOnCheckedChangeListener(CheckedChangeDispatcher(this@GalleRoFragment, 8))

            // Sets a flag on the shared filter view model, so other screens using that view model
            // see it too.
            filterViewModelLazy.value.setIsShowedHamburger(true)
            // endregion

            with(viewModel) {
                // The error, unauthorized, forbidden and insecure-connection observers are
                // attached before the data observers.
                registerErrorObserver(this)
                unauthorizedObserver(this)
                forbiddenObserver(this)
                noSecureConnectionObserver(this)
                // region Observers
                isFirstLoading.observe(
                    viewLifecycleOwner,
                    ObserverAdapter(26, GalleRoObserver(this@GalleRoFragment, 7)),
                )
                isDownloadLoading.observe(
                    viewLifecycleOwner,
                    ObserverAdapter(26, GalleRoObserver(this@GalleRoFragment, 8)),
                )
                isPaginationLoading.observe(
                    viewLifecycleOwner,
                    ObserverAdapter(26, GalleRoObserver(this@GalleRoFragment, 9)),
                )
                isEnableStateRefresh.observe(
                    viewLifecycleOwner,
                    ObserverAdapter(26, GalleRoObserver(this@GalleRoFragment, 10)),
                )
                isEnableRefreshLoading.observe(
                    viewLifecycleOwner,
                    ObserverAdapter(26, GalleRoObserver(this@GalleRoFragment, 11)),
                )
                onTotalErrorMessage.observe(
                    viewLifecycleOwner,
                    ObserverAdapter(26, GalleRoObserver(this@GalleRoFragment, 12)),
                )
                // Unlike the others, this subscription uses FragmentChangeObserver directly,
                // without an ObserverAdapter.
                initCallService.observe(
                    viewLifecycleOwner,
                    FragmentChangeObserver(this@GalleRoFragment, 8),
                )
                groupByInventoryProductList.observe(
                    viewLifecycleOwner,
                    ObserverAdapter(26, GalleRoObserver(this@GalleRoFragment, 13)),
                )
                // Pagination data goes to its own handler, apart from the grouped product list
                // above it.
                dataPagination.observe(
                    viewLifecycleOwner,
                    ObserverAdapter(26, DataPaginationHandler(this@GalleRoFragment)),
                )
                withoutStock.observe(
                    viewLifecycleOwner,
                    ObserverAdapter(26, GalleRoObserver(this@GalleRoFragment, 0)),
                )
                isFinishedFromManualEntry.observe(
                    viewLifecycleOwner,
                    ObserverAdapter(26, GalleRoObserver(this@GalleRoFragment, 1)),
                )
                isFinishedFromBravaFen.observe(
                    viewLifecycleOwner,
                    ObserverAdapter(26, GalleRoObserver(this@GalleRoFragment, 2)),
                )
                isUnderConstruction.observe(
                    viewLifecycleOwner,
                    ObserverAdapter(26, UnderConstructionHandler(this@GalleRoFragment)),
                )
                listSummaryProductInfo.observe(
                    viewLifecycleOwner,
                    ObserverAdapter(26, GalleRoObserver(this@GalleRoFragment, 3)),
                )
                archiveFound.observe(
                    viewLifecycleOwner,
                    ObserverAdapter(26, GalleRoObserver(this@GalleRoFragment, 4)),
                )
                // Filter type changes go to FilterTypesObserver; the inventory adapter's
                // filterListTypeId itself was set only once, at creation.
                filterTypeId.observe(
                    viewLifecycleOwner,
                    ObserverAdapter(26, FilterTypesObserver(this@GalleRoFragment)),
                )
                // Qualified with this@GalleRoFragment because, inside with(viewModel), the
                // receiver is the fragment's view model and not the fragment.
                this@GalleRoFragment.filterViewModelLazy.value.isStartDownloadExcel.observe(
                    viewLifecycleOwner,
                    ObserverAdapter(26, GalleRoObserver(this@GalleRoFragment, 5)),
                )
                this@GalleRoFragment.filterViewModelLazy.value.isClickAddProduct.observe(
                    viewLifecycleOwner,
                    ObserverAdapter(26, GalleRoObserver(this@GalleRoFragment, 6)),
                )
                // endregion
            }
        }

    /**
     * stopRefreshing runs before super because it reads binding, which has to be valid at that
     * point. viewModel.clear() then runs before the view is torn down.
     */
    override fun onDestroyView() {
        stopRefreshing()
        viewModel.clear()
        super.onDestroyView()
    }

    /**
     * Paired with fbaStartListProducts in onResume, so every resume is matched by one end call
     * when the screen pauses.
     */
    override fun onPause() {
        super.onPause()
        viewModel.fbaEndListProducts()
    }

    /**
     * A null downloadId does nothing beyond the superclass call. Otherwise the success message is
     * shown first, and then the archive is looked up by that id together with this class's simple
     * name.
     */
    override fun onReceiveDownload(downloadId: Long?) {
        super.onReceiveDownload(downloadId)
        downloadId?.let {
            showMessageSuccess(resources.getString(R.string.txt_complete_download_report))
            viewModel.getArchiveByIdAndClassName(it, GalleRoFragment::class.simpleName.toString())
        }
    }

    /**
     * Passes this class's simple name; a named class always has one, so toString() here never
     * gives "null".
     */
    override fun onResume() {
        super.onResume()
        viewModel.fbaStartListProducts(GalleRoFragment::class.simpleName.toString())
    }

    /**
     * Acts only when there is saved state and BUNDLE_IS_DOWNLOAD is true. All three strings must
     * then be non-blank. For example, a saved URL and file name with a blank extension start no
     * download. The folder name comes from the view model at the moment of the call.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            if (it.getCustomBoolean("BUNDLE_IS_DOWNLOAD", false)) {
                val url = it.getCustomString("BUNDLE_DOWNLOAD_URL", null)
                val fileName = it.getCustomString("BUNDLE_DOWNLOAD_FILENAME", null)
                val fileExtension = it.getCustomString("BUNDLE_DOWNLOAD_EXTENSION", null)

                if (!url.isNullOrBlank() && !fileName.isNullOrBlank() && !fileExtension.isNullOrBlank()) {
                    downloadArchive(
                        url,
                        fileName,
                        viewModel.getFolderName(),
                        fileExtension,
                        p_2(url, fileName, fileExtension, this, 1),
                    )
                }
            }
        }
    }
}
