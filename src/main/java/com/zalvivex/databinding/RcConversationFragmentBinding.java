/*
 * Holds typed references to the views of the rc_conversation_fragment layout: a ConstraintLayout
 * root containing a RongExtension, a RecyclerView, a SmartRefreshLayout, a LinearLayout and three
 * TextViews. Both inflate overloads build the view tree and hand it to bind. bind looks up every
 * required child by id and either returns a fully populated instance or throws. Callers read the
 * public final fields directly, and nothing here changes them after construction.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;

/**
 * Instances come only from bind, through the private constructor, so every child field is non-null
 * whenever an instance exists.
 */
public final class RcConversationFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RongExtension rcExtension;

    @NonNull
    public final TextView rcMentionMessageCount;

    @NonNull
    public final RecyclerView rcMessageList;

    @NonNull
    public final TextView rcNewMessageNumber;

    @NonNull
    public final LinearLayout rcNotificationContainer;

    @NonNull
    public final SmartRefreshLayout rcRefresh;

    @NonNull
    public final TextView rcUnreadMessageCount;

    private RcConversationFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RongExtension rcExtension, @NonNull TextView rcMentionMessageCount,
            @NonNull RecyclerView rcMessageList, @NonNull TextView rcNewMessageNumber,
            @NonNull LinearLayout rcNotificationContainer, @NonNull SmartRefreshLayout rcRefresh,
            @NonNull TextView rcUnreadMessageCount) {
        this.rootView = rootView;
        this.rcExtension = rcExtension;
        this.rcMentionMessageCount = rcMentionMessageCount;
        this.rcMessageList = rcMessageList;
        this.rcNewMessageNumber = rcNewMessageNumber;
        this.rcNotificationContainer = rcNotificationContainer;
        this.rcRefresh = rcRefresh;
        this.rcUnreadMessageCount = rcUnreadMessageCount;
    }

    /**
     * Returns the inflated ConstraintLayout, the view a caller attaches to its hierarchy; the
     * child fields all live beneath it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with null and false: the root gets no LayoutParams from a
     * container and is not attached anywhere.
     */
    @NonNull
    public static RcConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the new root rather than parent, while parent,
        // when given, still supplies the root's LayoutParams; the root is then added by hand.
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.rc_conversation_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in a fixed order and stops at the first lookup that returns null. The cast
     * of rootView to ConstraintLayout only runs after all seven lookups succeed, so a root of
     * another type fails with ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public static RcConversationFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still names the view that
            // failed. For example, if rc_extension and rc_mention_message_count are found but
            // rc_message_list is not, the break leaves id at R.id.rc_message_list and only that
            // view is reported, even if later ones are also missing.
            id = R.id.rc_extension;
            RongExtension rcExtension = ViewBindings.findChildViewById(rootView, R.id.rc_extension);
            if (rcExtension == null) {
                break missingId;
            }

            id = R.id.rc_mention_message_count;
            TextView rcMentionMessageCount = ViewBindings.findChildViewById(rootView, R.id.rc_mention_message_count);
            if (rcMentionMessageCount == null) {
                break missingId;
            }

            id = R.id.rc_message_list;
            RecyclerView rcMessageList = ViewBindings.findChildViewById(rootView, R.id.rc_message_list);
            if (rcMessageList == null) {
                break missingId;
            }

            id = R.id.rc_new_message_number;
            TextView rcNewMessageNumber = ViewBindings.findChildViewById(rootView, R.id.rc_new_message_number);
            if (rcNewMessageNumber == null) {
                break missingId;
            }

            id = R.id.rc_notification_container;
            LinearLayout rcNotificationContainer = ViewBindings.findChildViewById(rootView, R.id.rc_notification_container);
            if (rcNotificationContainer == null) {
                break missingId;
            }

            id = R.id.rc_refresh;
            SmartRefreshLayout rcRefresh = ViewBindings.findChildViewById(rootView, R.id.rc_refresh);
            if (rcRefresh == null) {
                break missingId;
            }

            id = R.id.rc_unread_message_count;
            TextView rcUnreadMessageCount = ViewBindings.findChildViewById(rootView, R.id.rc_unread_message_count);
            if (rcUnreadMessageCount == null) {
                break missingId;
            }

            return new RcConversationFragmentBinding((ConstraintLayout) rootView, rcExtension,
                    rcMentionMessageCount, rcMessageList, rcNewMessageNumber,
                    rcNotificationContainer, rcRefresh, rcUnreadMessageCount);
        }
        // getResourceName turns the int id into its package:type/entry name, so the exception
        // message is readable rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
