/*
 * Drives the home screen: after inflating a view binding it wires tap handlers and fires
 * independent requests that fill the banner, case, partner and info sections and cache user and
 * customer-service values in SPUtils. Most taps go through handleAreaAction or handleHomeAction,
 * which take an action mode from a config entry or the stored "isNewLink" int, then show the debt
 * dialog, open configured content, call MyUtils.openFinalDestination or run the tap's own
 * fallback. Video and home config refresh on resume and on becoming user-visible. Callbacks that
 * touch views first check binding, which onDestroyView nulls.
 */
package com.prinevia.dept;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.prinevia.dept.adapter.ExampleListAdapter;
import com.prinevia.dept.adapter.InfiniteDataSource;
import com.prinevia.dept.adapter.InfoListAdapter;
import com.prinevia.dept.adapter.PartnerListAdapter;
import com.prinevia.dept.bean.AppVersionV2Bean;
import com.prinevia.dept.bean.HomeDataBean;
import com.prinevia.dept.bean.HomeVideoPage;
import com.prinevia.dept.bean.InfoListBean;
import com.prinevia.dept.bean.KeFuBean;
import com.prinevia.dept.bean.PartnerBean;
import com.prinevia.dept.bean.UserInfoBean;
import com.prinevia.dept.databinding.FragmentHomeBinding;
import com.prinevia.dept.dialog.CaptureSolutionDialog;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.util.CommonHpler;
import com.prinevia.dept.util.ConvertUtils;
import com.prinevia.dept.util.IpCityHelper;
import com.prinevia.dept.util.MyUtils;
import com.prinevia.dept.util.OnButtonDialogListener;
import com.prinevia.dept.util.OppoTrackHelper;
import com.prinevia.dept.util.PhoneUtil;
import com.prinevia.dept.view.CaseShowActivity;
import com.prinevia.dept.view.CooperationUnitActivity;
import com.prinevia.dept.view.HomeTopTwoContentDetailActivity;
import com.prinevia.dept.view.OnlineLoanDetailsActivity;
import com.prinevia.dept.view.YQZXDetailActivity;
import com.prinevia.dept.view.YuQiZiXunActivity;
import com.prinevia.dept.view.login.LoginTwoActivity;
import com.stx.xhb.androidx.XBanner;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends Fragment {

    /**
     * Set in onCreateView and nulled in onDestroyView; a null value tells late callbacks that the
     * view is gone.
     */
    private FragmentHomeBinding binding;
    /**
     * Parsed from the cached home text by getHomeLists; only element 0 is ever read, for its icon,
     * product, button and area-action lists.
     */
    private List<HomeDataBean> homeConfig;
    /**
     * Built on the first debt-dialog request and then reused by showDialog and showNewDialog, so
     * the listener and activity from that first build stay in effect.
     */
    private CaptureSolutionDialog.Builder builderDialog = null;
    /**
     * The in-flight home video subscription; clearHomeVideo disposes it so a late reply cannot
     * bind into a paused or hidden page.
     */
    private Disposable videoRequest;
    private String fourContentId;
    public static final String CONTENT_NULL = "null";
    /**
     * Action modes compared with resolveActionMode's result and with the stored "isNewLink" int;
     * any value outside these four behaves like ACTION_ORIGINAL in handleHomeAction.
     */
    private static final int ACTION_ORIGINAL = 0;
    private static final int ACTION_LEAD_FORM = 1;
    private static final int ACTION_CONFIG_CONTENT = 2;
    private static final int ACTION_DIRECT_ACQUISITION = 3;
    /**
     * elapsedRealtime of the last config request, used by refreshHomeConfig to drop requests less
     * than 1000 ms apart.
     */
    private long lastHomeConfigFetchMs;

    /**
     * Works with a null subscription or a null binding, so every lifecycle exit can call it.
     */
    private void clearHomeVideo() {
        if (videoRequest != null) {
            videoRequest.dispose();
            videoRequest = null;
        }
        if (binding != null) {
            binding.homeVideo.clear();
        }
    }

    private void refreshHomeVideo() {
        // Clearing first means a page that fails the state check below ends up with no video
        // rather than a stale one.
        clearHomeVideo();
        if (binding == null || !isResumed() || !getUserVisibleHint()) return;
        videoRequest = HttpModule.getInstance().getHomeVideoList()
                .subscribe(response -> {
                    // Checked again because the reply can arrive after the page was paused, hidden
                    // or had its view destroyed.
                    if (binding == null || !isResumed() || !getUserVisibleHint()) return;
                    // Any other code or an empty body leaves the already cleared view untouched.
                    if (response.getCode() == 200 && !TextUtils.isEmpty(response.getData())) {
                        try {
                            HomeVideoPage page = new Gson().fromJson(
                                    response.getData(), HomeVideoPage.class);
                            HomeVideoPage.Item item = page == null ? null : page.firstPlayable();
                            // No playable item also leaves the view cleared.
                            if (item != null) {
                                binding.homeVideo.bind(true, item.videoUrl, item.coverUrl);
                            }
                        } catch (RuntimeException ignored) {
                            // A malformed body binds the view in its off state with no URLs, the
                            // same as a network error below.
                            binding.homeVideo.bind(false, null, null);
                        }
                    }
                }, throwable -> {
                    if (binding != null) binding.homeVideo.bind(false, null, null);
                });
    }

    @Override
    public void onResume() {
        // setUserVisibleHint also triggers both refreshes, so one return to the page can ask
        // twice; the 1000 ms gate in refreshHomeConfig absorbs the second config request.
        super.onResume();
        refreshHomeVideo();
        refreshHomeConfig();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Handlers are wired before any data arrives; the request batch at the end fills sections
        // asynchronously, except getHomeLists, which binds synchronously from cached text.
        super.onViewCreated(view, savedInstanceState);

        ImmersionBar.with(this).navigationBarColor(android.R.color.transparent);

        ImmersionBar.setTitleBar(this, binding.toolbar);
        binding.llComplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty stored token counts as logged out.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    startActivity(new Intent(getActivity(), LoginTwoActivity.class));
                } else {
                    CommonHpler.getInstance().showCallDialog(getActivity());
                }
            }
        });
        binding.llConsu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing unless both the "isLink" flag and the review status are true.
                if (shouldShowLinkDialog()) {
                    showNewDialog();
                }
            }
        });
        binding.tvUnitMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the cooperation unit list with no config, mode or login check.
                startActivity(new Intent(getActivity(), CooperationUnitActivity.class));
            }
        });
        binding.tvCaseMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With isXiaomiConsultation the case list opens at once and the type 7 area config
                // is never consulted.
                if (MyUtils.isXiaomiConsultation()) {
                    startActivity(new Intent(getActivity(), CaseShowActivity.class));
                    return;
                }
                // Type 7 is the case area: a configured entry decides the outcome; without one the
                // link dialog or the case list opens.
                handleAreaAction(7, () -> {
                    if (shouldShowLinkDialog()) {
                        showNewDialog();
                    } else {
                        startActivity(new Intent(getActivity(), CaseShowActivity.class));
                    }
                });
            }
        });
        binding.tvYuqiMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 8 is the info area; handleInfoAction resolves it differently when
                // isXiaomiConsultation is true.
                handleInfoAction(() -> {
                    if (MyUtils.isXiaomiConsultation()) {
                        startActivity(new Intent(getActivity(), YuQiZiXunActivity.class));
                        return;
                    }
                    if (shouldShowLinkDialog()) {
                        showNewDialog();
                    } else {
                        startActivity(new Intent(getActivity(), YuQiZiXunActivity.class));
                    }
                });
            }
        });
        binding.llExample.setOnClickListener(v -> {
            if (MyUtils.isXiaomiConsultation()) {
                startActivity(new Intent(getActivity(), CaseShowActivity.class));
                return;
            }
            handleAreaAction(7, () -> {
            });
        });
        binding.llExample1.setOnClickListener(v -> {
            handleInfoAction(() -> {
                if (MyUtils.isXiaomiConsultation()) {
                    startActivity(new Intent(getActivity(), YuQiZiXunActivity.class));
                }
            });
        });
        binding.ivHomeWdyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index selects product slot 0 and is also the "type" extra that openProduct
                // passes on.
                openProduct(0);
            }
        });
        binding.ivHomeXykyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProduct(1);
            }
        });
        // Both submit buttons start hidden; getHomeLists, run at the end of this method, shows
        // sllSubmit again.
        binding.sllSubmit.setVisibility(View.GONE);
        binding.sllSubmitTwo.setVisibility(View.GONE);
        binding.sllSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first button of config element 0 is used; any gap in the chain goes
                // straight to showDialog.
                if (homeConfig != null && homeConfig.size() > 0 && homeConfig.get(0) != null && homeConfig.get(0).getButtonList() != null && !homeConfig.get(0).getButtonList().isEmpty()) {
                    HomeDataBean.HomeNewTwoBean bean = homeConfig.get(0).getButtonList().get(0);
                    if (bean.getIsShow() == 1) {
                        // The configured content is the fallback here, so even ACTION_ORIGINAL
                        // mode opens it when the button is shown.
                        handleHomeAction(bean, () -> openConfiguredContent(bean));
                        return;
                    }
                    // A button whose isShow is not 1 takes the plain debt-dialog path.
                    showDialog();
                } else {
                    showDialog();
                }
            }
        });
        binding.sllSubmitTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        binding.llLiucheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as llConsu: nothing happens unless the link dialog applies.
                if (shouldShowLinkDialog()) {
                    showNewDialog();
                }

            }
        });
        binding.llShangan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The partner section and each of its list items share this type 5 area path.
                handleShanganAction();
            }
        });
        binding.llPartner.setOnClickListener(v -> handleShanganAction());
        SPUtils.getInstance().getString("phone");
        // Only a 200 reply gives the floating button its tap handler and animated image; a failure
        // leaves it without both.
        HttpModule.getInstance().appVersionInfoV2()
                .subscribe(response -> {
                    if (binding == null || getActivity() == null) {
                        return;
                    }
                    if (response.getCode() == 200) {
                        AppVersionV2Bean bean = new Gson().fromJson(response.getData().toString(), AppVersionV2Bean.class);
                        MyUtils.floatActionButton(getContext(), binding.circleButton, new OnButtonDialogListener() {
                            @Override
                            public void onButtonDialog() {
                                // Type 6 is the floating button area; its fallback opens the
                                // destination directly when MyUtils.isDirectAddWechat is true and
                                // otherwise goes through showDialog.
                                handleAreaAction(6, () -> {
                                    if (MyUtils.isDirectAddWechat()) {
                                        MyUtils.openFinalDestination(getActivity());
                                    } else {
                                        showDialog();
                                    }
                                });
                            }
                        });
                        // asGif makes Glide decode the mipmap as an animation.
                        Glide.with(getContext()).asGif().load(R.mipmap.ic_home_consult).into(binding.circleButton);
                    }
                }, error -> {
                });
        // These loads run independently and may complete in any order; each reply that touches
        // views checks binding first.
        setBannerData();
        getExampleList();
        getPartnerData();
        getInfoList();
        getUserInfo();
        setFourData();
        getIscs();
        getKeFu();
        IpCityHelper.getInstance().fetchCity();
        getHomeLists();
    }

    private void showDialog() {
        // Whatever isXiaomiConsultation and isReview give, the steps are: with the debt dialog
        // enabled the cached dialog opens when MyUtils.shouldShowDebtDialog allows it, otherwise
        // MyUtils.openFinalDestination runs.
        boolean isXiaomiConsultation = MyUtils.isXiaomiConsultation();
        boolean isReview = MyUtils.getReviewStatus();
        if (!isXiaomiConsultation && !isReview) {
            if (MyUtils.isDebtDialogOpen()) {
                if (builderDialog == null) {
                    // Built once; later calls reuse this builder and its listener.
                    builderDialog = new CaptureSolutionDialog.Builder(getActivity())
                            .setListener(new CaptureSolutionDialog.OnListener() {
                                @Override
                                public void onGet(String debtType, String debtAmount, String overdue) {
                                    // The listener receives type, amount, overdue and passes them
                                    // on reordered as amount, type, overdue to match
                                    // newUserDebtApply.
                                    newUserDebtApply(debtAmount, debtType, overdue);
                                    // In this mode the 200 reply opens the destination.
                                    if (MyUtils.shouldOpenDestinationAfterSubmit()) return;
                                    MyUtils.openFinalDestination(getActivity());
                                }
                            })
                            .setGravity(Gravity.CENTER)
                            .setAnimStyle(BaseDialog.ANIM_BOTTOM);
                }
                // The isShowing check keeps repeated taps from showing the already open dialog
                // again.
                if (!builderDialog.isShowing()) {
                    if (MyUtils.shouldShowDebtDialog()) {
                        builderDialog.show();
                    }
                }
                // When shouldShowDebtDialog is false the dialog is skipped and the destination
                // opens instead.
                if (!MyUtils.shouldShowDebtDialog()) {
                    MyUtils.openFinalDestination(getActivity());
                }
            } else {
                // With the debt dialog disabled the destination opens directly.
                MyUtils.openFinalDestination(getActivity());
            }
        } else {
            if (MyUtils.isDebtDialogOpen()) {
                if (builderDialog == null) {
                    builderDialog = new CaptureSolutionDialog.Builder(getActivity())
                            .setListener(new CaptureSolutionDialog.OnListener() {
                                @Override
                                public void onGet(String debtType, String debtAmount, String overdue) {
                                    newUserDebtApply(debtAmount, debtType, overdue);
                                    // In this mode the 200 reply opens the destination.
                                    if (MyUtils.shouldOpenDestinationAfterSubmit()) return;
                                    MyUtils.openFinalDestination(getActivity());
                                }
                            })
                            .setGravity(Gravity.CENTER)
                            .setAnimStyle(BaseDialog.ANIM_BOTTOM);
                }
                if (!builderDialog.isShowing()) {
                    if (MyUtils.shouldShowDebtDialog()) {
                        builderDialog.show();
                    }
                }
                if (!MyUtils.shouldShowDebtDialog()) {
                    MyUtils.openFinalDestination(getActivity());
                }
            } else {
                MyUtils.openFinalDestination(getActivity());
            }
        }
    }

    private boolean isLinkDialog() {
        // SPUtils returns false when the key has never been stored.
        return SPUtils.getInstance().getBoolean("isLink");
    }

    private boolean shouldShowLinkDialog() {
        // Both the stored flag and the review status must be true.
        return isLinkDialog() && MyUtils.getReviewStatus();
    }

    private void openProduct(int position) {
        // Reads the given slot of config element 0's product list; a missing list or slot gives
        // null.
        HomeDataBean.HomeNewTwoBean bean = getHomeConfigItem(homeConfig != null && !homeConfig.isEmpty() && homeConfig.get(0) != null
                ? homeConfig.get(0).getProductList() : null, position);
        // A configured product hidden by an isShow other than 1 is passed as null, so like a
        // missing one its mode comes from "isNewLink"; e.g. position 1, hidden, with isNewLink 0
        // opens OnlineLoanDetailsActivity with type 1.
        handleHomeAction(
                bean == null || bean.getIsShow() == 1 ? bean : null,
                () -> {
                    // Runs for ACTION_ORIGINAL, and for config mode when the product has nothing
                    // to open.
                    Intent intent = new Intent(getActivity(), OnlineLoanDetailsActivity.class);
                    intent.putExtra("type", position);
                    startActivity(intent);
                });
    }

    private void homeTopTwo(HomeDataBean.HomeNewTwoBean bean) {
        // The fallback is empty, so only the resolved mode produces a result for these taps.
        handleHomeAction(bean, () -> {
        });
    }

    private HomeDataBean.HomeNewTwoBean getHomeConfigItem(List<HomeDataBean.HomeNewTwoBean> list, int position) {
        // Out-of-range positions return null, e.g. position 3 on a two-item list, as do negative
        // positions and a null list.
        if (list == null || position < 0 || position >= list.size()) return null;
        return list.get(position);
    }

    private void bindHomeIcon(View container, ImageView image, TextView text,
                              HomeDataBean.HomeNewTwoBean bean, int defaultImage, String defaultTitle) {
        // The container is always shown; only its image, title and tap payload vary with the
        // config.
        container.setVisibility(View.VISIBLE);
        // A configured image needs isShow 1 and a non-empty URL, and the title override applies
        // only under the same condition.
        boolean hasConfiguredImage = bean != null && bean.getIsShow() == 1
                && !TextUtils.isEmpty(bean.getUrl());
        if (hasConfiguredImage) {
            Glide.with(this).load(bean.getUrl()).into(image);
        } else {
            // Clearing cancels any earlier Glide load into this view, so it cannot finish later
            // and replace the default.
            Glide.with(this).clear(image);
            image.setImageDrawable(null);
            // The default goes in as the background, with the foreground drawable emptied so no
            // previous image covers it.
            image.setBackgroundResource(defaultImage);
        }
        text.setText(hasConfiguredImage && !TextUtils.isEmpty(bean.getIconContet())
                ? bean.getIconContet() : defaultTitle);
        // A hidden or missing entry is passed as null, so the tap's mode falls back to
        // "isNewLink".
        container.setOnClickListener(view -> homeTopTwo(
                bean == null || bean.getIsShow() != 1 ? null : bean));
    }

    private void bindProductImage(ImageView image, HomeDataBean.HomeNewTwoBean bean, int defaultImage) {
        // Same visibility rule as bindHomeIcon, but the default is set as the image itself rather
        // than the background.
        image.setVisibility(View.VISIBLE);
        if (bean != null && bean.getIsShow() == 1
                && !TextUtils.isEmpty(bean.getUrl())) {
            Glide.with(this).load(bean.getUrl()).into(image);
        } else {
            Glide.with(this).clear(image);
            image.setImageResource(defaultImage);
        }
    }

    private HomeDataBean.HomeNewTwoBean getAreaAction(int pType) {
        // Any missing link in the config chain means no area action, which makes callers run their
        // fallback.
        if (homeConfig == null || homeConfig.isEmpty() || homeConfig.get(0) == null
                || homeConfig.get(0).getAreaActionList() == null) {
            return null;
        }
        // Null entries are skipped, and the first match wins when several entries share a pType.
        for (HomeDataBean.HomeNewTwoBean bean : homeConfig.get(0).getAreaActionList()) {
            if (bean != null && bean.getpType() == pType) {
                return bean;
            }
        }
        return null;
    }

    /** Runs the configured action for the area type, or the original flow when none is configured. */
    final void handleAreaAction(int pType, Runnable originalAction) {
        HomeDataBean.HomeNewTwoBean bean = getAreaAction(pType);
        // With no entry for this type the fallback runs directly and "isNewLink" is not consulted;
        // with one, the entry's own mode or "isNewLink" decides.
        if (bean == null) {
            // A null fallback is allowed and then nothing happens.
            if (originalAction != null) originalAction.run();
        } else {
            handleHomeAction(bean, originalAction);
        }
    }

    private void handleInfoAction(Runnable originalAction) {
        // Outside isXiaomiConsultation this is the plain type 8 area action.
        if (!MyUtils.isXiaomiConsultation()) {
            handleAreaAction(8, originalAction);
            return;
        }
        HomeDataBean.HomeNewTwoBean bean = getAreaAction(8);
        // With isXiaomiConsultation an entry without its own actionMode counts as absent, so
        // "isNewLink" never applies on this path.
        if (bean == null || bean.getActionMode() == null) {
            if (originalAction != null) originalAction.run();
        } else {
            handleHomeAction(bean, originalAction);
        }
    }

    private void handleShanganAction() {
        // The type 5 fallback shows the debt dialog only when "isNewLink" equals ACTION_LEAD_FORM;
        // any other value leaves the tap without effect.
        handleAreaAction(5, () -> {
            if (SPUtils.getInstance().getInt("isNewLink") == ACTION_LEAD_FORM) {
                showDialog();
            }
        });
    }

    private int resolveActionMode(HomeDataBean.HomeNewTwoBean bean) {
        // The entry's own mode wins: actionMode 2 with isNewLink 1 resolves to 2; a null bean or
        // null actionMode uses isNewLink, which is 0 when unset.
        if (bean != null && bean.getActionMode() != null) {
            return bean.getActionMode();
        }
        return SPUtils.getInstance().getInt("isNewLink", 0);
    }

    /** Lead form shows the debt dialog, direct acquisition opens the final destination, otherwise the original flow runs. */
    private void handleHomeAction(HomeDataBean.HomeNewTwoBean bean, Runnable originalAction) {
        // ACTION_CONFIG_CONTENT falls through to the fallback when the bean has nothing to open.
        switch (resolveActionMode(bean)) {
            case ACTION_LEAD_FORM:
                showDialog();
                return;
            case ACTION_CONFIG_CONTENT:
                if (openConfiguredContent(bean)) return;
                break;
            case ACTION_DIRECT_ACQUISITION:
                // Direct acquisition ignores both the bean and the fallback.
                MyUtils.openFinalDestination(getActivity());
                return;
            default:
                break;
        }
        if (originalAction != null) originalAction.run();
    }

    /**
     * Opens the home detail page with the item as payload when it carries an article id,
     * a URL or content.
     */
    private boolean openConfiguredContent(HomeDataBean.HomeNewTwoBean bean) {
        if (bean == null) return false;
        // An article id of 0 counts; a null or negative id does not, and then a non-empty URL or
        // content is required.
        boolean hasArticle = bean.getArticleId() != null && bean.getArticleId() >= 0;
        if (!hasArticle && TextUtils.isEmpty(bean.getUrl()) && TextUtils.isEmpty(bean.getContent())) {
            return false;
        }
        Intent intent = new Intent(getActivity(), HomeTopTwoContentDetailActivity.class);
        // The whole bean travels as JSON, so the detail page reads the same fields, including the
        // banner flag that showBanner sets.
        intent.putExtra("data", new Gson().toJson(bean));
        startActivity(intent);
        // true tells handleHomeAction not to run the fallback.
        return true;
    }

    private void getInfoList() {
        // Fills recycleYuqi; a reply whose parsed list is null leaves the recycler without a new
        // adapter.
        HttpModule.getInstance().getInfoList("1").subscribe(response -> {
            if (binding == null || getActivity() == null) {
                return;
            }
            if (response.getCode() == 200) {
                InfoListBean.DataBean bean = new Gson().fromJson(response.getData(), InfoListBean.DataBean.class);
                List<InfoListBean.DataBean.ListBean> list = bean.getList();
                if (list == null) return;
                // Layout manager and adapter are replaced on every successful load.
                binding.recycleYuqi.setLayoutManager(new LinearLayoutManager(getContext()));
                InfoListAdapter adapter = new InfoListAdapter(list, getContext());
                binding.recycleYuqi.setAdapter(adapter);
                adapter.setSetOnClick(new InfoListAdapter.SetOnClick() {
                    @Override
                    public void onClick(int position) {
                        // Taps go through the info area action first; the fallback below then
                        // chooses by mode.
                        handleInfoAction(() -> {
                                    if (MyUtils.isXiaomiConsultation()) {
                                        Intent intent = new Intent(getContext(), YQZXDetailActivity.class);
                                        // The numeric id is turned into a string for the extra.
                                        intent.putExtra("id", list.get(position).getId() + "");
                                        startActivity(intent);
                                        return;
                                    }
                                    int isNewLink = SPUtils.getInstance().getInt("isNewLink");
                                    // Fallback by stored mode: 0 or 2 open the detail page, 1
                                    // shows the debt dialog, and 3 or any other value does
                                    // nothing.
                                    if (isNewLink == ACTION_ORIGINAL || isNewLink == ACTION_CONFIG_CONTENT) {
                                        Intent intent = new Intent(getContext(), YQZXDetailActivity.class);
                                        intent.putExtra("id", list.get(position).getId() + "");
                                        startActivity(intent);
                                    } else if (isNewLink == ACTION_LEAD_FORM) {
                                        showDialog();
                                    }
                                });
                    }
                });
            } else {
                // The data text of a non-200 reply is shown as a toast.
                Toast.makeText(getActivity(), response.getData(), Toast.LENGTH_SHORT).show();
            }
        }, error -> {
        });
    }

    public void getKeFu() {
        // Touches no views, so it skips the binding check; on a 200 reply it caches the
        // customer-service URL and two ids in SPUtils.
        HttpModule.getInstance().getKeFu().subscribe(response -> {
            if (response.getCode() == 200) {
                KeFuBean bean = new Gson().fromJson(response.getData(), new TypeToken<KeFuBean>() {
                }.getType());
                SPUtils.getInstance().put("kefuUrl", bean.getUrl());
                SPUtils.getInstance().put("kefuwx", bean.getWxId());
                SPUtils.getInstance().put("kefuqy", bean.getQyId());
            }
        }, error -> {
        });
    }


    private void showNewDialog() {
        // Same steps as showDialog without its mode branch; both share builderDialog, so whichever
        // runs first builds the dialog that both then reuse.
        if (MyUtils.isDebtDialogOpen()) {
            if (builderDialog == null) {
                builderDialog = new CaptureSolutionDialog.Builder(getActivity())
                        .setListener(new CaptureSolutionDialog.OnListener() {
                            @Override
                            public void onGet(String debtType, String debtAmount, String overdue) {
                                newUserDebtApply(debtAmount, debtType, overdue);
                                if (MyUtils.shouldOpenDestinationAfterSubmit()) return;
                                MyUtils.openFinalDestination(getActivity());
                            }
                        })
                        .setGravity(Gravity.CENTER)
                        .setAnimStyle(BaseDialog.ANIM_BOTTOM);
            }
            if (!builderDialog.isShowing()) {
                if (MyUtils.shouldShowDebtDialog()) {
                    builderDialog.show();
                }
            }
            if (!MyUtils.shouldShowDebtDialog()) {
                MyUtils.openFinalDestination(getActivity());
            }
        } else {
            MyUtils.openFinalDestination(getActivity());
        }
    }

    public void newUserDebtApply(String debtAmount, String debtType, String overdue) {
        // The analytics event is logged before the request, so it counts attempts whether or not
        // the submit succeeds.
        Map<String, Object> map = new HashMap<>();
        map.put("submit_debt", "submit_debt");
        MobclickAgent.onEventObject(getContext(), "zwcz_submit_debt", map);
        HttpModule.getInstance().newUserDebtApply(debtAmount, debtType, overdue, "0").subscribe(response -> {
            // If the view is gone when the reply arrives, nothing below runs, tracking included.
            if (binding == null || getActivity() == null) {
                return;
            }
            if (response.getCode() == 200) {
                MyUtils.notShowDialog();
                // Tracking runs only on a 200 reply.
                OppoTrackHelper.getInstance().trackDebt();
                OppoTrackHelper.getInstance().trackForm(debtAmount, debtType);
                // Pairs with onGet: when shouldOpenDestinationAfterSubmit is true onGet returned
                // early and the destination opens here; when false onGet already opened it and
                // only the toast appears here.
                if (!MyUtils.shouldOpenDestinationAfterSubmit()) {
                    Toast.makeText(getContext(), "已提交！稍后客服会联系您", Toast.LENGTH_SHORT).show();
                } else {
                    MyUtils.openFinalDestination(getActivity());
                }
            } else {
                // Code 8001 sends the user to login; other codes show the data text.
                if (response.getCode() == 8001) {
                    PhoneUtil.startLoginActivity(getActivity());
                } else {
                    Toast.makeText(getContext(), response.getData(), Toast.LENGTH_SHORT).show();
                }
            }
        }, error -> {
            // Network errors show a toast only while the view exists.
            if (binding != null) Toast.makeText(getContext(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onPause() {
        // The video is cleared before super.onPause so nothing plays or loads while the page is
        // not resumed.
        clearHomeVideo();
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint can arrive before the view exists or before resume; the refresh methods then
        // stop at their state check and onResume retries.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshHomeVideo();
            refreshHomeConfig();
        } else {
            // Hiding stops the video but keeps the config as loaded.
            clearHomeVideo();
        }
    }

    @Override
    public void onDestroyView() {
        // The video is cleared while binding is still set so homeVideo can be released; nulling
        // binding afterwards makes pending callbacks return early.
        clearHomeVideo();
        super.onDestroyView();
        binding = null;
    }

    /**
     * 加载首页轮播数据
     */
    public void setBannerData() {
        // The parsed list, possibly null, goes straight to showBanner, which sets it on the
        // XBanner.
        HttpModule.getInstance().getHomeBanner("0").subscribe(response -> {
            if (binding == null || getActivity() == null) {
                return;
            }
            if (response.getCode() == 200) {
                List<HomeDataBean> list = new Gson().fromJson(response.getData(), new TypeToken<List<HomeDataBean>>() {
                }.getType());
                showBanner(list);
            } else {
                Toast.makeText(getActivity(), response.getData(), Toast.LENGTH_SHORT).show();
            }
        }, error -> {
        });
    }

    /**
     * Rebinds every config-driven view from the cached text; an empty text gives a null homeConfig
     * and all bundled defaults. Needs a live binding.
     */
    public void getHomeLists() {
        String homeText = MyUtils.getHomeText();
        homeConfig = TextUtils.isEmpty(homeText)
                ? null
                : new Gson().fromJson(homeText, new TypeToken<List<HomeDataBean>>() {}.getType());
        // These two labels are fixed and reset on every rebind.
        binding.tvKehu.setText("咨询客户");
        binding.tvRight.setText("债务金额");
        // Only config element 0 supplies the four icon slots; each missing slot falls back to its
        // bundled image and title.
        List<HomeDataBean.HomeNewTwoBean> iconList = homeConfig != null && !homeConfig.isEmpty() && homeConfig.get(0) != null
                ? homeConfig.get(0).getIconList() : null;
        bindHomeIcon(binding.llJingangOne, binding.ivJingangOne, binding.tvJingangOne,
                getHomeConfigItem(iconList, 0), R.mipmap.home_item_one, "提交基础信息");
        bindHomeIcon(binding.llJingangTwo, binding.ivJingangTwo, binding.tvJingangTwo,
                getHomeConfigItem(iconList, 1), R.mipmap.home_item_two, "法律顾问1V1");
        bindHomeIcon(binding.llJingangThree, binding.ivJingangThree, binding.tvJingangThree,
                getHomeConfigItem(iconList, 2), R.mipmap.home_item_three, "顾问接受委托");
        bindHomeIcon(binding.llJingangFour, binding.ivJingangFour, binding.tvJingangFour,
                getHomeConfigItem(iconList, 3), R.mipmap.home_item_four, "委托结案");
        List<HomeDataBean.HomeNewTwoBean> productList = homeConfig != null && !homeConfig.isEmpty() && homeConfig.get(0) != null
                ? homeConfig.get(0).getProductList() : null;
        // Product slots 0 and 1 fill the two images that openProduct(0) and openProduct(1) belong
        // to.
        bindProductImage(binding.ivHomeWdyq, getHomeConfigItem(productList, 0), R.mipmap.ic_home_wdyq);
        bindProductImage(binding.ivHomeXykyq, getHomeConfigItem(productList, 1), R.mipmap.ic_home_xykyq);
        List<HomeDataBean.HomeNewTwoBean> buttonList = homeConfig != null && !homeConfig.isEmpty() && homeConfig.get(0) != null
                ? homeConfig.get(0).getButtonList() : null;
        // Uses the configured button image, otherwise falls back to the bundled drawable.
        HomeDataBean.HomeNewTwoBean buttonBean = getHomeConfigItem(buttonList, 0);
        if (buttonBean != null && buttonBean.getIsShow() == 1
                && !TextUtils.isEmpty(buttonBean.getUrl())) {
            Glide.with(this).load(buttonBean.getUrl()).into(binding.sllSubmit);
        } else {
            Glide.with(this).clear(binding.sllSubmit);
            binding.sllSubmit.setImageResource(R.drawable.g_jjfa);
        }
        // Shown on every rebind, which undoes the hide in onViewCreated; sllSubmitTwo stays
        // hidden.
        binding.sllSubmit.setVisibility(View.VISIBLE);
        binding.sllSubmitTwo.setVisibility(View.GONE);
    }

    private void refreshHomeConfig() {
        // Same state check as the video refresh.
        if (binding == null || !isResumed() || !getUserVisibleHint()) return;
        long now = SystemClock.elapsedRealtime();
        // A resume at 5000 ms followed by a visibility call at 5400 ms skips the second request,
        // because 400 is below 1000.
        if (now - lastHomeConfigFetchMs < 1000L) return;
        lastHomeConfigFetchMs = now;
        // A failed request is only logged; the cached config and the current views stay as they
        // are.
        HttpModule.getInstance().getHomeLists()
                .subscribe(response -> {
                    if (binding == null || getActivity() == null) return;
                    if (response.getCode() == 200 && !TextUtils.isEmpty(response.getData())) {
                        String config = response.getData();
                        // Rebinding only when the text changed avoids reloading every image for an
                        // identical config.
                        if (!config.equals(MyUtils.getHomeText())) {
                            // The new text is cached before rebinding because getHomeLists reads
                            // it back through MyUtils.getHomeText.
                            MyUtils.setHomeText(config);
                            getHomeLists();
                        }
                    }
                }, throwable -> Log.w("HomeConfig", "Failed to refresh homepage configuration", throwable));
    }

    /**
     * 加载类型 3 的首页轮播，保存第一项的文章 id
     */
    public void setFourData() {
        // Only the first item's article id is kept, stored as text under "fourContentId"; an empty
        // or null list leaves the stored value unchanged.
        HttpModule.getInstance().getHomeBanner("3").subscribe(response -> {
            if (binding == null || getActivity() == null) {
                return;
            }
            if (response.getCode() == 200) {
                List<HomeDataBean> list = new Gson().fromJson(response.getData(), new TypeToken<List<HomeDataBean>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    SPUtils.getInstance().put("fourContentId", String.valueOf(list.get(0).getArticleId()));
                }

            } else {
                Toast.makeText(getActivity(), response.getData(), Toast.LENGTH_SHORT).show();
            }
        }, error -> {
        });
    }

    public void showBanner(final List<HomeDataBean> list) {
        // The click handler below captures this list, so clicks index into the same list XBanner
        // shows.
        binding.xbanner.setBannerData(list);
        binding.xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {

                // 12 dp rounded corners, converted to pixels on each load.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(ConvertUtils.dp2px(12)));
                Glide.with(getContext())
                        .load(((HomeDataBean) model).getXBannerUrl())
                        .apply(options)
                        .into((ImageView) view);
            }
        });
        binding.xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Type 4 is the banner area; its fallback builds a banner-flagged item from the
                // slide's article id and link and passes it to homeTopTwo.
                handleAreaAction(4, () -> {
                    // Guards against a null list or a position beyond its end.
                    if (list != null && position < list.size()) {
                        HomeDataBean.HomeNewTwoBean bean = new HomeDataBean.HomeNewTwoBean();
                        bean.setBanner(true);
                        // Uses XBanner's position as the index into the captured list.
                        bean.setArticleId(list.get(position).getArticleId());
                        bean.setUrl(list.get(position).getLinkUrl());
                        homeTopTwo(bean);
                    }
                });
            }
        });
    }

    /**
     * 获取案例列表
     */
    public void getExampleList() {
        // Hidden until setExampleList receives a non-empty list.
        binding.llExample.setVisibility(View.GONE);
        HttpModule.getInstance().cases().subscribe(response -> {
            if (binding == null || getActivity() == null) {
                return;
            }
            if (response.getCode() == 200) {
                List<HomeDataBean> list = new Gson().fromJson(response.getData(), new TypeToken<List<HomeDataBean>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    List<HomeDataBean> firstCases = new ArrayList<>();
                    // Keeps at most the first 4 slots and drops null ones, so a 6-item list with a
                    // null at index 2 gives 3 cases.
                    if (list.size() <= 4) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i) != null) {
                                firstCases.add(list.get(i));
                            }
                        }
                    } else {
                        for (int i = 0; i < 4; i++) {
                            if (list.get(i) != null) {
                                firstCases.add(list.get(i));
                            }
                        }
                    }
                    // firstCases can still be empty when every kept slot was null; setExampleList
                    // then leaves the section hidden.
                    setExampleList(firstCases);
                }
            } else {
                Toast.makeText(getActivity(), response.getData(), Toast.LENGTH_SHORT).show();
            }
        }, error -> {
        });
    }

    public void getIscs() {
        binding.llExample.setVisibility(View.GONE);
        HttpModule.getInstance().getIscs().subscribe(response -> {
            if (binding == null || getActivity() == null) {
                return;
            }
            if (response.getCode() == 200) {
                // Only the text "true", in any letter case, shows llFour; anything else, null
                // included, hides it.
                boolean showFour = Boolean.parseBoolean(response.getData());
                binding.llFour.setVisibility(showFour ? View.VISIBLE : View.GONE);
            } else {
                Toast.makeText(getActivity(), response.getData(), Toast.LENGTH_SHORT).show();
            }
        }, error -> {
        });
    }

    public void getPartnerData() {
        // Public and callable on its own, so the binding is checked before the section is hidden.
        if (binding == null) return;

        binding.llPartner.setVisibility(View.GONE);

        // Errors are only logged, leaving the section hidden.
        HttpModule.getInstance().consultationCustomers("5")
                .subscribe(response -> {
                    if (binding == null || getActivity() == null) return;
                    if (response.getCode() == 200) {
                        List<PartnerBean.ListBean> list = new Gson().fromJson(response.getData(), new TypeToken<List<PartnerBean.ListBean>>() {
                        }.getType());
                        // A null parse result keeps the section hidden in setPartnerList.
                        setPartnerList(list);
                    }
                }, error -> {
                    Log.e("ConsultationCustomers", "load failed", error);
                });
    }

    public void setPartnerList(List<PartnerBean.ListBean> list) {
        // A null or empty list keeps the section hidden and leaves the recycler untouched.
        if (binding == null) return;

        if (list == null || list.isEmpty()) {
            binding.llPartner.setVisibility(View.GONE);
            return;
        }

        binding.llPartner.setVisibility(View.VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclePartner.setLayoutManager(layoutManager);

        // start() is called only after the data source and adapter are set on recyclePartner.
        InfiniteDataSource dataSource = new InfiniteDataSource(list);
        PartnerListAdapter adapter = new PartnerListAdapter(dataSource);

        // Every partner tap takes the same type 5 action, whichever item was tapped.
        adapter.setItemClickListener(v -> handleShanganAction());
        binding.recyclePartner.setAdapter(adapter);
        binding.recyclePartner.start();
    }

    public void setExampleList(final List<HomeDataBean> list) {
        // A null or empty list leaves the section's visibility as it was.
        if (list != null && list.size() > 0) {
            binding.llExample.setVisibility(View.VISIBLE);
        }
        // Two-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.recycleExample.setLayoutManager(gridLayoutManager);
        ExampleListAdapter adapter = new ExampleListAdapter(getActivity());
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // With isXiaomiConsultation the detail opens at once, skipping the type 7 config.
                if (MyUtils.isXiaomiConsultation()) {
                    CommonHpler.getInstance().startExampleContentDetail(getActivity(), list.get(position));
                    return;
                }
                handleAreaAction(7, () -> {
                    // Same mode rule as the info list: 0 or 2 open the detail, 1 shows the debt
                    // dialog, other values do nothing.
                    int isNewLink = SPUtils.getInstance().getInt("isNewLink");
                    if (isNewLink == ACTION_ORIGINAL || isNewLink == ACTION_CONFIG_CONTENT) {
                        CommonHpler.getInstance().startExampleContentDetail(getActivity(), list.get(position));
                    } else if (isNewLink == ACTION_LEAD_FORM) {
                        showDialog();
                    }
                });
            }
        });
        binding.recycleExample.setAdapter(adapter);
        // The adapter holds the same list the click handler indexes, so positions line up.
        adapter.addData(list);
    }

    public void getUserInfo() {
        String token = SPUtils.getInstance().getString("token");
        // No stored token means no request, leaving any previously stored user values in place.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        HttpModule.getInstance().getUserInfo().subscribe(response -> {
            if (binding == null || getActivity() == null) {
                return;
            }
            if (response.getCode() == 200) {
                UserInfoBean bean = new Gson().fromJson(response.getData(), UserInfoBean.class);
                // An empty phone in a 200 reply ends the session: the token is cleared and login
                // opens.
                if (!TextUtils.isEmpty(bean.getPhone())) {
                    SPUtils.getInstance().put("phone", bean.getPhone());
                    SPUtils.getInstance().put("id", String.valueOf(bean.getId()));
                    // Stores true when getInadmissible returns a Boolean instance and false for
                    // any other type or for null.
                    if (bean.getInadmissible() instanceof Boolean) {
                        SPUtils.getInstance().put("inadmissible", true);
                    } else {
                        SPUtils.getInstance().put("inadmissible", false);
                    }
                    // 保存认证信息
                    SPUtils.getInstance().put("realname", bean.getRealname());
                    SPUtils.getInstance().put("idcard", bean.getIdcard());
                    SPUtils.getInstance().put("realNameStatus", bean.getRealNameStatus());

                } else {
                    // An empty string rather than a removal, so the TextUtils.isEmpty token checks
                    // in this class treat the user as logged out.
                    SPUtils.getInstance().put("token", "");
                    startActivity(new Intent(getContext(), LoginTwoActivity.class));
                }
            } else {
                Toast.makeText(getActivity(), response.getData(), Toast.LENGTH_SHORT).show();
            }
        }, error -> {
        });
    }
}
