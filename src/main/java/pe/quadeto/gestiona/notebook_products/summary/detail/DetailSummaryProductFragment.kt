package pe.quadeto.gestiona.notebook_products.summary.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels

import income.balance.load.HiltFragment

import app.stock.changestock.NotebookChangeStockFragment

import databinding.FragmentDetailSummaryProductBinding

import fragmentresult.listenFragmentResult

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.DeleteNotebookProductDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.underLineText
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

import app.gallero.ui.ProductImageDialogFragment

import refresh.SwipeRefreshListener

/**
 * Detail screen for one inventory product. It always closes its host activity with RESULT_OK, and
 * the result carries BUNDLE_REFRESH_LIST so the caller knows whether to reload its list.
 */
class DetailSummaryProductFragment :
    HiltFragment<FragmentDetailSummaryProductBinding>(10),
    SwipeRefreshListener {
    private var dialogHelper: NotebookChangeStockFragment? = null
    private var deleteProductDialog: DeleteNotebookProductDialogFragment? = null
    private var fragmentCallback: ProductImageDialogFragment? = null
    /**
     * Set to true after a stock update or an edit returns OK. finishWithResult sends it back,
     * including on back navigation.
     */
    private var refreshList = false

    private val viewModel: DetailSummaryProductViewModel by viewModels()

    fun showNoPermissionMessage() {
        showMessageError(resources.getString(R.string.txt_you_do_not_have_permission_to_view_this_section))
    }

    /**
     * A swipe reload skips the loading indicator because the swipe view already shows progress.
     */
    override fun refreshData() {
        binding.ivBtnInfo.gone()
        binding.ivDelete.gone()

        viewModel.detailInventoryProductRefresh(viewModel.inventoryProductId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            tvNameProduct.underLineText()
            swipeToRefresh.setOnRefreshListener(this@DetailSummaryProductFragment)
            btnDeleteProduct.setSafeOnClickListener {
                // Deletes by the saved product's code. If no product has loaded yet, the code is
                // null and the view model turns it into an empty id.
                deleteProductDialog = showWithListener(onAcceptListener = {
                    viewModel.deleteInventoryProduct(viewModel.getInventoryProductSaved()?.code)
                    viewModel.fbaDeleteProductBtnClick(
                        "",
                        viewModel.inventoryProductId.orEmpty(),
                        binding.tvNameProduct.text.toString()
                    )
                }, onCancelListener = {
                    deleteProductDialog?.dismiss()
                })
            }
            backNavigation {
                finishWithResult(null)
            }
            ivDelete.setSafeOnClickListener {
                // Same delete flow as btnDeleteProduct. Keep the two handlers in step.
                deleteProductDialog = showWithListener(onAcceptListener = {
                    viewModel.deleteInventoryProduct(viewModel.getInventoryProductSaved()?.code)
                    viewModel.fbaDeleteProductBtnClick(
                        "",
                        viewModel.inventoryProductId.orEmpty(),
                        binding.tvNameProduct.text.toString()
                    )
                }, onCancelListener = {
                    deleteProductDialog?.dismiss()
                })
            }
            ivBtnInfo.setSafeOnClickListener {
                fragmentCallback = showWithCallback(onCallback = {
                    fragmentCallback?.dismiss()
                    activityResultLauncher.launch(
                        PickOrTakePicture.intent(mHostActivity, 1, 1).build()
                    )
                }, imageUrl = viewModel.getInventoryProductSaved()?.image.orEmpty())
            }
            tvNameProduct.setSafeOnClickListener {
                // Permissions are read again on every click, so changes apply without recreating
                // the screen.
                if (viewModel.isHasAccessEditProduct) {
                    // Does nothing until a product with a code has loaded.
                    viewModel.getInventoryProductSaved()?.code?.let {
                        viewModel.saveInventoryProductName(viewModel.getInventoryProductSaved()?.name)
                        startActivityResult(
                            intent = Intent(mHostActivity, NotebookEditProductActivity::class.java),
                            request = NotebookEditProductActivity.EDIT_PRODUCT_REQUEST_CODE
                        )
                    }
                } else {
                    showMessageError(getString(R.string.txt_no_edit_products_message))
                }
            }
            tvUpdateStock.setSafeOnClickListener {
                if (viewModel.isHasAccessUpdateStock) {
                    dialogHelper = showChangeStock(
                        INVENTORY_ITEM,
                        viewModel.getInventoryProductSaved()?.ownCode
                    )
                } else {
                    showMessageError(getString(R.string.txt_no_update_stock_products_message))
                }
            }
        }

        // Fired by the dialog that opens after a successful delete. Only OK closes the screen, and
        // its value goes back to the caller as the message.
        listenFragmentResult("BUNDLE_DELETE_INVENTORY_PRODUCT_OK") { _, bundle ->
            bundle.getObject(BUNDLE_MESSAGE_OPTION).let { option ->
                val value = bundle.getString("BUNDLE_MESSAGE_VALUE")
                if (option == OptionMessage.OK) {
                    finishWithResult(value)
                }
            }
        }

        // After a stock change, the list is marked for refresh and the updated flag is kept in
        // saved state. This listener does not reload the detail.
        listenFragmentResult("BUNDLE_UPDATE_STOCK_OK") { _, bundle ->
            bundle.getObject(BUNDLE_MESSAGE_OPTION).let { option ->
                val value = bundle.getString("BUNDLE_MESSAGE_VALUE")
                if (option == OptionMessage.OK) {
                    refreshList = true
                    viewModel.saveIdInventoryProductUpdated(true)
                    showMessage(value)
                }
            }
        }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        // Retry reloads the detail with the loading indicator, using the id from saved state.
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { message ->
            validateServiceError(message, ::callDetailProduct)
        }

        // Writes the product into saved state again, so clicks that read getInventoryProductSaved
        // use the latest data.
        viewModel.inventoryProduct.observe(viewLifecycleOwner) { inventoryProduct ->
            inventoryProduct?.let {
                viewModel.saveInventoryProduct(inventoryProduct)
                NotebookProductHelper.setupNotebookProductLogo(
                    this@DetailSummaryProductFragment,
                    binding.ivProductInfo,
                    inventoryProduct.image
                )

                binding.dataBindingProducts(inventoryProduct)

            }
        }

        // A null or empty message shows nothing and leaves the screen open. Otherwise the dialog's
        // result is handled by the BUNDLE_DELETE_INVENTORY_PRODUCT_OK listener above.
        viewModel.isDeletedInventoryProduct.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                defaultNegativeButton(
                    "BUNDLE_DELETE_INVENTORY_PRODUCT_OK",
                    message,
                    R.string.txt_accept,
                    value = message
                )
            }
        }

        // The logo is redrawn from the saved copy first, then a silent refresh fetches the product
        // by code.
        viewModel.isDeletedImageInventoryProduct.observe(viewLifecycleOwner) { isImageDeleted ->
            if (isImageDeleted == true) {
                NotebookProductHelper.setupNotebookProductLogo(
                    this, binding.ivProductInfo, viewModel.getInventoryProductSaved()?.image
                )
                viewModel.detailInventoryProductRefresh(viewModel.getInventoryProductSaved()?.code)
            }
        }
    }

    private fun FragmentDetailSummaryProductBinding.dataBindingProducts(inventoryProduct: InventoryProduct) {
        // The hint is only hidden here, never shown again, so a later empty name leaves it hidden.
        if (!inventoryProduct.name.isNullOrEmpty()) tvHintNameProduct.gone()
        tvNameProduct.text = inventoryProduct.name
        tvCatalog.text = inventoryProduct.catalog
        tvSubCatalog.text = inventoryProduct.subCatalog
        tvDetailSku.text = inventoryProduct.ownCode
        tvVariant.setHintOrText(hint = inventoryProduct.variant, tvVariantHint)
        tvUnitPrice.text = inventoryProduct.price.formatToCurrency3()
        tvPurchasePrice.text = inventoryProduct.cost.formatToCurrency3()
        tvStock.text = inventoryProduct.available.frameToString()
        tvMin.text = inventoryProduct.security.frameToString()
        tvMax.text = inventoryProduct.minimum.frameToString()
    }

    /**
     * After restore, the product is fetched again by id because the one-shot product event is not
     * replayed to the new view.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        val productId = viewModel.inventoryProductId
        viewModel.detailInventoryProduct(productId)
    }

    /**
     * The argument is ignored. The signature only has to match the retry callback passed to
     * validateServiceError.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun callDetailProduct(valueString: String) {
        val productId = viewModel.inventoryProductId
        viewModel.detailInventoryProduct(productId)
    }

    /**
     * The id comes from the view model's saved state. When it is null or blank there is nothing to
     * show, so the activity is closed at once with no message.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        val productId = viewModel.inventoryProductId
        if (!productId.isNullOrBlank()) {
            viewModel.saveInventoryProductId(productId)
            viewModel.detailInventoryProduct(productId)
        } else {
            finishWithResult(null)
        }
    }

    /**
     * Always reports RESULT_OK, even on back or a blank id. The message extra is added only when
     * it is non-null, so callers must treat it as optional.
     */
    private fun finishWithResult(message: String?) {
        val intent = Intent()
        intent.putExtra("BUNDLE_REFRESH_LIST", refreshList)
        message?.let {
            intent.putExtra("BUNDLE_MESSAGE_VALUE", it)
        }
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is created.
     * registerForActivityResult must be called before the fragment reaches STARTED.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            // Marks the caller's list for refresh, then reloads by the saved product's code
            // without showing the loading indicator.
            refreshList = true
            viewModel.saveIdInventoryProductUpdated(true)
            viewModel.detailInventoryProductRefresh(viewModel.getInventoryProductSaved()?.code)
        }
    }
}
