// Stand-in for RongCloud's built-in SightPlugin: a plain plug-in; the video recorder (a camera device) is not opened: a click only closes the panel.
package io.rong.sight;

import io.rong.imkit.plugin.PlainPlugin;

public abstract class SightPlugin extends PlainPlugin {
}
