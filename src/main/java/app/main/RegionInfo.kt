/*
 * Aliases RegionInfos and exposes its type, name, identifier and user properties under other
 * names.
 */
package app.main

typealias RegionInfo = RegionInfos

val RegionInfos.buildRole: String get() = type

val RegionInfos.userRole: String get() = name

val RegionInfos.phoneValue: String get() = identifier

val RegionInfos.extraJson: String? get() = userProperties
