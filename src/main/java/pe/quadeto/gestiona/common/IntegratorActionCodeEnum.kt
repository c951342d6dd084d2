/*
 * Four per-area enums of integrator actions; every constant's code equals its own name, so a code
 * maps back to its constant through valueOf, and an unknown code throws IllegalArgumentException
 * there.
 */
package pe.quadeto.gestiona.common

/**
 * Integrator action codes, one enum per module of IntegratorModuleCodeEnum
 * @property code
 */
object IntegratorActionCodeEnum {
    /**
     * Every constant passes its code, so the empty default in the constructor is never taken; the
     * same holds for the other three enums.
     */
    enum class StoreActionEnum(var code: String = "") {
        ACCESS_DETAIL_STORE("ACCESS_DETAIL_STORE"),
        ACCESS_SELLER_LIST_BY_STORE("ACCESS_SELLER_LIST_BY_STORE"),
        ACCESS_BANK_LIST_BY_STORE("ACCESS_BANK_LIST_BY_STORE"),
        ACCESS_EDIT_STORE("ACCESS_EDIT_STORE"),
        ACCESS_TAX_LIST_BY_STORE("ACCESS_TAX_LIST_BY_STORE"),
        ACCESS_ADD_STORE("ACCESS_ADD_STORE"),
        ACCESS_VIEW_CORRELATIVE("ACCESS_VIEW_CORRELATIVE")
    }

    enum class ProfileActionEnum(var code: String = "") {
        ACCESS_EDIT_PROFILE("ACCESS_EDIT_PROFILE"),
        ACCESS_DELETE_PROFILE("ACCESS_DELETE_PROFILE"),
        ACCESS_EDIT_PERMISSION("ACCESS_EDIT_PERMISSION"),
        ACCESS_ADD_PROFILE("ACCESS_ADD_PROFILE")
    }

    enum class AccountActionEnum(var code: String = "") {
        ACCESS_EDIT_COMPANY("ACCESS_EDIT_COMPANY")
    }

    enum class SubscriptionActionEnum(var code: String = "") {
        ACCESS_VIEW_PLAN("ACCESS_VIEW_PLAN")
    }
}
