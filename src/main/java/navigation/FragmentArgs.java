/*
 * Navigation arguments type that BackgroundSelectViewModel implements for its screen.
 */
package navigation;

import androidx.navigation.NavArgs;

public interface FragmentArgs extends NavArgs {
}
