/*
 * Shows debt records on two pages, institutional and private debts, with a tab strip kept in step
 * with the pager. A swipe selects the matching tab through onPageSelected, and a tab tap moves the
 * pager through setCurrentItem. Both rely on tab positions matching fragment positions, which
 * holds because tabs and fragments are added in the same order. When opened with from set to 1, it
 * also fetches the handler's contact and shows it in a dialog.
 */
package com.prinevia.dept.view;

import android.os.Bundle;
import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.base.BaseDialog;
import com.hjq.base.FragmentPagerAdapter;
import com.prinevia.dept.adapter.TabAdapter;
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.bean.HandlerBean;
import com.prinevia.dept.databinding.ActivityDeptRecordBinding;
import com.prinevia.dept.dialog.LegalManagerDialog;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.util.PhoneUtil;

public class DeptRecordActivity extends BaseAppActivity {
    ActivityDeptRecordBinding binding;

    private TabAdapter mTabAdapter;
    private FragmentPagerAdapter<Fragment> mPagerAdapter;
    /**
     * Defaults to 0 when the extra is missing, so the dialog is skipped.
     */
    private int from = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeptRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar();
        from = getIntent().getIntExtra("from", 0);
        // Coming from a submitted business debt (from 1), the handler's contact is shown.
        if (from == 1) {
            showSuccessDialog();
        }
        mTabAdapter = new TabAdapter(this);
        binding.rvTab.setAdapter(mTabAdapter);

        mPagerAdapter = new FragmentPagerAdapter<>(this);
        // This order must match the addItem calls below: position 0 is institutional debts and 1
        // is private debts.
        mPagerAdapter.addFragment(CardAndDeptRecordListFragment.newInstance(), "机构债务");
        mPagerAdapter.addFragment(FolkDeptRecordListFragment.newInstance(), "民间债务");
        binding.vpPager.setAdapter(mPagerAdapter);
        binding.vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Guards the listener in case it fires while mTabAdapter is still null.
                if (mTabAdapter == null) return;
                mTabAdapter.setSelectedPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTabAdapter.addItem("机构债务");
        mTabAdapter.addItem("民间债务");
        mTabAdapter.setOnTabListener(new TabAdapter.OnTabListener() {
            @Override
            public boolean onTabSelected(RecyclerView recyclerView, int position) {
                binding.vpPager.setCurrentItem(position);
                // Returning true tells TabAdapter the tap was handled.
                return true;
            }
        });

    }

    /**
     * On 200 with a parsed bean, builds a dialog from its image URL and phone. Any exception while
     * building or showing it is caught and dropped, so a failure leaves no dialog. Code 8001 opens
     * login; other codes and network errors do nothing.
     */
    private void showSuccessDialog() {
        HttpModule.getInstance().handler().subscribe(baseResponse -> {
            if (baseResponse.getCode() == 200) {
                Gson gson = new Gson();
                HandlerBean data = gson.fromJson(baseResponse.getData(), new TypeToken<HandlerBean>() {
                }.getType());

                if (data != null) {
                    try {
                        new LegalManagerDialog.Builder(this)
                                .setGravity(Gravity.CENTER)
                                .setAnimStyle(BaseDialog.ANIM_IOS)
                                .setIcon(data.getImgUrl())
                                .setPhone(data.getPhone())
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

}
