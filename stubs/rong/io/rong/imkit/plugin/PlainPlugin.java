// Stand-in helper for RongCloud's built-in plug-ins (image, sight, audio, video, file, location): the device each would
// open is not there, so a click only closes the panel. The app's subclasses give the icon and the title.
package io.rong.imkit.plugin;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;

public abstract class PlainPlugin implements IPluginModule {
    @Override
    public void onClick(Fragment fragment, RongExtension extension) {
        extension.collapseExtension();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
