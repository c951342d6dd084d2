/*
 * Loads the user's current subscription and the full plan catalogue once, when the view model is
 * created, and turns them into a flat list of title rows and Plan rows for the fragment.
 * getListPlans runs both suspend fetches one after the other in viewModelScope under
 * ViewModelExceptionHandler. A Result.Failure is rethrown, which skips updateSummary and
 * stopLoading and hands the exception to that handler. updateSummary assigns each plan its color,
 * stores the current plan for getDataCurrentPlan and publishes the list.
 */
package pe.quadeto.gestiona.fenmevel.plans

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.subscription.pay.ViewModelExceptionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.SubscriptionPeriodEnum
import pe.quadeto.gestiona.common.SubscriptionPlanColorEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.Plan
import pe.quadeto.gestiona.common.model.Subscription
import pe.quadeto.gestiona.common.model.TitleItemRecyclerView
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.StringResource
import integrator.subscription.SubscriptionRepoCache
import integrator.subscription.SubscriptionRepoCarrier

class PlansViewModel(
    private val getListPlanUseCase: SubscriptionRepoCache,
    private val getCurrentPlanUseCase: SubscriptionRepoCarrier,
) : BaseViewModel() {
    private val _listPlanItems = MutableLiveData<List<Any>>()
    val listPlanItems: LiveData<List<Any>> = _listPlanItems

    /**
     * Null until updateSummary receives a subscription with a plan; read only through
     * getDataCurrentPlan.
     */
    private val _currentPlan = MutableLiveData<Plan>()

    /**
     * Loading starts before any observer subscribes; LiveData keeps the last value, so the
     * fragment still receives the list when it observes later.
     */
    init {
        getListPlans()
    }

    private fun exceptionHandler(): CoroutineExceptionHandler = ViewModelExceptionHandler(this)

    suspend fun getCurrentPlan(): Subscription {
        return when (val r = getCurrentPlanUseCase.repository.getCurrentPlan()) {
            is Result.Success -> r.response
            is Result.Failure -> throw r.exception
        }
    }

    suspend fun getListPlan(): List<Plan> {
        return when (val r = getListPlanUseCase.repository.getListPlan()) {
            is Result.Success -> r.response
            is Result.Failure -> throw r.exception
        }
    }

    private fun getListPlans() {
        startLoading()

        viewModelScope.launch(exceptionHandler()) {
            // The catalogue is requested only after the current plan succeeds, so one failure
            // cancels both steps.
            val currentPlan = getCurrentPlan()
            val listPlans = getListPlan()
            updateSummary(currentPlan, listPlans)
            stopLoading()
        }
    }

    /**
     * A color matches only when both period and name are equal; a plan matching no entry, for
     * example one with an unlisted period, gets colorAccent.
     */
    private fun getPlanColorByIndex(plan: Plan): Int {
        val planColor =
            SubscriptionPlanColorEnum.entries.find {
                it.period == plan.period && it.planName == plan.name
            }
        return planColor?.color ?: R.color.colorAccent
    }

    /**
     * Periods missing from priority get a null key, and sortedBy puts nulls first, so periods
     * [YEARLY, FREE, other] come out as [other, FREE, YEARLY]. The sort is stable, and a null list
     * gives an empty one.
     */
    private fun orderListPlans(listPlans: List<Plan>?): List<Plan> {
        return try {
            val priority =
                mapOf(
                    SubscriptionPeriodEnum.FREE.period to 0,
                    SubscriptionPeriodEnum.MONTHLY.period to 1,
                    SubscriptionPeriodEnum.YEARLY.period to 2,
                )

            listPlans?.sortedBy { priority[it.period] } ?: emptyList()
        } catch (ex: java.lang.Exception) {
            listPlans ?: emptyList()
        }
    }

    /**
     * Builds [current title, current plan, other title, others…]. With current id 2 and plans 1,
     * 2, 3 the result is [title, 2, title, 1, 3]. The second title is added only when plans other
     * than the current one remain.
     */
    fun updateSummary(
        currentPlan: Subscription?,
        listPlans: List<Plan>?,
    ) {
        val summary = mutableListOf<Any>()

        // Skipped when the subscription or its plan is null, so the list then starts with the
        // other-plans title. The plan's color is set on the same object that is shown.
        currentPlan?.plan?.let {
            val currentPlanColor = getPlanColorByIndex(it)
            it.color = currentPlanColor
            _currentPlan.value = it
            summary.add(
                TitleItemRecyclerView(
                    StringResource.Translatable(R.string.txt_current_plan),
                ),
            )
            summary.add(it)
        }

        // With no current plan the id is compared with null, so a plan is dropped only if its own
        // id is null.
        val cleanList = orderListPlans(listPlans).filter { it.id != currentPlan?.plan?.id }

        if (cleanList.isNotEmpty()) {
            summary.add(
                TitleItemRecyclerView(
                    StringResource.Translatable(R.string.txt_other_plans),
                ),
            )

            val filterPlans =
                cleanList.filter {
                    it.id != currentPlan?.plan?.id
                }

            // Colors are written onto the existing Plan objects, and those same objects are
            // returned.
            val coloredList = filterPlans.map {
                val currentPlanColor = getPlanColorByIndex(it)
                it.color = currentPlanColor
                it
            }
            summary.addAll(coloredList)
        }
        // Setting value must happen on the main thread; viewModelScope's dispatcher runs there,
        // but direct calls to this public method must too.
        _listPlanItems.value = summary
    }

    fun getDataCurrentPlan(): Plan? {
        return _currentPlan.value
    }
}
