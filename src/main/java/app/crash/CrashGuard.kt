/*
 * Records objects whose code threw, in a set backed by a WeakHashMap, so entries do not keep those
 * objects alive. isGuarded reports whether an object was recorded, and reset or clear empties the
 * set. recordCrash does nothing until enable() is called. When the SDK's automatic app-event
 * logging is on, the throwable is also analysed and saved as CrashShield instrument data.
 * postCrashToMain rethrows on the main thread only when isDebugBuild is true, which as written it
 * never is.
 */
package app.crash

import android.os.Handler
import android.os.Looper

import androidx.annotation.VisibleForTesting

import java.util.Collections
import java.util.WeakHashMap

import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData

import com.facebook.FacebookSdk

/**
 * 崩溃屏障：登记抛出过异常的对象，并在调试模式下把异常抛到主线程。
 */
object CrashGuard {
    /** 已登记的对象集合（弱引用） */
    private val guardedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    /** 全局开关 */
    private var enabled = false

    @JvmStatic
    fun enable() { enabled = true }

    @JvmStatic
    @VisibleForTesting
    fun disable() { enabled = false }

    /**
     * 记录一次崩溃，把涉事对象登记到集合。
     */
    @JvmStatic
    fun recordCrash(throwable: Throwable?, receivedObject: Any) {
        // disable() only stops new recording; objects already recorded stay until clear() is
        // called.
        if (!enabled) return
        // Membership uses equals/hashCode, so adding the same object twice changes nothing, and
        // the entry disappears once the object is garbage collected.
        guardedObjects.add(receivedObject)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(throwable)
            InstrumentData.Builder.build(throwable, InstrumentData.Type.CrashShield).save()
        }
        postCrashToMain(throwable)
    }

    /** 调试模式下把异常抛到主线程 */
    @JvmStatic
    @VisibleForTesting
    fun postCrashToMain(throwable: Throwable?) {
        if (isDebugBuild()) {
            // The exception is thrown inside a posted runnable, so it surfaces later on the main
            // thread, not in the caller's stack.
            Handler(Looper.getMainLooper()).post { throw RuntimeException(throwable) }
        }
    }

    /** 判断对象是否已登记过崩溃 */
    @JvmStatic
    fun isGuarded(target: Any): Boolean = guardedObjects.contains(target)

    /** 空操作 */
    @JvmStatic
    fun release(value: Any?) {
    }

    /** 重置登记集合 */
    @JvmStatic
    fun reset() {
        clear()
    }

    /** 清空全部登记对象 */
    @JvmStatic
    fun clear() {
        guardedObjects.clear()
    }

    /** 调试开关，固定为 false */
    @JvmStatic
    @VisibleForTesting
    fun isDebugBuild(): Boolean = false
}
