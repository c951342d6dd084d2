/*
 * Groups permission action codes by module. Each singleton subclass pairs one module code from
 * IntegratorModuleCodeEnum with codes from its matching nested action enum. Callers can test one
 * action through the named properties, or walk `actions` to cover the whole module. The named
 * codes and `actions` are read-only values set once when each object is first initialized, so they
 * stay fixed afterward.
 */
package pe.quadeto.gestiona.common.model

import pe.quadeto.gestiona.common.IntegratorActionCodeEnum
import pe.quadeto.gestiona.common.IntegratorModuleCodeEnum

/**
 * Sealed, so a `when` over this type can cover the four objects below without an else branch.
 */
sealed class IntegratorPermissionItem {
    abstract val moduleCode: String
    abstract val actions: List<String>

    object ProfilePermission : IntegratorPermissionItem() {
        override val moduleCode: String = IntegratorModuleCodeEnum.PROFILE.code
        val accessAddProfileCode = IntegratorActionCodeEnum.ProfileActionEnum.ACCESS_ADD_PROFILE.code
        val accessDeleteProfileCode = IntegratorActionCodeEnum.ProfileActionEnum.ACCESS_DELETE_PROFILE.code
        val accessEditPermissionCode = IntegratorActionCodeEnum.ProfileActionEnum.ACCESS_EDIT_PERMISSION.code
        val accessEditProfileCode = IntegratorActionCodeEnum.ProfileActionEnum.ACCESS_EDIT_PROFILE.code
        // Placed after the codes it lists because object properties initialize top to bottom;
        // above them it would capture nulls. The list order differs from declaration order.
        override val actions: List<String> =
            listOf(accessEditProfileCode, accessDeleteProfileCode, accessEditPermissionCode, accessAddProfileCode)

    }

    object StorePermission : IntegratorPermissionItem() {
        override val moduleCode: String = IntegratorModuleCodeEnum.STORE.code
        val accessDetailStoreCode = IntegratorActionCodeEnum.StoreActionEnum.ACCESS_DETAIL_STORE.code
        val accessSellerListByStoreCode = IntegratorActionCodeEnum.StoreActionEnum.ACCESS_SELLER_LIST_BY_STORE.code
        val accessBankListByStoreCode = IntegratorActionCodeEnum.StoreActionEnum.ACCESS_BANK_LIST_BY_STORE.code

        val accessEditStoreCode = IntegratorActionCodeEnum.StoreActionEnum.ACCESS_EDIT_STORE.code
        val accessTaxListByStoreCode = IntegratorActionCodeEnum.StoreActionEnum.ACCESS_TAX_LIST_BY_STORE.code
        val accessAddStoreCode = IntegratorActionCodeEnum.StoreActionEnum.ACCESS_ADD_STORE.code
        val accessViewCorrelativeCode = IntegratorActionCodeEnum.StoreActionEnum.ACCESS_VIEW_CORRELATIVE.code

        /**
         * Holds all seven store codes in the order they are declared above.
         */
        override val actions: List<String> = listOf(
            accessDetailStoreCode,
            accessSellerListByStoreCode,
            accessBankListByStoreCode,
            accessEditStoreCode,
            accessTaxListByStoreCode,
            accessAddStoreCode,
            accessViewCorrelativeCode,
        )
    }

    object AccountPermission : IntegratorPermissionItem() {
        override val moduleCode: String = IntegratorModuleCodeEnum.ACCOUNT.code
        val accessEditCompanyCode = IntegratorActionCodeEnum.AccountActionEnum.ACCESS_EDIT_COMPANY.code

        override val actions: List<String> = listOf(accessEditCompanyCode)
    }

    object SubscriptionPermission : IntegratorPermissionItem() {
        override val moduleCode: String = IntegratorModuleCodeEnum.SUBSCRIPTION.code
        val accessViewPlanCode = IntegratorActionCodeEnum.SubscriptionActionEnum.ACCESS_VIEW_PLAN.code

        override val actions: List<String> = listOf(accessViewPlanCode)

    }
}
