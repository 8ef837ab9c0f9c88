package adapters

import android.app.Activity
import java.lang.reflect.Proxy

/** Adds and removes vendor listeners typed as java.util.function.Consumer, built as proxies through [loader]. */
class ConsumerBridge(private val loader: ClassLoader) {

    fun consumerClass(): Class<*>? = try {
        loader.loadClass("java.util.function.Consumer")
    } catch (e: ClassNotFoundException) {
        null
    }

    /** Calls `target.methodName(activity, consumer)` and returns the consumer proxy, to remove it later. */
    fun addConsumer(target: Any, methodName: String, activity: Activity, onValue: (Any?) -> Unit): Any {
        val type = consumerClass() ?: throw IllegalStateException("No consumer class")
        val proxy = Proxy.newProxyInstance(loader, arrayOf(type)) { self, method, args ->
            when (method.name) {
                "accept" -> {
                    onValue(args?.get(0))
                    null
                }
                "equals" -> self === args?.get(0)
                "hashCode" -> System.identityHashCode(self)
                "toString" -> "ConsumerBridge proxy for $methodName"
                else -> throw UnsupportedOperationException("Unexpected method call ${method.name}")
            }
        }
        target.javaClass.getMethod(methodName, Activity::class.java, type).invoke(target, activity, proxy)
        return proxy
    }

    /** Calls `target.methodName(consumer)` with a proxy that [addConsumer] returned. */
    fun removeConsumer(target: Any, methodName: String, consumer: Any) {
        val type = consumerClass() ?: return
        target.javaClass.getMethod(methodName, type).invoke(target, consumer)
    }
}
