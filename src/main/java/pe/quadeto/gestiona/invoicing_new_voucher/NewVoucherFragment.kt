package pe.quadeto.gestiona.invoicing_new_voucher

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.invoicing.newvoucher.AutogenerateIdSupplier
import app.injection.InjectedFragment
import app.invoicing.newvoucher.NewVoucherBindingInflater
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentNewVoucherBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.model.VoucherOrderCart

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
                // The arguments are positional, so their order must match VoucherOrderCart's
                // parameters; each trailing comment names its slot. The new cart has no products
                // yet; the products screen stores it with the first one.
                val voucherOrderCart = VoucherOrderCart(
                    AutogenerateIdSupplier() as String              ,//id
                    viewModel.cartType                              ,//cartType
                    viewModel.userId                                ,//userId
                    viewModel.companyId                             ,//companyId
                    viewModel.storeId                               ,//storeId
                    null                                            ,//createdAt
                    null                                            ,//updatedAt
                )

                // Posting the default back into the same LiveData runs this observer again with a
                // non-null value, so the default is built only once per null result.
                viewModel._voucherOrderCart.postValue(voucherOrderCart)
            } else {
                // The cart (the stored one, or the new one above) opens the cart screen.
                findNavController().navigateSafe(R.id.newVoucherFragment, R.id.action_newVoucherFragment_to_newVoucherCartFragment,
                    bundleOf("BUNDLE_USER_INVOICING_CART" to UserSelmeTo(it.cartType, it.id)))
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
