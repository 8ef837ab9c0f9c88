// Stand-in for the bundled Kotlin reflection internals (not served under this name): the error thrown when a reflected declaration cannot be resolved.
package base

class ResolutionError(message: String, val kind: Int) : RuntimeException(message)
