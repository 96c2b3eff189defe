// Small in-process replacement for the Hyphenate (Easemob) IM SDK, written for this app's calls.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
