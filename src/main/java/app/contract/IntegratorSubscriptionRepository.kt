package app.contract

import pe.quadeto.gestiona.common.model.DataSubscriptionPaymentHistory
import pe.quadeto.gestiona.common.model.Plan
import pe.quadeto.gestiona.common.model.PlanDetail
import pe.quadeto.gestiona.common.model.Subscription
import pe.quadeto.gestiona.common.model.SubscriptionPay
import pe.quadeto.gestiona.common.model.SubscriptionRule
import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.common.model.ValidatePaymentCodeInfo
import pe.quadeto.gestiona.common.platform.Result

/**
 * Repository contract; SubscriptionRepositoryImpl implements it.
 */
interface IntegratorSubscriptionRepository {
    suspend fun getSubscriptionPaymentDetail(id: String): Result<SubscriptionPay>
    suspend fun getLastPay(): Result<SubscriptionPay?>
    suspend fun getSubscriptionTermsAndConditions(planId: String): Result<TermsAndConditions?>
    suspend fun savePay(image: String, title: String?, description: String?, code: String?): Result<Boolean>
    suspend fun acceptTermsAndConditions(planId: String): Result<String?>
    suspend fun getListSubscriptionRule(): Result<List<SubscriptionRule>>
    suspend fun activatePlan(planId: String): Result<*>
    suspend fun registerPlan(image: String?, title: String?, description: String?, code: String?): Result<Boolean>
    suspend fun validatePaymentCode(code: String, email: String): Result<ValidatePaymentCodeInfo>
    suspend fun getListPlan(): Result<List<Plan>>
    suspend fun getDataSubscriptionPaymentHistory(page: Int?, size: Int?): Result<DataSubscriptionPaymentHistory>
    suspend fun getCurrentPlan(): Result<Subscription>
    suspend fun getPlanDetail(planId: String): Result<PlanDetail>
}
