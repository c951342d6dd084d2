/*
 * Pairs each subscription plan, identified by a period label and a plan name, with an Android
 * color resource id.
 */
package pe.quadeto.gestiona.common

/**
 * period is copied from SubscriptionPeriodEnum, so renaming a label there changes the match here
 * too.
 */
enum class SubscriptionPlanColorEnum(
    val period: String,
    val planName: String,
    val color: Int
) {
    GRATUITO(SubscriptionPeriodEnum.FREE.period, "Gestiona Plan Gratuito", R.color.colorPrimary),
    /**
     * The same planName appears under two periods, so a lookup must compare both period and
     * planName to pick one entry.
     */
    ANUAL_BASICO(SubscriptionPeriodEnum.YEARLY.period, "Gestiona Plan Básico", R.color.green_one),
    MENSUAL_BASICO(SubscriptionPeriodEnum.MONTHLY.period, "Gestiona Plan Básico", R.color.colorAccent),
    MENSUAL_EMPRENDEDOR(SubscriptionPeriodEnum.MONTHLY.period, "Gestiona Plan Emprendedor", R.color.mustard_six),
    ANUAL_EMPRENDEDOR(SubscriptionPeriodEnum.YEARLY.period, "Gestiona Plan Emprendedor", R.color.red_three);
}
