package printerconfig;

import pe.quadeto.gestiona.common.model.GartaTor;

import pe.quadeto.gestiona.integrator_printers.printer.configuration.v2.PrinterConfigurationV2ViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended saveGartaTorCreated call between resumptions.
 */
public final class SaveGartaTorContinuation extends ContinuationImpl {

    /**
     * invokeSuspend sets the top bit and keeps the other bits, so 1 becomes 0x80000001, which is
     * negative as an int.
     */
    public int continuationState;

    public Object result;

    public GartaTor createdPrinter;

    public GartaTor gartaTor;

    public final PrinterConfigurationV2ViewModel model;

    public PrinterConfigurationV2ViewModel configViewModel;

    public SaveGartaTorContinuation(PrinterConfigurationV2ViewModel model, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resumed call and re-enter the suspending save with this continuation
        this.continuationState |= Integer.MIN_VALUE;
        return this.model.saveGartaTorCreated(null, this);
    }
}
