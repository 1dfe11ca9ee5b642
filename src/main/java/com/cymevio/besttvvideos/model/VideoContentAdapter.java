/*
 * Feeds a list of VideosContent items to a RecyclerView as rows that each show a title and a
 * thumbnail loaded with Glide. Every row uses the same layout and view type. Binding goes through
 * BaseViewHolder.onBind, which the inner ViewHolder extends to fill its views from the list entry
 * at that position. The ViewHolder also wires a click on the row to open VideoViewActivity for
 * that entry. Because it is an inner class, each holder reads the adapter's current list, so a
 * later setItems call changes what rebinding shows.
 */
package com.cymevio.besttvvideos.model;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.cymevio.besttvvideos.R;
import com.cymevio.besttvvideos.view.VideoViewActivity;

import java.util.List;

public class VideoContentAdapter extends RecyclerView.Adapter<BaseViewHolder>{
    public static final int VIEW_TYPE_NORMAL = 1;
    private List<VideosContent> mVideosContents;
    private int mContentType;

    public VideoContentAdapter(List<VideosContent> videosContents,int contentType) {
        mVideosContents = videosContents;
        mContentType=contentType;
    }

    /**
     * viewType is ignored because getItemViewType only ever returns VIEW_TYPE_NORMAL, so every row
     * inflates list_item_videos without attaching it to the parent.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_videos, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports no rows, as onBind reads each row from the list.
        if (mVideosContents != null && mVideosContents.size() > 0) {
            return mVideosContents.size();
        } else {
            return 0;
        }
    }

    /**
     * Replaces the whole list and redraws every visible row; passing null leaves the adapter
     * showing no rows.
     */
    public void setItems(List<VideosContent> videosContents){
        mVideosContents = videosContents;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_NORMAL;
    }

    /**
     * Row holder whose view fields are filled by ButterKnife from the ids in the annotations.
     */
    public class ViewHolder extends BaseViewHolder{
        @BindView(R.id.imageview)
        ImageView imageViewItem;
        @BindView(R.id.textview)
        TextView textTitle;
        @BindView(R.id.layout_main)
        LinearLayout layoutMain;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        /**
         * Runs the base step first, which stores the position and calls clear, then reads the
         * entry at that position from the adapter's current list.
         */
        @Override
        public void onBind(int position) {
            super.onBind(position);
            final  VideosContent videosContent=mVideosContents.get(position);
            try{
                textTitle.setText(videosContent.getTitle());
                Glide.with(itemView.getContext()).asBitmap().load(new GlideUrl(videosContent.getThumbnail())).into(imageViewItem);
            }catch (Exception e){}

            // Opens the player with the selected video
            layoutMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent toVideoView=new Intent(layoutMain.getContext(), VideoViewActivity.class);
                        // The entry's content goes under the extra key "vimeo" and its title under
                        // "title"; VideoViewActivity must read these same keys.
                        toVideoView.putExtra("vimeo",videosContent.getContent());
                        toVideoView.putExtra("title",videosContent.getTitle());
                        layoutMain.getContext().startActivity(toVideoView);
                    }catch (Exception e){

                    }
                }
            });

        }
        /**
         * The holder keeps no per-row state to reset, so the hook does nothing.
         */
        @Override
        protected void clear() {

        }
    }
}
