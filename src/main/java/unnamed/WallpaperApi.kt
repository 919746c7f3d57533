/*
 * Declares the app's server calls as Retrofit suspend functions, each a form-encoded POST whose
 * map entries become the request body fields. Retrofit resolves relative paths against the base
 * URL of the instance that builds this interface, while reportIp carries an absolute URL and goes
 * to its own host. Each call suspends until the response is converted into BaseResponse with its
 * own payload type. Several methods hit the same path but read it into different models, so
 * changing one server response can affect each of those callers.
 */
package unnamed

import com.jallenia.base.data.bean.CollectListBean
import com.jallenia.base.data.bean.IsCollectBean
import com.jallenia.base.data.bean.UserBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.wallpaper.bean.AliyunOssBean
import com.jallenia.wallpaper.bean.VideoBean
import com.jallenia.wallpaper.bean.VideoTypeBean
import com.jallenia.wallpaper.model.AvartsModel
import com.jallenia.wallpaper.model.BaseSearchModel
import com.jallenia.wallpaper.model.CarouseModel
import com.jallenia.wallpaper.model.CopyWritingClassList
import com.jallenia.wallpaper.model.CopyWritingList
import com.jallenia.wallpaper.model.FreewallpaperClassifyTabModel
import com.jallenia.wallpaper.model.FreewallpaperDiscoverTabModel
import com.jallenia.wallpaper.model.GroupChildrenModel
import com.jallenia.wallpaper.model.GroupLiveWallpaperBean
import com.jallenia.wallpaper.model.MemeClassModel
import com.jallenia.wallpaper.model.MemeModel
import com.jallenia.wallpaper.model.MomentsBean
import com.jallenia.wallpaper.model.ThemeWallPaperModel
import com.jallenia.wallpaper.model.VideoNewestListModel
import com.jallenia.wallpaper.model.WallpaperListModel
import com.jallenia.wallpaper.model.WallpaperNewestListModel
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.HashMap

/**
 * No field is fixed or defaulted here, so each call sends exactly the entries the caller put in
 * its map; Retrofit rejects null keys or values in a field map.
 */
interface WallpaperApi {

    /**
     * Same path as getDiscoverVideos, read as VideoBean instead of FreewallpaperDiscoverTabModel.
     */
    @FormUrlEncoded
    @POST("video/getList")
    suspend fun getVideoList(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<VideoBean>

    @FormUrlEncoded
    @POST("video/getClassList")
    suspend fun getVideoClassList(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<VideoTypeBean>

    @FormUrlEncoded
    @POST("common/getPutObjectSts")
    suspend fun getOssStsToken(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<AliyunOssBean>

    /**
     * The login calls, the bind call and logout all read UserBean, so one change to that model
     * reaches every sign-in path.
     */
    @FormUrlEncoded
    @POST("login/doRegisterTourist")
    suspend fun doRegisterTourist(@FieldMap params: HashMap<String, String>): BaseResponse<UserBean>

    @FormUrlEncoded
    @POST("login/doMobileLogin")
    suspend fun phoneLogin(@FieldMap params: HashMap<String, String>): BaseResponse<UserBean>

    @FormUrlEncoded
    @POST("login/doMobileCodeLogin")
    suspend fun mobileCodeLogin(@FieldMap params: HashMap<String, String>): BaseResponse<UserBean>

    @FormUrlEncoded
    @POST("login/doBindWechat")
    suspend fun doBindWechat(@FieldMap params: HashMap<String, String>): BaseResponse<UserBean>

    /**
     * 保存我的信息
     */
    @FormUrlEncoded
    @POST("center/updateInfo")
    suspend fun updateUserInfo(@FieldMap params: HashMap<String, String>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("collect/isCollect")
    suspend fun isCollected(@FieldMap params: HashMap<String, String>): BaseResponse<IsCollectBean>

    /**
     * Unlike isCollected, this call's payload is typed Any, so its content is not checked by type.
     */
    @FormUrlEncoded
    @POST("collect/collect")
    suspend fun collectItem(@FieldMap params: HashMap<String, String>): BaseResponse<Any>

    /**
     * 上报数据
     */
    @FormUrlEncoded
    @POST("https://collector.example/reportIp/report")
    suspend fun reportIp(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<ReportIpBean>

    /**
     * 获取轮播图
     */
    @FormUrlEncoded
    @POST("center/getCarousel")
    suspend fun getCarousel(@FieldMap params: HashMap<String, String>): BaseResponse<CarouseModel>

    /**
     * Both the wallpaper class list and the item list read WallpaperListModel.
     */
    @FormUrlEncoded
    @POST("wallpaper/getClassList")
    suspend fun getWallpaperClassList(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<WallpaperListModel>

    /**
     * wallpaper/getList is also called by getWallpaperTabList and getDiscoverWallpapers, each with
     * a different model.
     */
    @FormUrlEncoded
    @POST("wallpaper/getList")
    suspend fun getWallpaperList(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<WallpaperListModel>

    /**
     * wallpaper/getNewList is shared with getWallpaperDiscoverList, which reads
     * FreewallpaperDiscoverTabModel instead.
     */
    @FormUrlEncoded
    @POST("wallpaper/getNewList")
    suspend fun getNewWallpaperList(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<WallpaperNewestListModel>

    /**
     * getEmotClassifyTab and getEmotTabList match in path and type, while getMemeList reads the
     * same path as MemeModel.
     */
    @FormUrlEncoded
    @POST("emots/getList")
    suspend fun getEmotClassifyTab(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<FreewallpaperClassifyTabModel>


    @FormUrlEncoded
    @POST("emots/getList")
    suspend fun getEmotTabList(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<FreewallpaperClassifyTabModel>

    /**
     * The meme, avatar and group class lists all share MemeClassModel.
     */
    @FormUrlEncoded
    @POST("emots/getClassList")
    suspend fun getMemeClassList(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<MemeClassModel>

    @FormUrlEncoded
    @POST("avatar/getClassList")
    suspend fun getAvatarClassList(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<MemeClassModel>
    
    @FormUrlEncoded
    @POST("emots/getList")
    suspend fun getMemeList(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<MemeModel>

    /**
     * avatar/getList is read three ways: here as AvartsModel, and by getAvatarClassifyList and
     * getAvatarTabList as FreewallpaperClassifyTabModel.
     */
    @FormUrlEncoded
    @POST("avatar/getList")
    suspend fun getAvatarList(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<AvartsModel>
    
    @FormUrlEncoded
    @POST("search/search")
    suspend fun search(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<BaseSearchModel>
    
    

    /**
     * Every collect/get…List call reads CollectListBean, whatever kind of item it lists.
     */
    @FormUrlEncoded
    @POST("collect/getAvatarList")
    suspend fun getCollectedAvatars(@FieldMap params: HashMap<String, String>): BaseResponse<CollectListBean>

    /**
     * 获取分组分类列表
     */
    @FormUrlEncoded
    @POST("groups/getGroupClassList")
    suspend fun getGroupClassList(@FieldMap params: HashMap<String, String>): BaseResponse<MemeClassModel>

    /**
     * 获取分组列表
     */
    @FormUrlEncoded
    @POST("groups/getGroupList")
    suspend fun getGroupList(@FieldMap params: HashMap<String, String>): BaseResponse<FreewallpaperClassifyTabModel>

    /**
     * 获取分组内图片列表
     */
    @FormUrlEncoded
    @POST("groups/getGroupPicList")
    suspend fun getGroupPicList(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<GroupChildrenModel>

    /**
     * All four find/wallpaper calls read FreewallpaperDiscoverTabModel, the same model as the
     * discover feeds built on the plain list paths.
     */
    @FormUrlEncoded
    @POST("find/wallpaper/hotAvatarList")
    suspend fun getHotAvatarList(@FieldMap params: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>

    /**
     * The copywriting class list and item list use separate models.
     */
    @FormUrlEncoded
    @POST("copywriting/getCopywritingClassList")
    suspend fun getCopywritingClassList(@FieldMap params: HashMap<String, String>): BaseResponse<CopyWritingClassList>

    @FormUrlEncoded
    @POST("copywriting/getCopywritingList")
    suspend fun getCopywritingList(@FieldMap params: HashMap<String, String>): BaseResponse<CopyWritingList>


    /**
     * 提交反馈问题
     */
    @FormUrlEncoded
    @POST("feedback/submit")
    suspend fun submitFeedback(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<Any>

    @FormUrlEncoded
    @POST("center/logout")
    suspend fun logout(@FieldMap params: HashMap<String, String>): BaseResponse<UserBean>

    /**
     * The only call here whose payload is a plain String.
     */
    @FormUrlEncoded
    @POST("login/sendMobileCode")
    suspend fun sendMobileCode(@FieldMap params: HashMap<String, String>): BaseResponse<String>

    @FormUrlEncoded
    @POST("find/wallpaper/guessYouLikeVideo")
    suspend fun getGuessYouLikeVideo(@FieldMap params: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>

    @FormUrlEncoded
    @POST("find/wallpaper/guessYouLikeWallpaper")
    suspend fun getGuessYouLikeWallpaper(@FieldMap params: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>

    @FormUrlEncoded
    @POST("find/wallpaper/hotEmotsList")
    suspend fun getHotEmotsList(@FieldMap params: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>

    /**
     * Same path as getNewWallpaperList, but read as a discover tab.
     */
    @FormUrlEncoded
    @POST("wallpaper/getNewList")
    suspend fun getWallpaperDiscoverList(@FieldMap params: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>

    @FormUrlEncoded
    @POST("momentsImage/getMomentsImageList")
    suspend fun getMomentsImageList(@FieldMap params: HashMap<String, String>): BaseResponse<MomentsBean>

    /**
     * video/getNewList is read by this method, getNewVideoFeed and getNewVideoList; the first two
     * match in path and type.
     */
    @FormUrlEncoded
    @POST("video/getNewList")
    suspend fun getVideoDiscoverList(@FieldMap params: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>

    @FormUrlEncoded
    @POST("avatar/getList")
    suspend fun getAvatarClassifyList(@FieldMap params: HashMap<String, String>): BaseResponse<FreewallpaperClassifyTabModel>

    @FormUrlEncoded
    @POST("video/getNewList")
    suspend fun getNewVideoFeed(@FieldMap params: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>

    @FormUrlEncoded
    @POST("collect/getWallpaperList")
    suspend fun getCollectedWallpapers(@FieldMap params: HashMap<String, String>): BaseResponse<CollectListBean>

    @FormUrlEncoded
    @POST("collect/getGroupList")
    suspend fun getCollectedGroups(@FieldMap params: HashMap<String, String>): BaseResponse<CollectListBean>

    @FormUrlEncoded
    @POST("collect/getVideoList")
    suspend fun getCollectedVideos(@FieldMap params: HashMap<String, String>): BaseResponse<CollectListBean>

    /**
     * The two v2 calls are the only versioned paths, and each has its own model.
     */
    @FormUrlEncoded
    @POST("v2/groups/getRandAllChildPic")
    suspend fun getRandomGroupChildPics(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<GroupLiveWallpaperBean>

    @FormUrlEncoded
    @POST("v2/wallpaper/getListByClassId")
    suspend fun getWallpapersByClassId(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<ThemeWallPaperModel>

    /**
     * Same path and type as getGroupList above.
     */
    @FormUrlEncoded
    @POST("groups/getGroupList")
    suspend fun getGroupCategoryList(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<FreewallpaperClassifyTabModel>

    @FormUrlEncoded
    @POST("avatar/getList")
    suspend fun getAvatarTabList(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<FreewallpaperClassifyTabModel>

    /**
     * Same path as getWallpaperList, read as FreewallpaperClassifyTabModel.
     */
    @FormUrlEncoded
    @POST("wallpaper/getList")
    suspend fun getWallpaperTabList(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<FreewallpaperClassifyTabModel>

    @FormUrlEncoded
    @POST("video/getNewList")
    suspend fun getNewVideoList(@FieldMap params: HashMap<String, String>): BaseResponse<VideoNewestListModel>

    /**
     * Ranking uses the classify tab model, like the emot, group, avatar and wallpaper tab lists.
     */
    @FormUrlEncoded
    @POST("ranking/wallpaper/getRankingList")
    suspend fun getRankingList(@FieldMap params: HashMap<String, String>): BaseResponse<FreewallpaperClassifyTabModel>

    /**
     * Same path as getVideoList, read as FreewallpaperDiscoverTabModel.
     */
    @FormUrlEncoded
    @POST("video/getList")
    suspend fun getDiscoverVideos(@FieldMap params: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>

    /**
     * Same path as getWallpaperList and getWallpaperTabList, read here as
     * FreewallpaperDiscoverTabModel.
     */
    @FormUrlEncoded
    @POST("wallpaper/getList")
    suspend fun getDiscoverWallpapers(@FieldMap params: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>

}
