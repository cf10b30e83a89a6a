/*
 * Turns the fragment_home layout into one object holding a typed reference to each of its 40
 * required child views and to its RelativeLayout root. A caller either inflates the layout with
 * one of the two inflate methods, which both end in bind, or passes an already inflated root
 * straight to bind. bind looks up every view by id in a fixed order and calls the private
 * constructor only after all of them are found, so every public field is non-null for the life of
 * the object. The first missing id stops the lookup, and its resource name is reported in a
 * NullPointerException.
 */
package com.prinevia.dept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinevia.dept.R;
import com.prinevia.dept.util.AutoCycleRecyclerView;
import com.prinevia.dept.widget.DragFloatActionButton;
import com.prinevia.dept.widget.HomeVideoView;
import com.stx.xhb.androidx.XBanner;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Holds the very view handed to bind, cast to RelativeLayout; a root of any other class fails
   * that cast in bind before an instance exists, and getRoot is the only way out.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as DragFloatActionButton; because the lookup in bind assigns to this type, a view at
   * circle_button of another class fails with a ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final DragFloatActionButton circleButton;

  @NonNull
  public final HomeVideoView homeVideo;

  @NonNull
  public final ImageView ivHomeWdyq;

  @NonNull
  public final ImageView ivHomeXykyq;

  /**
   * The ivJingang, llJingang and tvJingang groups each hold four references, and bind looks up
   * each group in the order Four, One, Three, Two; that order decides which id is reported when
   * more than one is absent.
   */
  @NonNull
  public final AppCompatImageView ivJingangFour;

  @NonNull
  public final AppCompatImageView ivJingangOne;

  @NonNull
  public final AppCompatImageView ivJingangThree;

  @NonNull
  public final AppCompatImageView ivJingangTwo;

  /**
   * Declared as CardView, as is llConsu, so the layout has to put a CardView or a subclass at this
   * id or the assignment in bind throws.
   */
  @NonNull
  public final CardView llComplain;

  @NonNull
  public final CardView llConsu;

  @NonNull
  public final LinearLayout llExample;

  @NonNull
  public final LinearLayout llExample1;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llJingangFour;

  @NonNull
  public final LinearLayout llJingangOne;

  @NonNull
  public final LinearLayout llJingangThree;

  @NonNull
  public final LinearLayout llJingangTwo;

  @NonNull
  public final LinearLayout llLiucheng;

  @NonNull
  public final LinearLayout llPartner;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llShangan;

  @NonNull
  public final RecyclerView recycleExample;

  /**
   * The only one of the four lists typed as AutoCycleRecyclerView; the other three are plain
   * RecyclerView, so code that needs AutoCycleRecyclerView members has to reach them through this
   * field.
   */
  @NonNull
  public final AutoCycleRecyclerView recyclePartner;

  @NonNull
  public final RecyclerView recycleProduct;

  @NonNull
  public final RecyclerView recycleYuqi;

  /**
   * A GifImageView while sllSubmitTwo is a plain ImageView; each lookup enforces its own type, so
   * swapping the two views in the layout breaks bind.
   */
  @NonNull
  public final GifImageView sllSubmit;

  @NonNull
  public final ImageView sllSubmitTwo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCaseMore;

  @NonNull
  public final AppCompatTextView tvJingangFour;

  @NonNull
  public final AppCompatTextView tvJingangOne;

  @NonNull
  public final AppCompatTextView tvJingangThree;

  @NonNull
  public final AppCompatTextView tvJingangTwo;

  @NonNull
  public final TextView tvKehu;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOppoNotice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvUnitMore;

  @NonNull
  public final TextView tvYuqiMore;

  /**
   * Last field and last lookup in bind; it is only searched for once the 39 earlier views have all
   * been found.
   */
  @NonNull
  public final XBanner xbanner;

  /**
   * Private, so bind is the only path that creates an instance. It only stores what it is given,
   * and many neighbouring parameters share a type, such as the four LinearLayout llJingang ones,
   * so a swapped argument in bind would still compile and quietly mix up fields.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull DragFloatActionButton circleButton, @NonNull HomeVideoView homeVideo,
      @NonNull ImageView ivHomeWdyq, @NonNull ImageView ivHomeXykyq,
      @NonNull AppCompatImageView ivJingangFour, @NonNull AppCompatImageView ivJingangOne,
      @NonNull AppCompatImageView ivJingangThree, @NonNull AppCompatImageView ivJingangTwo,
      @NonNull CardView llComplain, @NonNull CardView llConsu, @NonNull LinearLayout llExample,
      @NonNull LinearLayout llExample1, @NonNull LinearLayout llFour,
      @NonNull LinearLayout llJingangFour, @NonNull LinearLayout llJingangOne,
      @NonNull LinearLayout llJingangThree, @NonNull LinearLayout llJingangTwo,
      @NonNull LinearLayout llLiucheng, @NonNull LinearLayout llPartner,
      @NonNull LinearLayout llProduct, @NonNull LinearLayout llShangan,
      @NonNull RecyclerView recycleExample, @NonNull AutoCycleRecyclerView recyclePartner,
      @NonNull RecyclerView recycleProduct, @NonNull RecyclerView recycleYuqi,
      @NonNull GifImageView sllSubmit, @NonNull ImageView sllSubmitTwo, @NonNull Toolbar toolbar,
      @NonNull TextView tvCaseMore, @NonNull AppCompatTextView tvJingangFour,
      @NonNull AppCompatTextView tvJingangOne, @NonNull AppCompatTextView tvJingangThree,
      @NonNull AppCompatTextView tvJingangTwo, @NonNull TextView tvKehu, @NonNull TextView tvLeft,
      @NonNull TextView tvOppoNotice, @NonNull TextView tvRight, @NonNull TextView tvUnitMore,
      @NonNull TextView tvYuqiMore, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.circleButton = circleButton;
    this.homeVideo = homeVideo;
    this.ivHomeWdyq = ivHomeWdyq;
    this.ivHomeXykyq = ivHomeXykyq;
    this.ivJingangFour = ivJingangFour;
    this.ivJingangOne = ivJingangOne;
    this.ivJingangThree = ivJingangThree;
    this.ivJingangTwo = ivJingangTwo;
    this.llComplain = llComplain;
    this.llConsu = llConsu;
    this.llExample = llExample;
    this.llExample1 = llExample1;
    this.llFour = llFour;
    this.llJingangFour = llJingangFour;
    this.llJingangOne = llJingangOne;
    this.llJingangThree = llJingangThree;
    this.llJingangTwo = llJingangTwo;
    this.llLiucheng = llLiucheng;
    this.llPartner = llPartner;
    this.llProduct = llProduct;
    this.llShangan = llShangan;
    this.recycleExample = recycleExample;
    this.recyclePartner = recyclePartner;
    this.recycleProduct = recycleProduct;
    this.recycleYuqi = recycleYuqi;
    this.sllSubmit = sllSubmit;
    this.sllSubmitTwo = sllSubmitTwo;
    this.toolbar = toolbar;
    this.tvCaseMore = tvCaseMore;
    this.tvJingangFour = tvJingangFour;
    this.tvJingangOne = tvJingangOne;
    this.tvJingangThree = tvJingangThree;
    this.tvJingangTwo = tvJingangTwo;
    this.tvKehu = tvKehu;
    this.tvLeft = tvLeft;
    this.tvOppoNotice = tvOppoNotice;
    this.tvRight = tvRight;
    this.tvUnitMore = tvUnitMore;
    this.tvYuqiMore = tvYuqiMore;
    this.xbanner = xbanner;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is neither added to a container nor given
   * layout parameters from one; the caller must place it in a view tree itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the root by hand, so bind always
    // receives the layout's own root and never the parent that inflate would return on attach.
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated fragment_home tree, not only one from inflate; the check is all
   * or nothing, so a partial layout produces no binding at all.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes id before it searches, so a break carries the id of the view that failed.
    // For example, if circle_button is found but home_video is not, the second break exits with id
    // equal to R.id.home_video and every later lookup is skipped.
    missingId: {
      id = R.id.circle_button;
      // Searches beneath rootView for the id; a null result means no such view exists there, which
      // is the only condition that triggers the break.
      DragFloatActionButton circleButton = ViewBindings.findChildViewById(rootView, id);
      if (circleButton == null) {
        break missingId;
      }

      id = R.id.home_video;
      HomeVideoView homeVideo = ViewBindings.findChildViewById(rootView, id);
      if (homeVideo == null) {
        break missingId;
      }

      id = R.id.iv_home_wdyq;
      ImageView ivHomeWdyq = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeWdyq == null) {
        break missingId;
      }

      id = R.id.iv_home_xykyq;
      ImageView ivHomeXykyq = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeXykyq == null) {
        break missingId;
      }

      id = R.id.iv_jingang_four;
      AppCompatImageView ivJingangFour = ViewBindings.findChildViewById(rootView, id);
      if (ivJingangFour == null) {
        break missingId;
      }

      id = R.id.iv_jingang_one;
      AppCompatImageView ivJingangOne = ViewBindings.findChildViewById(rootView, id);
      if (ivJingangOne == null) {
        break missingId;
      }

      id = R.id.iv_jingang_three;
      AppCompatImageView ivJingangThree = ViewBindings.findChildViewById(rootView, id);
      if (ivJingangThree == null) {
        break missingId;
      }

      id = R.id.iv_jingang_two;
      AppCompatImageView ivJingangTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivJingangTwo == null) {
        break missingId;
      }

      id = R.id.ll_complain;
      CardView llComplain = ViewBindings.findChildViewById(rootView, id);
      if (llComplain == null) {
        break missingId;
      }

      id = R.id.ll_consu;
      CardView llConsu = ViewBindings.findChildViewById(rootView, id);
      if (llConsu == null) {
        break missingId;
      }

      id = R.id.ll_example;
      LinearLayout llExample = ViewBindings.findChildViewById(rootView, id);
      if (llExample == null) {
        break missingId;
      }

      id = R.id.ll_example1;
      LinearLayout llExample1 = ViewBindings.findChildViewById(rootView, id);
      if (llExample1 == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_jingang_four;
      LinearLayout llJingangFour = ViewBindings.findChildViewById(rootView, id);
      if (llJingangFour == null) {
        break missingId;
      }

      id = R.id.ll_jingang_one;
      LinearLayout llJingangOne = ViewBindings.findChildViewById(rootView, id);
      if (llJingangOne == null) {
        break missingId;
      }

      id = R.id.ll_jingang_three;
      LinearLayout llJingangThree = ViewBindings.findChildViewById(rootView, id);
      if (llJingangThree == null) {
        break missingId;
      }

      id = R.id.ll_jingang_two;
      LinearLayout llJingangTwo = ViewBindings.findChildViewById(rootView, id);
      if (llJingangTwo == null) {
        break missingId;
      }

      id = R.id.ll_liucheng;
      LinearLayout llLiucheng = ViewBindings.findChildViewById(rootView, id);
      if (llLiucheng == null) {
        break missingId;
      }

      id = R.id.ll_partner;
      LinearLayout llPartner = ViewBindings.findChildViewById(rootView, id);
      if (llPartner == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_shangan;
      LinearLayout llShangan = ViewBindings.findChildViewById(rootView, id);
      if (llShangan == null) {
        break missingId;
      }

      id = R.id.recycle_example;
      RecyclerView recycleExample = ViewBindings.findChildViewById(rootView, id);
      if (recycleExample == null) {
        break missingId;
      }

      id = R.id.recycle_partner;
      AutoCycleRecyclerView recyclePartner = ViewBindings.findChildViewById(rootView, id);
      if (recyclePartner == null) {
        break missingId;
      }

      id = R.id.recycle_product;
      RecyclerView recycleProduct = ViewBindings.findChildViewById(rootView, id);
      if (recycleProduct == null) {
        break missingId;
      }

      id = R.id.recycle_yuqi;
      RecyclerView recycleYuqi = ViewBindings.findChildViewById(rootView, id);
      if (recycleYuqi == null) {
        break missingId;
      }

      id = R.id.sll_submit;
      GifImageView sllSubmit = ViewBindings.findChildViewById(rootView, id);
      if (sllSubmit == null) {
        break missingId;
      }

      id = R.id.sll_submit_two;
      ImageView sllSubmitTwo = ViewBindings.findChildViewById(rootView, id);
      if (sllSubmitTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Assigns to the androidx Toolbar type, so a platform Toolbar at this id would fail the cast
      // instead of the null check.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_case_more;
      TextView tvCaseMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseMore == null) {
        break missingId;
      }

      id = R.id.tv_jingang_four;
      AppCompatTextView tvJingangFour = ViewBindings.findChildViewById(rootView, id);
      if (tvJingangFour == null) {
        break missingId;
      }

      id = R.id.tv_jingang_one;
      AppCompatTextView tvJingangOne = ViewBindings.findChildViewById(rootView, id);
      if (tvJingangOne == null) {
        break missingId;
      }

      id = R.id.tv_jingang_three;
      AppCompatTextView tvJingangThree = ViewBindings.findChildViewById(rootView, id);
      if (tvJingangThree == null) {
        break missingId;
      }

      id = R.id.tv_jingang_two;
      AppCompatTextView tvJingangTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvJingangTwo == null) {
        break missingId;
      }

      id = R.id.tv_kehu;
      TextView tvKehu = ViewBindings.findChildViewById(rootView, id);
      if (tvKehu == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_oppo_notice;
      TextView tvOppoNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvOppoNotice == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_unit_more;
      TextView tvUnitMore = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitMore == null) {
        break missingId;
      }

      id = R.id.tv_yuqi_more;
      TextView tvYuqiMore = ViewBindings.findChildViewById(rootView, id);
      if (tvYuqiMore == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      // Reached only when all 40 lookups succeed; the cast to RelativeLayout throws
      // ClassCastException for any other root class, and the arguments must stay in constructor
      // order.
      return new FragmentHomeBinding((RelativeLayout) rootView, circleButton, homeVideo, ivHomeWdyq,
          ivHomeXykyq, ivJingangFour, ivJingangOne, ivJingangThree, ivJingangTwo, llComplain,
          llConsu, llExample, llExample1, llFour, llJingangFour, llJingangOne, llJingangThree,
          llJingangTwo, llLiucheng, llPartner, llProduct, llShangan, recycleExample, recyclePartner,
          recycleProduct, recycleYuqi, sllSubmit, sllSubmitTwo, toolbar, tvCaseMore, tvJingangFour,
          tvJingangOne, tvJingangThree, tvJingangTwo, tvKehu, tvLeft, tvOppoNotice, tvRight,
          tvUnitMore, tvYuqiMore, xbanner);
    }
    // Turns the numeric id into its full resource name in Android's package:type/entry form, so
    // the case traced above yields a message ending in id/home_video.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never hold a binding with an unset field; the
    // message names the first missing view only, not every missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
