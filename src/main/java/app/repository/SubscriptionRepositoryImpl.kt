/*
 * Turns a remote subscription data source's replies into domain results. Each method calls one
 * remote method and passes any Result.Failure back unchanged. On Result.Success it unwraps the
 * response's data field and converts it with a static mapper on the matching response type. Most
 * methods turn a missing payload into a Result.Failure holding FailureDataNullError, while
 * getLastPay and getSubscriptionTermsAndConditions return a successful null and
 * getListSubscriptionRule returns an empty list. savePay and registerPlan first build OkHttp
 * multipart parts from a local file path and optional text fields.
 */
package app.repository

import android.webkit.MimeTypeMap
import app.contract.IntegratorSubscriptionRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.DataPaginateSubscriptionPayment
import pe.quadeto.gestiona.common.model.Plan
import pe.quadeto.gestiona.common.model.PlanDetail
import pe.quadeto.gestiona.common.model.Subscription
import pe.quadeto.gestiona.common.model.SubscriptionPay
import pe.quadeto.gestiona.common.model.SubscriptionRule
import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.common.model.ValidatePaymentCodeInfo
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.user.DataSubscriptionPaymentHistoryResponse
import pe.quadeto.gestiona.data.network.response.user.PlanDetailResponse
import pe.quadeto.gestiona.data.network.response.user.PlanResponse
import pe.quadeto.gestiona.data.network.response.user.SubscriptionPayResponse
import pe.quadeto.gestiona.data.network.response.user.SubscriptionResponse
import pe.quadeto.gestiona.data.network.response.user.SubscriptionRuleResponse
import pe.quadeto.gestiona.data.network.response.user.TermsAndConditionsResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorSubscriptionDataSource
import pe.quadeto.gestiona.domain.request.ValidatePaymentCodeRequest
import session.SessionStore
import java.io.File

/**
 * Repositorio para el módulo de suscripción
 */
class SubscriptionRepositoryImpl(
    private val remoteSource: RemoteIntegratorSubscriptionDataSource,
    private val mockDataSource: MockDataSource,
    preferenceManager: SessionStore
): IntegratorSubscriptionRepository
{
    // The return in the else branch leaves the whole function, not just the if expression, so a
    // success whose data is null becomes a failure instead of being wrapped.
    override suspend fun getSubscriptionPaymentDetail(id: String): Result<SubscriptionPay> = when (val result = remoteSource.getSubscriptionPaymentDetail(id))
    {
        is Result.Success ->
        {
            // The nullable cast yields null when the response or its data is null; data of any
            // other non-null type would throw ClassCastException here.
            val data = result.response?.data as SubscriptionPayResponse?
            val response = if (data != null)
            {
                SubscriptionPayResponse.toSubscriptionPays(data)
            } else
            {
                return Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }

            Result.Success(response)
        }
        is Result.Failure -> result
    }

    // Here a missing payload is a valid outcome: success with null data gives
    // Result.Success(null), not a failure.
    override suspend fun getLastPay(): Result<SubscriptionPay?> = when (val result = remoteSource.getLastPay())
    {
        is Result.Success ->
        {
            val data = result.response?.data as SubscriptionPayResponse?
            val response = if (data != null)
            {
                SubscriptionPayResponse.toSubscriptionPays(data)
            } else
            {
                null
            }

            Result.Success(response)
        }
        is Result.Failure -> result
    }

    // A null response or null data gives Result.Success(null), so callers must tell "no terms"
    // apart from a failed call.
    override suspend fun getSubscriptionTermsAndConditions(planId: String): Result<TermsAndConditions?> =
        when(val result = remoteSource.getSubscriptionTermsAndConditions(planId))
        {
            is Result.Success ->
            {
                val model = result.response?.data as TermsAndConditionsResponse?
                Result.Success(
                    model?.let { TermsAndConditionsResponse.toTermsAndConditions(it) }
                )
            }
            is Result.Failure -> result
        }

    // The image is a local file path. Its MIME type comes from the extension, for example
    // "/x/receipt.jpg" gives "jpg", then "image/jpeg". The lookup result goes through
    // ifNullOrBlank with "image/png" as the fallback.
    override suspend fun savePay(
        image: String,
        title: String?,
        description: String?,
        code: String?
    ): Result<Boolean>
    {
        val file = File(image)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            MimeTypeMap.getFileExtensionFromUrl(file.path)
        ).ifNullOrBlank { "image/png" }
        // toMediaTypeOrNull gives null for a malformed type string, and the body is then built
        // with no content type.
        val fileMediaType = mimeType.toMediaTypeOrNull()
        // The file is not read here: asRequestBody reads it only when the request body is written,
        // so a missing file shows up during the remote call.
        val imageBody: RequestBody =
            file.asRequestBody(fileMediaType)

        // The form field is named "image" and carries the file's own name as the filename.
        val img: MultipartBody.Part = MultipartBody.Part.createFormData(
            "image",
            file.name,
            imageBody
        )

        // Null text arguments stay null rather than becoming empty bodies, and they are handed to
        // the source as they are.
        val titleBody = title
            ?.toRequestBody(
                "text/plain;charset=utf-8".toMediaTypeOrNull()
            )

        val descriptionBody = description
            ?.toRequestBody(
                "text/plain;charset=utf-8".toMediaTypeOrNull()
            )

        val codeBody = code
            ?.toRequestBody(
                "text/plain;charset=utf-8".toMediaTypeOrNull()
            )

        // Any success maps to true and the response content is ignored.
        return when(val result = remoteSource.savePay(img, titleBody, descriptionBody, codeBody))
        {
            is Result.Success -> Result.Success(true)
            is Result.Failure -> result
        }
    }

    // The value is the server's message, which can be null even on success.
    override suspend fun acceptTermsAndConditions(planId: String): Result<String?> =
        when(val result = remoteSource.acceptSubscriptionTermsAndConditions(planId))
        {
            is Result.Success -> Result.Success(result.response?.message)
            is Result.Failure -> result
        }

    // Null data becomes an empty list rather than a failure. The cast to
    // List<SubscriptionRuleResponse> is unchecked, so a wrong element type fails later, when an
    // element is used.
    override suspend fun getListSubscriptionRule(): Result<List<SubscriptionRule>> =
        when(val result = remoteSource.getListSubscriptionRule())
        {
            is Result.Success -> Result.Success(
                SubscriptionRuleResponse
                    .toListSubscriptionRule(
                        (result.response?.data ?: emptyList()) as List<SubscriptionRuleResponse>
                    )
            )
            is Result.Failure -> result
        }

    // The return type is inferred from the branches, and the data is passed through without
    // mapping, so it may be null inside a success.
    override suspend fun activatePlan(planId: String) =
        when(val result = remoteSource.activatePlan(planId))
        {
            is Result.Success -> Result.Success(result.response?.data)
            is Result.Failure -> result
        }

    override suspend fun registerPlan(
        image: String?,
        title: String?,
        description: String?,
        code: String?
    ): Result<Boolean>
    {
        // Both branches assign imgBody, so it is never null when it reaches registerPlan.
        var imgBody: MultipartBody.Part? = null
        if (image != null)
        {
            val file = File(image)
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(file.path)
            ) ?: "*/*"
            val fileMediaType = type.toMediaTypeOrNull()
            val imageBody: RequestBody = file.asRequestBody(fileMediaType)

            imgBody = MultipartBody.Part.createFormData(
                "image",
                file.name,
                imageBody
            )
        } else {
            // Sin imagen se envía una parte "image" vacía
            imgBody =
                MultipartBody.Part.createFormData("image", "", "".toRequestBody())
        }

        // Only title and description are wrapped as text bodies; code is passed to the source as a
        // plain String.
        val titleBody = title
            ?.toRequestBody(
                "text/plain;charset=utf-8".toMediaTypeOrNull()
            )

        val descriptionBody = description
            ?.toRequestBody(
                "text/plain;charset=utf-8".toMediaTypeOrNull()
            )

        return when (val result = remoteSource.registerPlan(imgBody, titleBody, descriptionBody, code))
        {
            is Result.Success ->
            {
                // Success needs a non-null data value, but that value is discarded and only true
                // is returned.
                if (result.response?.data != null)
                {
                    Result.Success(true)
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> result
        }
    }

    // Code and email are wrapped into a ValidatePaymentCodeRequest sent as one request object.
    override suspend fun validatePaymentCode(code: String, email: String): Result<ValidatePaymentCodeInfo> {
        val requestBody = ValidatePaymentCodeRequest(code, email)
        return when(val result = remoteSource.validatePaymentCode(requestBody))
        {
            is Result.Success ->
            {
                val data = result.response
                // Here the whole response is checked, not its data field. A null response is the
                // only case that becomes a failure.
                if (data != null)
                {
                    // A null data flag defaults to false, so a missing flag reads the same as an
                    // explicit false. The server message is copied as it is.
                    val response = ValidatePaymentCodeInfo(data.message, (data.data ?: false))
                    Result.Success(response)
                } else
                {
                    return Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> result
        }
    }

    // Only null data fails; a non-null but empty list is still mapped and returned as success.
    override suspend fun getListPlan(): Result<List<Plan>> = when (val result = remoteSource.getListPlan())
    {
        is Result.Success ->
        {
            val data = result.response?.data
            val response = if (data != null)
            {
                PlanResponse.toListPlan(data)
            } else
            {
                return Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }

            Result.Success(response)
        }
        is Result.Failure -> result
    }

    // The nullable page and size go to the source unchanged, so any defaults for missing values
    // lie outside this method.
    override suspend fun getDataSubscriptionPaymentHistory(page: Int?, size: Int?): Result<DataPaginateSubscriptionPayment> =
        when (val result = remoteSource.getDataSubscriptionPaymentHistory(page, size))
        {
            is Result.Success ->
            {
                val data = result.response?.data
                val response = if (data != null)
                {
                    DataSubscriptionPaymentHistoryResponse.toDataSubscriptionPaymentHistory(data)
                } else
                {
                    return Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }

                Result.Success(response)
            }
            is Result.Failure -> result
        }

    // The mapping is the same as in getListPlan: null data becomes FailureDataNullError, otherwise
    // SubscriptionResponse.toSubscription builds the result.
    override suspend fun getCurrentPlan(): Result<Subscription> =
        when (val result = remoteSource.getCurrentPlan())
        {
        is Result.Success ->
            {
                val data = result.response?.data
                val response = if (data != null)
                {
                    SubscriptionResponse.toSubscription(data)
                } else
                {
                    return Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
                Result.Success(response)
            }
            is Result.Failure -> result
        }

    // Note that the remote call is named detailPlan rather than getPlanDetail.
    override suspend fun getPlanDetail(planId: String): Result<PlanDetail> =
        when (val result = remoteSource.detailPlan(planId))
        {
            is Result.Success -> {
                // The elvis return fires when the response or its data is null. If the mapper's
                // result can be null, a null result takes the same failure path.
                val response = result.response?.data?.let {
                    PlanDetailResponse.toPlanDetail(it)
                } ?: return Result.Failure(FailureDataNullError("¡Ocurrió un error!"))

                Result.Success(response)
            }

            is Result.Failure -> result
        }
}
