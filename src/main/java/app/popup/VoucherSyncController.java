/*
 * Starts and restarts a background pop-up sync for one screen. The constructor takes socket
 * connectors, disconnectors, listener adders and removers, and pop-up checkers for three channels:
 * integrator, invoicing and notebook. It also reads one EventBus per channel from the listener
 * objects it is given. startSync is the only behaviour shown here. It cancels the job stored in
 * popUpJob, reads the service token from preferences and, only when that token has visible
 * characters, launches a PopUpNotificationLoader in the caller's lifecycle scope. The loader
 * receives the given string, this controller and the callback, so it can reach every collaborator
 * through the public fields.
 */
package app.popup;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.android.gms.internal.measurement.h4_2;

import integrator.access.PermissionsProvider;
import app.coroutine.PopUpChecker;
import app.fetch.InvoicingPopUpUseCase;
import events.EventBus;
import invoicing.InvoicingSocketConnector;
import invoicing.InvoicingSocketDisconnector;
import invoicing.InvoicingSocketSubscriber;
import invoicing.InvoicingSocketUnsubscriber;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import integratorsocket.IntegratorSocketDisconnector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pe.quadeto.gestiona.common.model.NotificationPopUp;
import usecase.IntegratorSocketConnector;
import usecase.UseCase;
import notebook.NotebookSocketConnector;
import notebook.NotebookSocketDisconnector;
import notebook.NotebookSocketSubscriber;
import notebook.NotebookSocketUnsubscriber;
import app.preferences.PreferenceEditor;
import app.save.NotebookPopUpUseCase;
import kotlin.text.StringsKt;

public final class VoucherSyncController
{
    public final InvoicingPopUpUseCase invoicingChecker;
    public final InvoicingSocketDisconnector disconnectBillerSocket;
    public final InvoicingSocketSubscriber addBillerPopUpListener;
    public final InvoicingSocketUnsubscriber removeBillerPopUpListener;
    public final IntegratorSocketConnector connectIntegratorSocket;
    public final NotebookPopUpUseCase notebookChecker;
    public final NotebookSocketDisconnector disconnectBookSocket;
    public final NotebookSocketSubscriber addBookPopUpListener;
    public final NotebookSocketUnsubscriber removeBookPopUpListener;
    public final PermissionsProvider permissionsProvider;
    public final PopUpChecker integratorChecker;
    public final PreferenceEditor preferencesManager;
    public final UseCase logOutUseCase;
    public final UseCase removeIntegratorPopUpListener;
    public final InvoicingSocketConnector connectBillerSocket;
    public final EventBus invoicingPopUpUser;
    public final EventBus integratorPopUpUser;
    public final NotebookSocketConnector connectBookSocket;
    public final IntegratorSocketDisconnector disconnectIntegratorSocket;
    public final h4_2 addIntegratorPopUpListener;
    /**
     * Declared alongside popUpJob, but startSync neither reads nor writes it.
     */
    public Job socketPopUpJob;
    /**
     * Holds the loader launched by the latest startSync that found a token. It is null until the
     * first such launch. When a later call finds no token, this field keeps pointing at the job it
     * just cancelled.
     */
    public Job popUpJob;
    public final EventBus notebookPopUpUser;
    
    /**
     * Fields must be set before a sync is launched, because the loader is given this controller
     * and reaches the collaborators through it.
     */
    public VoucherSyncController(final UseCase logOutUseCase, final PermissionsProvider permissionsProvider, final PopUpChecker integratorChecker, final InvoicingPopUpUseCase invoicingChecker, final NotebookPopUpUseCase notebookChecker, final IntegratorSocketConnector connectIntegratorSocket, final InvoicingSocketConnector connectBillerSocket, final NotebookSocketConnector connectBookSocket, final IntegratorSocketDisconnector disconnectIntegratorSocket, final InvoicingSocketDisconnector disconnectBillerSocket, final NotebookSocketDisconnector disconnectBookSocket, final h4_2 addIntegratorPopUpListener, final InvoicingSocketSubscriber addBillerPopUpListener, final NotebookSocketSubscriber addBookPopUpListener, final UseCase removeIntegratorPopUpListener, final InvoicingSocketUnsubscriber removeBillerPopUpListener, final NotebookSocketUnsubscriber removeBookPopUpListener, final PreferenceEditor preferencesManager) {
        this.logOutUseCase = logOutUseCase;
        this.permissionsProvider = permissionsProvider;
        this.integratorChecker = integratorChecker;
        this.invoicingChecker = invoicingChecker;
        this.notebookChecker = notebookChecker;
        this.connectIntegratorSocket = connectIntegratorSocket;
        this.connectBillerSocket = connectBillerSocket;
        this.connectBookSocket = connectBookSocket;
        this.disconnectIntegratorSocket = disconnectIntegratorSocket;
        this.disconnectBillerSocket = disconnectBillerSocket;
        this.disconnectBookSocket = disconnectBookSocket;
        this.addIntegratorPopUpListener = addIntegratorPopUpListener;
        this.addBillerPopUpListener = addBillerPopUpListener;
        this.addBookPopUpListener = addBookPopUpListener;
        this.removeIntegratorPopUpListener = removeIntegratorPopUpListener;
        this.removeBillerPopUpListener = removeBillerPopUpListener;
        this.removeBookPopUpListener = removeBookPopUpListener;
        this.preferencesManager = preferencesManager;
        // The integrator bus is read from the listener's field r, while the other two come from
        // getEventBus. Each bus therefore belongs to the same object that registers listeners for
        // its channel.
        this.integratorPopUpUser = addIntegratorPopUpListener.r;
        this.invoicingPopUpUser = addBillerPopUpListener.getEventBus();
        this.notebookPopUpUser = addBookPopUpListener.getEventBus();
    }
    
    // Cancels any running sync and starts a new one only when a service token is present.
    public final void startSync(final String s, final LifecycleCoroutineScope scope, final Function1<? super NotificationPopUp, Unit> callback) {
        // Cancelling first means a second startSync replaces the earlier loader rather than adding
        // another. A call with no token still stops the old sync.
        final Job syncJob = this.popUpJob;
        if (syncJob != null) {
            syncJob.cancel(null);
        }
        final String serviceToken = this.preferencesManager.preferenceManager.getServiceToken();
        // A null, empty or whitespace-only token such as "   " skips the launch, leaving no
        // running loader.
        if (serviceToken != null && !StringsKt.isBlank(serviceToken)) {
            // The job runs in the lifecycle scope passed in, so it also ends when that scope is
            // cancelled. CoroutineStart.DEFAULT schedules it at once.
            this.popUpJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PopUpNotificationLoader(s, this, callback));
        }
    }
}
