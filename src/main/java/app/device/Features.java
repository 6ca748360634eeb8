/*
 * An empty interface that declares no members of its own.
 */
package app.device;

public interface Features {
}
