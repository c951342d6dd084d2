/*
 * Turns a Play services Task or a Retrofit call result into the resumption of one suspended
 * continuation, with a value, an exception or a cancellation.
 */
package callbacks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class CallResultCallback<T : Any>(
    private val continuation: CancellableContinuation<T?>
) : OnCompleteListener<T>, Callback<T> {
    override fun onComplete(task: Task<T>) {
        val error = task.exception
        // The returns inside run leave onComplete, so the final resume runs only when there is no
        // error and no cancellation.
        run {
            if (error != null) {
                continuation.resumeWithException(error)
                return
            }
            if (task.isCanceled) {
                continuation.cancel(null)
                return
            }
        }
        continuation.resume(task.result)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // A non-2xx status becomes an HttpException; success resumes with the body, which may be
        // null.
        if (response.raw().isSuccessful) {
            continuation.resume(response.body())
        } else {
            continuation.resumeWithException(HttpException(response))
        }
    }

    override fun onFailure(call: Call<T>, error: Throwable) {
        continuation.resumeWithException(error)
    }

}
