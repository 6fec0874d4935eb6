/*
 * Connects an IndexActivity to the views of its layout. The constructor looks up each required
 * view by id, stores the typed ones in the activity's fields, and attaches a click listener to
 * nineteen views, all of which forward to the activity's single onViewClicked(View). For each
 * clickable view, the untyped reference is also kept in a private field here, because unbind()
 * needs it to detach the listener after the activity's own fields have been nulled. The object is
 * bound after construction and cleared after the first unbind(); a second unbind() throws.
 */
package com.raltatro.misky.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.R;

/**
 * Holds the activity reference and one View per click binding. target also acts as the
 * bound/cleared flag: it is non-null only between construction and unbind().
 */
public class IndexActivity_ViewBinding implements Unbinder {
  private IndexActivity target;

  /**
   * The rlMb...View fields mirror the RelativeLayout fields set on the activity, but this binding
   * owns them, so listeners can still be removed after unbind() has nulled the activity's copies.
   */
  private View rlMbOneView;

  private View rlMbTwoView;

  private View rlMbThreeView;

  private View rlMbFourView;

  private View rlMbFiveView;

  private View rlMbSixView;

  private View rlMbSevevView;

  private View rlMbEightView;

  private View rlMbNineView;

  private View rlMbTenView;

  private View rlMbElevenView;

  private View rlMbTweleveView;

  private View rlMbThirdtenView;

  private View rlMbFourtenView;

  private View rlMbFifthView;

  private View rlMbFivesView;

  private View rlMbSixsView;

  private View rlMbSevensView;

  /**
   * The activity gets no field for this view, only its click, so this is the only reference kept
   * for detaching its listener.
   */
  private View txtBackView;

  /**
   * Binds against the whole window, because the decor view is the root of the activity's view tree
   * and every id below is searched under it. The content must already be in the window, since
   * every lookup is required.
   */
  @UiThread
  public IndexActivity_ViewBinding(IndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that the lookups search. findRequiredView throws IllegalStateException when
   * an id is absent, naming the field or method from its description string. castView throws the
   * same way when the view is not the expected class. So removing or retyping a view in the layout
   * fails here at bind time, not later with a null.
   */
  @UiThread
  public IndexActivity_ViewBinding(final IndexActivity target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is fetched untyped, cast for the activity's
    // field, then kept in this binding's own field.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    target.imgMbOne = Utils.findRequiredViewAsType(source, R.id.img_mb_one, "field 'imgMbOne'", ImageView.class);
    // Fetching the view untyped first lets it be stored as a RelativeLayout on the activity and
    // also receive the listener. The description names both uses, so a missing id reports each.
    view = Utils.findRequiredView(source, R.id.rl_mb_one, "field 'rlMbOne' and method 'onViewClicked'");
    target.rlMbOne = Utils.castView(view, R.id.rl_mb_one, "field 'rlMbOne'", RelativeLayout.class);
    rlMbOneView = view;
    // Each listener captures the final parameter target, not this.target, so it keeps calling the
    // activity until unbind() removes it from the view. DebouncingOnClickListener drops any
    // further click, on this or any other debounced view, until a task posted to the view has run,
    // so a fast double tap yields one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nineteen listeners call the same method with the clicked view, so the activity has
        // to tell them apart by v.getId(). Changing an id in the layout needs a matching change
        // there.
        target.onViewClicked(v);
      }
    });
    target.imgMbTwo = Utils.findRequiredViewAsType(source, R.id.img_mb_two, "field 'imgMbTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_two, "field 'rlMbTwo' and method 'onViewClicked'");
    target.rlMbTwo = Utils.castView(view, R.id.rl_mb_two, "field 'rlMbTwo'", RelativeLayout.class);
    rlMbTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgMbThree = Utils.findRequiredViewAsType(source, R.id.img_mb_three, "field 'imgMbThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_three, "field 'rlMbThree' and method 'onViewClicked'");
    target.rlMbThree = Utils.castView(view, R.id.rl_mb_three, "field 'rlMbThree'", RelativeLayout.class);
    rlMbThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgMbFour = Utils.findRequiredViewAsType(source, R.id.img_mb_four, "field 'imgMbFour'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_four, "field 'rlMbFour' and method 'onViewClicked'");
    target.rlMbFour = Utils.castView(view, R.id.rl_mb_four, "field 'rlMbFour'", RelativeLayout.class);
    rlMbFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgMbFive = Utils.findRequiredViewAsType(source, R.id.img_mb_five, "field 'imgMbFive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_five, "field 'rlMbFive' and method 'onViewClicked'");
    target.rlMbFive = Utils.castView(view, R.id.rl_mb_five, "field 'rlMbFive'", RelativeLayout.class);
    rlMbFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgMbSix = Utils.findRequiredViewAsType(source, R.id.img_mb_six, "field 'imgMbSix'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_six, "field 'rlMbSix' and method 'onViewClicked'");
    target.rlMbSix = Utils.castView(view, R.id.rl_mb_six, "field 'rlMbSix'", RelativeLayout.class);
    rlMbSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgMbSeven = Utils.findRequiredViewAsType(source, R.id.img_mb_seven, "field 'imgMbSeven'", ImageView.class);
    // The id and field names here must match the layout and the activity exactly as written.
    // Renaming either means changing this block and its matching lines in unbind().
    view = Utils.findRequiredView(source, R.id.rl_mb_sevev, "field 'rlMbSevev' and method 'onViewClicked'");
    target.rlMbSevev = Utils.castView(view, R.id.rl_mb_sevev, "field 'rlMbSevev'", RelativeLayout.class);
    rlMbSevevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgMbEight = Utils.findRequiredViewAsType(source, R.id.img_mb_eight, "field 'imgMbEight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_eight, "field 'rlMbEight' and method 'onViewClicked'");
    target.rlMbEight = Utils.castView(view, R.id.rl_mb_eight, "field 'rlMbEight'", RelativeLayout.class);
    rlMbEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgMbNine = Utils.findRequiredViewAsType(source, R.id.img_mb_nine, "field 'imgMbNine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_nine, "field 'rlMbNine' and method 'onViewClicked'");
    target.rlMbNine = Utils.castView(view, R.id.rl_mb_nine, "field 'rlMbNine'", RelativeLayout.class);
    rlMbNineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgMbTen = Utils.findRequiredViewAsType(source, R.id.img_mb_ten, "field 'imgMbTen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_ten, "field 'rlMbTen' and method 'onViewClicked'");
    target.rlMbTen = Utils.castView(view, R.id.rl_mb_ten, "field 'rlMbTen'", RelativeLayout.class);
    rlMbTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to imgEleven the views are only stored, with no listener, so unbind() just nulls
    // them on the activity and keeps nothing for them here.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
    target.imgSix = Utils.findRequiredViewAsType(source, R.id.img_six, "field 'imgSix'", ImageView.class);
    target.imgFour = Utils.findRequiredViewAsType(source, R.id.img_four, "field 'imgFour'", ImageView.class);
    target.imgFive = Utils.findRequiredViewAsType(source, R.id.img_five, "field 'imgFive'", ImageView.class);
    target.imgSeven = Utils.findRequiredViewAsType(source, R.id.img_seven, "field 'imgSeven'", ImageView.class);
    target.imgEight = Utils.findRequiredViewAsType(source, R.id.img_eight, "field 'imgEight'", ImageView.class);
    target.imgNine = Utils.findRequiredViewAsType(source, R.id.img_nine, "field 'imgNine'", ImageView.class);
    target.imgTen = Utils.findRequiredViewAsType(source, R.id.img_ten, "field 'imgTen'", ImageView.class);
    target.imgEleven = Utils.findRequiredViewAsType(source, R.id.img_eleven, "field 'imgEleven'", ImageView.class);
    target.imgMbEleven = Utils.findRequiredViewAsType(source, R.id.img_mb_eleven, "field 'imgMbEleven'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_eleven, "field 'rlMbEleven' and method 'onViewClicked'");
    target.rlMbEleven = Utils.castView(view, R.id.rl_mb_eleven, "field 'rlMbEleven'", RelativeLayout.class);
    rlMbElevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgTweleve = Utils.findRequiredViewAsType(source, R.id.img_tweleve, "field 'imgTweleve'", ImageView.class);
    target.imgMbTweleve = Utils.findRequiredViewAsType(source, R.id.img_mb_tweleve, "field 'imgMbTweleve'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_tweleve, "field 'rlMbTweleve' and method 'onViewClicked'");
    target.rlMbTweleve = Utils.castView(view, R.id.rl_mb_tweleve, "field 'rlMbTweleve'", RelativeLayout.class);
    rlMbTweleveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgThirdten = Utils.findRequiredViewAsType(source, R.id.img_thirdten, "field 'imgThirdten'", ImageView.class);
    target.imgMbThirdten = Utils.findRequiredViewAsType(source, R.id.img_mb_thirdten, "field 'imgMbThirdten'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_thirdten, "field 'rlMbThirdten' and method 'onViewClicked'");
    target.rlMbThirdten = Utils.castView(view, R.id.rl_mb_thirdten, "field 'rlMbThirdten'", RelativeLayout.class);
    rlMbThirdtenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgFourten = Utils.findRequiredViewAsType(source, R.id.img_fourten, "field 'imgFourten'", ImageView.class);
    target.imgMbFourten = Utils.findRequiredViewAsType(source, R.id.img_mb_fourten, "field 'imgMbFourten'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_fourten, "field 'rlMbFourten' and method 'onViewClicked'");
    target.rlMbFourten = Utils.castView(view, R.id.rl_mb_fourten, "field 'rlMbFourten'", RelativeLayout.class);
    rlMbFourtenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgFifth = Utils.findRequiredViewAsType(source, R.id.img_fifth, "field 'imgFifth'", ImageView.class);
    // These are display-only views: no listener is attached, so this binding keeps no reference to
    // them.
    target.img_fives = Utils.findRequiredViewAsType(source, R.id.img_fives, "field 'img_fives'", ImageView.class);
    target.img_sixs = Utils.findRequiredViewAsType(source, R.id.img_sixs, "field 'img_sixs'", ImageView.class);
    target.img_sevens = Utils.findRequiredViewAsType(source, R.id.img_sevens, "field 'img_sevens'", ImageView.class);
    target.imgMbFifth = Utils.findRequiredViewAsType(source, R.id.img_mb_fifth, "field 'imgMbFifth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_fifth, "field 'rlMbFifth' and method 'onViewClicked'");
    target.rlMbFifth = Utils.castView(view, R.id.rl_mb_fifth, "field 'rlMbFifth'", RelativeLayout.class);
    rlMbFifthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img_mb_fives = Utils.findRequiredViewAsType(source, R.id.img_mb_fives, "field 'img_mb_fives'", ImageView.class);
    target.img_mb_sixs = Utils.findRequiredViewAsType(source, R.id.img_mb_sixs, "field 'img_mb_sixs'", ImageView.class);
    target.img_mb_senves = Utils.findRequiredViewAsType(source, R.id.img_mb_senves, "field 'img_mb_senves'", ImageView.class);
    // The last three RelativeLayout bindings follow the same pattern, but the activity's fields
    // use underscore names (rl_mb_fives) while this class uses rlMbFivesView. Keep both in step
    // when editing.
    view = Utils.findRequiredView(source, R.id.rl_mb_fives, "field 'rl_mb_fives' and method 'onViewClicked'");
    target.rl_mb_fives = Utils.castView(view, R.id.rl_mb_fives, "field 'rl_mb_fives'", RelativeLayout.class);
    rlMbFivesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mb_sixs, "field 'rl_mb_sixs' and method 'onViewClicked'");
    target.rl_mb_sixs = Utils.castView(view, R.id.rl_mb_sixs, "field 'rl_mb_sixs'", RelativeLayout.class);
    rlMbSixsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mb_sevens, "field 'rl_mb_sevens' and method 'onViewClicked'");
    target.rl_mb_sevens = Utils.castView(view, R.id.rl_mb_sevens, "field 'rl_mb_sevens'", RelativeLayout.class);
    rlMbSevensView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // txt_back is required only for its click, so there is no cast and no activity field, and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexActivity target = this.target;
    // Reading into a local and failing on null makes a second unbind() throw a clear
    // IllegalStateException instead of failing on the already-nulled view fields below. Each
    // binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so the binding counts as spent even if a later step throws.
    this.target = null;

    // Only the fields the constructor assigned are nulled; txt_back never had one. After this, the
    // activity must not touch these fields.
    target.title = null;
    target.imgMbOne = null;
    target.rlMbOne = null;
    target.imgMbTwo = null;
    target.rlMbTwo = null;
    target.imgMbThree = null;
    target.rlMbThree = null;
    target.imgMbFour = null;
    target.rlMbFour = null;
    target.imgMbFive = null;
    target.rlMbFive = null;
    target.imgMbSix = null;
    target.rlMbSix = null;
    target.imgMbSeven = null;
    target.rlMbSevev = null;
    target.imgMbEight = null;
    target.rlMbEight = null;
    target.imgMbNine = null;
    target.rlMbNine = null;
    target.imgMbTen = null;
    target.rlMbTen = null;
    target.content = null;
    target.imgOne = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.imgSix = null;
    target.imgFour = null;
    target.imgFive = null;
    target.imgSeven = null;
    target.imgEight = null;
    target.imgNine = null;
    target.imgTen = null;
    target.imgEleven = null;
    target.imgMbEleven = null;
    target.rlMbEleven = null;
    target.imgTweleve = null;
    target.imgMbTweleve = null;
    target.rlMbTweleve = null;
    target.imgThirdten = null;
    target.imgMbThirdten = null;
    target.rlMbThirdten = null;
    target.imgFourten = null;
    target.imgMbFourten = null;
    target.rlMbFourten = null;
    target.imgFifth = null;
    target.img_fives = null;
    target.img_sixs = null;
    target.img_sevens = null;
    target.imgMbFifth = null;
    target.rlMbFifth = null;
    target.img_mb_fives = null;
    target.img_mb_sixs = null;
    target.img_mb_senves = null;
    target.rl_mb_fives = null;
    target.rl_mb_sixs = null;
    target.rl_mb_sevens = null;

    // Each stored view loses its listener before the reference is dropped. Swapping the two lines
    // would leave the listener attached with no way left to reach it.
    rlMbOneView.setOnClickListener(null);
    rlMbOneView = null;
    rlMbTwoView.setOnClickListener(null);
    rlMbTwoView = null;
    rlMbThreeView.setOnClickListener(null);
    rlMbThreeView = null;
    rlMbFourView.setOnClickListener(null);
    rlMbFourView = null;
    rlMbFiveView.setOnClickListener(null);
    rlMbFiveView = null;
    rlMbSixView.setOnClickListener(null);
    rlMbSixView = null;
    rlMbSevevView.setOnClickListener(null);
    rlMbSevevView = null;
    rlMbEightView.setOnClickListener(null);
    rlMbEightView = null;
    rlMbNineView.setOnClickListener(null);
    rlMbNineView = null;
    rlMbTenView.setOnClickListener(null);
    rlMbTenView = null;
    rlMbElevenView.setOnClickListener(null);
    rlMbElevenView = null;
    rlMbTweleveView.setOnClickListener(null);
    rlMbTweleveView = null;
    rlMbThirdtenView.setOnClickListener(null);
    rlMbThirdtenView = null;
    rlMbFourtenView.setOnClickListener(null);
    rlMbFourtenView = null;
    rlMbFifthView.setOnClickListener(null);
    rlMbFifthView = null;
    rlMbFivesView.setOnClickListener(null);
    rlMbFivesView = null;
    rlMbSixsView.setOnClickListener(null);
    rlMbSixsView = null;
    rlMbSevensView.setOnClickListener(null);
    rlMbSevensView = null;
    // The back view is handled last, matching the constructor's order. It is the only listener
    // whose view has no counterpart field on the activity.
    txtBackView.setOnClickListener(null);
    txtBackView = null;
  }
}
