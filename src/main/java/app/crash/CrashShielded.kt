package app.crash

/**
 * 标记注解，保留到字节码（BINARY）。
 */
@Retention(AnnotationRetention.BINARY)
annotation class CrashShielded
