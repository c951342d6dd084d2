/*
 * Exposes the driver search binding's inflate as a function value, so callers can build the
 * binding from just a LayoutInflater.
 */
package remission.driver.search

import android.view.LayoutInflater
import pe.quadeto.gestiona.invoicing_remission_guides.databinding.ActivityInvoicingSearchListDriverBinding

internal val ActivitySearchListDriverBindingInflater: (LayoutInflater) -> ActivityInvoicingSearchListDriverBinding
    get() = ActivityInvoicingSearchListDriverBinding::inflate
