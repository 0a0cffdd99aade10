// Stand-in for RongCloud IM / IMKit (io.rong.*), not served on Maven Central: no IM server here; connecting,
// the conversation list, the chat screen and unread counts run over an in-memory store in this process.
package io.rong.imkit.model;

import java.util.ArrayList;
import java.util.List;

/** One conversation of the store: its messages, newest last, and how many are unread. */
public class UIConversation {
    private final String targetId;
    private String title;
    private final List<UIMessage> messages = new ArrayList<>();
    private int unreadCount;

    public UIConversation(String targetId, String title) {
        this.targetId = targetId;
        this.title = title;
    }

    public String getConversationTargetId() {
        return targetId;
    }

    public String getUIConversationTitle() {
        return title;
    }

    public void setUIConversationTitle(String title) {
        this.title = title;
    }

    public List<UIMessage> getMessages() {
        return messages;
    }

    public UIMessage getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnReadMessageCount() {
        return unreadCount;
    }

    public void setUnReadMessageCount(int count) {
        unreadCount = count;
    }
}
