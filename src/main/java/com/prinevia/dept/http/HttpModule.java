/*
 * Turns calls to the remote service interface into one-line methods that each return an RxJava
 * Observable of BaseResponse. One lazily created instance gets the service from BaseHttp once, and
 * every method reuses it. Most methods read the login token from SPUtils under the key "token" at
 * the moment they are called and add fixed literal arguments. Most also attach a map that returns
 * its input unchanged. Every chain starts the request on the io scheduler and delivers results on
 * the Android main thread. No response is inspected or cached here.
 */
package com.prinevia.dept.http;

import android.os.Build;

import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * One object is shared through getInstance. Its only state is the service reference. The token is
 * not kept in a field, so a token saved or replaced in storage is used by the next method call
 * without rebuilding this object.
 */
public class HttpModule {
    /**
     * Stays null until the first getInstance call. After that it holds the same object, because
     * nothing in this class resets it.
     */
    private static HttpModule instance;
    /**
     * Set once in the constructor and never reassigned here, so every request method uses the
     * service object BaseHttp supplied when this instance was created.
     */
    private BaseAPIService apiService;

    /**
     * Private, so getInstance is the only way to get an instance. The service is fetched here only
     * once. If BaseHttp later returned a different service, this object would keep using the first
     * one.
     */
    private HttpModule() {
        apiService = BaseHttp.getInstance().baseAPIService();
    }

    public static HttpModule getInstance() {
        // The instance is built on the first call only. Every later call returns that object, with
        // its service unchanged.
        if (instance == null) {
            instance = new HttpModule();
        }
        return instance;
    }

    /**
     * 发送短信验证码
     *
     * @param phone
     * @param findPwd
     * @param oaid
     * @return
     */
    public Observable<BaseResponse> sendCode(String phone, String findPwd, String oaid) {
        // The interface takes findPwd before phone, the reverse of this method's parameters. Keep
        // this argument order when editing either signature, because swapped strings still
        // compile. "5" is fixed and does not come from the caller.
        return apiService.getSendCode(findPwd, phone, "5", oaid)
                .map(new Function<BaseResponse, BaseResponse>() {
                    // This map passes each response downstream exactly as received and changes
                    // neither value nor type. Removing it, or any of the identical copies below,
                    // would not change what subscribers get.
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        // Returns the same object, not a copy, so downstream code sees exactly
                        // what the service produced.
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 输入登录验证
     *
     * @param phone
     * @param code
     * @param channel
     * @param oaid
     * @return
     */
    public Observable<BaseResponse> login(String phone, String code, String channel, String oaid) {
        // code goes before phone here, following the interface rather than this method's parameter
        // list. The literal "6.3" is also sent by appVersionInfo, findByTypeAndVersion,
        // appVersionInfoV2, oneLogins and wxLogin. Changing it in only one place makes these
        // requests send different values.
        return apiService.login(code, phone, "6.3", channel, oaid, "2", "1")
                .map(new Function<BaseResponse, BaseResponse>() {
                    // After this identity step, observeOn moves delivery of results to the main
                    // thread. subscribeOn starts the upstream request on an io thread wherever it
                    // sits in the chain, so placing it after observeOn does not put the request on
                    // the main thread.
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 首页顶部轮播图
     *
     * @param type
     * @return
     */
    public Observable<BaseResponse> getHomeBanner(String type) {
        // The token is read when getHomeBanner is called, while the Observable is being built, not
        // when it is subscribed. A chain built before the token is stored and subscribed later
        // still carries the value that was stored at build time.
        String token = SPUtils.getInstance().getString("token");
        // type goes second, between the token and the fixed "1". Callers choose only the type.
        return apiService.getHomeData(token, type, "1")
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取首页数据
     *
     * @return
     */
    public Observable<BaseResponse> getHomeVideoList() {
        // Unlike most methods here, this one sends no token and has no pass-through map, and
        // subscribeOn is written before observeOn. The threads are the same as elsewhere: the
        // request starts on io and results arrive on the main thread. The integers 1, 1 and 20 are
        // fixed, so callers cannot ask for other values.
        return apiService.getHomeVideoList(1, 1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取首页列表数据
     *
     * @return
     */
    public Observable<BaseResponse> getHomeLists() {
        // Both strings are fixed and no token is read, so the request is identical for every
        // caller and does not depend on stored login state.
        return apiService.getHomeLists("1","5")
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取省市区三级联动数据
     *
     * @return
     */
    public Observable<BaseResponse> getAddressData() {
        // Only the stored token is sent. The method takes no parameters.
        String token = SPUtils.getInstance().getString("token");
        return apiService.getAddressData(token)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 添加地址
     *
     * @return
     */
    public Observable<BaseResponse> addAddressData(HashMap<String, String> map) {
        // The caller's map is handed to the service as given. This method adds no entries, checks
        // no key or value, and sends the token as a separate argument rather than inside the map.
        String token = SPUtils.getInstance().getString("token");
        return apiService.addAddressData(token, map)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取用户信息
     *
     * @return
     */
    public Observable<BaseResponse> getUserInfo() {
        // The token is the only input. An empty or outdated stored token is sent as it is, and
        // nothing here checks the response before subscribers get it.
        String token = SPUtils.getInstance().getString("token");
        return apiService.getUserInfo(token)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 退出登录
     *
     * @return
     */
    public Observable<BaseResponse> setLogout() {
        // The stored token is sent but not removed. This method leaves storage as it was, so
        // clearing the token after logging out is up to the caller.
        String token = SPUtils.getInstance().getString("token");
        return apiService.setLogout(token)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取已添加的地址
     *
     * @return
     */
    public Observable<BaseResponse> getAddress() {
        // Token only, no parameters. deleteAddress and setAddressDefault below add an address id
        // after the token.
        String token = SPUtils.getInstance().getString("token");
        return apiService.getAddress(token)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 删除地址
     *
     * @return
     */
    public Observable<BaseResponse> deleteAddress(String addr_id) {
        // addr_id is passed on unchanged after the token. A null or empty id is not rejected here.
        String token = SPUtils.getInstance().getString("token");
        return apiService.deleteAddress(token, addr_id)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 编辑地址时 设置默认
     *
     * @return
     */
    public Observable<BaseResponse> setAddressDefault(String addr_id) {
        // Takes the same addr_id form as deleteAddress and sends it in the same position after the
        // token.
        String token = SPUtils.getInstance().getString("token");
        return apiService.setAddressDefault(token, addr_id)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 编辑修改 地址
     *
     * @return
     */
    public Observable<BaseResponse> editAddressData(HashMap<String, String> map) {
        // Like addAddressData, the map is passed on as given with the token beside it. The two
        // methods differ only in which service method they call, so a field added to one form's
        // map is not added to the other's.
        String token = SPUtils.getInstance().getString("token");
        return apiService.editAddressData(token, map)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取当前用户平台列表
     *
     * @return
     */
    public Observable<BaseResponse> getPlatformList(String type) {
        // type is passed on after the token with no default and no check.
        String token = SPUtils.getInstance().getString("token");
        return apiService.getPlatformList(token, type)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 订单完成
     *
     * @return
     */
    public Observable<BaseResponse> setUserDept(HashMap<String, String> params) {
        // params is passed on as given, and nothing here adds fields to it. Any value beyond the
        // token must already be in the map.
        String token = SPUtils.getInstance().getString("token");
        return apiService.setUserDept(token, params)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 操作异常
     *
     * @return
     */
    public Observable<BaseResponse> setInadmissible(String inadmissible) {
        // The single string argument is sent after the token without any check.
        String token = SPUtils.getInstance().getString("token");
        return apiService.setInadmissible(token, inadmissible)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取 代办  、处理中  、 （已完成 --完成订单详情） 列表
     *
     * @return
     */
    public Observable<BaseResponse> getUserDept(String type) {
        // type selects which list is asked for. This method adds no default, so the caller must
        // pass a value the service accepts.
        String token = SPUtils.getInstance().getString("token");
        return apiService.getUserDept(token, type)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取文章详情
     *
     * @return
     */
    public Observable<BaseResponse> getByArticleId(String articleId) {
        // articleId is sent as a string right after the token.
        String token = SPUtils.getInstance().getString("token");
        return apiService.getByArticleId(token, articleId)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取注册 协议
     *
     * @return
     */
    public Observable<BaseResponse> getProtocol(String type) {
        // No token is read here, so getProtocol can be called whether or not a token is stored.
        return apiService.getProtocol(type)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 设置实名认证 信息
     *
     * @return
     */
    public Observable<BaseResponse> setRealName(String idCard, String realName) {
        String token = SPUtils.getInstance().getString("token");
        // idCard and realName are sent exactly as given. Nothing in this method checks their
        // format.
        return apiService.setRealName(token, idCard, realName)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取签约状态
     *
     * @return
     */
    public Observable<BaseResponse> getSignData(String id) {
        String token = SPUtils.getInstance().getString("token");
        // id is sent as given after the stored token.
        return apiService.getSignData(token, id)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 成功案例详情
     *
     * @return
     */
    public Observable<BaseResponse> cases() {
        // The fixed "1" is the only argument besides the token, so callers cannot ask for another
        // value.
        String token = SPUtils.getInstance().getString("token");
        return apiService.cases(token, "1")
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 结算中 --代办
     *
     * @return
     */
    public Observable<BaseResponse> getIscs() {
        String token = SPUtils.getInstance().getString("token");
        // Sends the fixed "0" with the token. cases sends "1" in the same position. Neither method
        // takes parameters.
        return apiService.getIscs(token, "0")
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取所有的类似获取用户银行卡等类型
     *
     * @return
     */
    public Observable<BaseResponse> getPlatformInfo() {
        // Token only. The method takes no parameters and returns whatever the service sends.
        String token = SPUtils.getInstance().getString("token");
        return apiService.getPlatformInfo(token)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取oaid加密串
     *
     * @return
     */
    public Observable<BaseResponse> getOaidKey() {
        // The token is the only input. The reply is passed through unchanged, and this method does
        // not store the returned value.
        String token = SPUtils.getInstance().getString("token");
        return apiService.getOaidKey(token)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 检测app版本号
     *
     * @return
     */
    public Observable<BaseResponse> appVersionInfo() {
        // This method reads the token, while appVersionInfoV2 sends none. Because of that and
        // their different argument order, the two cannot be swapped for each other.
        String token = SPUtils.getInstance().getString("token");
        // The order is "5", "0", then the version, while appVersionInfoV2 sends "5", "6.3", "0".
        // The two interfaces take their arguments in different positions.
        return apiService.appVersionInfo(token, "5", "0", "6.3")
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 一键登录
     *
     * @return
     */
    public Observable<BaseResponse> oneLogin(String data, String oaid) {
        String token = SPUtils.getInstance().getString("token");
        // The data parameter comes from the caller and is not the stored login token, which is
        // read into token. Both are sent: the caller's value second and the stored value last.
        return apiService.oneLogin("5", data, oaid, token)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 根据类型 获取合作渠道
     *
     * @return
     */
    public Observable<BaseResponse> cooperationsByType(String reqType) {
        // reqType is passed on after the token. cooperations, further down, sends only the token
        // with no type.
        String token = SPUtils.getInstance().getString("token");
        return apiService.cooperationsByType(token, reqType)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 平台列表
     *
     * @return
     */
    public Observable<BaseResponse> debtList() {
        // Token only, no parameters.
        String token = SPUtils.getInstance().getString("token");
        return apiService.debtList(token)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 删除平台
     *
     * @return
     */
    public Observable<BaseResponse> delete(String id) {
        String token = SPUtils.getInstance().getString("token");
        // id is forwarded unchanged; this method does not check that it exists.
        return apiService.delete(token, id)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 提交申请
     *
     * @return
     */
    public Observable<BaseResponse> addUserDebtApply(String ids) {
        String token = SPUtils.getInstance().getString("token");
        // ids is forwarded unchanged with the stored token.
        return apiService.addUserDebtApply(token, ids)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 保存表单
     *
     * @return
     */
    public Observable<BaseResponse> update(HashMap<String, String> hashMap) {
        // hashMap is passed on unchanged with the token. newUserDebtApply takes separate string
        // fields instead of a map.
        String token = SPUtils.getInstance().getString("token");
        return apiService.update(token, hashMap)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 注销账户 申请列表
     *
     * @return
     */
    public Observable<BaseResponse> applyList() {
        // Token only, no parameters. applyDetail below fetches one entry by id.
        String token = SPUtils.getInstance().getString("token");
        return apiService.applyList(token)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 根据applyId查询账户注销跟踪详情
     *
     * @return
     */
    public Observable<BaseResponse> applyDetail(String applyId) {
        // applyId is passed on as given after the token.
        String token = SPUtils.getInstance().getString("token");
        return apiService.applyDetail(token, applyId)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取所有合作渠道
     *
     * @return
     */
    public Observable<BaseResponse> cooperations() {
        // Sends only the token with no type filter, unlike cooperationsByType.
        String token = SPUtils.getInstance().getString("token");
        return apiService.cooperations(token)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * @param channel
     * @return 消费者维权数据
     */
    public Observable<BaseResponse> consultationCustomers(String channel) {
        // Sends the channel passed in by the caller and no token. This chain has no pass-through
        // map, and subscribers receive the response the same way.
        return apiService.consultationCustomers(channel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 成功案例列表
     *
     * @return
     */
    public Observable<BaseResponse> caseList() {
        // Token only. cases sends the token plus a fixed "1" to a different service method.
        String token = SPUtils.getInstance().getString("token");
        return apiService.caseList(token)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 保存提交行政调整表单
     *
     * @return
     */
    public Observable<BaseResponse> userAdjust(HashMap<String, String> hashMap) {
        // hashMap goes to the service as given, and this method adds no fields besides the
        // separate token.
        String token = SPUtils.getInstance().getString("token");
        return apiService.userAdjust(token, hashMap)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 用户行政调整表单列表
     *
     * @return
     */
    public Observable<BaseResponse> userAdjustList() {
        // Token only, no parameters.
        String token = SPUtils.getInstance().getString("token");
        return apiService.userAdjustList(token)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取 处理中 与待办事项 文案提示 上下轮播
     *
     * @return
     */
    public Observable<BaseResponse> handler() {
        // No token and no arguments, so every call sends the same request regardless of login
        // state.
        return apiService.handler()
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 上报点击
     *
     * @return
     */
    public Observable<BaseResponse> click(String trackId, String oaid) {
        // trackId and oaid are sent as given with the fixed "2". No stored token is read.
        return apiService.click(trackId, oaid, "2")
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取办案机构
     *
     * @return
     */
    public Observable<BaseResponse> findByTypeAndVersion() {
        // The token is read at call time, as in the other methods. The three literals follow it.
        String token = SPUtils.getInstance().getString("token");
        // The order here is "0", the version, then "5".
        return apiService.findByTypeAndVersion(token, "0", "6.3", "5")
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 另存表单
     *
     * @return
     */
    public Observable<BaseResponse> newUserDebtApply(String debtAmount, String debtType, String overdue, String id) {
        String token = SPUtils.getInstance().getString("token");
        // debtAmount, debtType, overdue and id are sent exactly as given, as strings. Nothing in
        // this method formats, trims or checks them, so callers must pass them in the form the
        // service expects.
        return apiService.newUserDebtApply(token, debtAmount, debtType, overdue, id)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sends only the fixed "1" and reads no token, so the request does not change with login
     * state.
     */
    public Observable<BaseResponse> getKeFu() {
        return apiService.getKeFu("1")
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 上报android 用户的终端手机厂商与机器型号
     */
    public Observable<BaseResponse> userOaid(String oaid) {
        // Build.MANUFACTURER and Build.MODEL are read from the device when this method runs and
        // sent as Android reports them. The caller's oaid sits between the fixed "5" and these
        // device values, and no token is read.
        return apiService.userOaid("5", oaid, Build.MANUFACTURER, Build.MODEL, "1")
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 检测app版本号
     *
     * @return
     */
    public Observable<BaseResponse> appVersionInfoV2() {
        // Sends no token, only the same three literals appVersionInfo uses, in a different order.
        return apiService.appVersionInfoV2("5", "6.3", "0")
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取资讯列表页
     *
     * @return
     */
    public Observable<BaseResponse> getInfoList(String packageId) {
        // packageId is sent as a string exactly as the caller gives it. No token is read here.
        return apiService.getInfoList(packageId)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 一键登录
     *
     * @return
     */
    public Observable<BaseResponse> oneLogins(String oneLoginToken, String oaid) {
        // This stored token goes first and the caller's oneLoginToken second. Both are plain
        // strings, so swapping them would still compile.
        String token = SPUtils.getInstance().getString("token");
        // oaid is the last of seven arguments, after four fixed literals. Keep the literals in
        // their positions when editing, because they all share the String type.
        return apiService.oneLogins(token, oneLoginToken, "6.3", "5", "1", "2", oaid)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * @param
     * @return 获取报室目的地
     */
    public Observable<BaseResponse> consultDestination() {
        // Passes an explicit "" as the default. The other methods use the one-argument getString.
        String token = SPUtils.getInstance().getString("token", "");
        // Like getHomeVideoList, this chain has no pass-through map and puts subscribeOn before
        // observeOn. The threading is the same as in the other methods.
        return apiService.consultDestination(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 根据serviceId获取
     *
     * @param
     * @return
     */
    public Observable<BaseResponse> onByServiceId(String serviceId) {
        // This method's name differs from the service method it calls, getByServiceId. serviceId
        // is passed on without a token.
        return apiService.getByServiceId(serviceId)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 加密oaidKey串
     *
     * @param
     * @return
     */
    public Observable<BaseResponse> oaidKey(String packageId) {
        // packageId is passed to the service unchanged; this method does not transform it, and no
        // stored token is sent.
        return apiService.oaidKey(packageId)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * @param
     * @return 获取ad渠道号
     */
    public Observable<BaseResponse> channel() {
        // Sends only the fixed "5" and reads no token.
        return apiService.channel("5")
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * @param
     * @return 微信登录
     */
    public Observable<BaseResponse> wxLogin(String code, String oaid) {
        // code and oaid are sent with fixed "6.3", "5" and "2". No stored token is read, so this
        // call can be made before any login.
        return apiService.wxLogin(code, "6.3", "5", oaid, "2")
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull BaseResponse response) throws Exception {
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
