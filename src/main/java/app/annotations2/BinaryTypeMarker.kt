/*
 * Type-use marker annotation stored in compiled output but not visible to reflection.
 */
package app.annotations2

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
annotation class BinaryTypeMarker
