/*
 * Adapts a PreferenceEditor to the notification module's BasePreferenceDataNotification interface
 * by forwarding every call to the editor's preferenceManager field.
 */
package app.notification;

import app.preferences.PreferenceEditor;
import pe.quadeto.gestiona.common.interfaces.notifications.BasePreferenceDataNotification;
import pe.quadeto.gestiona.common.model.User;

public final class PreferenceNotificationData implements BasePreferenceDataNotification {

    /**
     * Nothing is cached here. Each getter asks preferences.preferenceManager at call time, so
     * results follow any later change in what preferenceManager returns.
     */
    public final PreferenceEditor preferences;

    public PreferenceNotificationData(PreferenceEditor preferences) {
        this.preferences = preferences;
    }

    @Override
    public final User getUser() {
        return preferences.preferenceManager.getUser();
    }

    @Override
    public final String getUserId() {
        return preferences.preferenceManager.getUserId();
    }

    @Override
    public final String getCompanyId() {
        return preferences.preferenceManager.getCompanyId();
    }

    @Override
    public final String getStoreId() {
        return preferences.preferenceManager.getStoreId();
    }

    /**
     * The only write in the class; the token is forwarded unchanged, with no null or empty check.
     */
    @Override
    public final void saveCopyOfDeviceToken(String deviceToken) {
        preferences.preferenceManager.saveCopyOfDeviceToken(deviceToken);
    }

    @Override
    public final String getServiceToken() {
        return preferences.preferenceManager.getServiceToken();
    }

    @Override
    public final String getInvoiceCode() {
        return preferences.preferenceManager.getInvoiceCode();
    }

    @Override
    public final String getNotebookCode() {
        return preferences.preferenceManager.getNotebookCode();
    }
}
