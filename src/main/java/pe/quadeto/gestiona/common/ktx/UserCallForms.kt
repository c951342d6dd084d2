package pe.quadeto.gestiona.common.ktx

import pe.quadeto.gestiona.common.model.Permission
import pe.quadeto.gestiona.common.model.Store
import pe.quadeto.gestiona.common.model.User

/**
 * The user and permission extensions in the form many callers use, with the receiver as the first
 * argument, as in findStoreSaved(user, companyId, storeId).
 */
fun findStoreSaved(user: User?, companyId: String?, storeId: String?): Store? =
    user.findStoreSaved(companyId, storeId)

fun getPermissionsByDomain(user: User?, companyId: String?, storeId: String?, domain: String?): List<Permission> =
    user.getPermissionsByDomain(companyId, storeId, domain)

fun validatePermissionAndActionsByCodes(permissions: List<Permission>?, moduleCode: String, permissionCode: String): Boolean =
    permissions.validatePermissionAndActionsByCodes(moduleCode, permissionCode)
