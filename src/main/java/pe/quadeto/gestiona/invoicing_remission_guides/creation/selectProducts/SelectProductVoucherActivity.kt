/*
 * Shows the products of one voucher so they can be picked, and hands them to the view model to be
 * added to the cart. setupView reads the origin screen and voucher id from the view model's saved
 * state and finishes with a cancelled result when either is missing or blank; otherwise it asks
 * the view model to load the voucher's products, as onRestoreView also does after recreation. The
 * view model's loading, product list and finished LiveData drive the screen through observer
 * objects. Analytics for the list start on resume and end on pause, keyed by the voucher id.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts

import app.extras.ActivityComponentBase
import app.adapter2.MultiTypeAdapter
import androidx.lifecycle.Observer
import app.solsarex.selectproducts.SelectProductVoucherObserver
import pe.quadeto.gestiona.common.model.OrderProductoSelect
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.BoxButtonListBinding
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersFragment

class SelectProductVoucherActivity : ActivityComponentBase<BoxButtonListBinding>(7) {

    val viewModel: SelectProductVoucherViewModel by viewModels()
    var originScreen: String? = null
    /**
     * Both ids stay null until read from the view model's saved state; a null voucher id ends the
     * screen with a cancelled result.
     */
    var voucherId: String? = null
    /**
     * Created in initView, so addSelectedProducts must not run before initView or this lateinit
     * property throws.
     */
    lateinit var rvOrderProductSelectAdapter: MultiTypeAdapter

    override fun getIsUserDemo(): Boolean {
        return viewModel.getIsUserDemo()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The bundle is the intent's extras, whose ids the view model's saved state starts from.
        // The ids are read back from the view model and saved again so they are kept for the next
        // recreation.
        if (savedInstanceState != null) {
            originScreen = viewModel.getOriginScreenSaved()
            voucherId = viewModel.getVoucherIdSaved()
            viewModel.saveOriginScreen(originScreen)
            viewModel.saveVoucherId(voucherId)

            // A null or blank id cancels the screen; for example voucher "V1" with origin ""
            // cancels, and so does a null voucher id.
            voucherId?.let { voucherIdSaved ->
                originScreen?.let { originScreenSaved ->
                    if (voucherIdSaved.isBlank() || originScreenSaved.isBlank() ){
                        cancelAndFinish()
                    }
                } ?: cancelAndFinish()
            } ?: cancelAndFinish()

            // The flag from isVoucherScreen and two label strings from resources go with the
            // voucher id to the load.
            voucherId?.let { voucherIdSaved ->
                viewModel.getDataVoucherProductList(voucherIdSaved,
                    isVoucherScreen(originScreen),
                    resources.getString(R.string.txt_dni),
                    resources.getString(R.string.txt_ruc))
            } ?: cancelAndFinish()

            return
        } else {
            cancelAndFinish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.icon.setSafeOnClickListener{ cancelAndFinish() }
        // Continue adds the selected products (or updates the cart) for the screen it came from.
        binding.button.setSafeOnClickListener{ SelectProductVoucherObserver(this, 4).invoke(it) }

        // Starts with an empty list, so items is never null when it is read or cast later.
        rvOrderProductSelectAdapter = MultiTypeAdapter(9).apply {
            items = ArrayList<OrderProductoSelect>()
        }
        binding.list.adapter = rvOrderProductSelectAdapter
        binding.list.layoutManager = LinearLayoutManager(this)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isLoading.observe(this, Observer(SelectProductVoucherObserver(this, 0)))

        viewModel.listOrderProducts.observe(this, Observer(SelectProductVoucherObserver(this, 1)))

        // Once the cart is saved the screen returns to the one it came from.
        viewModel.isFinished.observe(this, Observer(SelectProductVoucherObserver(this, 2)))
    }

    /**
     * The caller gets RESULT_CANCELED with an empty intent, so no ids or products come back.
     */
    fun cancelAndFinish() {
        setResult(NO_RESULT, Intent())
        finish()
    }

    fun addSelectedProducts() {
        @Suppress("UNCHECKED_CAST")
        val selectedProducts = rvOrderProductSelectAdapter.items as List<OrderProductoSelect>
        voucherId?.let {
            viewModel.addProductsSelectInSolsaRexCart(it, selectedProducts)
        } ?: cancelAndFinish()
    }

    override fun onResume() {
        super.onResume()
        viewModel.fbaStartListProductsVoucher(
            voucherId,
            ListVouchersFragment::class.simpleName.toString()
        )
    }
    override fun onPause() {
        super.onPause()
        viewModel.fbaEndListProductsVoucher(voucherId)
    }

    /**
     * These three getters give the base class the views it uses for the sign-up, subscription and
     * main content areas.
     */
    override val viewGroupSignUpFree: ViewGroup
        get() = binding.flFreeSignUp

    override val viewGroupSubscription: ViewGroup
        get() = binding.flSubscription

    override val viewContainer: View
        get() = binding.clContainer

    override fun onClickSignUpFree() {
        // The click is logged with the invoice domain value before the app moves to sign-up.
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        navigateToSignUp(false, false, false)
    }

    /**
     * Unlike setupView, this reload neither saves the ids again nor checks them for blanks; only a
     * null voucher id cancels.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        originScreen = viewModel.getOriginScreenSaved()
        voucherId = viewModel.getVoucherIdSaved()

        voucherId?.let {
            viewModel.getDataVoucherProductList(
                it,
                isVoucherScreen(originScreen),
                resources.getString(R.string.txt_dni),
                resources.getString(R.string.txt_ruc)
            )
        } ?: cancelAndFinish()
    }

    companion object {
        const val NO_RESULT = Activity.RESULT_CANCELED

        /**
         * "BUNDLE_SCREEN_LIST_VOUCHER" or "BUNDLE_SCREEN_DETAIL_VOUCHER" gives true; any other
         * origin, null included, gives false.
         */
        private fun isVoucherScreen(originScreen: String?) = when (originScreen) {
            "BUNDLE_SCREEN_LIST_VOUCHER",
            "BUNDLE_SCREEN_DETAIL_VOUCHER" -> true

            // BUNDLE_SCREEN_REMISSION_GUIDE_CART
            else -> false
        }
    }
}
