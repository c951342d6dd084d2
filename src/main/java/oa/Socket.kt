package oa

typealias Socket = io.socket.client.Socket
