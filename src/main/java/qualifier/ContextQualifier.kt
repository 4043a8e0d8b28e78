package qualifier

/** The app-context qualifier, under the name this code imports. */
typealias ContextQualifier = dagger.hilt.android.qualifiers.ApplicationContext
