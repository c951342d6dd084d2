/*
 * Stores the suspended state of JalbeViaSelectTypeViewModel.getRegisterDetail. On resumption it
 * re-enters that method with a null argument and itself as the continuation.
 */
package app.notebook.delivery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType.JalbeViaSelectTypeViewModel;

public final class RegisterDetailContinuation extends ContinuationImpl {
  public Object result;
  public final JalbeViaSelectTypeViewModel viewModel;
  public JalbeViaSelectTypeViewModel model;
  public int state;

  public RegisterDetailContinuation(JalbeViaSelectTypeViewModel viewModel,
      Continuation continuation) {
    super(continuation);
    this.viewModel = viewModel;
  }

  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object result) {
    // result keeps the raw outcome of the awaited step, either a value or a wrapped failure. The
    // other argument is null, so the outcome reaches the method only through this object.
    this.result = result;
    // Flags the label so the suspend function resumes instead of starting over.
    this.state |= Integer.MIN_VALUE;
    return viewModel.getRegisterDetail(null, this);
  }
}
