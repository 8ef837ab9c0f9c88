/*
 * Stand-in for the reflection loader's Java package (bundled reflection internals, not served):
 * the package a package scope reads, by its name.
 */
package javamodel

class SourcePackage(val fqName: String)
