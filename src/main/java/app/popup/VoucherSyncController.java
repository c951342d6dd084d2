package app.popup;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.google.android.gms.internal.measurement.h4_2;

import integrator.access.PermissionsProvider;
import app.coroutine.PopUpChecker;
import app.fetch.InvoicingPopUpUseCase;
import flows.EventBus;
import functional.Transform;
import invoicing.InvoicingSocketConnector;
import invoicing.InvoicingSocketDisconnector;
import invoicing.InvoicingSocketSubscriber;
import invoicing.InvoicingSocketUnsubscriber;
import jobs.BuildersKt;
import app.coroutines3.Job;
import jobs.JobHandle;
import app.libraries.VersionStore;
import messaging.MessagingLogger;
import messaging.Repository;
import notebook.NotebookSocketConnector;
import notebook.NotebookSocketDisconnector;
import notebook.NotebookSocketSubscriber;
import notebook.NotebookSocketUnsubscriber;
import app.preferences.PreferenceEditor;
import app.save.NotebookPopUpUseCase;
import app.base2.StringUtils;

/**
 * Owns the popup notification sync job. Each start cancels the previous job, so only the latest
 * launched sync is referenced.
 */
public final class VoucherSyncController
{
    public final InvoicingPopUpUseCase invoicingPopUpUseCase;
    public final InvoicingSocketDisconnector invoicingSocketDisconnector;
    public final InvoicingSocketSubscriber invoicingSocketSubscriber;
    public final InvoicingSocketUnsubscriber invoicingSocketUnsubscriber;
    public final MessagingLogger messagingLogger;
    public final NotebookPopUpUseCase notebookPopUpUseCase;
    public final NotebookSocketDisconnector notebookSocketDisconnector;
    public final NotebookSocketSubscriber notebookSocketSubscriber;
    public final NotebookSocketUnsubscriber notebookSocketUnsubscriber;
    public final PermissionsProvider permissionsProvider;
    public final PopUpChecker popUpChecker;
    public final PreferenceEditor preferenceEditor;
    public final Repository repositoryA;
    public final Repository repositoryB;
    public final InvoicingSocketConnector repositoryLoader;
    public final EventBus registerJob;
    public final EventBus registerSource;
    public final NotebookSocketConnector repositoryLoader2;
    public final VersionStore repositoryStore;
    public final h4_2 sourceHolder;
    public JobHandle pendingJob;
    /**
     * This is replaced on every successful start. When no token is present, it keeps pointing at
     * the job that was just cancelled.
     */
    public JobHandle syncJob;
    public final EventBus voucherSource;
    
    public VoucherSyncController(final Repository repositoryA, final PermissionsProvider permissionsProvider, final PopUpChecker popUpChecker, final InvoicingPopUpUseCase invoicingPopUpUseCase, final NotebookPopUpUseCase notebookPopUpUseCase, final MessagingLogger messagingLogger, final InvoicingSocketConnector repositoryLoader, final NotebookSocketConnector repositoryLoader2, final VersionStore repositoryStore, final InvoicingSocketDisconnector invoicingSocketDisconnector, final NotebookSocketDisconnector notebookSocketDisconnector, final h4_2 sourceHolder, final InvoicingSocketSubscriber invoicingSocketSubscriber, final NotebookSocketSubscriber notebookSocketSubscriber, final Repository repositoryB, final InvoicingSocketUnsubscriber invoicingSocketUnsubscriber, final NotebookSocketUnsubscriber notebookSocketUnsubscriber, final PreferenceEditor preferenceEditor) {
        this.repositoryA = repositoryA;
        this.permissionsProvider = permissionsProvider;
        this.popUpChecker = popUpChecker;
        this.invoicingPopUpUseCase = invoicingPopUpUseCase;
        this.notebookPopUpUseCase = notebookPopUpUseCase;
        this.messagingLogger = messagingLogger;
        this.repositoryLoader = repositoryLoader;
        this.repositoryLoader2 = repositoryLoader2;
        this.repositoryStore = repositoryStore;
        this.invoicingSocketDisconnector = invoicingSocketDisconnector;
        this.notebookSocketDisconnector = notebookSocketDisconnector;
        this.sourceHolder = sourceHolder;
        this.invoicingSocketSubscriber = invoicingSocketSubscriber;
        this.notebookSocketSubscriber = notebookSocketSubscriber;
        this.repositoryB = repositoryB;
        this.invoicingSocketUnsubscriber = invoicingSocketUnsubscriber;
        this.notebookSocketUnsubscriber = notebookSocketUnsubscriber;
        this.preferenceEditor = preferenceEditor;
        // These three buses are read once here. Replacing a bus inside a collaborator later is not
        // seen by this controller.
        this.registerSource = (EventBus)sourceHolder.r;
        this.registerJob = invoicingSocketSubscriber.eventBus;
        this.voucherSource = notebookSocketSubscriber.eventBus;
    }
    
    // Cancels any running sync and starts a new one only when a service token is present.
    public final void startSync(final String s, final LifecycleCoroutineScopeImpl scope, final Transform callback) {
        // Cancelling comes first, so a missing token still stops the old sync instead of leaving
        // it running.
        final Job syncJob = this.syncJob;
        if (syncJob != null) {
            syncJob.cancel(null);
        }
        final String serviceToken = this.preferenceEditor.preferenceManager.getServiceToken();
        // A null or blank token starts nothing.
        if (serviceToken != null && !StringUtils.isBlank(serviceToken)) {
            this.syncJob = BuildersKt.launch(scope, null, 0, new PopUpNotificationLoader(s, this, callback, null), 3);
        }
    }
}
