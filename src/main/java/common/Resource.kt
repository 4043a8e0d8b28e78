package common

typealias Resource<T> = event.Resource<T>
