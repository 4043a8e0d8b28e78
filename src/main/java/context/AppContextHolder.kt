package context

typealias AppContextHolder = appcontext.AppContextHolder
