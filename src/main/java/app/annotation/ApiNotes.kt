/*
 * Bundles any number of ApiNote entries onto a class or annotation class; SOURCE retention drops
 * them at compilation.
 */
package app.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class ApiNotes(vararg val value: ApiNote)
