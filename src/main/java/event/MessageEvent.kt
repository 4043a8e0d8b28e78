package event

typealias MessageEvent = SessionTimeoutEvent
