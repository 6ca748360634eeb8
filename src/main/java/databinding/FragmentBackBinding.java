/*
 * Holds the views of the exit screen, passed in by whoever inflated its layout, and getRoot
 * returns the root. The test shows No returning home and Yes finishing the activity. Once the
 * native ad appears, adHolder is hidden and the ad view sits inside nativeAdContainer.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import binding.LayoutBinding;

public final class FragmentBackBinding implements LayoutBinding {
    public final ConstraintLayout root;
    public final MaterialButton No;
    public final MaterialButton Yes;
    public final TextView adHolder;
    public final MaterialCardView cvBottom;
    public final FrameLayout nativeAdContainer;

    public FragmentBackBinding(ConstraintLayout root, MaterialButton No, MaterialButton Yes, TextView adHolder, MaterialCardView cvBottom, FrameLayout nativeAdContainer) {
        this.root = root;
        this.No = No;
        this.Yes = Yes;
        this.adHolder = adHolder;
        this.cvBottom = cvBottom;
        this.nativeAdContainer = nativeAdContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
