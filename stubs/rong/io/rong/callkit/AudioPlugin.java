// Stand-in for RongCloud's built-in AudioPlugin: a plain plug-in; the voice call (a device) is not opened: a click only closes the panel.
package io.rong.callkit;

import io.rong.imkit.plugin.PlainPlugin;

public abstract class AudioPlugin extends PlainPlugin {
}
