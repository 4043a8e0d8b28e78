/*
 * Repeatable marker for classes and properties that the compiler discards, so one declaration may
 * carry it several times.
 */
package app.annotations2

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Repeatable

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Repeatable
annotation class RepeatableClassMarker
