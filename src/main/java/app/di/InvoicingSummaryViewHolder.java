package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import pe.quadeto.gestiona.workers.FileWorker;
import pe.quadeto.gestiona.workers.UpdateCurrentDateWorker;

/**
 * The merged assisted factories of the two workers (bindings 5 and 6 of DashboardComponent).
 * index 0 builds FileWorker and index 1 UpdateCurrentDateWorker, each with a new PreferenceEditor
 * over the component's SessionStore.
 */
public final class InvoicingSummaryViewHolder extends WorkerFactory {
    public final SwitchingProvider provider;
    public final int index;

    public InvoicingSummaryViewHolder(SwitchingProvider provider, int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        switch (index) {
            case 0: return new FileWorker(DashboardComponent.createNavigator(provider.component), appContext, workerParameters);
            case 1: return new UpdateCurrentDateWorker(DashboardComponent.createNavigator(provider.component), appContext, workerParameters);
            default: throw new AssertionError(index);
        }
    }
}
