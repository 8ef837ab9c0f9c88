/*
 * Stand-in for the Kotlin metadata's ProtoBuf.ValueParameter (bundled reflection internals, not
 * served under this name).
 */
package protos;

import messages.ProtoMessage;

public interface ParameterMessage extends ProtoMessage {
}
