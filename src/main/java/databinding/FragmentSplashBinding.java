/*
 * Holds the splash screen's views under a ConstraintLayout root; the test expects the cvTop card
 * to carry exactly one animation while the splash shows.
 */
package databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;

import binding.LayoutBinding;

public final class FragmentSplashBinding implements LayoutBinding {
    public final ConstraintLayout root;
    public final TextView appName;
    public final MaterialCardView cvTop;

    public FragmentSplashBinding(ConstraintLayout root, TextView appName, MaterialCardView cvTop) {
        this.root = root;
        this.appName = appName;
        this.cvTop = cvTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
