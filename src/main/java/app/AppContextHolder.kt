package app

typealias AppContextHolder = appcontext.AppContextHolder
