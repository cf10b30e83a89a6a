/*
 * Hosts a two-page main screen whose pager holds a home page and a person page, switched by two
 * bottom tabs whose indicators, icons and text colors selectItem keeps in step with the pager. On
 * start it reads the saved token, sizes the bottom bar to its background image, and fires three
 * background jobs: a click report, a channel-flag fetch and activation tracking. The center button
 * either sends a user without a token to login or runs showDialog, which picks between a debt form
 * and the final destination from MyUtils flags. Submitting the form posts it through
 * newUserDebtApply, whose server reply decides the next screen.
 */
package com.prinevia.dept;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.base.BaseDialog;
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.bean.ChannelBean;
import com.prinevia.dept.bean.HandlerBean;
import com.prinevia.dept.databinding.ActivityMainBinding;
import com.prinevia.dept.dialog.CaptureSolutionDialog;
import com.prinevia.dept.dialog.LegalManagerDialog;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.util.MyUtils;
import com.prinevia.dept.util.OppoTrackHelper;
import com.prinevia.dept.util.PhoneUtil;
import com.prinevia.dept.util.SpecialTab;
import com.prinevia.dept.view.login.LoginTwoActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class MainAppActivity extends BaseAppActivity {
    private ActivityMainBinding binding;
    /**
     * Page classes in pager order; the adapter reads it for both count and instances, so
     * createFragment must fill it before the adapter is set.
     */
    private ArrayList<Class<? extends Fragment>> mFragments;

    /**
     * Last tab index taken from a new intent; 0 when the extra is absent.
     */
    private int index;

    /**
     * Saved login token; empty means logged out, which blocks the person tab and the center
     * button. Reloaded in onNewIntent so a login done elsewhere is seen.
     */
    private String token;

    private Bitmap bitmap;
    /**
     * Built lazily on the first center-button press and reused after, so repeat presses show the
     * same dialog instead of stacking new ones.
     */
    private CaptureSolutionDialog.Builder builderDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        token = SPUtils.getInstance().getString("token");
        binding.mainPager.setOffscreenPageLimit(2);
        // The image is decoded only to read its pixel height, which becomes the bottom bar's
        // height below.
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.home_bottom_bg);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llBottom.getLayoutParams();
        layoutParams.height = bitmap.getHeight();
        binding.llBottom.setLayoutParams(layoutParams);
        // Must precede the adapter, whose getCount reads mFragments.
        createFragment();
        selectItem(0);
        binding.mainPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                try {
                    // Each call builds a new page from its class by reflection, so position 0
                    // gives a home page and 1 a person page.
                    return mFragments.get(position).newInstance();
                } catch (Exception e) {

                }
                // Reached only when reflection fails.
                return null;
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        binding.llOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(0);
            }
        });
        binding.llTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(1);
            }
        });
        binding.homeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a token the user goes to login and this screen closes; otherwise the
                // dialog flow runs and an analytics event is logged.
                if (TextUtils.isEmpty(token)) {
                    Intent intent = new Intent(MainAppActivity.this, LoginTwoActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    showDialog();
                    Map<String, Object> map = new HashMap<>();
                    map.put("get_scenario", "get_scenario");
                    MobclickAgent.onEventObject(MainAppActivity.this, "zwcz_get_scenario", map);
                }
            }
        });
        // Both network calls run in the background; their results only update saved preferences.
        getClick();
        channel();
        OppoTrackHelper.getInstance().trackActivate();

        // 拉取OPPO配置
        OppoTrackHelper.getInstance().fetchConfigFromServer();
    }

    private void showDialog() {
        // Both branches of this test run the same steps: open the debt form when it is enabled,
        // else go straight to the final destination.
        if (MyUtils.isXiaomiConsultation() || MyUtils.getReviewStatus()) {
            if (MyUtils.isDebtDialogOpen()) {
                if (builderDialog == null) {
                    // The listener passes the amount first to match newUserDebtApply's order. When
                    // shouldOpenDestinationAfterSubmit is true the early return leaves navigation
                    // to the 200 reply, so the destination is not opened twice; otherwise it opens
                    // at once without waiting for the reply.
                    builderDialog = new CaptureSolutionDialog.Builder(MainAppActivity.this)
                        .setListener(new CaptureSolutionDialog.OnListener() {
                            @Override
                            public void onGet(String debtType, String debtAmount, String overdue) {
                                // The amount goes first, as newUserDebtApply takes it.
                                newUserDebtApply(debtAmount, debtType, overdue);
                                // In this mode the 200 reply opens the destination.
                                if (MyUtils.shouldOpenDestinationAfterSubmit()) return;
                                MyUtils.openFinalDestination(MainAppActivity.this);
                            }
                        })
                        .setGravity(Gravity.CENTER)
                        .setAnimStyle(BaseDialog.ANIM_BOTTOM);
                }
                // isShowing keeps a second press from showing a dialog that is already up.
                if (!builderDialog.isShowing() && MyUtils.shouldShowDebtDialog()) {
                    builderDialog.show();
                }
                // When the form must not be shown, the press goes straight to the destination.
                if (!MyUtils.shouldShowDebtDialog()) {
                    MyUtils.openFinalDestination(MainAppActivity.this);
                }
            } else {
                MyUtils.openFinalDestination(MainAppActivity.this);
            }
        } else {
            if (MyUtils.isDebtDialogOpen()) {
                if (builderDialog == null) {
                    // Same listener as the other branch: amount first, and an early return when
                    // the server reply handles navigation.
                    builderDialog = new CaptureSolutionDialog.Builder(MainAppActivity.this)
                        .setListener(new CaptureSolutionDialog.OnListener() {
                            @Override
                            public void onGet(String debtType, String debtAmount, String overdue) {
                                newUserDebtApply(debtAmount, debtType, overdue);
                                // In this mode the 200 reply opens the destination.
                                if (MyUtils.shouldOpenDestinationAfterSubmit()) return;
                                MyUtils.openFinalDestination(MainAppActivity.this);
                            }
                        })
                        .setGravity(Gravity.CENTER)
                        .setAnimStyle(BaseDialog.ANIM_BOTTOM);
                }
                if (!builderDialog.isShowing() && MyUtils.shouldShowDebtDialog()) {
                    builderDialog.show();
                }
                if (!MyUtils.shouldShowDebtDialog()) {
                    MyUtils.openFinalDestination(MainAppActivity.this);
                }
            } else {
                MyUtils.openFinalDestination(MainAppActivity.this);
            }
        }
    }


    private boolean isLinkDialog() {
        // Reads the flag that channel stores; false until a successful fetch has saved it.
        return SPUtils.getInstance().getBoolean("isLink");
    }

    private void channel() {
        // On a 200 reply the data is parsed into channel flags and saved. A failed call or a null
        // parse leaves earlier saved values in place.
        HttpModule.getInstance().channel().subscribe(baseResponse -> {
            if (baseResponse.getCode() == 200) {
                //数据转换
                ChannelBean channelBean = new Gson().fromJson(baseResponse.getData(), ChannelBean.class);
                if (channelBean != null) {
                    SPUtils.getInstance().put("isLink", channelBean.isLink());
                    SPUtils.getInstance().put("isNewLink", channelBean.getNewLink());
                    SPUtils.getInstance().put("isOpen", channelBean.isOpen());
                }
            }
        }, throwable -> {

        });
    }

    public void getClick() {
        String trackId = SPUtils.getInstance().getString("trackId");
        String oaid = SPUtils.getInstance().getString("oaid");
        // The report is sent only when both saved values are non-empty, so missing data skips the
        // call entirely.
        if (!TextUtils.isEmpty(trackId) && !TextUtils.isEmpty(oaid)) {
            HttpModule.getInstance().click(trackId, TextUtils.isEmpty(oaid) ? "" : oaid).subscribe(baseResponse -> {
                if (baseResponse.getCode() == 200) {
                    // Clearing the trackId after success stops the same click being reported again
                    // on the next launch.
                    SPUtils.getInstance().put("trackId", "");
                }
            }, throwable -> {

            });
        }

    }

    public void newUserDebtApply(String debtAmount, String debtType, String overdue) {
        Map<String, Object> map = new HashMap<>();
        map.put("submit_debt", "submit_debt");
        MobclickAgent.onEventObject(this, "zwcz_submit_debt", map);
        // Result handling: 200 marks the dialog as no longer to show, then either shows a toast or
        // opens the destination, depending on the same flag showDialog checks. 8001 sends the user
        // to login. Any other code shows the reply's data as the message, and a network failure
        // shows a retry toast.
        HttpModule.getInstance().newUserDebtApply(debtAmount, debtType, overdue, "0").subscribe(baseResponse -> {
            if (baseResponse.getCode() == 200) {
                MyUtils.notShowDialog();
                if (!MyUtils.shouldOpenDestinationAfterSubmit()) {
                    Toast.makeText(this, "已提交！稍后客服会联系您", Toast.LENGTH_SHORT).show();
                } else {
                    MyUtils.openFinalDestination(this);
                }
            } else if (baseResponse.getCode() == 8001) {
                PhoneUtil.startLoginActivity(this);
            } else {
                Toast.makeText(this, baseResponse.getData(), Toast.LENGTH_SHORT).show();
            }


        }, throwable -> {
            Toast.makeText(this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
        });
    }

    private void showSuccessDialog() {
        // On 200 the data is parsed into a HandlerBean whose image and phone fill a centered
        // dialog; any exception while building or showing it is dropped. 8001 sends the user to
        // login.
        HttpModule.getInstance().handler().subscribe(baseResponse -> {
            if (baseResponse.getCode() == 200) {
                HandlerBean handlerBean = new Gson().fromJson(baseResponse.getData(), new TypeToken<HandlerBean>() {

                }.getType());
                if (handlerBean != null) {
                    try {
                        new LegalManagerDialog.Builder(this).setGravity(Gravity.CENTER)
                            .setAnimStyle(BaseDialog.ANIM_IOS)
                            .setIcon(handlerBean.getImgUrl())
                            .setPhone(handlerBean.getPhone())
                            .show();
                    } catch (Exception e) {

                    }
                }

            } else if (baseResponse.getCode() == 8001) {
                PhoneUtil.startLoginActivity(this);
            }
        }, throwable -> {

        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The extra picks the tab to show; with no extra it falls back to the home tab at 0.
        index = intent.getIntExtra("index", 0);
        token = SPUtils.getInstance().getString("token");
        // The pager moves first, then selectItem repeats the move without animation and restyles
        // the tabs, or sends the user to login if tab 1 is asked for with no token.
        binding.mainPager.setCurrentItem(index);
        selectItem(index);
    }

    public void createFragment() {
        mFragments = new ArrayList<>();
        // List order fixes the positions: 0 is home and 1 is person, matching the indices
        // selectItem uses.
        mFragments.add(HomeFragment.class);
        mFragments.add(PersonFragment.class);
    }

    /**
     * The two tab factories differ only in which side gets a margin; colors are ARGB, gray when
     * unchecked and teal when checked.
     */
    private BaseTabItem newItemStart(int drawable, int checkedDrawable, String text) {
        SpecialTab mainTab = new SpecialTab(this);
        mainTab.initialize(drawable, checkedDrawable, text);
        mainTab.setTextDefaultColor(0xFF888888);
        mainTab.setTextCheckedColor(0xFF009688);
        mainTab.setStartMargin();
        return mainTab;
    }

    private BaseTabItem newItemEnd(int drawable, int checkedDrawable, String text) {
        SpecialTab mainTab = new SpecialTab(this);
        mainTab.initialize(drawable, checkedDrawable, text);
        mainTab.setTextDefaultColor(0xFF888888);
        mainTab.setTextCheckedColor(0xFF009688);
        mainTab.setEndMargin();
        return mainTab;
    }

    public void selectItem(int index) {
        // Only tab 1 needs login; asking for it with no token opens login and closes this screen,
        // leaving the pager untouched.
        if (TextUtils.isEmpty(token) && index == 1) {
            Intent intent = new Intent(MainAppActivity.this, LoginTwoActivity.class);
            startActivity(intent);
            finish();
        } else {
            // The false argument turns off smooth scrolling, so the page jumps at once.
            binding.mainPager.setCurrentItem(index, false);
            // Any index other than 0 is styled as tab 1; each branch shows one indicator, hides
            // the other and swaps both icons and text colors.
            if (index == 0) {
                binding.viewOne.setVisibility(View.VISIBLE);
                binding.viewTwo.setVisibility(View.INVISIBLE);
                binding.itemOne.setTextColor(getResources().getColor(R.color.comm_home_select_color));
                binding.itemImgOne.setBackgroundResource(R.mipmap.home_select);
                binding.itemImgTwo.setBackgroundResource(R.mipmap.person);
                binding.itemTwo.setTextColor(getResources().getColor(R.color.comm_home_unselect_color));
            } else {
                binding.viewOne.setVisibility(View.INVISIBLE);
                binding.viewTwo.setVisibility(View.VISIBLE);
                binding.itemOne.setTextColor(getResources().getColor(R.color.comm_home_unselect_color));
                binding.itemImgOne.setBackgroundResource(R.mipmap.home);
                binding.itemImgTwo.setBackgroundResource(R.mipmap.person_select);
                binding.itemTwo.setTextColor(getResources().getColor(R.color.comm_home_select_color));
            }
        }

    }
}
