package app.plans.internal;

import c8.t1_2;

import pe.quadeto.gestiona.common.SubscriptionPlanColorEnum;

public abstract class PlanColors {
    /**
     * Built once when the class loads, from a snapshot of the enum's values.
     */
    public static final kotlin.enums.EnumEntries COLORS = t1_2.r(SubscriptionPlanColorEnum.values());
}
