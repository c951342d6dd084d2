package extras

import android.os.Bundle
import androidx.annotation.RequiresApi
import pe.quadeto.gestiona.common.model.Plan

/**
 * The typed (API 33) reads of the plans the change-plan dialog keeps in its arguments and saved state, under the
 * keys it writes them with.
 */
@RequiresApi(33)
fun Bundle.extractCurrentPlan(): Plan? = getParcelable("BUNDLE_CURRENT_PLAN", Plan::class.java)

@RequiresApi(33)
fun Bundle.extractPlan(): Plan? = getParcelable("BUNDLE_PLAN", Plan::class.java)
