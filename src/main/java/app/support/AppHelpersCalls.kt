/*
 * Gives callers one object through which this package's helper functions are reached. Every member
 * does no work of its own and forwards its arguments in order to a single helper, so several names
 * here share one implementation.
 */
package app.support

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.databinding.ItemLoadMoreDefaultBinding
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler

/**
 * The helpers of this package under the names the callers use (AppHelpers.x): each member is the
 * top-level function of AppHelpers.kt (or LiveDataEvents.kt) that does the same.
 */
object AppHelpers {

    @JvmStatic
    fun fromJson(type: Class<*>, json: String?): Any? = type.fromJson(json)

    @JvmStatic
    fun formatAmount(view: View, tag: String?, value: Double): String = view.formatV1(tag, value)

    @JvmStatic
    fun setAmountText(view: View, tag: String?, value: Double, textView: AppCompatTextView) =
        view.setTextV1(tag, value, textView)

    /**
     * This does exactly what setAmountText does: both forward to setTextV1 with the same
     * arguments.
     */
    @JvmStatic
    fun setFormattedAmount(view: View, tag: String?, value: Double, textView: AppCompatTextView) =
        view.setTextV1(tag, value, textView)

    /**
     * This and the next three names all return connectV1(retryCount, handler), so they cannot
     * differ in result.
     */
    @JvmStatic
    fun setRetryAndCheckNetwork(retryCount: Int, handler: NetworkHandler): Boolean = connectV1(retryCount, handler)

    @JvmStatic
    fun isNetworkAvailable(retryCount: Int, handler: NetworkHandler): Boolean = connectV1(retryCount, handler)

    @JvmStatic
    fun isConnected(retryCount: Int, handler: NetworkHandler): Boolean = connectV1(retryCount, handler)

    @JvmStatic
    fun appCheckRetryAndNetwork(retryCount: Int, handler: NetworkHandler): Boolean = connectV1(retryCount, handler)

    @JvmStatic
    fun logAndReport(printed: Exception, recorded: Exception) = logV1(printed, recorded)

    @JvmStatic
    fun logWithKeyAndReport(printed: Exception, message: String, recorded: Exception) =
        logMessageV1(printed, message, recorded)

    @JvmStatic
    fun logD(printed: Exception, message: String, recorded: Exception) = logMessageV1(printed, message, recorded)

    @JvmStatic
    fun logWritePush(printed: Exception, message: String, recorded: Exception) =
        logMessageV1(printed, message, recorded)

    @JvmStatic
    fun matchesDocumentAlias(type: DocumentsTypeEnum, code: String?): Boolean = type.matchesCode(code)

    /**
     * The package-qualified name is needed, because an unqualified call here would resolve to this
     * member and recurse forever.
     */
    @JvmStatic
    fun inflateLoadMore(parent: ViewGroup, root: ViewGroup?, attachToRoot: Boolean, tag: String?): ItemLoadMoreDefaultBinding =
        app.support.inflateLoadMore(parent, root, attachToRoot, tag)

    /**
     * Sets the value to null through the extension, so it must run on the main thread, as
     * LiveData.setValue requires.
     */
    @JvmStatic
    fun <T> triggerEvent(event: MutableLiveData<T>) = event.triggerEvent()
}
