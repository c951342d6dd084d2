package channels

typealias MessageChannel<T> = kotlinx.coroutines.channels.Channel<T>
