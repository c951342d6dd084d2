package pe.quadeto.gestiona.invoicing_new_quote.cart

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.d1_2
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.hilt.fragment2.HiltFragmentBase

import bindings2.ListPanelBinding

import dagger.hilt.android.AndroidEntryPoint

import results.setResultListener

import kotlinx.coroutines.Job

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvOrderProductCartV1Adapter
import pe.quadeto.gestiona.common.dialog.DeleteInvoicingQuoteCartDialogFragment
import pe.quadeto.gestiona.common.dialog.DeleteInvoicingQuoteCartDialogType
import pe.quadeto.gestiona.common.dialog.SummaryEstimationV1DialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Discount
import pe.quadeto.gestiona.common.model.Estimation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UserPermissionPackageHeaderV1
import pe.quadeto.gestiona.common.share.CommonInvoicingFilterViewModel
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class TalmeVexCartFragment :
    HiltFragmentBase<ListPanelBinding>(5) {

    private lateinit var adapter: RvOrderProductCartV1Adapter

    var deleteDialog: DeleteInvoicingQuoteCartDialogFragment? = null
    var estimation: Estimation? = null
    var job: Job? = null
    var summaryDialog: SummaryEstimationV1DialogFragment? = null

    val viewModel: TalmeVexCartViewModel by viewModels()

    private val filterViewModel: CommonInvoicingFilterViewModel by activityViewModels()

    private val activityResultLauncher = registerForActivityResult(d1_2(2)) { }

    override fun setupView(savedInstanceState: Bundle?) {
        // Writes the cart back under the key the ViewModel reads. A missing cart throws here,
        // before any view work.
        viewModel.saveUserSelmeTo(viewModel.userSelmeTo)
    }

    override fun initView(savedInstanceState: Bundle?) {
        backNavigation { findNavController().popBackStack() }
        binding.actionButton.setSafeOnClickListener {
            viewModel.fbaGoToNewQuoteBtnClick()
            findNavController().navigate(
                R.id.goToSuggestionAndMeasurementUnit,
                Bundle().apply {
                    // The product list travels in a nested bundle under "ORDER_PRODUCT_CART", so
                    // the receiver unwraps two levels. The inner value is null while estimation is
                    // null.
                    putParcelable(
                        "BUNDLE_ORDER_PRODUCT_CART",
                        bundleOf("ORDER_PRODUCT_CART" to estimation?.orderProductList)
                    )
                    // Every outgoing route carries the same cart under
                    // "BUNDLE_USER_INVOICING_CART".
                    putAll(createUserCartBundle())
                },
            )
        }

        binding.topLayout.setSafeOnClickListener {
            findNavController().navigate(R.id.f_invoicing_filter_dialog, createUserCartBundle())
        }
        binding.emptyText.setSafeOnClickListener {
            findNavController().navigate(
                R.id.goToSearchInvoicingProduct,
                createUserCartBundle()
            )
        }

        setResultListener("BUNDLE_DELETE_CART_OK") { _ ->
            viewModel.deleteSelmeTo()
        }

        setResultListener("BUNDLE_LIMIT_ATTEMPTS_OK") { _ ->
            findNavController().navigate(
                R.id.f_tool_menu_graph,
                bundleOf(
                    "BUNDLE_USER_PERMISSION_PACKAGE_CONSULT_NOTEBOOK" to UserPermissionPackageHeaderV1.FROM_ACTION_CREATE_NEW_NOTEBOOK_PRODUCT
                )
            )
        }

        // Starts with an empty list. Rows arrive only from the live cart observer below.
        adapter = RvOrderProductCartV1Adapter(
            orderProductCarts = arrayListOf(),
            isHasAccessUpdateStockProduct = viewModel.isHasAccessUpdateStockProduct,
            onDeleteClick = { orderProductCart ->
                deleteDialog = DeleteInvoicingQuoteCartDialogFragment.newInstance(
                    type = DeleteInvoicingQuoteCartDialogType.INSTANCE2,
                    orderProductCart = orderProductCart,
                    onDeleteClick = { orderProductCartId: String, amount2: Double ->
                        viewModel.updateSelmeTo(orderProductCartId, amount2)
                    },
                )
                deleteDialog?.show(
                    requireActivity().supportFragmentManager,
                    DeleteInvoicingQuoteCartDialogFragment::class.java.simpleName,
                )
            },
            onDetailClick = { invoicingProductId ->
                findNavController().navigate(
                    R.id.goToDetailInvoicingProduct,
                    bundleOf(
                        "BUNDLE_INVOICING_PRODUCT_ID" to invoicingProductId,
                        "BUNDLE_IS_POPUP" to false,
                        "BUNDLE_SECURITY_FLAG" to 9
                    )
                )
            },
            onQuantityClick = { orderProductCart ->
                orderProductCart?.also {
                    findNavController().navigate(
                        R.id.goToChangAmount_NeW,
                        Bundle().apply {
                            putAll(createUserCartBundle())
                            putParcelable("BUNDLE_ORDER_PRODUCT_CART", orderProductCart)
                        },
                    )
                }
            },
            onShowNoStockPermissionError = { message ->
                showLongSnackbar(binding.root, message)
            }
        )
        binding.recyclerView.adapter = adapter
        // With no item animator, each list the live cart resubmits is drawn without change
        // animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // True means loading: the skeleton replaces both the top and the content layouts.
        viewModel.isLoading.observe(viewLifecycleOwner) { isGone ->
            if (isGone) {
                binding.skeletonLayout.visible()
                binding.topLayout.gone()
                binding.containerLayout.gone()
            } else {
                binding.topLayout.visible()
                binding.containerLayout.visible()
                binding.skeletonLayout.gone()
            }
        }

        // Emissions during a cart write are skipped, so the list is not redrawn mid-update.
        // Loading is finished in every case, including a null cart.
        viewModel.invoicingQuoteOrderCartRT.observe(viewLifecycleOwner) { book ->
            if (book != null && !viewModel.isDBLoading) {
                adapter.submitList(book.orderProductList)
                estimation?.let { estimation ->
                    summaryDialog?.also { cartSummaryDialog ->
                        cartSummaryDialog.setEstimation(estimation, book.orderProductList)
                    }
                }
                // The button keeps its previous text when the cart has no estimated total.
                book.estimation?.amountTotalDC?.let { updateButtonText(it) }
                updateEmptyState(book.orderProductList)
            }
            viewModel.finishLoading()
        }

        // Both filter events drop the saved back stack of the estimation destination.
        filterViewModel.isClickTrash.observe(viewLifecycleOwner) {
            findNavController().clearBackStack(R.id.f_invoicing_estimation)
        }

        filterViewModel.isClickCart.observe(viewLifecycleOwner) {
            findNavController().clearBackStack(R.id.f_invoicing_estimation)
        }

        viewModel.userSeriesAssigned.observe(viewLifecycleOwner) { receiptSerie ->
            if (receiptSerie != null) {
                findNavController().navigate(
                    R.id.goToPaymentMethodAndTotalDiscountFromTalmeVexCF,
                    createUserCartBundle()
                )
            } else {
                viewModel.finishLoading()
                showShortSnackbar(binding.root, "El producto no está asignado a tu caja.")
            }
        }

        // The posted value is the list of receipt types, and null means it could not be loaded.
        viewModel.userSeriesNotAssigned.observe(viewLifecycleOwner) { receiptSerie ->
            if (receiptSerie != null) {
                // The series screen opens with no discounts yet and is flagged as reached from
                // this screen.
                findNavController().navigate(
                    R.id.f_receipt_series,
                    bundleOf(
                        "BUNDLE_RECEIPT_TYPES" to viewModel.verifyInvoicingUserSeriesAssignedUseCase.currentReceiptTypeList,
                        "bundleUserSelmeTo" to viewModel.userSelmeTo,
                        "BUNDLE_DISCOUNT_LIST" to arrayListOf<Discount>(),
                        "BUNDLE_IS_FROM_INVOICING_NEW_QUOTE_CF" to true
                    )
                )
            } else {
                viewModel.finishLoading()
                showShortSnackbar(
                    binding.actionLayout,
                    "Error al cargar series, por favor intentar de nuevo"
                )
            }
        }
    }

    override fun onDestroyView() {
        // The job and the ViewModel search are cancelled before the view is released.
        job?.cancel()
        viewModel.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        viewModel.fbaEndNewQuote()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from another screen records a new screen view.
        viewModel.fbaStartNewQuote(screenClass = TalmeVexCartFragment::class.simpleName.toString())
    }

    // Shows "<quote label> <total in soles>" on the action button.
    private fun updateButtonText(precision: UnitPrecision) {
        val quoteText = resources.getString(R.string.btn_quote)
        binding.actionButton.text =
            quoteText + " " + requireContext().formatSolesPositive(precision.divideUnitPrecisionS2())
    }

    // Toggles between the empty state and the cart content, then updates the cart badge.
    private fun updateEmptyState(orderProductList: List<*>) {
        val size = orderProductList.size
        // A count of 0 shows the empty layout.
        if (size <= 0) {
            binding.emptyLayout.visible()
            binding.containerLayout.gone()
        } else {
            binding.emptyLayout.gone()
            binding.containerLayout.visible()
        }
        // The badge receives the count as is, including 0.
        filterViewModel.sendBadgeCart(size)
    }

    private fun createUserCartBundle(): Bundle {
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_USER_INVOICING_CART", viewModel.userSelmeTo)
        return bundle
    }
}
