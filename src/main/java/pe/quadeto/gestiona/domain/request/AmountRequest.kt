package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.UnitPrecision

/**
 * Body of the open-box requests: the amount the box is opened with.
 */
data class AmountRequest(
    @SerializedName("amount") val amount: UnitPrecision?
)
