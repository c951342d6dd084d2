package app.save;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public NotebookPopUpUseCase machine;
    public String label;
    public Object result;
    public int resultState;
    public final NotebookPopUpUseCase stateMachine;

    public SaveContinuation(NotebookPopUpUseCase notebookPopUpUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.stateMachine = notebookPopUpUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resultState as a flag, then re-enters getPredictionPopUp with this
        // continuation and the last-shown id saved in label.
        this.resultState |= Integer.MIN_VALUE;
        return this.stateMachine.getPredictionPopUp(this.label, this);
    }
}
