/*
 * Exposes four integer identifiers, in fixed order, through one public static array.
 */
package app.attributes;

public final class AttrIds {
  public static final int[] attrIds = {2130968814, 2130968815, 2130968816, 2130968817};
}
