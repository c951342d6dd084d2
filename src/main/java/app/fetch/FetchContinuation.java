package app.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public InvoicingPopUpUseCase machine;
    public String label;
    public Object result;
    public int resultState;
    public final InvoicingPopUpUseCase stateMachine;

    public FetchContinuation(InvoicingPopUpUseCase stateMachine, ContinuationImpl continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of resultState is set as a flag before re-entering getPredictionPopUp with
        // this continuation and the last-shown id saved in label.
        this.resultState |= Integer.MIN_VALUE;
        return this.stateMachine.getPredictionPopUp(this.label, this);
    }
}
