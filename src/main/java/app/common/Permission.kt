package app.common

/** A runtime permission. */
typealias Permission = permission.Permission
