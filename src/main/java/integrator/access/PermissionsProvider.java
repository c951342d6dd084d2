/*
 * On every call, with nothing cached, reads the user, company id and store id from
 * session.preferenceManager. It returns what getPermissionsByDomain yields for them under
 * DomainEnum.INTEGRATOR's value, so a change in the session shows up on the next call.
 */
package integrator.access;

import java.util.List;

import pe.quadeto.gestiona.common.DomainEnum;
import pe.quadeto.gestiona.common.ktx.UserPermissionExtensionsKt;

import app.preferences.PreferenceEditor;
import pe.quadeto.gestiona.common.model.Permission;

public final class PermissionsProvider {
    public final PreferenceEditor session;

    public PermissionsProvider(PreferenceEditor session) {
        this.session = session;
    }

    public final List<Permission> getPermissions() {
        return UserPermissionExtensionsKt.getPermissionsByDomain(this.session.preferenceManager.getUser(), this.session.preferenceManager.getCompanyId(), this.session.preferenceManager.getStoreId(), DomainEnum.INTEGRATOR.getValue());
    }
}
