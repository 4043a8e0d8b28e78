package l2

typealias ToastUtil = toast.ToastUtil
