/*
 * Shared single instance of a Features implementation with no members.
 */
package app.device;

public class DefaultFeatures implements Features {
	public static final DefaultFeatures DEFAULT = new DefaultFeatures();
}
