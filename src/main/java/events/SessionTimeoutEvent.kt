package events

typealias SessionTimeoutEvent = event.SessionTimeoutEvent
