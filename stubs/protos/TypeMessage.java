/*
 * Stand-in for the Kotlin metadata's ProtoBuf.Type (bundled reflection internals, not served
 * under this name): a type's arguments, and its outer type given inline or as a type table index.
 */
package protos;

import java.util.List;

import messages.ProtoMessage;

public interface TypeMessage extends ProtoMessage {
    List<?> getElements();

    boolean hasOuterType();

    TypeMessage getOuterType();

    boolean hasOuterTypeId();

    int getOuterTypeId();
}
