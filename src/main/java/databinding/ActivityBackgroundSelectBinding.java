/*
 * Holds the views of the background select screen, passed in by whoever inflated the layout, and
 * getRoot returns the root. The test finds rvEaster as the image grid and tvTop as the title that
 * leads back home.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;

public final class ActivityBackgroundSelectBinding implements LayoutBinding {
    public final ConstraintLayout root;
    public final TextView adHolder;
    public final FrameLayout nativeAdContainer;
    public final RecyclerView rvEaster;
    public final TextView tvTop;

    public ActivityBackgroundSelectBinding(ConstraintLayout root, TextView adHolder, FrameLayout nativeAdContainer, RecyclerView rvEaster, TextView tvTop) {
        this.root = root;
        this.adHolder = adHolder;
        this.nativeAdContainer = nativeAdContainer;
        this.rvEaster = rvEaster;
        this.tvTop = tvTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
