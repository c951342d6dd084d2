/*
 * Carries InvoicingIndicatorViewModel.getSaleIndicatorVoucher across a suspension. The outcome is
 * kept in result, and the method is called again with this object as its continuation.
 */
package app.indicators.listeners;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pe.quadeto.gestiona.invoicing_indicators.InvoicingIndicatorViewModel;

public final class VoucherIndicatorContinuation extends ContinuationImpl {
  public Object result;
  public final InvoicingIndicatorViewModel viewModel;
  /**
   * Step index of the suspended call. The sign bit added in invokeSuspend turns, for example, 1
   * into -2147483647, while the low bits keep the step.
   */
  public int state;

  public VoucherIndicatorContinuation(InvoicingIndicatorViewModel viewModel,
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
    return viewModel.getSaleIndicatorVoucher(null, null, null, this);
  }
}
