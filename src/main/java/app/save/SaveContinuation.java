package app.save;

import app.coroutines.impl.Continuation;

public final class SaveContinuation extends Continuation {
    public NotebookPopUpUseCase machine;
    public String label;
    public Object result;
    public int resultState;
    public final NotebookPopUpUseCase stateMachine;

    public SaveContinuation(NotebookPopUpUseCase notebookPopUpUseCase, Continuation continuation) {
        super(continuation);
        this.stateMachine = notebookPopUpUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resultState as a flag, then re-enters getPredictionPopUp with this
        // continuation and a null first argument.
        this.resultState |= Integer.MIN_VALUE;
        return this.stateMachine.getPredictionPopUp(null, this);
    }
}
