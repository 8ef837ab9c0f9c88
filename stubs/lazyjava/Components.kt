// Stand-in for the bundled Kotlin reflection internals (not served under this name): the services shared by the lazy Java resolution.
package lazyjava

import shared.JavaAnnotationMapper

class Components(@JvmField val annotationMapper: JavaAnnotationMapper)
