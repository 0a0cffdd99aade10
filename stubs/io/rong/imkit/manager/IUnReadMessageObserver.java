// Stand-in for RongCloud IM / IMKit (io.rong.*), not served on Maven Central: no IM server here; connecting,
// the conversation list, the chat screen and unread counts run over an in-memory store in this process.
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
