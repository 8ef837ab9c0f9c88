/*
 * Gives JsonSettings the name JsonFactory, and both names denote one type.
 */
package app.serialization

typealias JsonFactory = JsonSettings
