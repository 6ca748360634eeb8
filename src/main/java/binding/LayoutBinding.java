/*
 * A view binding type that the base fragment's screens build and return from createBinding.
 */
package binding;

import androidx.viewbinding.ViewBinding;

public interface LayoutBinding extends ViewBinding {
}
