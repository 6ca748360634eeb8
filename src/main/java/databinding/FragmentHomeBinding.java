/*
 * Holds the home screen's views, found by id in HomeFragment.createBinding. setupListeners reads
 * the three type buttons in field order, so typeOne opens type 1, typeTwo type 2 and typeThree
 * type 3. The test checks that adHolder is gone and the ad view sits in nativeAdContainer once the
 * ad shows.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

import binding.LayoutBinding;

public final class FragmentHomeBinding implements LayoutBinding {
    public final ConstraintLayout root;
    public final TextView adHolder;
    public final FrameLayout nativeAdContainer;
    public final MaterialButton typeOne;
    public final MaterialButton typeTwo;
    public final MaterialButton typeThree;

    public FragmentHomeBinding(ConstraintLayout root, TextView adHolder, FrameLayout nativeAdContainer, MaterialButton typeOne, MaterialButton typeTwo, MaterialButton typeThree) {
        this.root = root;
        this.adHolder = adHolder;
        this.nativeAdContainer = nativeAdContainer;
        this.typeOne = typeOne;
        this.typeTwo = typeTwo;
        this.typeThree = typeThree;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
