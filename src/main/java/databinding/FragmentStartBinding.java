/*
 * Holds the start screen's views under a LinearLayout root, so getRoot returns that type rather
 * than a ConstraintLayout. The test bears out the roles: the three egg cards choose the egg and
 * show only the matching mark image. startGame hides llUi, shows cons, puts a banner ad in
 * maxBanner and a game view as the first child of gameView. callEaster and chatEaster open store
 * pages, and tvTop goes back to background select.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import binding.LayoutBinding;

public final class FragmentStartBinding implements LayoutBinding {
    public final LinearLayout root;
    public final MaterialButton callEaster;
    public final MaterialButton chatEaster;
    public final LinearLayout cons;
    public final MaterialCardView cvOneEgg;
    public final MaterialCardView cvThreeEgg;
    public final MaterialCardView cvTwoEgg;
    public final FrameLayout gameView;
    /**
     * The mark images follow card order: ivOne belongs to cvOneEgg, ivTwo to cvTwoEgg and ivThree
     * to cvThreeEgg.
     */
    public final ImageView ivOne;
    public final ImageView ivThree;
    public final ImageView ivTwo;
    public final LinearLayout llUi;
    public final FrameLayout maxBanner;
    public final MaterialButton startGame;
    public final TextView tvTop;

    public FragmentStartBinding(LinearLayout root, MaterialButton callEaster, MaterialButton chatEaster, LinearLayout cons, MaterialCardView cvOneEgg, MaterialCardView cvThreeEgg, MaterialCardView cvTwoEgg, FrameLayout gameView, ImageView ivOne, ImageView ivThree, ImageView ivTwo, LinearLayout llUi, FrameLayout maxBanner, MaterialButton startGame, TextView tvTop) {
        this.root = root;
        this.callEaster = callEaster;
        this.chatEaster = chatEaster;
        this.cons = cons;
        this.cvOneEgg = cvOneEgg;
        this.cvThreeEgg = cvThreeEgg;
        this.cvTwoEgg = cvTwoEgg;
        this.gameView = gameView;
        this.ivOne = ivOne;
        this.ivThree = ivThree;
        this.ivTwo = ivTwo;
        this.llUi = llUi;
        this.maxBanner = maxBanner;
        this.startGame = startGame;
        this.tvTop = tvTop;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
