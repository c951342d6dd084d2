/*
 * Shows the product cart of a voucher selected for a remission guide and lets the user continue to
 * the next step. initView wires the clicks, the fragment results, the product adapter, the unit
 * spinner listener and the observers. setupView fills the spinner, then copies the voucher id and
 * screen type back out of the ViewModel and loads the cart, or pops the screen when there is no
 * saved state. Loading either fetches the cart by voucher id or, for the id "-1", the
 * transfer-between-establishments cart. Observers and adapter actions come from the
 * app.remission.cart factories, which receive this fragment.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher

import app.remission.cart.DetailVoucherResultCallback
import android.os.Bundle
import android.widget.Spinner

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import app.remission.cart.DetailVoucherActionHandler
import app.remission.cart.continueClickAction
import app.remission.cart.continueResultObserver
import app.remission.cart.errorMessageObserver
import app.remission.cart.initLoadingObserver
import app.remission.cart.loadingObserver
import app.remission.cart.solsaRexCartObserver
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.adapter.VoucherProductsAdapter
import app.hilt.fragment.HiltBaseFragment
import databinding.FragmentDetailVoucherSelectedBinding
import app.remission.dialog.CartCancelDialogFragment
import app.invoicing.stock.UpdateStockFragment

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentSpinner
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.createWeightMeasurementById
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getListUnits
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.common.model.SpinnerType
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class DetailVoucherSelectedFragment :
    HiltBaseFragment<FragmentDetailVoucherSelectedBinding>(21), ComponentSpinner.OnItemSelectedSpinnerListener {

    private var productAdapter: VoucherProductsAdapter? = null
    lateinit var rvInvoicingProductsVoucherV1Adapter: VoucherProductsAdapter
    // The loaded cart's id; the continue result sends it on as BUNDLE_REMISSION_GUIDE_ID.
    var extraDescription: String? = null
    /**
     * Null or "-1" changes navigation in openCartDialog: null does nothing and "-1" pops back
     * without a dialog.
     */
    var voucherId: String? = null
    private var screenType: String? = null

    var productDialog: UpdateStockFragment? = null
    private var selectionDialog: CartCancelDialogFragment? = null
    var spinnerUnitType: ComponentSpinner<SpinnerType>? = null
    /**
     * Belongs to the fragment instance, not the view, so onDestroyView does not reset it.
     */
    private var selectionCount = 0

    val viewModel: DetailVoucherSelectedViewModel by viewModels()

    /**
     * Filled from requireContext() in initView and handed to spinnerUnitType in setupView.
     */
    private var unitList: List<SpinnerType> = arrayListOf()

    // The addressee screens' result (the guide sent) closes this screen; the products screen's reloads the cart.
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DetailVoucherResultCallback(this, 0))

    /**
     * Both launchers are field initializers because registerForActivityResult must be called
     * before the fragment is created. The callback index, 0 or 1, selects which result handling
     * runs.
     */
    val secondActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DetailVoucherResultCallback(this, 1))

    /** The launchers under the names the cart pieces pass: the addressee screen and the products screen. */
    val originScreen get() = activityResultLauncher
    val productResultLauncher get() = secondActivityResultLauncher

    override fun initView(savedInstanceState: Bundle?) {
        unitList = requireContext().getListUnits()
        // This holds the same R.id.sUnitType view that binding.sUnitType reaches, but as a
        // nullable reference.
        spinnerUnitType = view?.findViewById<ComponentSpinner<SpinnerType>>(R.id.sUnitType)

        binding.tvLabelWhereWasTransferred.setSafeOnClickListener {
            clickCardSelectDestinationButton()
        }
        // The system back press runs the fragment's own private backNavigation().
        backNavigation {
            backNavigation()
        }
        setFragmentResultListener("BUNDLE_REMISSION_GUIDE_CART_CANCEL_OK") { _, _ ->
        }
        binding.btnAddProduct.setSafeOnClickListener {
            clickCardAddProductButton()
        }
        // The finish button runs the local handler first, then the shared continue action with the
        // clicked view.
        binding.btnFinish.setSafeOnClickListener {
            clickCardFinishButton()
            continueClickAction().invoke(it)
        }
        // The stock dialog opened by openProductDialog reports back through this result key.
        setFragmentResultListener("BUNDLE_UPDATE_STOCK_OK") { _, bundle ->
            onResultUpdateStockOk(bundle = bundle)
        }
        initRecyclerLayout()
        // Registered here and cleared in onDestroyView, so the spinner holds no reference to this
        // fragment after its view is gone.
        binding.sUnitType.setOnItemSelectedSpinnerListener(this)
        initObservable()
    }

    override fun onDestroyView() {
        binding.sUnitType.setOnItemSelectedSpinnerListener(null)
        super.onDestroyView()
    }

    override fun onItemSelectedSpinnerListener(
        itemSelected: Boolean,
        item: Int,
        view: Spinner
    ) {
        // The counter is incremented after it is checked below, so the first automatic selection is
        // skipped, and a negative item position skips the weight update.
        val unitItem = spinnerUnitType?.getItemAtPosition(item) as SpinnerType
        // First callback: the count is 0, so nothing updates and the count becomes 1. A later
        // callback at position 2 updates the gross weight from that unit's id.
        if (selectionCount++ > 0 && item >= 0) viewModel.updateGrossWeightMeasurement(createWeightMeasurementById(unitItem.id))
    }

    /**
     * After a restore, the voucher id is taken from the ViewModel, not from this fragment's field,
     * before the cart reloads.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)

        voucherId = viewModel.voucherId.value
        loadVoucherCart()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)

        // The units must already be loaded by initView, or the spinner gets an empty list.
        spinnerUnitType?.loadItems(unitList)

        // The bundle is the fragment's arguments, whose voucher id the ViewModel's saved state
        // starts from. Without them the fragment pops itself. With them, voucher id and screen
        // type are read from the ViewModel, stored again, and then the cart is loaded.
        savedInstanceState?.let {
            // RESTORE STATE
            voucherId = viewModel.voucherId.value
            screenType = viewModel.screenType.value

            viewModel.saveScreenType(screenType)
            viewModel.saveVoucherId(voucherId)
            loadVoucherCart()
        } ?: run {
            findNavController().popBackStack()
        }
    }

    /**
     * Branches on the ViewModel's voucherId, not the fragment field. For example, "-1" loads the
     * transfer-establishments cart, "57" loads that voucher's cart, and null pops the screen.
     */
    fun loadVoucherCart() {
        viewModel.voucherId.value?.let { vId ->
            if (vId != "-1") {
                viewModel.getSolsaRexCartByVoucherId(voucherId = vId)
            } else {
                viewModel.getSolsaRexCartTypeTransferEstablishments()
            }

        } ?: run {
            findNavController().popBackStack()
        }
    }

    private fun onResultUpdateStockOk(bundle: Bundle) {

    }

    private fun initRecyclerLayout() {
        // Quantity changes update the line, the delete icon removes it, the add row opens the
        // products screen, quantity errors are shown, and a line without stock opens the stock
        // dialog.
        rvInvoicingProductsVoucherV1Adapter = VoucherProductsAdapter(
            arrayListOf<SolsaRexProductCart>(),
            DetailVoucherActionHandler(this, 0),
            DetailVoucherActionHandler(this, 1),
            DetailVoucherActionHandler(this, 2),
            DetailVoucherActionHandler(this, 3),
            DetailVoucherActionHandler(this, 4),
        )
        // The adapter starts with an empty list; the same instance is kept in both fields.
        productAdapter = rvInvoicingProductsVoucherV1Adapter

        binding.rvProducts.adapter = productAdapter
        // The layout manager is built with the activity as context, giving the default vertical
        // list.
        binding.rvProducts.layoutManager = LinearLayoutManager(requireActivity())
    }

    private fun deleteProduct(position: Int, itemProduct: SolsaRexProductCart) {

    }

    private fun decreaseItem(position: Int, itemProduct: SolsaRexProductCart) {

    }

    private fun increaseItem(position: Int, itemProduct: SolsaRexProductCart) {

    }

    private fun deleteItem(position: Int, itemProduct: SolsaRexProductCart) {

    }

    private fun clickItemDetail(itemProduct: SolsaRexProductCart) {

    }

    private fun clickCardFinishButton() {

    }

    private fun clickCardAddProductButton() {

    }

    private fun clickCardSelectDestinationButton() {

    }

    /**
     * Everything observes with viewLifecycleOwner, so observers are removed when the view is
     * destroyed and added again on the next initView.
     */
    private fun initObservable() {
        // These are the shared handlers for errors, unauthorized, forbidden and
        // insecure-connection responses coming from the ViewModel.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        viewModel.isInitLoading.observe(viewLifecycleOwner, Observer(initLoadingObserver()))

        viewModel.isLoading.observe(viewLifecycleOwner, Observer(loadingObserver()))

        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner, Observer(errorMessageObserver()))

        // Each Observer wraps a function returned by an app.remission.cart factory, which keeps
        // the handling logic out of this class.
        viewModel.solsaRexCart.observe(viewLifecycleOwner, Observer(solsaRexCartObserver()))

        viewModel.isValidContinue.observe(viewLifecycleOwner, Observer(continueResultObserver()))


        viewModel.quantityOfProductsCart.observe(
            viewLifecycleOwner
        ) {
        }

    }

    private fun backNavigation() {

    }

    companion object {
        /**
         * Any dialog already open is dismissed first, so only one stock dialog is shown. The cart
         * line id and the inventory product travel as arguments, and the class simple name serves
         * as the tag.
         */
        fun openProductDialog(cart: SolsaRexProductCart, product: InventoryProduct, detailVoucherSelectedFragment: DetailVoucherSelectedFragment) {
            val bundleArg = Bundle()
            bundleArg.putString("BUNDLE_ORDER_PRODUCT_CART_ID", cart.id)
            bundleArg.putParcelable("BUNDLE_INVENTORY_PRODUCT", product)

            detailVoucherSelectedFragment.productDialog?.dismiss()
            detailVoucherSelectedFragment.productDialog = UpdateStockFragment()

            detailVoucherSelectedFragment.productDialog?.arguments = bundleArg
            detailVoucherSelectedFragment.productDialog?.show(detailVoucherSelectedFragment.parentFragmentManager, UpdateStockFragment::class.simpleName.toString())
        }

        /**
         * A null voucher id does nothing; "-1" only pops back; any other id replaces the cancel
         * dialog with a new one.
         */
        fun DetailVoucherSelectedFragment.openCartDialog() {
            voucherId?.also {
                when (it) {
                    "-1" -> findNavController().popBackStack()
                    else -> {
                        selectionDialog?.dismiss()
                        selectionDialog = CartCancelDialogFragment()

                        selectionDialog?.show(parentFragmentManager, CartCancelDialogFragment::class.simpleName.toString())
                    }
                }
            }

        }

        /**
         * Only a total of exactly 0.0 gets the red background and text; every other value,
         * negative ones included, gets the gray and primary style.
         */
        fun FragmentDetailVoucherSelectedBinding.updateTotalStyle(total: Double) {
            if (total == 0.0) {
                this.tvActionTwo.setBackgroundResource(R.drawable.background_red_two_border_red_three_total_r6)
                this.tvActionTwo.setTextAppearance(R.style.style_textview_red_three_R16)
            } else {
                this.tvActionTwo.setBackgroundResource(R.drawable.background_gray_one_border_gray_three_total_r6)
                this.tvActionTwo.setTextAppearance(R.style.style_textview_primary_dark_R16)
            }
        }

    }

}
