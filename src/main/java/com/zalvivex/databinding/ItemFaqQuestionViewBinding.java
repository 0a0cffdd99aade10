/*
 * Wraps the item_faq_question_view layout: a LinearLayout root holding an ImageView, an inner
 * LinearLayout and two TextViews, each found by id. Both inflate methods build the hierarchy and
 * route its root through bind. bind checks the four ids in order and throws on the first that
 * yields no view, so a returned binding always holds four non-null children. The class does
 * nothing beyond this lookup, so callers act on the views directly.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ItemFaqQuestionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOpenType;

  @NonNull
  public final LinearLayout layoutQuestion;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  private ItemFaqQuestionViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOpenType, @NonNull LinearLayout layoutQuestion,
      @NonNull TextView tvAnswer, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.imgOpenType = imgOpenType;
    this.layoutQuestion = layoutQuestion;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply LayoutParams without attaching. addView
    // then does the attach, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_faq_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqQuestionViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Example: with img_open_type and layout_question present and tv_answer absent, the break
    // leaves id at R.id.tv_answer, and tv_question is never searched.
    missingId: {
      id = R.id.img_open_type;
      ImageView imgOpenType = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenType == null) {
        break missingId;
      }

      id = R.id.layout_question;
      LinearLayout layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Because of the root cast, a root that is not a LinearLayout makes bind fail with
      // ClassCastException, not NullPointerException.
      return new ItemFaqQuestionViewBinding((LinearLayout) rootView, imgOpenType, layoutQuestion,
          tvAnswer, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
