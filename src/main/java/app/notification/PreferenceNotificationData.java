package app.notification;

import app.preferences.PreferenceEditor;
import pe.quadeto.gestiona.common.interfaces.notifications.BasePreferenceDataNotification;
import pe.quadeto.gestiona.common.model.User;

/**
 * Exposes stored preference values to notification code. Each method goes to preferences.store on
 * every call and this class caches nothing, so callers see whatever the store holds at that
 * moment.
 */
public final class PreferenceNotificationData implements BasePreferenceDataNotification {

    public final PreferenceEditor preferences;

    public PreferenceNotificationData(PreferenceEditor preferences) {
        this.preferences = preferences;
    }

    @Override
    public final User getUser() {
        return preferences.store.getUser();
    }

    @Override
    public final String getUserId() {
        return preferences.store.getUserId();
    }

    @Override
    public final String getCompanyId() {
        return preferences.store.getCompanyId();
    }

    @Override
    public final String getStoreId() {
        return preferences.store.getStoreId();
    }

    /**
     * The token is written to the store right away, and this class keeps no copy of it.
     */
    @Override
    public final void saveCopyOfDeviceToken(String deviceToken) {
        preferences.store.saveCopyOfDeviceToken(deviceToken);
    }

    @Override
    public final String getServiceToken() {
        return preferences.store.getServiceToken();
    }

    @Override
    public final String getInvoiceCode() {
        return preferences.store.getInvoiceCode();
    }

    @Override
    public final String getNotebookCode() {
        return preferences.store.getNotebookCode();
    }
}
