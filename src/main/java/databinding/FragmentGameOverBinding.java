/*
 * Holds the game over screen's views, which GameOverFragment.createBinding finds by id in its
 * inflated layout. tvScore takes the formatted score, and nativeAdContainer is the view found
 * under the maxNativeAd id.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;

public final class FragmentGameOverBinding implements LayoutBinding {
    public final ConstraintLayout root;
    public final TextView adHolder;
    public final FrameLayout nativeAdContainer;
    public final TextView tvScore;

    public FragmentGameOverBinding(ConstraintLayout root, TextView adHolder, FrameLayout nativeAdContainer, TextView tvScore) {
        this.root = root;
        this.adHolder = adHolder;
        this.nativeAdContainer = nativeAdContainer;
        this.tvScore = tvScore;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
