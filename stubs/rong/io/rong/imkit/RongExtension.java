// Stand-in for RongCloud IMKit's RongExtension: the bar under a conversation. "+" opens the panel of
// plug-ins that the registered extension modules give for the conversation's type (a click calls the
// plug-in's onClick with the conversation fragment); "表情" opens the modules' emoticon tabs.
package io.rong.imkit;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class RongExtension extends LinearLayout {
    private final GridLayout pluginPanel;
    private final LinearLayout emoticonPanel;
    private final LinearLayout tabBar;
    private final FrameLayout tabPage;
    private final List<IEmoticonTab> tabs = new ArrayList<>();
    private Conversation.ConversationType conversationType;
    private String targetId;
    private Fragment fragment;

    public RongExtension(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Unlike IMKit's RongExtension, this bar has no text box, voice button or send button; it
        // holds only the emoticon and plug-in buttons.
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.END);
        TextView emoticonButton = button("表情");
        TextView pluginButton = button("+");
        bar.addView(emoticonButton);
        bar.addView(pluginButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        pluginPanel = new GridLayout(context);
        pluginPanel.setColumnCount(4);
        pluginPanel.setVisibility(GONE);
        addView(pluginPanel);

        emoticonPanel = new LinearLayout(context);
        emoticonPanel.setOrientation(VERTICAL);
        emoticonPanel.setVisibility(GONE);
        tabPage = new FrameLayout(context);
        emoticonPanel.addView(tabPage, new LayoutParams(LayoutParams.MATCH_PARENT, dp(200)));
        tabBar = new LinearLayout(context);
        emoticonPanel.addView(tabBar);
        addView(emoticonPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        pluginButton.setOnClickListener(v -> {
            boolean open = pluginPanel.getVisibility() == VISIBLE;
            collapseExtension();
            pluginPanel.setVisibility(open ? GONE : VISIBLE);
        });
        emoticonButton.setOnClickListener(v -> {
            boolean open = emoticonPanel.getVisibility() == VISIBLE;
            collapseExtension();
            if (!open && !tabs.isEmpty()) {
                emoticonPanel.setVisibility(VISIBLE);
                selectTab(0);
            }
        });
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setConversation(Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        pluginPanel.removeAllViews();
        tabBar.removeAllViews();
        tabs.clear();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            List<IPluginModule> plugins = module.getPluginModules(conversationType);
            if (plugins != null) {
                for (IPluginModule plugin : plugins) {
                    pluginPanel.addView(pluginCell(plugin));
                }
            }
            List<IEmoticonTab> moduleTabs = module.getEmoticonTabs();
            if (moduleTabs != null) {
                for (IEmoticonTab tab : moduleTabs) {
                    int index = tabs.size();
                    tabs.add(tab);
                    ImageView icon = new ImageView(getContext());
                    icon.setImageDrawable(tab.obtainTabDrawable(getContext()));
                    icon.setOnClickListener(v -> selectTab(index));
                    tabBar.addView(icon, new LayoutParams(dp(48), dp(40)));
                }
            }
        }
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void collapseExtension() {
        pluginPanel.setVisibility(GONE);
        emoticonPanel.setVisibility(GONE);
    }

    /**
     * This stub never calls the tab's onTableSelected, which IMKit calls when a tab is chosen.
     */
    private void selectTab(int index) {
        tabPage.removeAllViews();
        tabPage.addView(tabs.get(index).obtainTabPager(getContext()));
    }

    private View pluginCell(IPluginModule plugin) {
        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(dp(8), dp(8), dp(8), dp(8));
        ImageView icon = new ImageView(getContext());
        icon.setImageDrawable(plugin.obtainDrawable(getContext()));
        cell.addView(icon, new LayoutParams(dp(48), dp(48)));
        TextView title = new TextView(getContext());
        title.setText(plugin.obtainTitle(getContext()));
        cell.addView(title);
        cell.setOnClickListener(v -> plugin.onClick(fragment, this));
        return cell;
    }

    private TextView button(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setPadding(dp(12), dp(8), dp(12), dp(8));
        return button;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
