package common

typealias SessionTimeoutEvent = event.SessionTimeoutEvent
