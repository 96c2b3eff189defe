// Small in-process replacement for the Hyphenate EaseIM UI kit, written for this app's calls.
package com.hyphenate.easeui.domain;

public class EaseAvatarOptions {

    private int avatarShape;

    public int getAvatarShape() {
        return avatarShape;
    }

    public void setAvatarShape(int avatarShape) {
        this.avatarShape = avatarShape;
    }
}
