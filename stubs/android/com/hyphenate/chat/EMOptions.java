// Small in-process replacement for the Hyphenate (Easemob) IM SDK, written for this app's calls.
// The app starts the client with the default options.
package com.hyphenate.chat;

/**
 * Empty in this stub; the SDK's options carry settings such as the app key.
 */
public class EMOptions {
}
