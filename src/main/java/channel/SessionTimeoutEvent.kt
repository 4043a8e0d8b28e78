package channel

typealias SessionTimeoutEvent = event.SessionTimeoutEvent
