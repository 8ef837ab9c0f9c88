/*
 * Holds two public static int arrays; being arrays, their elements can still be changed by any
 * caller.
 */
package resources;

/** Attribute id arrays of styleables. */
public abstract class ResourceIds
{

	public static final int[] sharedAttrIds = { 2130969210, 2130969885, };

	public static final int[] styleableIds = { 16842931, 2130969225, 2130969226, 2130969227, 2130969276, 2130969286, 2130969287, };

}
