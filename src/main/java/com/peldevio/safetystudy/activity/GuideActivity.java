/*
 * Runs a full-screen, three-page image guide and records when the user has finished it. The views
 * for the pages are built once into a list. A page listener and a pager adapter share that list,
 * and the confirm button appears only on the final page. Tapping confirm stores isFirst as false
 * and opens the login screen. On later runs init sees that flag and leaves the guide at once.
 */
package com.peldevio.safetystudy.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.base.ElectricBaseActivity;
import com.peldevio.safetystudy.model.request.UserInfo;
import com.peldevio.safetystudy.utils.DatabaseUtils;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;

public class GuideActivity extends ElectricBaseActivity {

    /**
     * One ImageView per entry of imgs, in the same order as the pager positions; the page listener
     * and the adapter both index into it.
     */
    private ArrayList<ImageView> list;
    private int[] imgs;

    @Override
    protected void setContentView() {
        // Full-screen is requested on the window before the layout is set, so the guide images
        // cover the status bar area.
        this.getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);
    }

    @Override
    protected void findViewById() {
        ViewPager viewPager = findViewById(R.id.vp);
        // The page count comes from this array's length, so adding an image adds a page and moves
        // the confirm button to the new last page.
        imgs = new int[]{R.mipmap.guide_one, R.mipmap.guide_two, R.mipmap.guide_three};
        list = new ArrayList<>();
        for (int i = 0; i < imgs.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(imgs[i]);
            list.add(imageView);
        }

        final TextView sure = findViewById(R.id.sure);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three images the last index is 2, so only position 2 shows the button;
                // swiping back to 0 or 1 hides it again.
                if (position == list.size() - 1) {
                    //最后一个
                    sure.setVisibility(View.VISIBLE);
                } else {
                    sure.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sp = application.getSp();
                // commit writes synchronously, so the flag is stored before this screen finishes
                // and the next launch's init reads false.
                sp.edit().putBoolean("isFirst",false).commit();
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // The adapter hands out the prebuilt views instead of creating new ones; each view is
        // added on instantiate and removed on destroy, so it is never attached to the pager twice.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(list.get(position));
                return list.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(list.get(position));
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself as the page key, so an identity check is
                // enough to match a page to its key.
                return view == object;
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });
    }

    @Override
    protected void init() {
        // After the first run the guide is skipped: the home when "免登录" was ticked and the
        // database holds the logged-in user (the home reloads it), else the login screen.
        SharedPreferences sp = application.getSp();
        // The default true means a missing preference counts as a first run, and the guide stays
        // on screen.
        if (!sp.getBoolean("isFirst", true)) {
            QueryBuilder qb = new QueryBuilder(UserInfo.class);
            // isLogin=1 marks the record that LoginActivity.saveUserToDb saved for the last
            // successful login.
            qb.where("isLogin=?", new Integer[]{1});
            ArrayList<UserInfo> users = DatabaseUtils.getInstances(this).getDataBase().query(qb);
            boolean home = sp.getBoolean("isExit", false) && users != null && users.size() > 0;
            startActivity(new Intent(getApplicationContext(), home ? MainActivity.class : LoginActivity.class));
            finish();
        }
    }
}
