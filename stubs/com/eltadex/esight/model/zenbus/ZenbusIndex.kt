/*
 * Stand-in for the wire models' field-number annotation: kotlinx-serialization's ProtoNumber under
 * the name the models use.
 */
package com.eltadex.esight.model.zenbus

typealias ZenbusIndex = kotlinx.serialization.protobuf.ProtoNumber
