package app.voucher.cart;

import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface NewVoucherCartFragmentInjector {
    void injectFragment(NewVoucherCartFragment fragment);
}
