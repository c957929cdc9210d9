package com.calrodor.youbei.ui.activity.redenvelope;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calrodor.youbei.R;
import com.calrodor.youbei.databinding.ActivityRedEnvelopeRecordBinding;
import com.calrodor.youbei.ui.activity.redenvelope.record.ViewPagerAdapter;
import com.calrodor.youbei.ui.activity.redenvelope.record.receive.ReceiveFragment;
import com.calrodor.youbei.ui.activity.redenvelope.record.send.SendFragment;
import com.calrodor.youbei.ui.base.BaseActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Two tabs, "received" and "sent". The year-month picker in the title bar reloads both tabs for
 * the chosen month.
 */
public class RedEnvelopeRecordActivity extends BaseActivity {
    private ActivityRedEnvelopeRecordBinding viewBinding;

    private ViewPagerAdapter viewPagerAdapter;

    private List<String> titeList;

    private List<Fragment> fragmentList;

    private TimePickerView pvTime;

    String dates[] = new String[3];

    String tab[];

    public static int index = 0;

    ReceiveFragment receiveFragment;
    SendFragment sendFragment;

    @Override
    protected void loadViewLayout() {
        viewBinding = ActivityRedEnvelopeRecordBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
    }

    @Override
    protected void processLogic() {
        viewBinding.titleBar.tvTitle.setText("红包明细");
        viewBinding.titleBar.tvRightBlue.setVisibility(View.VISIBLE);

        /*
         * 下拉图标加在TextView右边
         */
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_down);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewBinding.titleBar.tvRightBlue.setCompoundDrawables(null, null, drawable, null);

        // The title shows the current month as "yyyy-MM". The picker callback writes back the same
        // format.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        long currentTime = System.currentTimeMillis();
        String date = formatter.format(currentTime);
        viewBinding.titleBar.tvRightBlue.setText(date);
        // For current year Y this gives dates = {Y, Y-1, Y-2}. dates[1] is filled but not read
        // anywhere in this class.
        dates[0] = dateFormat.format(currentTime);
        tab = new String[]{date, date, date, date};
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1);
        dates[1] = dateFormat.format(calendar.getTime());
        Calendar calendarEnd = Calendar.getInstance();
        // Reads the year from calendar, which already went back one year, so dates[2] ends up two
        // years before the current one.
        calendarEnd.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1);
        dates[2] = dateFormat.format(calendarEnd.getTime());
        // Must run after dates[0] and dates[2] are filled, because initTimePicker parses them as
        // integers.
        this.initTimePicker();
        titeList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        //Add tab title
        titeList.add("我收到的");
        titeList.add("我发出的");
        // Kept in fields so the picker callback can reset and reload them directly.
        receiveFragment = new ReceiveFragment();
        sendFragment = new SendFragment();
        //Add Fragment
        fragmentList.add(receiveFragment);
        fragmentList.add(sendFragment);

        // Titles and fragments are paired by position: index 0 is "received" and index 1 is
        // "sent".
        viewPagerAdapter.bind(fragmentList, titeList);
        viewBinding.viewpager.setAdapter(viewPagerAdapter);
        //设置关联
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewpager);

        viewBinding.titleBar.tvRightBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pvTime is built by initTimePicker earlier in processLogic, before this listener
                // can fire.
                pvTime.show();
            }
        });

        viewBinding.titleBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /*
     * 时间选择器
     */
    private void initTimePicker() {//Dynamically obtain the start time and end time
        //Selected by default: current time
        Calendar selectedDate = Calendar.getInstance();
        //Start time
        Calendar startDate = Calendar.getInstance();
        // Calendar months are 0-based. With current year Y the range runs from January 23 of Y-2
        // to December 28 of Y.
        startDate.set(Integer.parseInt(dates[2]), 0, 23);
        //End time
        Calendar endDate = Calendar.getInstance();
        endDate.set(Integer.parseInt(dates[0]), 11, 28);
        //Time picker
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//Select time callback
                viewBinding.titleBar.tvRightBlue.setText(getTime(date));
                // Both tabs go back to page 1 before reloading. Otherwise a later load-more would
                // continue the old month's paging.
                receiveFragment.setPage(1);
                sendFragment.setPage(1);
                // The month filter passed to each fragment uses the same "yyyy-MM" text shown in
                // the title.
                receiveFragment.getDataFromServer(1, getTime(date));
                sendFragment.getDataFromServer(1, getTime(date));
            }
        }).setType(new boolean[]{true, true, false, false, false, false}) // Show year and month only
                .setLabel("", "", "", "", "", "")// Set space for the text behind the selected numbers for the unit is empty because it already shows on the wheel
                .isCenterLabel(false) // whether only the selected sets a display unit
                .setDividerColor(Color.DKGRAY)//Set split line color
                .setContentTextSize(21)//Set font size
                .setSubmitColor(Color.parseColor("#19BE61"))//Confirmed button text color
                .setCancelColor(Color.parseColor("#19BE61"))//Cancel button text color
                .setDate(selectedDate)// If there is no setting, the current time is selected
                .setRangDate(startDate, endDate)//Start and end dates
                .setBackgroundId(0xFFFFFF)//Set the background color of the popup time selection, android can use background, take the view as the setting, only support android
                .setDecorView(null)
                .isDialog(false)//whether it is a popup window
                .build();
    }

    /*
     *Get time
     */
    private String getTime(Date date) {//Formats the date as year-month

        // Same pattern as the title formatter, so the shown text and the filter value always
        // match.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        return simpleDateFormat.format(date);
    }

}
