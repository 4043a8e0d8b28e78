package util

typealias ToastUtil = toast.ToastUtil
