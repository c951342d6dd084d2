/*
 * Holds the update stock dialog's R.layout id in one reassignable static field.
 */
package app.invoicing.stock;

import pe.quadeto.gestiona.R;

public abstract class UpdateStockLayoutIds {
  public static int fragment_invoicing_update_stock_dialog = R.layout.fragment_invoicing_update_stock_dialog;
}
