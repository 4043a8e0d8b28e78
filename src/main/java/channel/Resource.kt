package channel

typealias Resource<T> = event.Resource<T>
