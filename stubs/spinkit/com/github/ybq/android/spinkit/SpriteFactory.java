// Stand-in for Android-SpinKit 1.4's SpriteFactory: the drawable for a style (every style gets the plain Sprite).
package com.github.ybq.android.spinkit;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class SpriteFactory {
    public static Sprite create(Style style) {
        return new Sprite();
    }
}
