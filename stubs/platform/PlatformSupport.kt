/*
 * Stand-in for the Kotlin standard library's internal PlatformImplementations (kotlin.internal),
 * which code outside the standard library cannot reach: only addSuppressed, which ResourceUtils
 * calls, done as on Java 7 and later.
 */
package platform

public open class PlatformSupport {
    public open fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }

    public companion object {
        @JvmField
        public val instance: PlatformSupport = PlatformSupport()
    }
}
