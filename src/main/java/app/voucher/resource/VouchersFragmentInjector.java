package app.voucher.resource;

import pe.quadeto.gestiona.invoicing_vouchers.VouchersFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface VouchersFragmentInjector {
    void injectFragment(VouchersFragment fragment);
}
