// Stand-in for RongCloud's built-in FilePlugin: a plain plug-in; the file picker (a device) is not opened: a click only closes the panel.
package io.rong.imkit.widget.provider;

import io.rong.imkit.plugin.PlainPlugin;

public abstract class FilePlugin extends PlainPlugin {
}
