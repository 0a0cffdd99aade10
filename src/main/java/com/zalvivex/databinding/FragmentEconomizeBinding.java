/*
 * Binds the fragment_economize layout, whose root is a RelativeLayout holding eleven required
 * views: three ImageView, RelativeLayout and TextView triples named with the chaosheng, chaozhi
 * and chaozhuan prefixes, a ViewPager2 and a LinearLayout. inflate builds the layout and passes
 * the root to bind; bind searches every id in a fixed order and only then calls the private
 * constructor. If an id is missing, bind stops at that id and throws with its resource name, so a
 * returned binding has every field set.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvivex.R;

public final class FragmentEconomizeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the root passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The nine fields that follow come in threes (image, layout, text) for each of the three
   * prefixes; bind requires each of them under its own id.
   */
  @NonNull
  public final ImageView chaoshengImg;

  @NonNull
  public final RelativeLayout chaoshengLayout;

  @NonNull
  public final TextView chaoshengText;

  @NonNull
  public final ImageView chaozhiImg;

  @NonNull
  public final RelativeLayout chaozhiLayout;

  @NonNull
  public final TextView chaozhiText;

  @NonNull
  public final ImageView chaozhuanImg;

  @NonNull
  public final RelativeLayout chaozhuanLayout;

  @NonNull
  public final TextView chaozhuanText;

  /**
   * The ViewPager2 is only bound here; its adapter and pages are set up outside this class.
   */
  @NonNull
  public final ViewPager2 fragmentPage;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Private constructor reached only from bind once all eleven lookups have returned non-null
   * views.
   */
  private FragmentEconomizeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chaoshengImg, @NonNull RelativeLayout chaoshengLayout,
      @NonNull TextView chaoshengText, @NonNull ImageView chaozhiImg,
      @NonNull RelativeLayout chaozhiLayout, @NonNull TextView chaozhiText,
      @NonNull ImageView chaozhuanImg, @NonNull RelativeLayout chaozhuanLayout,
      @NonNull TextView chaozhuanText, @NonNull ViewPager2 fragmentPage,
      @NonNull LinearLayout tabLayout) {
    this.rootView = rootView;
    this.chaoshengImg = chaoshengImg;
    this.chaoshengLayout = chaoshengLayout;
    this.chaoshengText = chaoshengText;
    this.chaozhiImg = chaozhiImg;
    this.chaozhiLayout = chaozhiLayout;
    this.chaozhiText = chaozhiText;
    this.chaozhuanImg = chaozhuanImg;
    this.chaozhuanLayout = chaozhuanLayout;
    this.chaozhuanText = chaozhuanText;
    this.fragmentPage = fragmentPage;
    this.tabLayout = tabLayout;
  }

  /**
   * Returns the root as a RelativeLayout instead of the plain View declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEconomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds the root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEconomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated RelativeLayout; an attached inflate would
    // return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_economize, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEconomizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup so a break reports the right one; for example, with
      // chaosheng_img present and chaosheng_layout absent, id equals R.id.chaosheng_layout and the
      // nine later ids are skipped.
      id = R.id.chaosheng_img;
      ImageView chaoshengImg = ViewBindings.findChildViewById(rootView, id);
      if (chaoshengImg == null) {
        break missingId;
      }

      id = R.id.chaosheng_layout;
      RelativeLayout chaoshengLayout = ViewBindings.findChildViewById(rootView, id);
      if (chaoshengLayout == null) {
        break missingId;
      }

      id = R.id.chaosheng_text;
      TextView chaoshengText = ViewBindings.findChildViewById(rootView, id);
      if (chaoshengText == null) {
        break missingId;
      }

      id = R.id.chaozhi_img;
      ImageView chaozhiImg = ViewBindings.findChildViewById(rootView, id);
      if (chaozhiImg == null) {
        break missingId;
      }

      id = R.id.chaozhi_layout;
      RelativeLayout chaozhiLayout = ViewBindings.findChildViewById(rootView, id);
      if (chaozhiLayout == null) {
        break missingId;
      }

      id = R.id.chaozhi_text;
      TextView chaozhiText = ViewBindings.findChildViewById(rootView, id);
      if (chaozhiText == null) {
        break missingId;
      }

      id = R.id.chaozhuan_img;
      ImageView chaozhuanImg = ViewBindings.findChildViewById(rootView, id);
      if (chaozhuanImg == null) {
        break missingId;
      }

      id = R.id.chaozhuan_layout;
      RelativeLayout chaozhuanLayout = ViewBindings.findChildViewById(rootView, id);
      if (chaozhuanLayout == null) {
        break missingId;
      }

      id = R.id.chaozhuan_text;
      TextView chaozhuanText = ViewBindings.findChildViewById(rootView, id);
      if (chaozhuanText == null) {
        break missingId;
      }

      // The pager and tab layout are looked up last, so they are reported only when all nine views
      // before them were found.
      id = R.id.fragment_page;
      ViewPager2 fragmentPage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPage == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type would throw ClassCastException
      // here after every lookup had succeeded.
      return new FragmentEconomizeBinding((RelativeLayout) rootView, chaoshengImg,
          chaoshengLayout, chaoshengText, chaozhiImg, chaozhiLayout, chaozhiText, chaozhuanImg,
          chaozhuanLayout, chaozhuanText, fragmentPage, tabLayout);
    }
    // Builds the message from the resource name of the id held at the break, giving its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
