package pe.quadeto.gestiona.invoicing_new_voucher

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.injection.InjectedFragment
import app.invoicing.newvoucher.NewVoucherBindingInflater
import com.google.common.hash.Hashing
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentNewVoucherBinding
import java.nio.charset.StandardCharsets
import java.util.Date
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.CompanyVoucher
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.util.CONST
import pe.quadeto.gestiona.common.util.PRECISION_UNIT_2_DECIMAL
import pe.quadeto.gestiona.common.util.ZERO_LONG

@AndroidEntryPoint
class NewVoucherFragment: InjectedFragment<FragmentNewVoucherBinding>(NewVoucherBindingInflater) {

    private val viewModel by viewModels<NewVoucherViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        viewModel.voucherOrderCart.observe(viewLifecycleOwner){
            if(it==null){
                val desiredQuantity = 0.0
                // Key built from store, company and user ids, concatenated in that order. The same
                // three ids always give the same 64-character lowercase hex SHA-256 string, and
                // reordering them changes the key.
                val itemSelectedHashing =
                    Hashing.sha256().hashString(
                        viewModel.storeId +
                                viewModel.companyId +
                                viewModel.userId
                        , StandardCharsets.UTF_8
                    ).toString()

                val context = requireContext()
                // The arguments are positional, so their order must match VoucherOrderCart's
                // parameters; each trailing comment names its slot. The defaults are a receipt in
                // PEN with zero total and quantity, empty customer fields, and zero create and
                // update times.
                val voucherOrderCart = VoucherOrderCart(
                    CONST.EMPTY_STRING                              ,//orderCartId
                    itemSelectedHashing                             ,//itemSelectedHashing
                    viewModel.cartType                              ,//orderCartType
                    viewModel.companyId                             ,//cpnId
                    viewModel.storeId                               ,//cpnStId
                    viewModel.userId                                ,//user
                    desiredQuantity                                 ,//desiredQuantity
                    ZERO_LONG                                       ,//createAt
                    ZERO_LONG                                       ,//updateAt
                    CONST.LABEL_ORDER_STATUS_GENERATE_VOUCHER       ,//status
                    CONST.ORDER_INVOICE_DOCUMENT_TYPE_RECEIPT_AS_INT,//docType
                    context.getString(R.string.tv_receipt)          ,//docTypeString

                    CONST.EMPTY_STRING                     ,//id
                    CONST.ORDER_INVOICE_DOCUMENT_TYPE_RECEIPT,//documentType
                    CONST.EMPTY_STRING                      ,//documentTypeSunat
                    CONST.EMPTY_STRING                         ,//ruc
                    CONST.EMPTY_STRING                         ,//businessName
                    CONST.EMPTY_STRING                         ,//address
                    CONST.EMPTY_STRING                         ,//dni
                    CONST.EMPTY_STRING                         ,//fullname
                    CONST.EMPTY_STRING                         ,//email
                    CONST.EMPTY_STRING                         ,//phone
                    CONST.EMPTY_STRING                          ,//notes
                    CompanyVoucher()                                 ,//serie
                    0.0                                              ,//total
                    PRECISION_UNIT_2_DECIMAL                         ,//precision
                    CONST.ORDER_INVOICE_STATUS_OK                    ,//invoicingStatus
                    CONST.ORDER_INVOICE_VOUCHER_SAVING_STATUS_PRODUCT,//vcSavingStatus
                    CONST.ORDER_INVOICE_DOCUMENT_CURRENCY_PEN        ,//currency
                    CONST.EMPTY_STRING                               ,//orderUseHashing
                    ZERO_LONG                                       ,//orderId
                    Date().time                                      ,//lastDateInvoicingUse
                    Date().time                                      ,//voucherOpenTime
                    CONST.VOUCHER_REGISTRY_STATUS_SAVING_ONLY        ,//voucherRegistryStatus
                    CONST.EMPTY_STRING                               ,//pos
                    CONST.EMPTY_STRING                               ,//orderPaymentHashing
                    CONST.EMPTY_STRING                               ,//motive
                    context.getString(R.string.motive_invoicing_regular_sale),//motiveStr
                    CompanyVoucher()                        ,//creditNoteSeries
                    CompanyVoucher()                        ,//debitNoteSeries
                    Date().time
                )

                // Posting the default back into the same LiveData runs this observer again with a
                // non-null value, so the default is built only once per null result.
                viewModel._voucherOrderCart.postValue(voucherOrderCart)
            }
        }
        viewModel.getVoucherOrderCartByCartTypeAndIdsUse()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the cart collection when the view goes away. The ViewModel outlives the view, so
        // without this the flow would keep posting with no view observing.
        viewModel.clear()
    }
}
