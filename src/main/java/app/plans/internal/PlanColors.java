/*
 * Holds every SubscriptionPlanColorEnum constant, in declaration order, as one EnumEntries list
 * built at class load.
 */
package app.plans.internal;

import kotlin.enums.EnumEntriesKt;

import pe.quadeto.gestiona.common.SubscriptionPlanColorEnum;

public abstract class PlanColors {
    public static final kotlin.enums.EnumEntries COLORS = EnumEntriesKt.enumEntries(SubscriptionPlanColorEnum.values());
}
