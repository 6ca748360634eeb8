/*
 * Navigation directions type; ActionOnlyDirections is one of its implementations.
 */
package navigation;

import androidx.navigation.NavDirections;

public interface Directions extends NavDirections {
}
