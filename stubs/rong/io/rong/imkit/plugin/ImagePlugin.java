// Stand-in for RongCloud's built-in ImagePlugin: a plain plug-in; the gallery picker (a device) is not opened: a click only closes the panel.
package io.rong.imkit.plugin;

public abstract class ImagePlugin extends PlainPlugin {
}
