// Stand-in for RongCloud's built-in VideoPlugin: a plain plug-in; the video call (a device) is not opened: a click only closes the panel.
package io.rong.callkit;

import io.rong.imkit.plugin.PlainPlugin;

public abstract class VideoPlugin extends PlainPlugin {
}
