/*
 * Saves the progress of InvoicingUpdateStockViewModel.updateInventoryProductInAllTables across a
 * suspension. When resumed, it calls that method again with itself as the continuation, so it
 * continues from the saved step.
 */
package app.invoicing.stock;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pe.quadeto.gestiona.common.model.InventoryProduct;
import pe.quadeto.gestiona.invoicing_stock.InvoicingUpdateStockViewModel;

public final class UpdateInventoryContinuation extends ContinuationImpl {
  public Object result;
  public final InvoicingUpdateStockViewModel viewModel;
  /**
   * model and product are public and start null. This class never sets them, so they stay null
   * unless other code assigns them.
   */
  public InvoicingUpdateStockViewModel model;
  public InventoryProduct product;
  public int state;

  public UpdateInventoryContinuation(InvoicingUpdateStockViewModel viewModel,
      Continuation continuation) {
    super(continuation);
    this.viewModel = viewModel;
  }

  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    // Flags the label so the suspend function resumes instead of starting over.
    this.state |= Integer.MIN_VALUE;
    return viewModel.updateInventoryProductInAllTables(null, this);
  }
}
