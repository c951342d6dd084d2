/*
 * Reads the saved user, company id and store id through the preference editor's preference
 * manager, and returns the permissions that getPermissionsByDomain picks for the notebook domain.
 */
package app.permissions.notebook;

import java.util.List;

import pe.quadeto.gestiona.common.model.Permission;

import pe.quadeto.gestiona.common.DomainEnum;
import pe.quadeto.gestiona.common.model.Permission;
import pe.quadeto.gestiona.common.ktx.UserPermissionExtensionsKt;
import app.preferences.PreferenceEditor;

/** Permisos del dominio de cuaderno para el usuario, la empresa y la tienda guardados. */
public final class NotebookPermissions {
    public final PreferenceEditor context;
    public NotebookPermissions(PreferenceEditor context) { this.context = context; }
    public List<Permission> loadPermissions() {
        PreferenceEditor editor = context;
        // The three values are read afresh on every call, so this object holds no copy of them.
        return UserPermissionExtensionsKt.getPermissionsByDomain(editor.preferenceManager.getUser(), editor.preferenceManager.getCompanyId(),
                editor.preferenceManager.getStoreId(), DomainEnum.NOTEBOOK.getValue());
    }
}
