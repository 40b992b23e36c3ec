/*
 * Source-only note with reason and type; empty target list permits only nesting inside
 * annotations.
 */
package app.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target()
@Retention(AnnotationRetention.SOURCE)
annotation class ApiNote(val reason: String, val type: String)
