/*
 * Shows picked image paths in a grid, with an optional trailing add tile. In editable mode, a
 * footer cell follows the images while fewer than maxCount paths are held; readOnly never shows
 * it. Tapping an image opens PictureSelector's preview over localMedias. Tapping delete calls the
 * listener and then removes the path. Tapping the footer only calls the listener. All three taps
 * are wired only while a listener is set. setdata swaps both lists and does not call
 * notifyDataSetChanged itself.
 */
package com.zensara.stalls.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zensara.stalls.R;
import com.zensara.stalls.util.ImageLoader;
import com.zensara.stalls.widget.picture.picture.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class PictureGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Always picture_default_style; it is passed to the preview opened from an image tap.
     */
    private int themeStyle;
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Once imagePaths reaches this size the footer cell is dropped from the count.
     */
    private int maxCount;
    private boolean readOnly = false;
    private List<LocalMedia> localMedias = new ArrayList<>();
    private OnItemClickListener listener;

    public PictureGridAdapter(Context context, int maxCount) {
        this.context = context;
        this.themeStyle = R.style.picture_default_style;
        this.maxCount = maxCount;
    }

    public PictureGridAdapter(Context context, int maxCount, boolean readOnly) {
        this.context = context;
        this.themeStyle = R.style.picture_default_style;
        this.maxCount = maxCount;
        this.readOnly = readOnly;
    }

    /**
     * Both branches of the ternary yield the size, so the footer sits at index imagePaths.size();
     * with 3 paths it is position 3.
     */
    private boolean isFooterPosition(int position) {
        return position == (imagePaths.size() == 0 ? 0 : imagePaths.size());
    }

    @Override
    public int getItemCount() {
        // Example with maxCount 9: 4 paths give 5 cells (4 images and the footer), while 9 paths
        // give 9 cells and no footer.
        if (readOnly) {
            return imagePaths.size();
        } else {
            if (imagePaths.size() < maxCount) {
                return imagePaths.size() + 1;
            } else {
                return imagePaths.size();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // In readOnly mode every cell is an image, which matches a count with no footer.
        if (readOnly) {
            return 1;
        } else {
            // With a full list the count equals the size, so no position in range matches and type
            // 2 never appears.
            if (isFooterPosition(position))
                return 2;
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder class, chosen earlier from the view type, decides which binding runs.
        if (holder instanceof ImageViewHolder) {
            ImageLoader.intoImageView(context, imagePaths.get(position), ((ImageViewHolder) holder).image);
            // Without a listener neither the preview nor the delete tap is wired, so image cells
            // do not respond to taps.
            if (listener != null) {
                ((ImageViewHolder) holder).image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The image's position in imagePaths is used as the index into
                        // localMedias, so both lists must stay in the same order. The context must
                        // be an Activity for this cast to succeed.
                        PictureSelector.create((Activity) context).themeStyle(themeStyle).imageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(PictureMimeType.ofImage())
                                .openExternalPreview(position, localMedias);
                    }
                });
                ((ImageViewHolder) holder).deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener runs before the removal, so it can still read the path at
                        // this position.
                        listener.onClick(((ImageViewHolder) holder).deleteButton, position);
                        imagePaths.remove(position);
                        // A full rebind refreshes the positions captured by the remaining cells'
                        // listeners, and brings back the footer once the count drops below
                        // maxCount.
                        notifyDataSetChanged();
                    }
                });
            }
        } else if (holder instanceof FooterViewHolder) {
            if (listener != null) {
                ((FooterViewHolder) holder).tagImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(((FooterViewHolder) holder).tagImage, position);
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates an image cell; any other type gets the footer layout.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_replylist_image, parent, false);
            return new ImageViewHolder(itemView);
        }
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_footer_view, parent, false);
        return new FooterViewHolder(itemView);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private ImageView deleteButton;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            deleteButton = (ImageView) itemView.findViewById(R.id.shanchu);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        private ImageView tagImage;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tagImage = (ImageView) itemView.findViewById(R.id.image_tag);
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public void setOnRecyclerViewItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both lists are kept by reference, so later changes made by the caller show up at the next
     * rebind.
     */
    public void setdata(List<String> imagePaths, List<LocalMedia> localMedia) {
        this.imagePaths = imagePaths;
        this.localMedias = localMedia;
    }
}
