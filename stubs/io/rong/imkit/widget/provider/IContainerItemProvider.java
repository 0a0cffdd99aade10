// Stand-in for RongCloud IM / IMKit (io.rong.*), not served on Maven Central: no IM server here; connecting,
// the conversation list, the chat screen and unread counts run over an in-memory store in this process.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider {
    /** Shows one message type in the chat screen. */
    abstract class MessageProvider implements IContainerItemProvider {
        public abstract Spannable getContentSummary(MessageContent content);

        public abstract void onItemClick(View view, int position, MessageContent content, UIMessage message);

        public abstract View newView(Context context, ViewGroup group);

        public abstract void bindView(View view, int position, MessageContent content, UIMessage message);
    }
}
