package oa

/**
 * The Runnable R8 merged from io.socket.client.Socket; the code uses only type 1, the body of
 * disconnect(), queued on the socket's EventThread.
 */
class n(private val socket: p_2, private val type: Int) : Runnable {
    override fun run() {
        socket.socket.disconnect()
    }
}
