/*
 * Extension functions that answer access questions about a User against the one store saved in its
 * storeUserInformation. A company/store id pair counts only when it equals the saved store's ids,
 * so asking about any other store yields null, false or an empty list. Regime and permission
 * lookups build on findStoreSaved. Permissions are filtered by platform domain and then matched by
 * module and action code, with formatV1 applied to both sides of every code comparison. The
 * subscription check combines a module and action permission, the global admin flag and the
 * company's subscriptionEnabled flag.
 */
@file:JvmName("UserPermissionExtensionsKt")

package pe.quadeto.gestiona.common.ktx

import pe.quadeto.gestiona.common.InvoicingModuleCodeEnum
import pe.quadeto.gestiona.common.RegimeTypeEnum
import pe.quadeto.gestiona.common.RoleEnum
import pe.quadeto.gestiona.common.model.Company
import pe.quadeto.gestiona.common.model.IntegratorPermissionItem
import pe.quadeto.gestiona.common.model.ItemGroupLeftNavigate
import pe.quadeto.gestiona.common.model.Permission
import pe.quadeto.gestiona.common.model.Store
import pe.quadeto.gestiona.common.model.SubscriptionRule
import pe.quadeto.gestiona.common.model.User

fun User?.findStoreSaved(companyId: String?, storeId: String?): Store? {
    val savedStore = this?.storeUserInformation?.store
    val savedCompanyId = savedStore?.company?.id
    // Ids are compared as given, with no blank check. For example, a saved store S1 of company A
    // is returned for ("A", "S1") and not for ("A", "S2").
    return if (companyId == savedCompanyId && storeId == savedStore?.id) savedStore else null
}

fun User?.findCompanySaved(companyId: String?): Company? {
    val savedStoreUserInformation = this?.storeUserInformation
    val savedStore = savedStoreUserInformation?.store
    val savedCompanyId = savedStore?.company?.id
    // Only the company id is compared, so any storeId of that company finds the saved company.
    return if (companyId == savedCompanyId) savedStore?.company else null
}

fun User?.isFoundStoreSaved(companyId: String?, storeId: String?): Boolean {
    return findStoreSaved(companyId, storeId) != null
}

fun User?.equalsRole(companyId: String?, storeId: String?, roleEnum: RoleEnum): Boolean {
    val savedStore = this?.storeUserInformation?.store
    // Unlike findStoreSaved, null or blank ids give false up front, so two null ids never count as
    // a match here.
    return when {
        savedStore == null -> {
            false
        }

        companyId.isNullOrBlank() -> {
            false
        }

        storeId.isNullOrBlank() -> {
            false
        }

        companyId == savedStore.company?.id && storeId == savedStore.id -> {
            // The role is taken from storeUserInformation, not from the store, and compared to the
            // alias after formatting both.
            this?.storeUserInformation?.role?.name?.formatV1() == roleEnum.alias.formatV1()
        }

        else -> {
            false
        }
    }
}

/*REGIME*/
fun User?.getRegimeCodeSaved(companyId: String?, storeId: String?): String? {
    // This is null when the store does not match or has no biller config or regime.
    val regime = findStoreSaved(companyId, storeId)?.billerConfig?.regime
    return when (regime) {
        null -> {
            null
        }

        else -> {
            regime.code
        }
    }
}

fun Store?.isTypeNRUS(): Boolean {
    return (this?.billerConfig?.regime?.code?.formatV1() == RegimeTypeEnum.NRUS.code.formatV1())
}

fun User?.isTypeNRUS(companyId: String?, storeId: String?): Boolean {
    val regimeCodeSaved = getRegimeCodeSaved(companyId, storeId)?.formatV1()
    return (regimeCodeSaved == RegimeTypeEnum.NRUS.code.formatV1())
}

/*ROLE*/
internal fun User?.isRoleAdmin(): Boolean {
    return this?.getRole()?.name?.formatV1() ==  RoleEnum.ADMIN.alias.formatV1()
}
internal fun User?.isRoleSeller(): Boolean {
    return this?.getRole()?.name?.formatV1() ==  RoleEnum.SELLER.alias.formatV1()
}
/*INVOICE*/
fun User?.isInvoiceEnabled(companyId: String?, storeId: String?): Boolean {
    // This is false only when the saved regime code equals the NRUS code after formatting.
    return (getRegimeCodeSaved(companyId, storeId)?.formatV1()
            != RegimeTypeEnum.NRUS.code.formatV1())
}

/*PERMISSION AND ACTION*/
fun User?.getPermissionsByDomain(
    companyId: String?,
    storeId: String?,
    domain: String?
):List<Permission> {
    // A store mismatch gives an empty list. Otherwise only permissions whose platform equals the
    // formatted domain are kept.
    return if (isFoundStoreSaved(companyId, storeId)) {
         this?.storeUserInformation
             ?.listPermission
             ?.filter {
                it.platform.formatV1() == domain?.formatV1()
            }
            ?:emptyList()
    } else {
        emptyList()
    }
}

fun List<Permission>?.getPermissionByModuleCode(moduleCode: String):Permission?{
    this?.let {
        List->
        return List.find { it.code.formatV1() ==  moduleCode.formatV1()}
    }
    return null
}

fun User?.isHasPermission(
    companyId: String?,
    storeId: String?,
    domain: String,
    permissionCode: String
): Boolean {
    return getPermissionsByDomain(companyId, storeId,domain).validateModuleIsEnabled(permissionCode)
}

fun List<Permission>?.validateModuleIsEnabled(
    moduleCode: String
): Boolean {
    // A missing module or a null list counts as disabled.
    return (this?.getPermissionByModuleCode(moduleCode)?.isEnabled)?:false
}

fun List<Permission>?.validatePermissionAndActionsByCodes(
    moduleCode: String,
    actionCode: String
): Boolean {
    // Both parts must hold: the module is enabled, and at least one action has a matching code and
    // is itself enabled. For example, an enabled module whose only matching action is disabled
    // gives false.
    return (this
        ?.getPermissionByModuleCode(moduleCode)
        ?.isEnabled ?: false
            &&
            this
                ?.getPermissionByModuleCode(moduleCode)
                ?.listAction
                ?.any {
                    it.code.formatV1() == actionCode.formatV1() && it.isEnabled
                } ?: false
            )
}
fun List<Permission>?.isHasSomeModuleEnabled(): Boolean {
    return when {
        this.isNullOrEmpty() -> {
            false
        }
        else -> {
            // Any single enabled invoicing module code is enough to return true.
            InvoicingModuleCodeEnum.entries.any { moduleEnum ->
                this.validateModuleIsEnabled(moduleEnum.code)
            }
        }
    }
}

/*SUBSCRIPTION RULES*/
fun List<SubscriptionRule>?.validateSubscriptionRuleIsEnabled(key: String): Boolean {
    // A rule that is missing or not found counts as disabled.
    return (this?.getSubscriptionRuleByKey(key)?.status) ?: false
}

fun List<SubscriptionRule>?.getSubscriptionRuleByKey(key: String): SubscriptionRule? {
    this.let { List ->
        return List?.find {
            it.key.formatV1() == key.formatV1()
        }
    }
}

/*LEFT NAVIGATION PANEL*/
fun User?.addItemStores(
    companyId: String?,
    storeId: String?,
    list: MutableList<ItemGroupLeftNavigate>
) {
    // Nothing is added unless the saved store matches. Otherwise two entries are appended in
    // order, and only the first carries the store.
    findStoreSaved(companyId,storeId)?.let {
        list.apply {
            add(
                ItemGroupLeftNavigate(
                    145,
                    store = it
                    )
            )
            add(
                ItemGroupLeftNavigate(
                    143
                ))
        }
    }
}

fun List<Permission>?.containsModuleCode(
    moduleCode: String
): Boolean{
    // This checks only that the code is present, whatever its isEnabled value.
    return  this?.any{it.code.formatV1() == moduleCode.formatV1()}?:false
}

fun getIsHasSubscription(permissions: List<Permission>, user: User?, companyId: String?): Boolean {
    if (user == null) return false
    return if (companyId.isNullOrBlank().not()) {
        val company = user.findCompanySaved(companyId)
        // This type check also acts as the null check for a company that does not match.
        if (company is Company) {
            val permissionHasSubscription =
                permissions.validatePermissionAndActionsByCodes(
                    IntegratorPermissionItem.SubscriptionPermission.moduleCode,
                    IntegratorPermissionItem.SubscriptionPermission.accessViewPlanCode
                )
            // All three conditions must hold: the view-plan action is enabled in the subscription
            // module, the user is a global admin, and the company has subscriptions enabled.
            permissionHasSubscription && user.getIsGlobalAdmin() && company.subscriptionEnabled
        } else  false
    } else false
}
