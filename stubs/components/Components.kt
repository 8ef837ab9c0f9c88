// Stand-in for the bundled Kotlin reflection internals (not served under this name): the services shared by the Java class resolution.
package components

import descriptors.ModuleDescriptor
import qualifiers.QualifierResolver

class Components(
    @JvmField val storage: Any?,
    @JvmField val finder: Any?,
    @JvmField val classLocator: Any?,
    @JvmField val deserializer: Any?,
    @JvmField val signaturePropagator: Any?,
    @JvmField val errorReporter: Any?,
    @JvmField val propertyEvaluator: Any?,
    @JvmField val samResolver: Any?,
    @JvmField val sourceFactory: Any?,
    @JvmField val moduleResolver: Any?,
    @JvmField val partProvider: Any?,
    @JvmField val loopChecker: Any?,
    @JvmField val lookupTracker: Any?,
    @JvmField val module: ModuleDescriptor,
    @JvmField val reflectionTypes: Any?,
    @JvmField val qualifierResolver: QualifierResolver,
    @JvmField val signatureEnhancement: Any?,
    @JvmField val classesTracker: Any?,
    @JvmField val resolverSettings: Any?,
    @JvmField val typeChecker: Any?,
    @JvmField val enhancementState: Any?,
    @JvmField val moduleSettings: Any?,
)
