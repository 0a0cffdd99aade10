/*
 * Gives typed access to the seven required child views of the activity_article_post layout, so
 * callers do not need repeated findViewById calls. Both inflate methods inflate the layout and
 * pass the root to bind. Callers that already hold a view inflated from that layout can call bind
 * directly. bind looks up every view in field order and throws a NullPointerException naming the
 * first one it cannot find. Because the constructor is reached only from bind, every public field
 * of a returned instance is non-null.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ActivityArticlePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNewContent;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView enterJing;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RelativeLayout selectTag;

  @NonNull
  public final EditText tvArticleTitle;

  @NonNull
  public final EditText tvTopic;

  /**
   * Private, so every instance comes from bind after all seven lookups have succeeded.
   */
  private ActivityArticlePostBinding(@NonNull LinearLayout rootView, @NonNull TextView addNewContent,
      @NonNull RecyclerView contentList, @NonNull TextView enterJing,
      @NonNull RecyclerView imageList, @NonNull RelativeLayout selectTag,
      @NonNull EditText tvArticleTitle, @NonNull EditText tvTopic) {
    this.rootView = rootView;
    this.addNewContent = addNewContent;
    this.contentList = contentList;
    this.enterJing = enterJing;
    this.imageList = imageList;
    this.selectTag = selectTag;
    this.tvArticleTitle = tvArticleTitle;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticlePostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout params from, so the root's
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticlePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested; parent is still passed so the
    // root's layout params come from it, and the view is added by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_article_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticlePostBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out of this block leaves it naming the view
    // that was not found; if add_new_content is found but content_list is not, the error names
    // content_list and the later lookups never run.
    missingId: {
      id = R.id.add_new_content;
      TextView addNewContent = ViewBindings.findChildViewById(rootView, id);
      if (addNewContent == null) {
        break missingId;
      }

      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.enter_jing;
      TextView enterJing = ViewBindings.findChildViewById(rootView, id);
      if (enterJing == null) {
        break missingId;
      }

      id = R.id.image_list;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.select_tag;
      RelativeLayout selectTag = ViewBindings.findChildViewById(rootView, id);
      if (selectTag == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      EditText tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      EditText tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityArticlePostBinding((LinearLayout) rootView, addNewContent, contentList,
          enterJing, imageList, selectTag, tvArticleTitle, tvTopic);
    }
    // getResourceName expands the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
