package threading

import io.socket.thread.EventThread

/** io.socket.thread.EventThread under its obfuscated name: a = exec. */
object a_2 {
    @JvmStatic
    fun a(task: Runnable) = EventThread.exec(task)
}
