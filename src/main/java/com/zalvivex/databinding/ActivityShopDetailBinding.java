/*
 * Connects the product-detail screen's layout to typed Java references so callers reach each
 * widget through a field instead of calling findViewById. Either inflate overload builds the view
 * tree from R.layout.activity_shop_detail, then passes its root to bind. bind looks up every
 * required child by id, in a fixed order, and stops at the first one it cannot find. If all are
 * present it builds one immutable holder whose fields point at those views; otherwise it throws,
 * naming the missing id. The holder keeps no state beyond these references.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lujun.androidtagview.TagContainerLayout;

import com.zalvivex.Base.Views.ListViewCell;
import com.zalvivex.Base.Views.LockableNestedScrollView;
import com.zalvivex.Base.Views.PriceView;
import com.zalvivex.Base.Views.RatioRelativeLayout;
import com.zalvivex.Base.Views.UIButton;
import com.zalvivex.R;
import com.zalvivex.healthy.Main.View.RightRowButton;
import com.gcssloop.widget.RCImageView;
import com.youth.banner.Banner;

/**
 * Holds one final reference per required widget plus the layout root. Instances come only from
 * bind, because the constructor is private, so every field is non-null and typed once an instance
 * exists.
 */
public final class ActivityShopDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. bind casts it to LinearLayout, so
   * the layout's outermost element must be a LinearLayout or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityGoodDetailTitle;

  @NonNull
  public final PriceView activityPrice;

  @NonNull
  public final TextView activityShareTitle;

  @NonNull
  public final LinearLayout btnAddShopCart;

  @NonNull
  public final UIButton btnCollect;

  @NonNull
  public final TextView btnCreateNewGroup;

  @NonNull
  public final UIButton btnKefu;

  @NonNull
  public final UIButton btnShopCart;

  @NonNull
  public final LinearLayout btnSubmitOrder;

  @NonNull
  public final TextView buyBottomText;

  @NonNull
  public final TextView buyTopText;

  @NonNull
  public final TextView cartBottomText;

  @NonNull
  public final TextView cartTopText;

  @NonNull
  public final ListViewCell cellBaozhiqi;

  @NonNull
  public final ListViewCell cellCoupon;

  @NonNull
  public final ListViewCell cellGuige;

  @NonNull
  public final ListViewCell cellOther;

  @NonNull
  public final ListViewCell cellProperty;

  @NonNull
  public final ListViewCell cellService;

  @NonNull
  public final TextView commentPercent;

  @NonNull
  public final RightRowButton commentViewAll;

  @NonNull
  public final ImageView defaultImage;

  /**
   * This Banner and viewBanner share a type but come from different ids (group_banner and
   * view_banner), so each can be set up on its own.
   */
  @NonNull
  public final Banner groupBanner;

  /**
   * groupMsH, groupMsM and groupMsS are three separate TextViews bound from ids group_ms_h,
   * group_ms_m and group_ms_s; each must be present in the layout.
   */
  @NonNull
  public final TextView groupMsH;

  @NonNull
  public final TextView groupMsM;

  @NonNull
  public final TextView groupMsS;

  @NonNull
  public final TextView groupNumber;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutComment;

  /**
   * Only the RecyclerView reference is kept here; bind sets no adapter or layout manager, so the
   * caller must attach them before items appear.
   */
  @NonNull
  public final RecyclerView layoutDetailPicture;

  @NonNull
  public final LinearLayout layoutGroupView;

  @NonNull
  public final RatioRelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutMs;

  @NonNull
  public final LinearLayout layoutNoGroup;

  @NonNull
  public final RelativeLayout layoutPriceActivity;

  @NonNull
  public final LinearLayout layoutPriceNone;

  @NonNull
  public final LinearLayout layoutProperty;

  @NonNull
  public final LinearLayout layoutShare1;

  @NonNull
  public final LinearLayout layoutShare2;

  @NonNull
  public final PriceView price;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking up a
   * child, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView scaleNum;

  /**
   * Kept with its custom LockableNestedScrollView type, so callers can use that class's own
   * methods without casting.
   */
  @NonNull
  public final LockableNestedScrollView scrollView;

  @NonNull
  public final RatingBar starComment;

  @NonNull
  public final TagContainerLayout tagViewLabel;

  @NonNull
  public final TextView titleComment;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentEmpty;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final RCImageView userIcon;

  @NonNull
  public final Banner viewBanner;

  /**
   * Takes the root and the 54 child views, 55 arguments in all, in the exact order bind passes
   * them. Several parameters share a type (many TextViews, six ListViewCells, two Banners), so
   * swapping two of them would still compile but put widgets into the wrong fields.
   */
  private ActivityShopDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityGoodDetailTitle, @NonNull PriceView activityPrice,
      @NonNull TextView activityShareTitle, @NonNull LinearLayout btnAddShopCart,
      @NonNull UIButton btnCollect, @NonNull TextView btnCreateNewGroup, @NonNull UIButton btnKefu,
      @NonNull UIButton btnShopCart, @NonNull LinearLayout btnSubmitOrder,
      @NonNull TextView buyBottomText, @NonNull TextView buyTopText,
      @NonNull TextView cartBottomText, @NonNull TextView cartTopText,
      @NonNull ListViewCell cellBaozhiqi, @NonNull ListViewCell cellCoupon,
      @NonNull ListViewCell cellGuige, @NonNull ListViewCell cellOther,
      @NonNull ListViewCell cellProperty, @NonNull ListViewCell cellService,
      @NonNull TextView commentPercent, @NonNull RightRowButton commentViewAll,
      @NonNull ImageView defaultImage, @NonNull Banner groupBanner, @NonNull TextView groupMsH,
      @NonNull TextView groupMsM, @NonNull TextView groupMsS, @NonNull TextView groupNumber,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutComment,
      @NonNull RecyclerView layoutDetailPicture, @NonNull LinearLayout layoutGroupView,
      @NonNull RatioRelativeLayout layoutHeader, @NonNull LinearLayout layoutMs,
      @NonNull LinearLayout layoutNoGroup, @NonNull RelativeLayout layoutPriceActivity,
      @NonNull LinearLayout layoutPriceNone, @NonNull LinearLayout layoutProperty,
      @NonNull LinearLayout layoutShare1, @NonNull LinearLayout layoutShare2,
      @NonNull PriceView price, @NonNull LinearLayout rootLayout, @NonNull TextView salePrice,
      @NonNull TextView scaleNum, @NonNull LockableNestedScrollView scrollView,
      @NonNull RatingBar starComment, @NonNull TagContainerLayout tagViewLabel,
      @NonNull TextView titleComment, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentEmpty, @NonNull TextView tvIntroduction, @NonNull TextView tvTitle,
      @NonNull TextView tvUsername, @NonNull RCImageView userIcon, @NonNull Banner viewBanner) {
    // Only stores references; no listener, text or visibility is set here, so every widget keeps
    // the state it had from inflation or from its earlier owner.
    this.rootView = rootView;
    this.activityGoodDetailTitle = activityGoodDetailTitle;
    this.activityPrice = activityPrice;
    this.activityShareTitle = activityShareTitle;
    this.btnAddShopCart = btnAddShopCart;
    this.btnCollect = btnCollect;
    this.btnCreateNewGroup = btnCreateNewGroup;
    this.btnKefu = btnKefu;
    this.btnShopCart = btnShopCart;
    this.btnSubmitOrder = btnSubmitOrder;
    this.buyBottomText = buyBottomText;
    this.buyTopText = buyTopText;
    this.cartBottomText = cartBottomText;
    this.cartTopText = cartTopText;
    this.cellBaozhiqi = cellBaozhiqi;
    this.cellCoupon = cellCoupon;
    this.cellGuige = cellGuige;
    this.cellOther = cellOther;
    this.cellProperty = cellProperty;
    this.cellService = cellService;
    this.commentPercent = commentPercent;
    this.commentViewAll = commentViewAll;
    this.defaultImage = defaultImage;
    this.groupBanner = groupBanner;
    this.groupMsH = groupMsH;
    this.groupMsM = groupMsM;
    this.groupMsS = groupMsS;
    this.groupNumber = groupNumber;
    this.layoutBottom = layoutBottom;
    this.layoutComment = layoutComment;
    this.layoutDetailPicture = layoutDetailPicture;
    this.layoutGroupView = layoutGroupView;
    this.layoutHeader = layoutHeader;
    this.layoutMs = layoutMs;
    this.layoutNoGroup = layoutNoGroup;
    this.layoutPriceActivity = layoutPriceActivity;
    this.layoutPriceNone = layoutPriceNone;
    this.layoutProperty = layoutProperty;
    this.layoutShare1 = layoutShare1;
    this.layoutShare2 = layoutShare2;
    this.price = price;
    this.rootLayout = rootLayout;
    this.salePrice = salePrice;
    this.scaleNum = scaleNum;
    this.scrollView = scrollView;
    this.starComment = starComment;
    this.tagViewLabel = tagViewLabel;
    this.titleComment = titleComment;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentEmpty = tvCommentEmpty;
    this.tvIntroduction = tvIntroduction;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.userIcon = userIcon;
    this.viewBanner = viewBanner;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * without casting; this is the view to pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the no-parent case: with a null parent the inflater cannot build LayoutParams for
   * the root, so the root's layout_ attributes are not applied until it is added to some
   * container.
   */
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the root; with attachToParent false a null parent is accepted.
   */
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams from parent while
    // still returning the layout's own root. Attaching inside inflate would return the parent,
    // which bind could not cast or search the same way.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    // Attaching happens before binding, so if bind then throws for a missing id, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so missing-view checks behave the same whether the tree
    // came from inflation or from an existing view.
    return bind(root);
  }

  /**
   * Accepts any view tree that contains every required id, for example one already inflated
   * elsewhere. It fails with a NullPointerException naming the first missing id, or with a
   * ClassCastException if the root or a found view has a different class than its field.
   */
  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup and read only after a break, so the error path knows exactly which id
    // was missing without storing each lookup's result separately.
    int id;
    // The labelled block lets each failed check jump straight to the error code below; the only
    // normal way out is the return at the end, so code after the block runs only on failure.
    missingId: {
      id = R.id.activity_good_detail_title;
      // The returned view is cast to the declared type by generic inference; a view with this id
      // but another class causes a ClassCastException rather than a null result.
      TextView activityGoodDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityGoodDetailTitle == null) {
        break missingId;
      }

      id = R.id.activity_price;
      PriceView activityPrice = ViewBindings.findChildViewById(rootView, id);
      if (activityPrice == null) {
        break missingId;
      }

      id = R.id.activity_share_title;
      TextView activityShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityShareTitle == null) {
        break missingId;
      }

      id = R.id.btn_add_shop_cart;
      LinearLayout btnAddShopCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddShopCart == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      UIButton btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_create_new_group;
      TextView btnCreateNewGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewGroup == null) {
        break missingId;
      }

      id = R.id.btn_kefu;
      UIButton btnKefu = ViewBindings.findChildViewById(rootView, id);
      if (btnKefu == null) {
        break missingId;
      }

      id = R.id.btn_shop_cart;
      UIButton btnShopCart = ViewBindings.findChildViewById(rootView, id);
      if (btnShopCart == null) {
        break missingId;
      }

      id = R.id.btn_submit_order;
      LinearLayout btnSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOrder == null) {
        break missingId;
      }

      id = R.id.buy_bottom_text;
      TextView buyBottomText = ViewBindings.findChildViewById(rootView, id);
      if (buyBottomText == null) {
        break missingId;
      }

      id = R.id.buy_top_text;
      TextView buyTopText = ViewBindings.findChildViewById(rootView, id);
      if (buyTopText == null) {
        break missingId;
      }

      id = R.id.cart_bottom_text;
      TextView cartBottomText = ViewBindings.findChildViewById(rootView, id);
      if (cartBottomText == null) {
        break missingId;
      }

      id = R.id.cart_top_text;
      TextView cartTopText = ViewBindings.findChildViewById(rootView, id);
      if (cartTopText == null) {
        break missingId;
      }

      // The six ListViewCell lookups run back to back; if one is missing, the cells after it are
      // never searched, and the message names only that first missing one.
      id = R.id.cell_baozhiqi;
      ListViewCell cellBaozhiqi = ViewBindings.findChildViewById(rootView, id);
      if (cellBaozhiqi == null) {
        break missingId;
      }

      id = R.id.cell_coupon;
      ListViewCell cellCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cellCoupon == null) {
        break missingId;
      }

      id = R.id.cell_guige;
      ListViewCell cellGuige = ViewBindings.findChildViewById(rootView, id);
      if (cellGuige == null) {
        break missingId;
      }

      id = R.id.cell_other;
      ListViewCell cellOther = ViewBindings.findChildViewById(rootView, id);
      if (cellOther == null) {
        break missingId;
      }

      id = R.id.cell_property;
      ListViewCell cellProperty = ViewBindings.findChildViewById(rootView, id);
      if (cellProperty == null) {
        break missingId;
      }

      id = R.id.cell_service;
      ListViewCell cellService = ViewBindings.findChildViewById(rootView, id);
      if (cellService == null) {
        break missingId;
      }

      id = R.id.comment_percent;
      TextView commentPercent = ViewBindings.findChildViewById(rootView, id);
      if (commentPercent == null) {
        break missingId;
      }

      id = R.id.comment_view_all;
      RightRowButton commentViewAll = ViewBindings.findChildViewById(rootView, id);
      if (commentViewAll == null) {
        break missingId;
      }

      // The id is used with its mixed case exactly as declared in resources; lookups compare the
      // generated integer, not the text.
      id = R.id.default_Image;
      ImageView defaultImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultImage == null) {
        break missingId;
      }

      id = R.id.group_banner;
      Banner groupBanner = ViewBindings.findChildViewById(rootView, id);
      if (groupBanner == null) {
        break missingId;
      }

      id = R.id.group_ms_h;
      TextView groupMsH = ViewBindings.findChildViewById(rootView, id);
      if (groupMsH == null) {
        break missingId;
      }

      id = R.id.group_ms_m;
      TextView groupMsM = ViewBindings.findChildViewById(rootView, id);
      if (groupMsM == null) {
        break missingId;
      }

      id = R.id.group_ms_s;
      TextView groupMsS = ViewBindings.findChildViewById(rootView, id);
      if (groupMsS == null) {
        break missingId;
      }

      id = R.id.group_number;
      TextView groupNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupNumber == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      // Only the presence and type of this view are checked here; nothing about its content or
      // children is verified.
      id = R.id.layout_detail_picture;
      RecyclerView layoutDetailPicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailPicture == null) {
        break missingId;
      }

      id = R.id.layout_group_view;
      LinearLayout layoutGroupView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupView == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RatioRelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_ms;
      LinearLayout layoutMs = ViewBindings.findChildViewById(rootView, id);
      if (layoutMs == null) {
        break missingId;
      }

      id = R.id.layout_no_group;
      LinearLayout layoutNoGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoGroup == null) {
        break missingId;
      }

      id = R.id.layout_price_activity;
      RelativeLayout layoutPriceActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceActivity == null) {
        break missingId;
      }

      id = R.id.layout_price_none;
      LinearLayout layoutPriceNone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceNone == null) {
        break missingId;
      }

      id = R.id.layout_property;
      LinearLayout layoutProperty = ViewBindings.findChildViewById(rootView, id);
      if (layoutProperty == null) {
        break missingId;
      }

      id = R.id.layout_share_1;
      LinearLayout layoutShare1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare1 == null) {
        break missingId;
      }

      id = R.id.layout_share_2;
      LinearLayout layoutShare2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare2 == null) {
        break missingId;
      }

      // Last child lookup before the root is reused as rootLayout; all earlier ids have been
      // confirmed non-null by this point.
      id = R.id.price;
      PriceView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // No lookup, id assignment or null check is needed because the root itself is used. A root
      // that is not a LinearLayout throws here, before scroll_view and the later ids are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.sale_price;
      TextView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.scale_num;
      TextView scaleNum = ViewBindings.findChildViewById(rootView, id);
      if (scaleNum == null) {
        break missingId;
      }

      // Worked case: if scroll_view is absent, every lookup through sale_price and scale_num
      // succeeds, id becomes R.id.scroll_view, the break skips the constructor, and the exception
      // message ends with the resource name for scroll_view.
      id = R.id.scroll_view;
      LockableNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.star_comment;
      RatingBar starComment = ViewBindings.findChildViewById(rootView, id);
      if (starComment == null) {
        break missingId;
      }

      // TagContainerLayout comes from an external library; the check only confirms a view with
      // this id exists and has that class.
      id = R.id.tag_view_label;
      TagContainerLayout tagViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagViewLabel == null) {
        break missingId;
      }

      id = R.id.title_comment;
      TextView titleComment = ViewBindings.findChildViewById(rootView, id);
      if (titleComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_empty;
      TextView tvCommentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentEmpty == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.user_icon;
      RCImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Final check; passing it means every one of the 54 child lookups found a view, so the
      // constructor below receives no nulls.
      id = R.id.view_banner;
      Banner viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; rootView is cast again, so
      // getRoot and rootLayout return the same object.
      return new ActivityShopDetailBinding((LinearLayout) rootView, activityGoodDetailTitle,
          activityPrice, activityShareTitle, btnAddShopCart, btnCollect, btnCreateNewGroup, btnKefu,
          btnShopCart, btnSubmitOrder, buyBottomText, buyTopText, cartBottomText, cartTopText,
          cellBaozhiqi, cellCoupon, cellGuige, cellOther, cellProperty, cellService, commentPercent,
          commentViewAll, defaultImage, groupBanner, groupMsH, groupMsM, groupMsS, groupNumber,
          layoutBottom, layoutComment, layoutDetailPicture, layoutGroupView, layoutHeader, layoutMs,
          layoutNoGroup, layoutPriceActivity, layoutPriceNone, layoutProperty, layoutShare1,
          layoutShare2, price, rootLayout, salePrice, scaleNum, scrollView, starComment,
          tagViewLabel, titleComment, tvCommentContent, tvCommentEmpty, tvIntroduction, tvTitle,
          tvUsername, userIcon, viewBanner);
    }
    // Runs only after a break. getResourceName turns the integer id into its readable
    // package:type/entry form, so the message shows the id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to report a required view that was absent; nothing is partly
    // bound, because no instance was created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
