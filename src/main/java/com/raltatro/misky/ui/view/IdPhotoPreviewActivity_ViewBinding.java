/*
 * Binds the views and click handlers that IdPhotoPreviewActivity declares with BindView and
 * OnClick, and removes them again. The constructor looks up each required view in the source view
 * and assigns it to the activity's fields. It wires txt_back and txt_save_photo to onViewClicked
 * and keeps those two views so unbind can detach their listeners. unbind clears every field and
 * may be called only once.
 */
package com.raltatro.misky.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.R;

public class IdPhotoPreviewActivity_ViewBinding implements Unbinder {
  private IdPhotoPreviewActivity target;

  private View txtBackView;

  private View txtSavePhotoView;

  /**
   * Uses the window's decor view as the root, so every view in the activity's layout can be found.
   */
  public IdPhotoPreviewActivity_ViewBinding(IdPhotoPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdPhotoPreviewActivity_ViewBinding(final IdPhotoPreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the message
    // names the field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.rlBeautyContainer = Utils.findRequiredViewAsType(source, R.id.rl_beauty_container, "field 'rlBeautyContainer'", RelativeLayout.class);
    target.rvColors = Utils.findRequiredViewAsType(source, R.id.rv_colors, "field 'rvColors'", RecyclerView.class);
    target.llPhotoContainer = Utils.findRequiredViewAsType(source, R.id.ll_photo_container, "field 'llPhotoContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    // Stored so unbind can remove this listener later.
    txtBackView = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_save_photo, "method 'onViewClicked'");
    txtSavePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdPhotoPreviewActivity target = this.target;
    // A second unbind finds target already null and throws; clearing target first is what makes
    // this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtRight = null;
    target.ivPhoto = null;
    target.rlBeautyContainer = null;
    target.rvColors = null;
    target.llPhotoContainer = null;

    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtSavePhotoView.setOnClickListener(null);
    txtSavePhotoView = null;
  }
}
