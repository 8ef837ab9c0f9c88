package app.balancer;

import scopes.DescriptorKindFilter;
import scopes.MemberScope;

import descriptors.ModuleDescriptor;

import types.KotlinType;

import descriptors.ClassDescriptor;
import descriptors.Classifier;
import descriptors.Container;

import names.MemberName;

import lookup.NoLookupLocation;

import resolve.DescriptorUtils;

import typealiases.TypeAliasDescriptor;

import contexts.AppContexts;

import kotlin.jvm.internal.Intrinsics;

import core.PickResult;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Base class of the pickers that can be compared for equivalence.
 */
public abstract class AbstractPicker {

  /**
   * Adds to the set the classes of the scope that have a supertype belonging to the given
   * descriptor, and walks their nested classes too when asked.
   */
  public static void collectNestedClasses(
          final ModuleDescriptor moduleDescriptor,
          LinkedHashSet parameter,
          MemberScope scope,
          boolean includeSelf) {

    // Only classifier descriptors are requested; anything that is not a class is skipped.
    for (Container contributedDescriptor :
        (Collection<Container>) AppContexts.getContributedDescriptors(scope, DescriptorKindFilter.CLASSIFIERS, 2)) {

      if (!(contributedDescriptor instanceof ClassDescriptor)) {
        continue;
      }
      ClassDescriptor cd = (ClassDescriptor) contributedDescriptor;
      // Inner classes are looked up again by name in the scope; a type alias gives its class, and
      // any other result drops the entry.
      if (cd.isInnerClass()) {
        MemberName name = contributedDescriptor.getName();
        Intrinsics.checkNotNullExpressionValue(name, "descriptor.name");
        Classifier classifierDescriptor =
                scope.getContributedClassifier(name, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS);
        if (classifierDescriptor instanceof ClassDescriptor) {
          cd = ((ClassDescriptor) classifierDescriptor);
        } else if (classifierDescriptor instanceof TypeAliasDescriptor) {
          cd = ((TypeAliasDescriptor) classifierDescriptor).getClassDescriptor();
        } else {
          cd = null;
        }
      }
      if (cd == null) {
        continue;
      }
      // A class is kept when at least one direct supertype belongs to the module; the first match
      // ends the scan.
      boolean flag = false;
      Iterator iterator = cd.getTypeConstructor().getSupertypes().iterator();
      while (iterator.hasNext()) {
        if (DescriptorUtils.belongsTo((KotlinType) iterator.next(), moduleDescriptor)) {
          flag = true;
          break;
        }
      }
      // The set keeps insertion order and ignores a class added twice.
      if (flag) parameter.add(cd);
      // Nested classes are walked whether or not this class was added, and includeSelf is passed
      // on so every nesting level is visited.
      if (includeSelf) {
        MemberScope scope2 = cd.getUnsubstitutedInnerClassesScope();
        Intrinsics.checkNotNullExpressionValue(
                scope2, "refinedDescriptor.unsubstitutedInnerClassesScope");
          collectNestedClasses(moduleDescriptor, parameter, scope2, includeSelf);
      }
    }

  }

  public AbstractPicker() {
  }

  /**
   * Picks the subchannel for the next call.
   */
  public abstract PickResult createBuilder();

  /**
   * Returns whether this picker is equivalent to the given one.
   */
  public abstract boolean isEquivalent(AbstractPicker newPicker);

}
