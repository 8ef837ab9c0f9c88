/*
 * Stand-in for protobuf's MessageLite as bundled with the Kotlin metadata reader (not served
 * under this name): a parsed metadata message.
 */
package messages;

public interface ProtoMessage {
}
