/*
 * Caches, per item view, a rounded thumbnail, a play-button icon and a top text label for
 * RecyclerView items showing photos or videos.
 */
package golf.com.guochen.guochengolf.activity.article.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.RoundImageView;

public class PublishPhotoAdapter {
    /**
     * Item type values 1 and 2, held as non-static, non-final instance fields.
     */
    private int TYPE_ONE = 1;
    private int TYPE_TWO = 2;

    class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView imgPath;
        RoundImageView imgVidio;
        ImageView imType;
        TextView tvTop;

        public ViewHolder(View itemView) {
            super(itemView);
            // Photo and video thumbnails share the same image view
            imgPath = itemView.findViewById(R.id.img);
            imgVidio = itemView.findViewById(R.id.img);
            // findViewById returns null when the item layout lacks this id.
            imType = itemView.findViewById(R.id.video_play_button);
            tvTop = itemView.findViewById(R.id.tv_top);
        }
    }
}
