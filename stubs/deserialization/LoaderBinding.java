/*
 * Stand-in for the Kotlin compiler's DeserializationComponents (bundled reflection internals, not
 * served under this name): the module, the class deserializer and the annotation loader.
 */
package deserialization;

import java.util.List;

import descriptors.Classifier;
import descriptors.ModuleDescriptor;
import messages.ProtoMessage;
import names.ClassId;
import protos.MemberMessage;
import protos.ParameterMessage;
import types.KotlinType;

public interface LoaderBinding {
    AnnotationLoader getAnnotationLoader();

    ModuleDescriptor getModule();

    Classifier resolveClass(ClassId classId);

    /** Stand-in for AnnotationAndConstantLoader: annotations and constants of members. */
    interface AnnotationLoader {
        List<?> loadAnnotations(ContainerKey container, ProtoMessage proto, DeserializeCache kind);

        List<?> loadExtraAnnotations(ContainerKey container, ProtoMessage proto, DeserializeCache kind);

        List<?> loadParameterAnnotations(ContainerKey container, ProtoMessage callable, DeserializeCache kind,
                int parameterIndex, ParameterMessage proto);

        List<?> loadFieldAnnotations(ContainerKey container, MemberMessage proto);

        List<?> loadDelegateAnnotations(ContainerKey container, MemberMessage proto);

        Object loadConstant(ContainerKey container, MemberMessage proto, KotlinType expectedType);

        Object loadDefaultConstant(ContainerKey container, MemberMessage proto, KotlinType expectedType);
    }
}
