package holder

/** Another name for the one application-context holder. */
typealias ContextHolder = appcontext.AppContextHolder
