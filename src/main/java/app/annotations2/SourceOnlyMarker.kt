/*
 * Property marker annotation seen only by the compiler and dropped from compiled output.
 */
package app.annotations2

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY)
annotation class SourceOnlyMarker
