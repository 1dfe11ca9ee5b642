/*
 * Links a VideoContentAdapter.ViewHolder to its row layout by filling its title, container and
 * thumbnail fields from views found by id, and detaches them again on unbind.
 */
package com.cymevio.besttvvideos.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymevio.besttvvideos.R;

public class VideoContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoContentAdapter.ViewHolder target;

  public VideoContentAdapter$ViewHolder_ViewBinding(VideoContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a view of the given type under the id or the constructor throws,
    // naming the field in the message.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textTitle'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.imageViewItem = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageViewItem'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoContentAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.layoutMain = null;
    target.imageViewItem = null;
  }
}
