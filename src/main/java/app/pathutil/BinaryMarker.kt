/*
 * Marker annotation kept in compiled binaries but hidden from reflection, applicable to nearly any
 * declaration.
 */
package app.pathutil

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.PROPERTY,
    AnnotationTarget.FIELD, AnnotationTarget.LOCAL_VARIABLE, AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.TYPEALIAS
)
/**
 * ERROR-level deprecation makes every use of this annotation fail compilation.
 */
@Deprecated(
    "This annotation is not intended for use.",
    level = DeprecationLevel.ERROR
)
@SinceKotlin("1.4")
annotation class BinaryMarker
