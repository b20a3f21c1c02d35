/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps one verb and
 * relative path to a call. Every argument goes into the URL query string, even on POST. Each reply
 * is parsed into HttpResponseResult wrapping the declared data type. Calls come back as RxJava
 * Observables, so a request is sent only when something subscribes, and each new subscription
 * sends it again. Several paths are shared by more than one method: user/modify methods each send
 * a different subset of profile fields, and publicAccount/unitInfo is read into two different
 * result types. A few methods add a cache:true request header.
 */
package com.jalvonex.yaya.model;

import com.jalvonex.yaya.http.result.HttpResponseResult;
import com.jalvonex.yaya.module.data.DataEntity;
import com.jalvonex.yaya.module.data.tom.FavoriteEntity;
import com.jalvonex.yaya.module.login.register.CreateAccountEntity;
import com.jalvonex.yaya.module.login.register.ScanEntity;
import com.jalvonex.yaya.module.main.AdEntity;
import com.jalvonex.yaya.module.main.fragment.me.epn.DealDeatilEntity;
import com.jalvonex.yaya.module.main.fragment.me.persion.province.ProvinceEntity;
import com.jalvonex.yaya.module.main.fragment.me.persion.section.SpecialtyEntity;
import com.jalvonex.yaya.module.main.fragment.me.persion.section.TitleEntity;
import com.jalvonex.yaya.module.main.fragment.record.study.StudyEntity;
import com.jalvonex.yaya.module.meeting.comment.CommentEntity;
import com.jalvonex.yaya.module.meeting.pub.PubDetailEntity;
import com.jalvonex.yaya.module.player.MeetDetailEntity;
import com.jalvonex.yaya.module.service.HospitalLevelEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit接口
 *
 */

public interface ApiService {


    /**
     * 第三方登陆
     *
     * @param username
     * @param password
     * @param openid
     * @return
     */
    @POST("loginApp")
    Observable<HttpResponseResult<UserInfo>> login(@Query("username") String username,
                                                   @Query("password") String password,
                                                   @Query("openid") String openid);


    /**
     * 检查手机号是否注册
     *
     * @param mobile
     * @return
     */
    @GET("register/check/mobile")
    Observable<HttpResponseResult<String>> checkPhone(@Query("mobile") String mobile);

    /**
     * 绑定手机号
     *
     * @param mobile
     * @param captcha
     * @return
     */
    @GET("user/set_bind_mobile")
    Observable<HttpResponseResult<String>> bindMobile(@Query("mobile") String mobile,
                                                      @Query("captcha") String captcha);

    /**
     * 获取验证码
     *
     * @param mobile
     * @param type
     * @return
     */
    @GET("register/get_captcha")
    Observable<HttpResponseResult<String>> getCaptcha(@Query("mobile") String mobile, @Query("type") String type);

    /**
     * 验证邀请码是否有效
     *
     * @return
     */
    @GET("register/check/invite")
    Observable<HttpResponseResult<String>> checkInvite(@Query("invite") String invite);

    /**
     * 创建账户  注册
     *
     * @param mobile
     * @param captcha
     * @param invate
     * @param pw
     * @return
     */
    @POST("register/create")
    Observable<HttpResponseResult<CreateAccountEntity>> createAccount(@Query("mobile") String mobile,
                                                                      @Query("captcha") String captcha,
                                                                      @Query("invite") String invate,
                                                                      @Query("password") String pw);


    /**
     * 获取省市信息列表
     *
     * @return
     */
    @GET("register/provinces")
    Observable<HttpResponseResult<List<ProvinceEntity>>> getProvincesList();

    /**
     * 查询城市列表 province
     *
     * @param id
     * @return
     */
    @GET("register/cities")
    Observable<HttpResponseResult<List<ProvinceEntity>>> getCityList(@Query("preId") Integer id);

    /**
     * 查询郊区列表
     * province
     *
     * @param proId
     * @return
     */
    @GET("register/zone")
    Observable<HttpResponseResult<List<ProvinceEntity>>> getZoneList(@Query("preId") Integer proId);

    /**
     * 获取科室信息
     *
     * @return
     */
    @POST("meet/department")
    Observable<HttpResponseResult<List<Department>>> getDepartment();

    /**
     * 获取专业信息
     *
     * @return
     */
    @GET("register/specialty")
    Observable<HttpResponseResult<List<SpecialtyEntity>>> getSpecialtyList();

    /**
     * 获取职称列表
     *
     * @return
     */
    @GET("register/title")
    Observable<HttpResponseResult<List<TitleEntity>>> getTitleList();


    /**
     * 根据输入故选择扫码注册或是正常注册
     *
     * @return
     */
    @GET("register/scan_register")
    Observable<HttpResponseResult<ScanEntity>> scanRegister(@Query("masterId") String masterId,
                                                            @Query("qrCodeId") String qrCodeId);

    /**
     * 完善信息
     *
     * @param receipt
     * @param invate
     * @param name
     * @param province
     * @param city
     * @param zone
     * @param unitName
     * @param specialty
     * @param title
     * @param department
     * @param hospitalLv
     * @return
     */
    @POST("register/perfect")
    Observable<HttpResponseResult<String>> perfectAccount(
            @Query("receipt") String receipt,
            @Query("masterId") String masterId,
            @Query("invite") String invate,
            @Query("linkman") String name,
            @Query("province") String province,
            @Query("city") String city,
            @Query("zone") String zone,
            @Query("unitName") String unitName,
            @Query("specialtyName") String specialty,
            @Query("title") String title,
            @Query("subUnitName") String department,
            @Query("hospitalLevel") String hospitalLv,
            @Query("qrCodeId") String QRId);


    /**
     * 检查用户名唯一性
     *
     * @param name
     * @return
     */
    @POST("checkUsername")
    Observable<HttpResponseResult<String>> checkUsername(@Query("username") String name);

    /**
     * 检查微信是否是绑定注册账户
     *
     * @param openId
     * @return
     */
    @GET("check_wx_bind")
    Observable<HttpResponseResult<UserInfo>> checkWXBind(@Query("code") String openId);

    /**
     * 用户修改密码
     *
     * @return
     */
    @POST("retrieve/password")
    Observable<HttpResponseResult<String>> resetPsw(@Query("username") String userName, @Query("code") String code, @Query("password") String newPsw);

    /**
     * 获取用户信息
     *
     * @return
     */
    @GET("user/info")
    Observable<HttpResponseResult<UserInfo>> updataUser();

    /*获取banner图  本地缓存一份  */
    @Headers({"cache:true"})
    @POST("banner")
    Observable<HttpResponseResult<List<BannerInfo>>> getBanner();

    /**
     * Paged recommended-meeting list with the same cache:true header as getBanner; pageNum and
     * pageSize are primitive ints, so both are always in the query.
     */
    @Headers({"cache:true"})
    @POST("meet/recommend/meet/folder")
    Observable<HttpResponseResult<List<MeetInfo>>> getMeetRecommend(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 微信登陆绑定账户
     *
     * @param openId
     * @return
     */
    @GET("user/set_wx_bind_status")
    Observable<HttpResponseResult<UserInfo>> bindWX(@Query("code") String openId);

    /**
     * 修改分类
     *
     * @param secName
     * @param category
     * @return
     */
    @POST("user/modify")
    Observable<HttpResponseResult<String>> modifyClassity(@Query("category") String category, @Query("name") String secName);

    /**
     * 修改职称
     * @param title
     * @return
     */
    @POST("user/modify")
    Observable<HttpResponseResult<String>> modifyTitle(@Query("title") String title);

    /**
     * 修改专业
     * @param major
     * @return
     */
    @POST("user/modify")
    Observable<HttpResponseResult<String>> modifyMajor(@Query("major") String major);

    /**
     * 修改 所在区域
     * @param province
     * @param city
     * @param zone
     * @return
     */
    @POST("user/modify")
    Observable<HttpResponseResult<String>> modifyProvince(@Query("province") String province, @Query("city") String city, @Query("zone") String zone);

    /**
     * 修改 所在医院 及等级
     * @param hospital
     * @param level
     * @return
     */
    @POST("user/modify")
    Observable<HttpResponseResult<String>> modifyHospital(@Query("hospital") String hospital, @Query("hospitalLevel") String level);

    /**
     * 修改 所在科室
     * @param department
     * @return
     */
    @POST("user/modify")
    Observable<HttpResponseResult<String>> modifyDepartment(@Query("department") String department);

    /**
     * 修改 执业类型
     * @param licence
     * @return
     */
    @POST("user/modify")
    Observable<HttpResponseResult<String>> modifyLicence(@Query("licence") String licence);

    /**
     * 修改 CME 编号
     * @param cmeId
     * @return
     */
    @POST("user/modify")
    Observable<HttpResponseResult<String>> modifyCmeId(@Query("cmeId") String cmeId);

    /**
     * 获取邮箱验证码
     *
     * @param email
     * @return
     */
    @POST("register/get_emailCode")
    Observable<HttpResponseResult<String>> checkEmialCode(@Query("username") String email);


    /**
     * 用户登出
     *
     * @return
     */
    @GET("logout")
    Observable<HttpResponseResult<AdEntity>> logout();


    /**
     * Fetches one meeting by meetId as a single MeetInfo, the same type the recommend, pay, search
     * and subscribe calls use.
     */
    @POST("meet/info")
    Observable<HttpResponseResult<MeetInfo>> getMeetingInfo(@Query("meetId") String meetId);

    /**
     * 解绑邮箱
     *
     * @return
     */
    @GET("user/unbind_email")
    Observable<HttpResponseResult<String>> unBindEmain();


    /**
     * 解绑微信
     *
     * @return
     */
    @GET("user/set_wx_bind_status")
    Observable<HttpResponseResult<String>> unBindWX();
    /**
     * 检查版本更新
     *
     * @return
     */
    @POST("version/newly")
    Observable<HttpResponseResult<UpdateInfo>> checkAppVersion();

    /**
     * 获取首页广告
     *
     * @return
     */
    @GET("advert")
    Observable<HttpResponseResult<AdEntity>> getAdvert();

    /**
     * 极光推送 绑定设备
     *
     * @return
     */
    @GET("bindJpush")
    Observable<HttpResponseResult<String>> bindJpush(@Query("registionId") String id);
    /**
     * 获取会议文件夹下的内容
     * @return
     */
    @POST("meet/folder/leaf")
    Observable<HttpResponseResult<List<MeetFolderLeaf>>> getMeetFolderLeaf(@Query("preId") String id, @Query("showFlag")
            Integer type, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     *  获取我的积分明细
     * @return
     */
    @GET("shop/tradeInfo")
    Observable<HttpResponseResult<List<DealDeatilEntity>>>  tradeInfo();
    /**
     * 签到
     * @return
     */
    @POST("meet/tosign")

    Observable<HttpResponseResult<Sign>> tosign(@Query("meetId") String id, @Query("moduleId") String moduleId);

    /**
     * 考试
     * @param meetId
     * @return
     */
    @POST("meet/toexam")
    Observable<HttpResponseResult<Sign>> toexam(@Query("meetId") String meetId,@Query("moduleId") String module);
    /**
     * Sends subject and totalAmount to alipay/recharge and reads the reply data as a String;
     * totalAmount is a boxed Integer, and Retrofit leaves a null query value out of the URL.
     */
    @POST("alipay/recharge")
    Observable<HttpResponseResult<String>> alipay( @Query("subject") String subject,
                                                                    @Query("totalAmount") Integer totalAmount
    );

    /**
     * 问卷
     * @param id
     * @return
     */
    @POST("meet/tosurvey")
    Observable<HttpResponseResult<Sign>> tosurvey(@Query("meetId") String id, @Query("moduleId") String mouldeId);

    /**
     * 获取我的收藏
     * @return
     */
    @POST("my_favorite")
    Observable<HttpResponseResult<List<Collection>>> getMyFavorite(@Query("type")Integer type, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /*退出会议*/
    @GET("meet/exit")
    Observable<HttpResponseResult<String>> meetQuite(@Query("meetId") String meetId, @Query("usedtime")Integer usedtime);
    /**
     * The Java parameter flag is sent under the query name depart and depart under flag, so by
     * position the first argument becomes depart and the second flag.
     */
    @POST("meet/meetList")
    Observable<HttpResponseResult<List<MeetFolderLeaf>>> getMeetList(@Query("depart")String flag, @Query("flag")String depart,
                                                                     @Query("pageNum")Integer pageNum,@Query("pageSize")Integer pageSize);
    /**
     * Paged meeting list from meet/pay, read as MeetInfo; a null pageNum or pageSize is omitted
     * from the query.
     */
    @POST("meet/pay")
    Observable<HttpResponseResult<List<MeetInfo>>> getPaymeet(@Query("pageNum")Integer pageNum, @Query("pageSize")Integer pageSize);

    /**
     * Posts viewing progress: moduleId and courseId are ints here, although the other meeting
     * calls take moduleId as a String, and details is sent exactly as the caller builds it.
     */
    @POST("meet/ppt/record")
    Observable<HttpResponseResult<String>> saveRecordTime(@Query("meetId") String meetId, @Query("moduleId") int moduleId, @Query("courseId")int courseId, @Query("details") String details);

    /**
     * Posts meetId and moduleId to meet/toppt and reads the reply into MeetDetailEntity from the
     * player package.
     */
    @POST("meet/toppt")
    Observable<HttpResponseResult<MeetDetailEntity>> getMeetDetail(@Query("meetId") String meetId, @Query("moduleId") String moduleId);

    /**
     * Likes a meeting message chosen by msgId; a null msgId or likeType drops that parameter
     * instead of sending it empty.
     */
    @POST("meet/message/like")
    Observable<HttpResponseResult<String>> likeConnmet(@Query("meetId") String meetId, @Query("msgId") Integer msgId, @Query("likeType") Integer likeType);

    /**
     * Takes pageSize before pageNum, the reverse of the other paged calls here, so swapped ints
     * still compile and ask for the wrong page.
     */
    @GET("meet/message/histories")
    Observable<HttpResponseResult<CommentEntity>> getMeetCommentList(@Query("meetId") String meetId, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * Unpaged call on the singular history path, taking only meetId and returning the same
     * CommentEntity type as getMeetCommentList.
     */
    @GET("meet/message/history")
    Observable<HttpResponseResult<CommentEntity>> getCommentList(@Query("meetId") String meetId);

    /**
     * The comment text travels in the URL query, not a request body, so Retrofit URL-encodes it.
     */
    @POST("meet/message/add")
    Observable<HttpResponseResult<String>> addConnmet(@Query("meetId") String meetId, @Query("message")String message);

    /**
     * Paged meeting materials; the primitive pageNum and pageSize are always sent.
     */
    @POST("meet/pageMaterial")
    Observable<HttpResponseResult<List<Materials>>> pageMaterial(@Query("meetId") String meetId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    /**
     * A GET that takes only meetId and reads the reply data as a Reminder.
     */
    @GET("meet/setting/reminder")
    Observable<HttpResponseResult<Reminder>> setMeetingReminder(@Query("meetId") String meetId);
    /**
     * Public-account page read as PubDetailEntity with the cache header; the Java parameter named
     * meetId is sent under the query name id.
     */
    @GET("publicAccount/unitInfo")
    @Headers({"cache:true"})
    Observable<HttpResponseResult<PubDetailEntity>> getunitInfo(@Query("id")Integer meetId, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);
    /**
     * Same path as getunitInfo but without the cache header, reading the data as a list of
     * MeetFolderLeaf, so the caller's choice of method decides how that endpoint's reply is
     * parsed.
     */
    @GET("publicAccount/unitInfo")
    Observable<HttpResponseResult<List<MeetFolderLeaf>>> getMoreunitInfo(@Query("id")Integer meetId, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);
    /**
     * GET on publicAccount/recommend read as PublicNumEntity; getPublicAccount POSTs to the same
     * path with the cache header and reads UnitInfo instead.
     */
    @GET("publicAccount/recommend")
    Observable<HttpResponseResult<List<PublicNumEntity>>> getPublicRecommend();
    /**
     * Paged material list for a public account, parsed into the nested MaterialListBean type of
     * PubDetailEntity.
     */
    @GET("publicAccount/materialList")
    Observable<HttpResponseResult<List<PubDetailEntity.MaterialListBean>>> getMaterialList(@Query("id")Integer id, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);
    /**
     * status is a primitive int and always sent; the reply data is read as a MeetInfo.
     */
    @POST("publicAccount/subscribe")
    Observable<HttpResponseResult<MeetInfo>> subscribe(@Query("masterId") String masterId, @Query("status")int status);

    /**
     * Both resourceId and type are strings here, while getMyFavorite takes type as an Integer.
     */
    @POST("set_favorite_status")
    Observable<HttpResponseResult<String>> setFavoriteStatus(@Query("resourceId")String resourceId, @Query("type")String type);
    /**
     * Paged notices; notifyList uses a different path but the same JPushMessage element type.
     */
    @GET("meet/message/noticeList")
    Observable<HttpResponseResult<List<JPushMessage>>> noticeList(@Query("pageNum")Integer pageNum, @Query("pageSize")Integer pageSize);
    /**
     * Paged notify messages, read into the same JPushMessage list as noticeList.
     */
    @GET("meet/message/notifyList")
    Observable<HttpResponseResult<List<JPushMessage>>> notifyList(@Query("pageNum")Integer pageNum, @Query("pageSize")Integer pageSize);
    /**
     * Returns the subscribed public accounts in one call, with no paging parameters.
     */
    @POST("publicAccount/mySubscribe")
    Observable<HttpResponseResult<List<UnitNumList>>> getPublicAccountSubscribe();

    /**
     * POST counterpart of getPublicRecommend on the same path, with cache:true and each item read
     * as UnitInfo.
     */
    @POST("publicAccount/recommend")
    @Headers({"cache:true"})
    Observable<HttpResponseResult<List<UnitInfo>>> getPublicAccount();

    /**
     * The data type is the raw HttpResponseResult, so the nested result has no typed payload; a
     * null messageId drops the parameter.
     */
    @GET("meet/message/updateIsRead")
    Observable<HttpResponseResult<HttpResponseResult>> updateIsRead(@Query("messageId")Long messageId);

   /**
    * startTime and endTime are primitive longs and always sent; the boxed paging values are
    * omitted when null.
    */
   @GET("meet/study/record")
    Observable<HttpResponseResult<StudyEntity>> getStudyRecord(@Query("startTime")long startTime,@Query("endTime")long endTime,
                                                              @Query("pageNum")Integer pageNum,@Query("pageSize")Integer pageSize);

    /**
     * Paged keyword meeting search; Retrofit URL-encodes the keyword in the query.
     */
    @POST("meet/search")
    Observable<HttpResponseResult<List<MeetInfo>>> searchMeet(@Query("keyword") String keyword,
                                                              @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    /**
     * Keyword search over data entries; type, pageNum and pageSize are primitive ints and always
     * sent.
     */
    @POST("data/data_search")
    Observable<HttpResponseResult<List<DataEntity>>> searchData(@Query("keyword") String keyword,
                                                                @Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * leaf goes into the query as the text true or false through Retrofit's default string
     * conversion of query values.
     */
    @POST("data/data_category")
    Observable<HttpResponseResult<List<DataEntity>>> getDataCategory(@Query("preId") String preId, @Query("type") int type, @Query("leaf") boolean leaf, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    /**
     * Keyword search over public accounts, read into the same PublicNumEntity type as
     * getPublicRecommend.
     */
    @POST("publicAccount/search")
    Observable<HttpResponseResult<List<PublicNumEntity>>> searchPublicNum(@Query("keyword") String keyword, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Posts dataFileId to data/data_detail and reads the reply into FavoriteEntity.
     */
    @POST("data/data_detail")
     Observable<HttpResponseResult<FavoriteEntity>> getFavorite(@Query("dataFileId") String dataFileId);

    /**
     * The query key is literally Integer, so the request carries Integer=value, or no parameter
     * when the argument is null.
     */
    @GET("register/properties")
    Observable<HttpResponseResult<HospitalLevelEntity>> getHospitalLevel(@Query("Integer") Integer integer);

    /**
     * Paged exam history; each entry is an Exam holding meetId, publisher, score, title and two
     * timestamps.
     */
    @POST("exam/history/list")
    Observable<HttpResponseResult<List<Exam>>> getExamHistoryList(@Query("pageNum")Integer pageNum, @Query("pageSize")Integer pageSize);


    /**
     * Paged rare disease list via GET; null paging values are left out of the query.
     */
    @GET("rare/disease/list")
    Observable<HttpResponseResult<List<RareDisease>>> getRareDiseaseList(@Query("pageNum")Integer pageNum, @Query("pageSize")Integer pageSize);


}
