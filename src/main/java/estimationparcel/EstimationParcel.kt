package estimationparcel

import android.os.Bundle
import pe.quadeto.gestiona.common.model.Estimation

/**
 * The API 33 read of the estimation that SummaryEstimationV1DialogFragment saves under
 * "BUNDLE_ESTIMATION" (Bundle.getParcelable with the class, available from API 33).
 */
object EstimationParcel {
    fun read(bundle: Bundle): Estimation? = bundle.getParcelable("BUNDLE_ESTIMATION", Estimation::class.java)
}
