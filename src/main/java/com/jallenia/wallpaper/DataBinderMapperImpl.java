/*
 * Turns a layout resource id into the data-binding object that wraps an inflated view, and turns
 * tag text back into a layout id. The static layoutIds table gives each of 85 R.layout ids a dense
 * index from 1 to 85. getDataBinder reads the root view's tag, picks a block of 50 indexes, and
 * passes the index to one of two switch helpers. Each helper checks the tag text before it
 * constructs the matching BindingImpl. getLayoutId runs the reverse mapping through
 * InnerLayoutIdLookup, convertBrIdToString reads InnerBrLookup, and collectDependencies returns
 * four further mappers in a fixed order.
 */
package com.jallenia.wallpaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.wallpaper.databinding.ActivityAboutUsBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityBaseToolbarViewPagerBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityClassifyBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityClassifyWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityCollectBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityCommonTabViewPageBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityEditUserInfo2BindingImpl;
import com.jallenia.wallpaper.databinding.ActivityEncouragmentBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityFeedbackBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityGroupImagePreviewBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityGuessLikeBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityHeadImageBrowseBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityHistoryBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityHomeMoreWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityHotRecommendBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityImageViewPreviewBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityLoanNewBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityLoanResultBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityLoginBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityMainBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityMainSearchBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityMineContainerBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityMyTypeBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityPowerSplashBindingImpl;
import com.jallenia.wallpaper.databinding.ActivitySearchBindingImpl;
import com.jallenia.wallpaper.databinding.ActivitySmsLoginBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityTextWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityTranslateBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityUnitConvertBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityUserEditTypeBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityVideoBrowseBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityWxBindingImpl;
import com.jallenia.wallpaper.databinding.DialogEquityBindingImpl;
import com.jallenia.wallpaper.databinding.DialogLoginBindingImpl;
import com.jallenia.wallpaper.databinding.DialogServiceBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentBaseToolbarViewPagerBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentBottomBarBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentClassifyBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentClassifyLiveWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentCollectBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentCommonTabViewpageBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentCopyTxtBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentCopyTxtListBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentDesktopWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentFilterBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentFreewallpaperClassifyTabBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentFreewallpaperDiscoverTabBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentGuessLickBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentHeadAndEmojiBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentHeadBrowseBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentHeadlineBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentHistoryBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentHomeTabItemBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentHotRecommendStaticWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentHotSelectionBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentInterestWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentLiveWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentMainBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentMomentsImgBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentRingVpBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentRingWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentSettingsBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentSettingsUserBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentStaticWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentUserBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentUserEncouragementBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentUserTypeEditBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentVideoBrowseBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentWallpaperVideoBindingImpl;
import com.jallenia.wallpaper.databinding.IncludeTitleBarBindingImpl;
import com.jallenia.wallpaper.databinding.ItemClassifyDesktopBindingImpl;
import com.jallenia.wallpaper.databinding.ItemCommonTabViewpageLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemCopyTxtLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemCopyTxtTypeLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemFreeHomeVpLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemGroupLiveWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.ItemHotGroupLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemHotRecommendStaticWallpaperLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemLiveWallpaperTypeLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemMomentsLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemStaticLiveWallpaperLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemStaticWallpaperLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemTrendWallpaperLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.LayoutTopBindingImpl;
import com.cszswallpaper.beauty.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and holds no instance fields. Every lookup reads static
 * tables that are filled once, when their class initialises, and nothing in this class writes to
 * them afterwards, so one instance behaves the same as another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the dense indexes 1 to 85 that the switch
   * helpers use as case labels. SparseIntArray.get returns 0 for a missing key, so 0 means "not a
   * layout of this mapper" and can never be used as an index. The initial capacity of 85 equals
   * the number of put calls below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(85);

  static {
    // Indexes are handed out in the same order as the case labels in the helpers. If an entry is
    // added, removed or renumbered here without the same change to its case, a view reaches the
    // wrong case and fails that case's tag check with an IllegalArgumentException.
    layoutIds.put(R.layout.activity_about_us, 1);
    layoutIds.put(R.layout.activity_base_toolbar_view_pager, 2);
    layoutIds.put(R.layout.activity_classify, 3);
    layoutIds.put(R.layout.activity_classify_wallpaper, 4);
    layoutIds.put(R.layout.activity_collect, 5);
    layoutIds.put(R.layout.activity_common_tab_view_page, 6);
    layoutIds.put(R.layout.activity_edit_user_info2, 7);
    layoutIds.put(R.layout.activity_encouragment, 8);
    layoutIds.put(R.layout.activity_feedback, 9);
    layoutIds.put(R.layout.activity_group_image_preview, 10);
    layoutIds.put(R.layout.activity_guess_like, 11);
    layoutIds.put(R.layout.activity_head_image_browse, 12);
    layoutIds.put(R.layout.activity_history, 13);
    layoutIds.put(R.layout.activity_home_more_wallpaper, 14);
    layoutIds.put(R.layout.activity_hot_recommend, 15);
    layoutIds.put(R.layout.activity_image_view_preview, 16);
    layoutIds.put(R.layout.activity_loan_new, 17);
    layoutIds.put(R.layout.activity_loan_result, 18);
    layoutIds.put(R.layout.activity_login, 19);
    layoutIds.put(R.layout.activity_main, 20);
    layoutIds.put(R.layout.activity_main_search, 21);
    layoutIds.put(R.layout.activity_mine_container, 22);
    layoutIds.put(R.layout.activity_my_type, 23);
    layoutIds.put(R.layout.activity_power_splash, 24);
    layoutIds.put(R.layout.activity_search, 25);
    layoutIds.put(R.layout.activity_sms_login, 26);
    layoutIds.put(R.layout.activity_text_wallpaper, 27);
    layoutIds.put(R.layout.activity_translate, 28);
    layoutIds.put(R.layout.activity_unit_convert, 29);
    layoutIds.put(R.layout.activity_user_edit_type, 30);
    layoutIds.put(R.layout.activity_video_browse, 31);
    layoutIds.put(R.layout.activity_wx, 32);
    // Indexes 33 to 35 are the three dialog layouts. They fall between the activity_ layouts at 1
    // to 32 and the fragment_ layouts that start at 36, and all of them are handled by the first
    // helper.
    layoutIds.put(R.layout.dialog_equity, 33);
    layoutIds.put(R.layout.dialog_login, 34);
    layoutIds.put(R.layout.dialog_service, 35);
    // 36 begins the fragment_ layouts, which run up to 70. 50 of those indexes go to the first
    // helper and 51 to 70 go to the second, so one group of layouts is served by two methods.
    layoutIds.put(R.layout.fragment_base_toolbar_view_pager, 36);
    layoutIds.put(R.layout.fragment_bottom_bar, 37);
    layoutIds.put(R.layout.fragment_classify, 38);
    layoutIds.put(R.layout.fragment_classify_live_wallpaper, 39);
    layoutIds.put(R.layout.fragment_collect, 40);
    layoutIds.put(R.layout.fragment_common_tab_viewpage, 41);
    layoutIds.put(R.layout.fragment_copy_txt, 42);
    layoutIds.put(R.layout.fragment_copy_txt_list, 43);
    layoutIds.put(R.layout.fragment_desktop_wallpaper, 44);
    layoutIds.put(R.layout.fragment_filter, 45);
    layoutIds.put(R.layout.fragment_freewallpaper_classify_tab, 46);
    layoutIds.put(R.layout.fragment_freewallpaper_discover_tab, 47);
    layoutIds.put(R.layout.fragment_guess_lick, 48);
    layoutIds.put(R.layout.fragment_head_and_emoji, 49);
    layoutIds.put(R.layout.fragment_head_browse, 50);
    // 51 is the first index of the second block: (51 - 1) / 50 = 1. From this entry on, requests
    // are served by internalGetViewDataBinding1.
    layoutIds.put(R.layout.fragment_headline, 51);
    layoutIds.put(R.layout.fragment_history, 52);
    layoutIds.put(R.layout.fragment_home_tab_item, 53);
    layoutIds.put(R.layout.fragment_hot_recommend_static_wallpaper, 54);
    layoutIds.put(R.layout.fragment_hot_selection, 55);
    layoutIds.put(R.layout.fragment_interest_wallpaper, 56);
    layoutIds.put(R.layout.fragment_live_wallpaper, 57);
    layoutIds.put(R.layout.fragment_main, 58);
    layoutIds.put(R.layout.fragment_moments_img, 59);
    layoutIds.put(R.layout.fragment_ring_vp, 60);
    layoutIds.put(R.layout.fragment_ring_wallpaper, 61);
    layoutIds.put(R.layout.fragment_settings, 62);
    layoutIds.put(R.layout.fragment_settings_user, 63);
    layoutIds.put(R.layout.fragment_static_wallpaper, 64);
    layoutIds.put(R.layout.fragment_user, 65);
    layoutIds.put(R.layout.fragment_user_encouragement, 66);
    layoutIds.put(R.layout.fragment_user_type_edit, 67);
    layoutIds.put(R.layout.fragment_video_browse, 68);
    layoutIds.put(R.layout.fragment_wallpaper, 69);
    layoutIds.put(R.layout.fragment_wallpaper_video, 70);
    // 71 is the only include_ layout, and 72 to 84 are the item_ layouts. All of them fall in the
    // second block, since (71 - 1) / 50 and (84 - 1) / 50 both equal 1.
    layoutIds.put(R.layout.include_title_bar, 71);
    layoutIds.put(R.layout.item_classify_desktop, 72);
    layoutIds.put(R.layout.item_common_tab_viewpage_layout, 73);
    layoutIds.put(R.layout.item_copy_txt_layout, 74);
    layoutIds.put(R.layout.item_copy_txt_type_layout, 75);
    layoutIds.put(R.layout.item_free_home_vp_layout, 76);
    layoutIds.put(R.layout.item_group_live_wallpaper, 77);
    layoutIds.put(R.layout.item_hot_group_layout, 78);
    layoutIds.put(R.layout.item_hot_recommend_static_wallpaper_layout, 79);
    layoutIds.put(R.layout.item_live_wallpaper_type_layout, 80);
    layoutIds.put(R.layout.item_moments_layout, 81);
    layoutIds.put(R.layout.item_static_live_wallpaper_layout, 82);
    layoutIds.put(R.layout.item_static_wallpaper_layout, 83);
    layoutIds.put(R.layout.item_trend_wallpaper_layout, 84);
    // 85 is the highest index: (85 - 1) / 50 = 1, so the second helper handles it. An index of 101
    // or more would give block 2, which getDataBinder has no case for, so that layout would
    // silently resolve to null.
    layoutIds.put(R.layout.layout_top, 85);
  }

  /**
   * Builds bindings for indexes 1 to 50. Each case compares the view's tag with the exact text
   * recorded for that layout and, on a match, constructs the binding from the given component and
   * view. Any other tag throws an IllegalArgumentException that names the expected layout and
   * echoes the received tag. An index with no case here falls out of the switch and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the dense index, not on the resource id. That keeps the case labels small
    // and contiguous no matter what values R.layout assigns.
    switch(internalId) {
      case 1: {
        // equals is called on the string literal, so a tag that is not a String just compares
        // unequal and takes the throw path, with no cast failure. A null tag never gets here,
        // because getDataBinder rejects it first.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // Reached when the index says activity_about_us but the tag says something else. For
        // example, a root tagged "layout/activity_collect_0" arriving with index 1 fails the
        // check, and the message reports that received text, which helps trace a mismatched index
        // back to the layoutIds table.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      // Every case has the same two steps. A matching tag returns a new binding, and any other tag
      // throws before anything is constructed, so a mismatch never yields a half-built binding.
      case 2: {
        if ("layout/activity_base_toolbar_view_pager_0".equals(tag)) {
          return new ActivityBaseToolbarViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_toolbar_view_pager is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_classify_0".equals(tag)) {
          return new ActivityClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classify is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_classify_wallpaper_0".equals(tag)) {
          return new ActivityClassifyWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classify_wallpaper is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_common_tab_view_page_0".equals(tag)) {
          return new ActivityCommonTabViewPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_tab_view_page is invalid. Received: " + tag);
      }
      // The tag text repeats the layout name "activity_edit_user_info2" exactly before the "_0"
      // suffix. A maintainer who renames the layout must update this literal, the throw message,
      // and the key in InnerLayoutIdLookup together.
      case 7: {
        if ("layout/activity_edit_user_info2_0".equals(tag)) {
          return new ActivityEditUserInfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_info2 is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_encouragment_0".equals(tag)) {
          return new ActivityEncouragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_encouragment is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_group_image_preview_0".equals(tag)) {
          return new ActivityGroupImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_image_preview is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_guess_like_0".equals(tag)) {
          return new ActivityGuessLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guess_like is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_head_image_browse_0".equals(tag)) {
          return new ActivityHeadImageBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_head_image_browse is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_home_more_wallpaper_0".equals(tag)) {
          return new ActivityHomeMoreWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_more_wallpaper is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_hot_recommend_0".equals(tag)) {
          return new ActivityHotRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_recommend is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_image_view_preview_0".equals(tag)) {
          return new ActivityImageViewPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_view_preview is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_loan_new_0".equals(tag)) {
          return new ActivityLoanNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loan_new is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_loan_result_0".equals(tag)) {
          return new ActivityLoanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loan_result is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Index 20 lies in the first block: (20 - 1) / 50 = 0, so getDataBinder sends it to this
      // method.
      case 20: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_main_search_0".equals(tag)) {
          return new ActivityMainSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_search is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_mine_container_0".equals(tag)) {
          return new ActivityMineContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_container is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_my_type_0".equals(tag)) {
          return new ActivityMyTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_type is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_power_splash_0".equals(tag)) {
          return new ActivityPowerSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_power_splash is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_sms_login_0".equals(tag)) {
          return new ActivitySmsLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_text_wallpaper_0".equals(tag)) {
          return new ActivityTextWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text_wallpaper is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_translate_0".equals(tag)) {
          return new ActivityTranslateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_unit_convert_0".equals(tag)) {
          return new ActivityUnitConvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unit_convert is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_user_edit_type_0".equals(tag)) {
          return new ActivityUserEditTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_edit_type is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_video_browse_0".equals(tag)) {
          return new ActivityVideoBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_browse is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_wx_0".equals(tag)) {
          return new ActivityWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx is invalid. Received: " + tag);
      }
      // First of the three dialog cases. The tag check and the exception path are the same as for
      // the activities; only the literal and the binding class differ.
      case 33: {
        if ("layout/dialog_equity_0".equals(tag)) {
          return new DialogEquityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_equity is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/dialog_login_0".equals(tag)) {
          return new DialogLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/dialog_service_0".equals(tag)) {
          return new DialogServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_service is invalid. Received: " + tag);
      }
      // First fragment case in this method. The fragment layouts continue in
      // internalGetViewDataBinding1 from index 51, so changes to fragment handling need to cover
      // both helpers.
      case 36: {
        if ("layout/fragment_base_toolbar_view_pager_0".equals(tag)) {
          return new FragmentBaseToolbarViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_toolbar_view_pager is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/fragment_bottom_bar_0".equals(tag)) {
          return new FragmentBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_bar is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/fragment_classify_0".equals(tag)) {
          return new FragmentClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/fragment_classify_live_wallpaper_0".equals(tag)) {
          return new FragmentClassifyLiveWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classify_live_wallpaper is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new FragmentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fragment_common_tab_viewpage_0".equals(tag)) {
          return new FragmentCommonTabViewpageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_tab_viewpage is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/fragment_copy_txt_0".equals(tag)) {
          return new FragmentCopyTxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_copy_txt is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fragment_copy_txt_list_0".equals(tag)) {
          return new FragmentCopyTxtListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_copy_txt_list is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/fragment_desktop_wallpaper_0".equals(tag)) {
          return new FragmentDesktopWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_desktop_wallpaper is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fragment_filter_0".equals(tag)) {
          return new FragmentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fragment_freewallpaper_classify_tab_0".equals(tag)) {
          return new FragmentFreewallpaperClassifyTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_freewallpaper_classify_tab is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fragment_freewallpaper_discover_tab_0".equals(tag)) {
          return new FragmentFreewallpaperDiscoverTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_freewallpaper_discover_tab is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fragment_guess_lick_0".equals(tag)) {
          return new FragmentGuessLickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guess_lick is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/fragment_head_and_emoji_0".equals(tag)) {
          return new FragmentHeadAndEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_head_and_emoji is invalid. Received: " + tag);
      }
      // 50 is the last index of this block: (50 - 1) / 50 = 0. Index 51 gives 50 / 50 = 1 and is
      // handled by the other helper.
      case 50: {
        if ("layout/fragment_head_browse_0".equals(tag)) {
          return new FragmentHeadBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_head_browse is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case above, such as 0 or anything from 51 upward.
    // getDataBinder never sends such an index here, because its block arithmetic routes 51 to 85
    // to the second helper.
    return null;
  }

  /**
   * Builds bindings for indexes 51 to 85, using the same pattern: check the tag, then construct,
   * or throw on a mismatch. getDataBinder calls this method when (index - 1) / 50 equals 1. An
   * index outside 51..85 finds no case and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Lowest index in this method. If an index from 1 to 50 arrived here it would match no case
      // and return null rather than throw, so the block arithmetic in getDataBinder and the case
      // ranges here have to agree.
      case 51: {
        if ("layout/fragment_headline_0".equals(tag)) {
          return new FragmentHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_headline is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_home_tab_item_0".equals(tag)) {
          return new FragmentHomeTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab_item is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_hot_recommend_static_wallpaper_0".equals(tag)) {
          return new FragmentHotRecommendStaticWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_recommend_static_wallpaper is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_hot_selection_0".equals(tag)) {
          return new FragmentHotSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_selection is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_interest_wallpaper_0".equals(tag)) {
          return new FragmentInterestWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interest_wallpaper is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_live_wallpaper_0".equals(tag)) {
          return new FragmentLiveWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_wallpaper is invalid. Received: " + tag);
      }
      // Index 58 is in this block because (58 - 1) / 50 = 1. The tag must read
      // "layout/fragment_main_0", the same key that InnerLayoutIdLookup maps to
      // R.layout.fragment_main.
      case 58: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_moments_img_0".equals(tag)) {
          return new FragmentMomentsImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moments_img is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_ring_vp_0".equals(tag)) {
          return new FragmentRingVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_vp is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_ring_wallpaper_0".equals(tag)) {
          return new FragmentRingWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_wallpaper is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_settings_user_0".equals(tag)) {
          return new FragmentSettingsUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_user is invalid. Received: " + tag);
      }
      // Example path for index 64: getDataBinder computes (64 - 1) / 50 = 1, and if the tag equals
      // the literal below, this case returns a FragmentStaticWallpaperBindingImpl.
      case 64: {
        if ("layout/fragment_static_wallpaper_0".equals(tag)) {
          return new FragmentStaticWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_static_wallpaper is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new FragmentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_user_encouragement_0".equals(tag)) {
          return new FragmentUserEncouragementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_encouragement is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_user_type_edit_0".equals(tag)) {
          return new FragmentUserTypeEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_type_edit is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_video_browse_0".equals(tag)) {
          return new FragmentVideoBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_browse is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_wallpaper_0".equals(tag)) {
          return new FragmentWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
      }
      // 70 is the last fragment_ index. The cases after it cover the include_, item_ and layout_
      // entries.
      case 70: {
        if ("layout/fragment_wallpaper_video_0".equals(tag)) {
          return new FragmentWallpaperVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallpaper_video is invalid. Received: " + tag);
      }
      // The one include_ layout has no special handling. Its root view needs its own tag exactly
      // like any top-level layout, or this case throws.
      case 71: {
        if ("layout/include_title_bar_0".equals(tag)) {
          return new IncludeTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
      }
      // First of the thirteen item_ cases, 72 to 84. These are built through the same single-view
      // path as the activity and fragment layouts.
      case 72: {
        if ("layout/item_classify_desktop_0".equals(tag)) {
          return new ItemClassifyDesktopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify_desktop is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/item_common_tab_viewpage_layout_0".equals(tag)) {
          return new ItemCommonTabViewpageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_tab_viewpage_layout is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/item_copy_txt_layout_0".equals(tag)) {
          return new ItemCopyTxtLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_copy_txt_layout is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/item_copy_txt_type_layout_0".equals(tag)) {
          return new ItemCopyTxtTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_copy_txt_type_layout is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/item_free_home_vp_layout_0".equals(tag)) {
          return new ItemFreeHomeVpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_home_vp_layout is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/item_group_live_wallpaper_0".equals(tag)) {
          return new ItemGroupLiveWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_live_wallpaper is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/item_hot_group_layout_0".equals(tag)) {
          return new ItemHotGroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_group_layout is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/item_hot_recommend_static_wallpaper_layout_0".equals(tag)) {
          return new ItemHotRecommendStaticWallpaperLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_recommend_static_wallpaper_layout is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/item_live_wallpaper_type_layout_0".equals(tag)) {
          return new ItemLiveWallpaperTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_wallpaper_type_layout is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/item_moments_layout_0".equals(tag)) {
          return new ItemMomentsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moments_layout is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/item_static_live_wallpaper_layout_0".equals(tag)) {
          return new ItemStaticLiveWallpaperLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_static_live_wallpaper_layout is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/item_static_wallpaper_layout_0".equals(tag)) {
          return new ItemStaticWallpaperLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_static_wallpaper_layout is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/item_trend_wallpaper_layout_0".equals(tag)) {
          return new ItemTrendWallpaperLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_wallpaper_layout is invalid. Received: " + tag);
      }
      // Final case. Index 85 equals the number of entries in layoutIds, so the highest key in the
      // table and the last case label stay in step.
      case 85: {
        if ("layout/layout_top_0".equals(tag)) {
          return new LayoutTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_top is invalid. Received: " + tag);
      }
    }
    // Returns null for any index not listed from 51 to 85.
    return null;
  }

  /**
   * Resolves one root view to its binding. The layout id is first turned into the dense index; 0
   * means this mapper does not know the layout, and the method returns null. For a known layout
   * the root must carry a tag, because every case checks it. Example: index 20 gives block 0, and
   * the first helper returns an ActivityMainBindingImpl if the tag matches.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id gives 0 from SparseIntArray.get, which the next check treats as "not
    // handled here".
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views from
      // other layouts are never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A tagless root of a known layout is reported as an error instead of null. Null is kept
        // to mean "unknown layout", and that distinction would be lost otherwise.
        throw new RuntimeException("view must have a tag");
      }
      // Groups indexes into blocks of 50: 1..50 give 0 and 51..100 give 1. Subtracting 1 first
      // keeps index 50 in block 0, since 50 / 50 would be 1. Only blocks 0 and 1 have a case.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returns null for an unknown layout id, and for any block number without a case above.
    return null;
  }

  /**
   * Variant taking several root views for one layout. Null or empty input returns null before any
   * table lookup. For a layout in layoutIds, the first view must carry a tag or a RuntimeException
   * is thrown. No switch follows that check, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; any other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps tag text such as "layout/fragment_main_0" to R.layout.fragment_main. A null or unknown
   * tag returns 0, the same "no layout" value that layoutIds uses. InnerLayoutIdLookup is
   * initialised on first access, so its table is built only when this method first runs.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the table is touched.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. Checking for null before auto-unboxing to int
    // avoids a NullPointerException and maps unknown tags to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Only id 0 is stored, as "_all",
   * so any other id gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list with four mappers from other packages, in a fixed order; the capacity of 4
   * equals the number added. Nothing is cached, so each call builds fresh mapper instances, and
   * callers should not rely on identity between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry comes from the data-binding library's own base adapters package. The next
    // three come from other packages of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jallenia.tools.DataBinderMapperImpl());
    result.add(new com.cstools.ali.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lazily initialised table from variable id to name. Its one entry is read by
   * convertBrIdToString and never changed afterwards.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 equals the single put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is paired with "_all"; it is the only id convertBrIdToString can resolve to a
      // non-null name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table from tag text to resource id. Every key must equal, character for character, the
   * literal tested in the matching case of the switch helpers. If one changed without the other,
   * getLayoutId would accept a tag that getDataBinder rejects, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 85, HashMap rounds up to 128 buckets. At the default load factor
     * of 0.75 it resizes only after 96 entries, so these 85 puts never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      // Keys follow the same order as the indexes in layoutIds, with the "layout/" prefix and the
      // "_0" suffix around each layout name. The order only helps readers match entries, since a
      // HashMap does not depend on insertion order.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_base_toolbar_view_pager_0", R.layout.activity_base_toolbar_view_pager);
      sKeys.put("layout/activity_classify_0", R.layout.activity_classify);
      sKeys.put("layout/activity_classify_wallpaper_0", R.layout.activity_classify_wallpaper);
      sKeys.put("layout/activity_collect_0", R.layout.activity_collect);
      sKeys.put("layout/activity_common_tab_view_page_0", R.layout.activity_common_tab_view_page);
      sKeys.put("layout/activity_edit_user_info2_0", R.layout.activity_edit_user_info2);
      sKeys.put("layout/activity_encouragment_0", R.layout.activity_encouragment);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_group_image_preview_0", R.layout.activity_group_image_preview);
      sKeys.put("layout/activity_guess_like_0", R.layout.activity_guess_like);
      sKeys.put("layout/activity_head_image_browse_0", R.layout.activity_head_image_browse);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_home_more_wallpaper_0", R.layout.activity_home_more_wallpaper);
      sKeys.put("layout/activity_hot_recommend_0", R.layout.activity_hot_recommend);
      sKeys.put("layout/activity_image_view_preview_0", R.layout.activity_image_view_preview);
      sKeys.put("layout/activity_loan_new_0", R.layout.activity_loan_new);
      sKeys.put("layout/activity_loan_result_0", R.layout.activity_loan_result);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_search_0", R.layout.activity_main_search);
      sKeys.put("layout/activity_mine_container_0", R.layout.activity_mine_container);
      sKeys.put("layout/activity_my_type_0", R.layout.activity_my_type);
      sKeys.put("layout/activity_power_splash_0", R.layout.activity_power_splash);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_sms_login_0", R.layout.activity_sms_login);
      sKeys.put("layout/activity_text_wallpaper_0", R.layout.activity_text_wallpaper);
      sKeys.put("layout/activity_translate_0", R.layout.activity_translate);
      sKeys.put("layout/activity_unit_convert_0", R.layout.activity_unit_convert);
      sKeys.put("layout/activity_user_edit_type_0", R.layout.activity_user_edit_type);
      sKeys.put("layout/activity_video_browse_0", R.layout.activity_video_browse);
      sKeys.put("layout/activity_wx_0", R.layout.activity_wx);
      sKeys.put("layout/dialog_equity_0", R.layout.dialog_equity);
      sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
      sKeys.put("layout/dialog_service_0", R.layout.dialog_service);
      sKeys.put("layout/fragment_base_toolbar_view_pager_0", R.layout.fragment_base_toolbar_view_pager);
      sKeys.put("layout/fragment_bottom_bar_0", R.layout.fragment_bottom_bar);
      sKeys.put("layout/fragment_classify_0", R.layout.fragment_classify);
      sKeys.put("layout/fragment_classify_live_wallpaper_0", R.layout.fragment_classify_live_wallpaper);
      sKeys.put("layout/fragment_collect_0", R.layout.fragment_collect);
      sKeys.put("layout/fragment_common_tab_viewpage_0", R.layout.fragment_common_tab_viewpage);
      sKeys.put("layout/fragment_copy_txt_0", R.layout.fragment_copy_txt);
      sKeys.put("layout/fragment_copy_txt_list_0", R.layout.fragment_copy_txt_list);
      sKeys.put("layout/fragment_desktop_wallpaper_0", R.layout.fragment_desktop_wallpaper);
      sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
      sKeys.put("layout/fragment_freewallpaper_classify_tab_0", R.layout.fragment_freewallpaper_classify_tab);
      sKeys.put("layout/fragment_freewallpaper_discover_tab_0", R.layout.fragment_freewallpaper_discover_tab);
      sKeys.put("layout/fragment_guess_lick_0", R.layout.fragment_guess_lick);
      sKeys.put("layout/fragment_head_and_emoji_0", R.layout.fragment_head_and_emoji);
      // This key and the next fall on either side of the block boundary. fragment_head_browse is
      // index 50, handled by the first helper, and fragment_headline is index 51, handled by the
      // second. The tag table itself has no blocks.
      sKeys.put("layout/fragment_head_browse_0", R.layout.fragment_head_browse);
      sKeys.put("layout/fragment_headline_0", R.layout.fragment_headline);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_home_tab_item_0", R.layout.fragment_home_tab_item);
      sKeys.put("layout/fragment_hot_recommend_static_wallpaper_0", R.layout.fragment_hot_recommend_static_wallpaper);
      sKeys.put("layout/fragment_hot_selection_0", R.layout.fragment_hot_selection);
      sKeys.put("layout/fragment_interest_wallpaper_0", R.layout.fragment_interest_wallpaper);
      sKeys.put("layout/fragment_live_wallpaper_0", R.layout.fragment_live_wallpaper);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_moments_img_0", R.layout.fragment_moments_img);
      sKeys.put("layout/fragment_ring_vp_0", R.layout.fragment_ring_vp);
      sKeys.put("layout/fragment_ring_wallpaper_0", R.layout.fragment_ring_wallpaper);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_user_0", R.layout.fragment_settings_user);
      sKeys.put("layout/fragment_static_wallpaper_0", R.layout.fragment_static_wallpaper);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_user_encouragement_0", R.layout.fragment_user_encouragement);
      sKeys.put("layout/fragment_user_type_edit_0", R.layout.fragment_user_type_edit);
      sKeys.put("layout/fragment_video_browse_0", R.layout.fragment_video_browse);
      sKeys.put("layout/fragment_wallpaper_0", R.layout.fragment_wallpaper);
      sKeys.put("layout/fragment_wallpaper_video_0", R.layout.fragment_wallpaper_video);
      sKeys.put("layout/include_title_bar_0", R.layout.include_title_bar);
      sKeys.put("layout/item_classify_desktop_0", R.layout.item_classify_desktop);
      sKeys.put("layout/item_common_tab_viewpage_layout_0", R.layout.item_common_tab_viewpage_layout);
      sKeys.put("layout/item_copy_txt_layout_0", R.layout.item_copy_txt_layout);
      sKeys.put("layout/item_copy_txt_type_layout_0", R.layout.item_copy_txt_type_layout);
      sKeys.put("layout/item_free_home_vp_layout_0", R.layout.item_free_home_vp_layout);
      sKeys.put("layout/item_group_live_wallpaper_0", R.layout.item_group_live_wallpaper);
      sKeys.put("layout/item_hot_group_layout_0", R.layout.item_hot_group_layout);
      sKeys.put("layout/item_hot_recommend_static_wallpaper_layout_0", R.layout.item_hot_recommend_static_wallpaper_layout);
      sKeys.put("layout/item_live_wallpaper_type_layout_0", R.layout.item_live_wallpaper_type_layout);
      sKeys.put("layout/item_moments_layout_0", R.layout.item_moments_layout);
      sKeys.put("layout/item_static_live_wallpaper_layout_0", R.layout.item_static_live_wallpaper_layout);
      sKeys.put("layout/item_static_wallpaper_layout_0", R.layout.item_static_wallpaper_layout);
      sKeys.put("layout/item_trend_wallpaper_layout_0", R.layout.item_trend_wallpaper_layout);
      // Last of the 85 keys, matching index 85 in layoutIds and the final case of
      // internalGetViewDataBinding1.
      sKeys.put("layout/layout_top_0", R.layout.layout_top);
    }
  }
}
