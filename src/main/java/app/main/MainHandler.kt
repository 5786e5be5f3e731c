/*
 * Builds a Handler on the main looper and wraps it in a HandlerDispatcher stored in dispatcher.
 * createHandler prefers an asynchronous Handler, whose messages are not held back by sync
 * barriers. It uses the public createAsync factory from API 28, otherwise the three-argument
 * constructor through reflection, and falls back to a plain Handler when that constructor is
 * absent.
 */
package app.main

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * runCatching leaves dispatcher null if creating the handler or dispatcher throws.
     */
    private val dispatcher: HandlerDispatcher? = runCatching {
        createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher(null)
    }.getOrNull()

    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (async && Build.VERSION.SDK_INT >= 28) {
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            method.invoke(null, looper) as Handler
        } else if (async) {
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                constructor.newInstance(looper, null, true)
            } catch (_: NoSuchMethodException) {
                Handler(looper)
            }
        } else {
            Handler(looper)
        }
    }
}
