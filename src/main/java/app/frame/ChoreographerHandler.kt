/*
 * Builds Handlers that post asynchronous messages, which synchronization barriers do not hold
 * back, and picks the mechanism by API level. The object also keeps a volatile Choreographer slot
 * and, on first use, builds a Handler for the main looper.
 */
package app.frame

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object ChoreographerHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // A failure while creating the main-looper handler yields null
        val mainHandler: MainHandler? = runCatching {
            MainHandler(createHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    fun createHandler(looper: Looper): Handler {
        // From API 28 the public static createAsync is called through reflection, with a null
        // receiver because the method is static.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsync = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            createAsync.invoke(null, looper) as Handler
        } else {
            // Below API 28 it uses the hidden constructor whose Boolean true marks messages
            // asynchronous. If that constructor is absent, a plain synchronous Handler is returned
            // instead.
            val handlerConstructor = try {
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
            } catch (noSuchMethodException: NoSuchMethodException) {
                return Handler(looper)
            }
            handlerConstructor.newInstance(looper, null, true)
        }
    }
}
