/*
 * Maps either a numeric class index or a type message to a result, chosen by kind. Kinds 0 and 1
 * decode the index through the name table. Kind 0 returns local classes from the loader and all
 * others from the module. Kind 1 keeps only non-local results that are deserialized classes. Any
 * other kind reads the next type from the type table.
 */
package deserialization

import appcontext.AppContexts
import classes.DeserializedClass
import descriptors.Classifier
import helpers.CacheHolder
import lookup.ModuleClassFinder
import protos.TypeMessage
import tables.NameTable
import tables.TypeTable

class ClassDescriptorLambda(
  @JvmField val holder: LiveIndicatorBinding,
  @JvmField val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {
  fun resolve(classId: Int): Classifier? {
        val context = holder.context
        when (kind){
          0 -> {
            val resolvedId = AppContexts.resolveClassId(context.nameResolver as NameTable, classId)
            return if(resolvedId.isLocal){
              (context.loader as LoaderBinding).resolveClass(resolvedId)
            } else ModuleClassFinder.findClass(
              (context.loader as LoaderBinding).module,
              resolvedId
            )
          }
          else -> {
            val resolvedId = AppContexts.resolveClassId(context.nameResolver as NameTable, classId)
            // Kind 1 returns null for local ids and for module results of any other class type, so
            // its callers must handle a missing class.
            if (!resolvedId.isLocal) {
              val found = ModuleClassFinder.findClass(
                (context.loader as LoaderBinding).module,
                resolvedId
              )
              if (found is DeserializedClass) {
                return found
              }
            }
            return null
          }
        }

  }

  override fun invoke(p1: Any?): Any? {
    when (kind){
      0 -> {
        return resolve((p1 as Number).toInt())
      }
      1 -> {
        return resolve((p1 as Number).toInt())
      }
      else -> {
        val type = p1 as TypeMessage
        return CacheHolder.nextType(
          type,
          holder.context.typeTable as TypeTable
        )
      }
    }
  }
}
