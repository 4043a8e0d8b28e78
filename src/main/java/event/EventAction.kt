package event

typealias EventAction = SessionTimeoutEvent
