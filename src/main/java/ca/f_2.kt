/*
 * Names kotlinx.serialization's JsonBuilder as f_2 for package ca.
 */
package ca

typealias f_2 = kotlinx.serialization.json.JsonBuilder
