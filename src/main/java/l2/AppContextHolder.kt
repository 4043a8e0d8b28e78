package l2

typealias AppContextHolder = appcontext.AppContextHolder
