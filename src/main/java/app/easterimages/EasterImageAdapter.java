/*
 * Adapter for a grid of drawable ids. Each row inflates item_easter_image, the bound position's id
 * goes into its ivImage, and a tap reports the tapped row's position to the listener. The list is
 * kept as given rather than copied, so changes to it appear only after the adapter is notified.
 */
package app.easterimages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.R;

import java.util.List;

/** Shows each background image and reports the tapped position. */
public final class EasterImageAdapter extends RecyclerView.Adapter<EasterImageAdapter.ImageHolder> {

    public interface OnImageClickListener {
        void onImageClick(int position);
    }

    public final List<Integer> imageIds;
    public final OnImageClickListener listener;

    public EasterImageAdapter(List<Integer> imageIds, OnImageClickListener listener) {
        this.imageIds = imageIds;
        this.listener = listener;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_easter_image, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        holder.image.setImageResource(imageIds.get(position));
        // The position is read when the tap happens, not captured at bind time, so it stays right
        // after items move; a holder that is no longer bound reports RecyclerView.NO_POSITION,
        // which is -1.
        holder.itemView.setOnClickListener(v -> listener.onImageClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return imageIds.size();
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ImageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivImage);
        }
    }
}
