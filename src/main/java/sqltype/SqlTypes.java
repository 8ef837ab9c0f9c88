/*
 * Maps a pair of long arguments to one of a fixed set of preallocated constants through three
 * selector methods. Each selector tests an upper bound first, then exact index values from 10 down
 * to 1, and otherwise returns a default. Indexes 2 to 5 match only when the second argument equals
 * the index. Every call hands back one of the shared static instances rather than a new object.
 */
package sqltype;

import k6.m_2;

import item.ItemProxyLive;

import variant.Variant;

import alt.AltVariant;

/**
 * Adds only static members to m_2; all constants are created once at class initialization and
 * reused by every selector call.
 */
public abstract class SqlTypes extends m_2 {
  //
  // Static constants
  //

  public static final ItemProxyLive TYPE_19 = new ItemProxyLive(19);

  public static final ItemProxyLive TYPE_20 = new ItemProxyLive(20);

  public static final ItemProxyLive TYPE_22 = new ItemProxyLive(22);

  public static final ItemProxyLive TYPE_23 = new ItemProxyLive(23);

  public static final ItemProxyLive TYPE_7 = new ItemProxyLive(7);

  public static final ItemProxyLive TYPE_8 = new ItemProxyLive(8);

  public static final ItemProxyLive TYPE_9 = new ItemProxyLive(9);

  public static final ItemProxyLive TYPE_10 = new ItemProxyLive(10);

  public static final ItemProxyLive TYPE_11 = new ItemProxyLive(11);

  public static final ItemProxyLive TYPE_12 = new ItemProxyLive(12);

  public static final ItemProxyLive TYPE_13 = new ItemProxyLive(13);

  public static final ItemProxyLive TYPE_14 = new ItemProxyLive(14);

  public static final AltVariant ALT_6 = new AltVariant(6);

  public static final AltVariant ALT_7 = new AltVariant(7);

  public static final AltVariant ALT_9 = new AltVariant(9);

  public static final AltVariant ALT_10 = new AltVariant(10);

  public static final ItemProxyLive TYPE_24 = new ItemProxyLive(24);

  public static final ItemProxyLive TYPE_25 = new ItemProxyLive(25);

  public static final ItemProxyLive TYPE_26 = new ItemProxyLive(26);

  public static final ItemProxyLive TYPE_27 = new ItemProxyLive(27);

  public static final ItemProxyLive TYPE_28 = new ItemProxyLive(28);

  public static final ItemProxyLive TYPE_29 = new ItemProxyLive(29);

  public static final AltVariant ALT_0 = new AltVariant(0);

  public static final AltVariant ALT_1 = new AltVariant(1);

  public static final AltVariant ALT_23 = new AltVariant(23);

  public static final AltVariant ALT_24 = new AltVariant(24);

  public static final AltVariant ALT_26 = new AltVariant(26);

  public static final AltVariant ALT_27 = new AltVariant(27);

  public static final AltVariant ALT_11 = new AltVariant(11);

  public static final AltVariant ALT_12 = new AltVariant(12);

  public static final AltVariant ALT_13 = new AltVariant(13);

  public static final AltVariant ALT_14 = new AltVariant(14);

  public static final AltVariant ALT_15 = new AltVariant(15);

  public static final AltVariant ALT_16 = new AltVariant(16);

  public static final AltVariant ALT_17 = new AltVariant(17);

  public static final AltVariant ALT_18 = new AltVariant(18);

  //
  // Methods
  //

  public static ItemProxyLive selectItemProxy(long index, long numberlongValue) {
    // The upper bound is checked first, so any index above 16 wins regardless of the second
    // argument; indexes 11 through 16 and anything below 1 reach the default TYPE_19.
    if (index > 16) {
      return TYPE_14;
    }
    if (index == 10) {
      return TYPE_20;
    }
    if (index == 9) {
      return TYPE_13;
    }
    if (index == 8) {
      return TYPE_12;
    }
    if (index == 7) {
      return TYPE_11;
    }
    if (index == 6) {
      return TYPE_10;
    }
    // Indexes 2 to 5 also need the second argument equal to the index: (5, 5) gives TYPE_9, while
    // (5, 4) matches nothing here and drops to TYPE_19.
    if ((index == 5) && (numberlongValue == 5L)) {
      return TYPE_9;
    }
    if ((index == 4) && (numberlongValue == 4L)) {
      return TYPE_8;
    }
    if ((index == 3) && (numberlongValue == 3L)) {
      return TYPE_7;
    }
    if ((index == 2) && (numberlongValue == 2L)) {
      return TYPE_23;
    }
    if (index == 1) {
      return TYPE_22;
    }

    return TYPE_19;
  }

  /**
   * Same layout as selectItemProxy but with a bound of 32, and its results mix ItemProxyLive and
   * AltVariant constants, which the Variant return type allows.
   */
  public static Variant selectVariant(long index, long numberlongValue) {
    // For example 33 gives ALT_1, while 11 up to 32 find no match and end at ALT_6.
    if (index > 32) {
      return ALT_1;
    }
    if (index == 10) {
      return ALT_7;
    }
    if (index == 9) {
      return ALT_0;
    }
    if (index == 8) {
      return TYPE_29;
    }
    if (index == 7) {
      return TYPE_28;
    }
    if (index == 6) {
      return TYPE_27;
    }
    if ((index == 5) && (numberlongValue == 5L)) {
      return TYPE_26;
    }
    if ((index == 4) && (numberlongValue == 4L)) {
      return TYPE_25;
    }
    if ((index == 3) && (numberlongValue == 3L)) {
      return TYPE_24;
    }
    if ((index == 2) && (numberlongValue == 2L)) {
      return ALT_10;
    }
    if (index == 1) {
      return ALT_9;
    }

    return ALT_6;
  }

  public static AltVariant selectAltVariant(long index, long numberlongValue) {
    // Unlike the other selectors, this bound applies to the second argument, so (10, 40) returns
    // ALT_18 before index 10 is checked, while (40, 3) falls through to ALT_23.
    if (numberlongValue > 32) {
      return ALT_18;
    }
    if (index == 10) {
      return ALT_24;
    }
    if (index == 9) {
      return ALT_17;
    }
    if (index == 8) {
      return ALT_16;
    }
    if (index == 7) {
      return ALT_15;
    }
    if (index == 6) {
      return ALT_14;
    }
    // As in the other selectors, indexes 2 to 5 need a matching second argument: (4, 4) gives
    // ALT_12, but (4, 5) ends at ALT_23.
    if ((index == 5) && (numberlongValue == 5L)) {
      return ALT_13;
    }
    if ((index == 4) && (numberlongValue == 4L)) {
      return ALT_12;
    }
    if ((index == 3) && (numberlongValue == 3L)) {
      return ALT_11;
    }
    if ((index == 2) && (numberlongValue == 2L)) {
      return ALT_27;
    }
    if (index == 1) {
      return ALT_26;
    }

    return ALT_23;
  }
}
