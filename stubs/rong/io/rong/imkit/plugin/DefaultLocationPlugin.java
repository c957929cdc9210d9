// Stand-in for RongCloud's built-in DefaultLocationPlugin: a plain plug-in; the location picker (a map device) is not opened: a click only closes the panel.
package io.rong.imkit.plugin;

public abstract class DefaultLocationPlugin extends PlainPlugin {
}
