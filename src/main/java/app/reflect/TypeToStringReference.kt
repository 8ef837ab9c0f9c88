/*
 * A function object that forwards a Type to DefaultIoSchedulerWorkerInfo.typeToString. The super
 * constructor receives arity 1, the method name and its JVM signature.
 */
package app.reflect

import java.lang.reflect.Type
import kotlin.jvm.internal.FunctionReferenceImpl

object TypeToStringReference :
    FunctionReferenceImpl(1, DefaultIoSchedulerWorkerInfo::class.java, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1),
    (Type) -> Any? {

    override fun invoke(p0: Type): String {
        return DefaultIoSchedulerWorkerInfo.typeToString(p0)
    }
}
