package socket

typealias o_2 = io.socket.engineio.client.Transport
