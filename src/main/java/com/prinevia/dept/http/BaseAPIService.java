/*
 * Declares the app's remote calls as a Retrofit interface. Each method maps one HTTP verb and path
 * to an RxJava Observable that emits the server's reply as a BaseResponse. Retrofit builds the
 * requests from the annotations at runtime. BaseHttp supplies the client, the base address, the
 * JSON converter and the RxJava 2 call adapter these return types depend on, so the interface
 * works only through a Retrofit instance built that way. Calls that need a signed-in user take the
 * session token in a "token" header. All other arguments travel as URL query parameters, on POST
 * calls too, so none of these methods sends a request body.
 */
package com.prinevia.dept.http;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface BaseAPIService {
    //发送短信验证码
    @POST("/users/sendCode")
    Observable<BaseResponse> getSendCode(
            @Query("findPWD") String isFindPW,
            @Query("phone") String phone,
            @Query("channel") String channel,
            @Query("oaid") String oaid);
    //首次登录获取唯一id
    @POST("/users/oaid")
    Observable<BaseResponse> userOaid(
            @Query("channel") String channel,
            @Query("oaid") String oaid,
            @Query("manufacturer") String manufacturer,
            @Query("model") String model,
            @Query("packageId") String packageId);
    //处理首次登录
    @GET("/homepage/handler")
    Observable<BaseResponse> handler();
    //华为
    @GET("/huawei")
    Observable<BaseResponse> click(
            @Query("trackId") String trackId,
            @Query("oaid") String oaid,
            @Query("channel") String channel
    );
    //获取渠道
    @GET("/channel")
    Observable<BaseResponse> channel(
            @Query("code") String code);
    //登录或者注册
    @POST("/users/loginOrReg")
    Observable<BaseResponse> login(
            @Query("code") String code,
            @Query("phone") String phone,
            @Query("version") String softVersion,
            @Query("channel") String channel,
            @Query("oaid") String oaid,
            @Query("qywxId") String qywxId,
            @Query("packageId") String packageId);

    //上传yunping设备唯一标识
    @GET("/oaidKey")
    Observable<BaseResponse> oaidKey(
            @Query("packageId") String packageId);

    //获取yunping设备唯一标识
    @GET("/oaidKey")
    Observable<BaseResponse> getOaidKey(@Header("token") String token);

    //一键登录
    @POST("/users/oneLogin")
    Observable<BaseResponse> oneLogin(
            @Query("channel") String channel,
            @Query("data") String data,
            @Query("oaid") String oaid,
            @Header("token") String token);

    //微信登录
    @POST("/users/wxLogin")
    Observable<BaseResponse> wxLogin(
            @Query("code") String code,
            @Query("version") String softVersion,
            @Query("channel") String channel,
            @Query("oaid") String oaid,
            @Query("qywxId") String qywxId);

    //退出
    @POST("/users/logout")
    Observable<BaseResponse> setLogout(@Header("token") String token);

    //实名
    @POST("/users/realname")
    Observable<BaseResponse> setRealName(@Header("token") String token,
                                         @Query("idcard") String idcard,
                                         @Query("realname") String realname);

    //查看版本是否需要更新
    @GET("/appVersionInfo")
    Observable<BaseResponse> appVersionInfo(@Header("token") String token,
                                            @Query("channel") String channel,
                                            @Query("type") String type,
                                            @Query("version") String version);

    //注销
    @POST("/users/inadmissible")
    Observable<BaseResponse> setInadmissible(@Header("token") String token, @Query("inadmissible") String inadmissible);

    //获取用户个人信息
    @GET("/users/getUserInfo")
    Observable<BaseResponse> getUserInfo(@Header("token") String token);

    /**
     * The token goes in the header and type is appended to the URL, so type "1" produces GET
     * /iscs?type=1. A null type drops the query entirely and sends plain GET /iscs.
     */
    @GET("/iscs")
    Observable<BaseResponse> getIscs(@Header("token") String token,@Query("type") String type);

    //act获取哪里显示消费者权益数据
    @GET("/userDebt")
    Observable<BaseResponse> getUserDept(@Header("token") String token,@Query("type") String type);

    //用户行政调整表单列表
    @GET("/userAdjust/list")
    Observable<BaseResponse> userAdjustList(@Header("token") String token);

    //保存提交行政调整表单
    @POST("/userAdjust")
    Observable<BaseResponse> userAdjust(@Header("token") String token, @QueryMap HashMap<String, String> params);

    //保存提交行政调整表单
    @POST("/userDebt")
    Observable<BaseResponse> setUserDept(@Header("token") String token,@QueryMap HashMap<String, String> params);

    // 获取当前用户平台列表
    @POST("/userDebt/platformList")
    Observable<BaseResponse> getPlatformList(@Header("token") String token, @Query("type") String type);

    //另存表单
    @POST("/userDebt/newUserDebtApply")
    Observable<BaseResponse> newUserDebtApply(@Header("token") String token, @Query("debtAmount") String debtAmount, @Query("debtType") String debtType,
                                              @Query("overdue") String overdue, @Query("id") String id);
    //提交申请
    @POST("/userDebt/addUserDebtApply")
    Observable<BaseResponse> addUserDebtApply(@Header("token") String token, @Query("ids") String ids);

    //保存表单
    @POST("/userDebt/update")
    Observable<BaseResponse> update(@Header("token") String token,@QueryMap HashMap<String, String> params);

    //协议获取
    @GET("/protocol")
    Observable<BaseResponse> getProtocol(@Query("type") String type);

    //客服发送图片
    @GET("/kf")
    Observable<BaseResponse> getKeFu(@Query("id") String userId);

    //获取用户选择的信用卡名确认书
    @GET("/userDebt/signData")
    Observable<BaseResponse> getSignData(@Header("token") String token, @Query("id") String id);


    //删除平台
    @POST("/userDebt/delete")
    Observable<BaseResponse> delete(@Header("token") String token, @Query("id") String id);

    //平台列表
    @GET("/userDebt/debtList")
    Observable<BaseResponse> debtList(@Header("token") String token);

    //获取已提交的某一个平台的列表
    @GET("/userDebt/applyList")
    Observable<BaseResponse> applyList(@Header("token") String token);

    //获取已提交的某一详情
    @GET("/userDebt/applyDetail")
    Observable<BaseResponse> applyDetail(@Header("token") String token, @Query("id") String id);

    //首页接口
    @GET("/homepage/lists")
    Observable<BaseResponse> getHomeLists(@Query("packageId") String packageId,@Query("channel") String channel);


    //首页接口
    @GET("/homepage/banners")
    Observable<BaseResponse> getHomeData(@Header("token") String token,@Query("type") String type,@Query("packageId") String packageId);

    //文章根据id
    @GET("/homepage/getByArticleId")
    Observable<BaseResponse> getByArticleId(@Header("token") String token,@Query("id") String id);

    //服务根据id
    @GET("/homepage/getByInfoId")
    Observable<BaseResponse> getByServiceId(@Query("id") String id);


    //获取办案机构
    @GET("/findByTypeAndVersion")
    Observable<BaseResponse> findByTypeAndVersion(@Header("token") String token, @Query("type") String type,
                                                  @Query("version") String version,@Query("channel") String channel);
    //获取合作客户
    @GET("/homepage/cooperations")
    Observable<BaseResponse> cooperations(@Header("token") String token);
    //获取合作客户类型
    @GET("/homepage/cooperationsByType")
    Observable<BaseResponse> cooperationsByType(@Header("token") String token,@Query("type") String type);

    //成功案例列表
    @GET("/homepage/caseList")
    Observable<BaseResponse> caseList(@Header("token") String token);
    //成功案例详情
    @GET("/homepage/cases")
    Observable<BaseResponse> cases(@Header("token") String token,@Query("packageId") String packageId);

    //消费者维权数据
    @GET("/userDebt/consultationCustomers")
    Observable<BaseResponse> consultationCustomers(@Query("channel") String channel);

    //接待人员
    @POST("/users/consultDestination")
    Observable<BaseResponse> consultDestination(@Header("token") String token);

    //获取用户地址
    @GET("/userAddresses")
    Observable<BaseResponse> getAddress(@Header("token") String token);

    //获取用户地址信息
    @GET("/addressInfo")
    Observable<BaseResponse> getAddressData(@Header("token") String token);

    //编辑用户地址信息
    @POST("/userAddresses/edit")
    Observable<BaseResponse> editAddressData(@Header("token") String token, @QueryMap HashMap<String, String> params);


    //添加用户地址信息
    @POST("/userAddresses")
    Observable<BaseResponse> addAddressData(@Header("token") String token, @QueryMap HashMap<String, String> params);

    //设置用户地址默认
    @POST("/userAddresses/setDefault")
    Observable<BaseResponse> setAddressDefault(@Header("token") String token, @Query("id") String id);
    //删除用户地址
    @POST("/userAddresses/delete")
    Observable<BaseResponse> deleteAddress(@Header("token") String token, @Query("id") String id);

    //首页接口
    @GET("/homepage/getInfoList")
    Observable<BaseResponse> getInfoList(@Query("packageId") String packageId);

    @Headers("Cache-Control: no-cache, no-store")
    @GET("https://app.legalservice.example/homepage/getVideoList")
    Observable<BaseResponse> getHomeVideoList(@Query("packageId") int packageId,@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);


    //消费者维权登录或者注册
    @POST("/users/consultLoginOrReg")
    Observable<BaseResponse> consultLogin(
            @Query("code") String code,
            @Query("phone") String phone,
            @Query("version") String softVersion,
            @Query("channel") String channel,
            @Query("oaid") String oaid,
            @Query("qywxId") String qywxId,
            @Query("packageId") String packageId);
    //微信登录
    @POST("/users/consultWxLogin")
    Observable<BaseResponse> consultWxLogin(
            @Query("code") String code,
            @Query("version") String softVersion,
            @Query("channel") String channel,
            @Query("oaid") String oaid,
            @Query("qywxId") String qywxId);

    //获取配置平台
    @GET("/platformInfo")
    Observable<BaseResponse> getPlatformInfo(@Header("token") String token);

    //更新版本
    @GET("/findByTypeAndVersion")
    Observable<BaseResponse> appVersionInfoV2(
            @Query("channel") String channel,
            @Query("version") String version,
            @Query("type") String type);

    //yunping登录
    @POST("/users/consultOneLogin")
    Observable<BaseResponse> consultOneLogins(
            @Header("token") String token,
            @Query("token") String consultOneLoginToken,
            @Query("version") String version,
            @Query("channel") String channel,
            @Query("packageId") String packageId,
            @Query("qywxId") String qywxId,
            @Query("oaid") String oaid);
    //yunping登录
    @POST("/users/oneLogin")
    Observable<BaseResponse> oneLogins(
            @Header("token") String token,
            @Query("token") String consultOneLoginToken,
            @Query("version") String version,
            @Query("channel") String channel,
            @Query("packageId") String packageId,
            @Query("qywxId") String qywxId,
            @Query("oaid") String oaid);
}
