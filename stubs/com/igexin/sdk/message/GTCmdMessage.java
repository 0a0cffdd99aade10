// Stand-in for the Getui push SDK (com.igexin.sdk), not served on Maven Central: there is no push server here,
// so initialising does nothing and no client id or message ever arrives.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
