package channels

typealias FailedPoll = kotlinx.coroutines.channels.ChannelResult.Failed
