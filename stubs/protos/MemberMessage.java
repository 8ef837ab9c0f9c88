/*
 * Stand-in for the Kotlin metadata's ProtoBuf.Property (bundled reflection internals, not served
 * under this name).
 */
package protos;

import messages.ProtoMessage;

public interface MemberMessage extends ProtoMessage {
}
