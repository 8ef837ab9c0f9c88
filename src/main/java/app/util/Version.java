/*
 * Models a version as major.minor.patch with an optional pre-release label. Ordering compares a
 * lazily computed BigInteger, while equals and hashCode use only the three numbers. Versions that
 * differ only in pre-release are therefore equal.
 */
package app.util;

import androidx.lifecycle.r0_2;

import java.math.BigInteger;

import app.concat.StringConcat;
import app.richtext.Texts;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import app.text.StringChecks;

import kotlin.Lazy;

public final class Version implements Comparable {
   public static final Version MINIMUM;
   public final int major;
   public final int minor;
   public final int patch;
   public final String preRelease;
   public final Lazy numericValue$delegate;

   static {
      new Version(0, "", 0, 0);
      // Argument order is major, preRelease, minor, patch, so MINIMUM is 0.1.0 with no
      // pre-release.
      MINIMUM = new Version(0, "", 1, 0);
      new Version(1, "", 0, 0);
   }

   @Override
   public final int compareTo(Object other) {
      // A non-Version argument fails the cast.
      Version otherVersion = (Version)other;
      Intrinsics.checkNotNullParameter(otherVersion, "other");
      Object value = this.numericValue$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-bigInteger>(...)");
      BigInteger numericValue = (BigInteger)value;
      Object otherValue = otherVersion.numericValue$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(otherValue, "<get-bigInteger>(...)");
      return numericValue.compareTo((BigInteger)otherValue);
   }

   public final BigInteger getBigInteger() {
      return (BigInteger)this.numericValue$delegate.getValue();
   }

   @Override
   public final String toString() {
      // Version(1, "beta", 2, 3) prints "1.2.3-beta"; a blank pre-release adds no suffix.
      String suffix = !StringChecks.isBlank(this.preRelease) ? StringConcat.concat("-", this.preRelease) : "";
      StringBuilder builder = new StringBuilder();
      builder = builder.append(this.major).append('.').append(this.minor).append('.');
      return Texts.appendIntAndString(builder, this.patch, suffix);
   }

   public Version(int major, String preRelease, int minor, int patch) {
      super();
      this.major = major;
      this.minor = minor;
      this.patch = patch;
      this.preRelease = preRelease;
      // Computed on first use by compareTo or getBigInteger, then reused.
      this.numericValue$delegate = LazyKt.lazy(new r0_2(this, 3));
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof Version)) {
         return false;
      }
      Version otherVersion = (Version)other;
      // Equal versions share major, minor and patch, which are all hashCode uses, so the two stay
      // consistent.
      return this.major == otherVersion.major && this.minor == otherVersion.minor && this.patch == otherVersion.patch;
   }

   @Override
   public final int hashCode() {
      // Example: 1.2.3 gives ((527 + 1) × 31 + 2) × 31 + 3 = 507473.
      return ((527 + this.major) * 31 + this.minor) * 31 + this.patch;
   }
}
