package pe.quadeto.gestiona.common.model

import pe.quadeto.gestiona.common.IntegratorActionCodeEnum
import pe.quadeto.gestiona.common.IntegratorModuleCodeEnum

/**
 * Sealed, so a when over these objects can be exhaustive without an else branch. Each object pairs
 * one module code with the action codes that belong to it.
 */
sealed class IntegratorPermissionItem {
    abstract val moduleCode: String
    abstract val actions: List<String>

    object ProfilePermission : IntegratorPermissionItem() {
        override val moduleCode: String = IntegratorModuleCodeEnum.PROFILE.getCode()
        val accessAddProfileCode = IntegratorActionCodeEnum.ProfileActionEnum.ACCESS_ADD_PROFILE.getCode()
        val accessDeleteProfileCode = IntegratorActionCodeEnum.ProfileActionEnum.ACCESS_DELETE_PROFILE.getCode()
        val accessEditPermissionCode = IntegratorActionCodeEnum.ProfileActionEnum.ACCESS_EDIT_PERMISSION.getCode()
        val accessEditProfileCode = IntegratorActionCodeEnum.ProfileActionEnum.ACCESS_EDIT_PROFILE.getCode()
        // Must stay below the codes it lists, because object properties initialize top to bottom.
        // A code added above is not in actions unless it is listed here too.
        override val actions: List<String> =
            listOf(accessEditProfileCode, accessDeleteProfileCode, accessEditPermissionCode, accessAddProfileCode)

    }

    object StorePermission : IntegratorPermissionItem() {
        override val moduleCode: String = IntegratorModuleCodeEnum.STORE.getCode()
        val accessDetailStoreCode = IntegratorActionCodeEnum.StoreActionEnum.ACCESS_DETAIL_STORE.getCode()
        val accessSellerListByStoreCode = IntegratorActionCodeEnum.StoreActionEnum.ACCESS_SELLER_LIST_BY_STORE.getCode()
        val accessBankListByStoreCode = IntegratorActionCodeEnum.StoreActionEnum.ACCESS_BANK_LIST_BY_STORE.getCode()

        val accessEditStoreCode = IntegratorActionCodeEnum.StoreActionEnum.ACCESS_EDIT_STORE.getCode()
        val accessTaxListByStoreCode = IntegratorActionCodeEnum.StoreActionEnum.ACCESS_TAX_LIST_BY_STORE.getCode()
        val accessAddStoreCode = IntegratorActionCodeEnum.StoreActionEnum.ACCESS_ADD_STORE.getCode()
        val accessViewCorrelativeCode = IntegratorActionCodeEnum.StoreActionEnum.ACCESS_VIEW_CORRELATIVE.getCode()

        /**
         * Holds all seven codes declared above. Keep it in step when a code is added or removed.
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
        override val moduleCode: String = IntegratorModuleCodeEnum.ACCOUNT.getCode()
        val accessEditCompanyCode = IntegratorActionCodeEnum.AccountActionEnum.ACCESS_EDIT_COMPANY.getCode()

        override val actions: List<String> = listOf(accessEditCompanyCode)
    }

    object SubscriptionPermission : IntegratorPermissionItem() {
        override val moduleCode: String = IntegratorModuleCodeEnum.SUBSCRIPTION.getCode()
        val accessViewPlanCode = IntegratorActionCodeEnum.SubscriptionActionEnum.ACCESS_VIEW_PLAN.getCode()

        override val actions: List<String> = listOf(accessViewPlanCode)

    }
}
