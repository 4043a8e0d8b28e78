package i2

typealias Resource<T> = event.Resource<T>
