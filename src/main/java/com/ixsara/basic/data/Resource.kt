package com.ixsara.basic.data

typealias Resource<T> = event.Resource<T>
