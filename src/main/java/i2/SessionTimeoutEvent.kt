package i2

typealias SessionTimeoutEvent = event.SessionTimeoutEvent
