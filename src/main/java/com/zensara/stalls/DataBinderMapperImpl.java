/*
 * Resolves a view inflated from one of this app's layouts to the binding object for that layout,
 * and converts between layout tags, layout ids and short variable names. A lookup starts in
 * getDataBinder, which turns the incoming layout id into an internal number from 1 to 83 through
 * layoutIdMap. It then passes that number to one of two switch helpers, chosen in blocks of 50.
 * Each helper checks the view's tag against the one tag string expected for that layout before
 * building the matching binding class, so the table, the switch cases and the tag strings must
 * stay in step. Two nested lookup classes serve the reverse direction: tag string to layout id,
 * and integer id to name.
 */
package com.zensara.stalls;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensara.stalls.binding.ActivityAddressBindingImpl;
import com.zensara.stalls.binding.ActivityClassifyBinding;
import com.zensara.stalls.binding.ActivityFormCreateBindingImpl;
import com.zensara.stalls.binding.ActivityGuideBinding;
import com.zensara.stalls.binding.ActivityHomeSecondBindingImpl;
import com.zensara.stalls.binding.ActivityLogOffBinding;
import com.zensara.stalls.binding.ActivityLoginBindingImpl;
import com.zensara.stalls.binding.ActivityMainBindingImpl;
import com.zensara.stalls.binding.ActivityMyCollectionBindingImpl;
import com.zensara.stalls.binding.ActivityMyReleaseBinding;
import com.zensara.stalls.binding.ActivityPlayVideoBindingImpl;
import com.zensara.stalls.binding.ActivitySearchResultBinding;
import com.zensara.stalls.binding.ActivitySettingBinding;
import com.zensara.stalls.binding.ActivitySettingPersonInfoBinding;
import com.zensara.stalls.binding.ActivitySettingStallBindingImpl;
import com.zensara.stalls.binding.ActivitySplashBindingImpl;
import com.zensara.stalls.binding.ActivityMyCommentBindingImpl;
import com.zensara.stalls.binding.ActivityStallScriptBinding;
import com.zensara.stalls.binding.ActivityUpdatePhoneBindingImpl;
import com.zensara.stalls.binding.ActivityVerifyFirstBinding;
import com.zensara.stalls.binding.ActivityVerifyFourBinding;
import com.zensara.stalls.binding.ActivityVerifySecondBinding;
import com.zensara.stalls.binding.ActivityWebBinding;
import com.zensara.stalls.binding.AddImageBindingImpl;
import com.zensara.stalls.binding.AddressListBinding;
import com.zensara.stalls.binding.BindPhoneBindingImpl;
import com.zensara.stalls.binding.ContentItemBinding;
import com.zensara.stalls.binding.CountItemBindingImpl;
import com.zensara.stalls.binding.DataManageBinding;
import com.zensara.stalls.binding.DisclaimerBinding;
import com.zensara.stalls.binding.ForumCommentItemBinding;
import com.zensara.stalls.binding.ForumItemBinding;
import com.zensara.stalls.binding.FragmentForumBindingImpl;
import com.zensara.stalls.binding.FragmentStallBindingImpl;
import com.zensara.stalls.binding.FragmentTemplateItemListBinding;
import com.zensara.stalls.binding.HeaderCommonBindingImpl;
import com.zensara.stalls.binding.HomeBindingImpl;
import com.zensara.stalls.binding.HomeSecondClothesBindingImpl;
import com.zensara.stalls.binding.HotMapBindingImpl;
import com.zensara.stalls.binding.ImagePopupBinding;
import com.zensara.stalls.binding.ImageSubmitBinding;
import com.zensara.stalls.binding.ItemFootDateBindingImpl;
import com.zensara.stalls.binding.LayoutBusinessCommontItemBindingImpl;
import com.zensara.stalls.binding.LayoutClassifyLeftItemBinding;
import com.zensara.stalls.binding.LayoutClassifyRightItemBinding;
import com.zensara.stalls.binding.LayoutCommonDialogBinding;
import com.zensara.stalls.binding.LayoutFormDetailCommontItemBinding;
import com.zensara.stalls.binding.LayoutFormReportItemBindingImpl;
import com.zensara.stalls.binding.LayoutFormSelectAddressItemBinding;
import com.zensara.stalls.binding.LayoutHeaderCommonWhiteBinding;
import com.zensara.stalls.binding.LayoutHomeSecondItemBinding;
import com.zensara.stalls.binding.LayoutHomeSecondTitleItemBinding;
import com.zensara.stalls.binding.LayoutItemHomeBussinessBinding;
import com.zensara.stalls.binding.LayoutMyCollectionItemBindingImpl;
import com.zensara.stalls.binding.LayoutMyProPopBinding;
import com.zensara.stalls.binding.LayoutSearchBinding;
import com.zensara.stalls.binding.LayoutSignSuccessPopBinding;
import com.zensara.stalls.binding.LayoutStallAddressItemBinding;
import com.zensara.stalls.binding.LayoutStallOpenPopBinding;
import com.zensara.stalls.binding.LikeItemBinding;
import com.zensara.stalls.binding.LoginBindingImpl;
import com.zensara.stalls.binding.MessageItemBindingImpl;
import com.zensara.stalls.binding.MessageListBinding;
import com.zensara.stalls.binding.NetErrorBinding;
import com.zensara.stalls.binding.PicItemBindingImpl;
import com.zensara.stalls.binding.PostDetailBinding;
import com.zensara.stalls.binding.PostItemBindingImpl;
import com.zensara.stalls.binding.RecyclerConfirmBindingImpl;
import com.zensara.stalls.binding.RecyclerListBinding;
import com.zensara.stalls.binding.ReplyItemBinding;
import com.zensara.stalls.binding.ReportDeleteBindingImpl;
import com.zensara.stalls.binding.SearchActivityBindingImpl;
import com.zensara.stalls.binding.SecuritySettingBinding;
import com.zensara.stalls.binding.SelectAddressBindingImpl;
import com.zensara.stalls.binding.SignGiftBindingImpl;
import com.zensara.stalls.binding.StallClosePopBindingImpl;
import com.zensara.stalls.binding.StallDetailBinding;
import com.zensara.stalls.binding.StallRenovaBindingImpl;
import com.zensara.stalls.binding.MyOpenBindingImpl;
import com.zensara.stalls.binding.SubmitBarBindingImpl;
import com.zensara.stalls.binding.TitleBarBindingImpl;
import com.zensara.stalls.binding.TitleInputSubmitBinding;
import com.zensara.stalls.binding.VerifyCompleteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every override reads only the static tables filled once below, so any
 * number of instances answer identically, and nothing here is written after class initialisation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout constant this mapper handles to an internal number from 1 to 83 with no
   * gaps. SparseIntArray.get returns 0 for a missing key, so 0 means "not handled here" and the
   * numbering starts at 1; getDataBinder relies on this with its greater-than-zero test. The
   * initial capacity equals the 83 entries put below.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(83);

  static {
    // Number 1 is the lowest entry, and 1 through 50 are served by internalGetDataBinder0. A
    // layout added here also needs a case with the same number in the helper for its block, plus a
    // tag entry in InnerLayoutIdLookup. Without the case, getDataBinder returns null for it;
    // without the tag entry, getLayoutId returns 0.
    layoutIdMap.put(R.layout.activity_about_us, 1);
    layoutIdMap.put(R.layout.activity_business_detail, 2);
    layoutIdMap.put(R.layout.activity_classify, 3);
    layoutIdMap.put(R.layout.activity_form_create, 4);
    layoutIdMap.put(R.layout.activity_form_detail, 5);
    layoutIdMap.put(R.layout.activity_form_nean_address, 6);
    layoutIdMap.put(R.layout.activity_guide, 7);
    layoutIdMap.put(R.layout.activity_home_second, 8);
    layoutIdMap.put(R.layout.activity_home_second_clothes, 9);
    layoutIdMap.put(R.layout.activity_hot_map, 10);
    layoutIdMap.put(R.layout.activity_log_off, 11);
    // activity_login and activity_login_password get separate numbers, 12 and 13, and each number
    // selects its own case and binding class in internalGetDataBinder0.
    layoutIdMap.put(R.layout.activity_login, 12);
    layoutIdMap.put(R.layout.activity_login_password, 13);
    layoutIdMap.put(R.layout.activity_main, 14);
    layoutIdMap.put(R.layout.activity_message, 15);
    layoutIdMap.put(R.layout.activity_my_collection, 16);
    layoutIdMap.put(R.layout.activity_my_comment, 17);
    layoutIdMap.put(R.layout.activity_my_foot_print, 18);
    layoutIdMap.put(R.layout.activity_my_open, 19);
    layoutIdMap.put(R.layout.activity_my_release, 20);
    layoutIdMap.put(R.layout.activity_play_video, 21);
    layoutIdMap.put(R.layout.activity_search, 22);
    layoutIdMap.put(R.layout.activity_select_address, 23);
    // The layout name is spelled activity_serach_result here, in its switch case and in its tag
    // string. All three spellings must agree for the lookup to succeed.
    layoutIdMap.put(R.layout.activity_serach_result, 24);
    layoutIdMap.put(R.layout.activity_setting, 25);
    layoutIdMap.put(R.layout.activity_setting_cancel, 26);
    layoutIdMap.put(R.layout.activity_setting_person_info, 27);
    layoutIdMap.put(R.layout.activity_setting_security, 28);
    layoutIdMap.put(R.layout.activity_setting_stall, 29);
    layoutIdMap.put(R.layout.activity_splash, 30);
    layoutIdMap.put(R.layout.activity_stall_address_list, 31);
    layoutIdMap.put(R.layout.activity_stall_renova, 32);
    layoutIdMap.put(R.layout.activity_stall_scriptctivity, 33);
    layoutIdMap.put(R.layout.activity_update_phone, 34);
    layoutIdMap.put(R.layout.activity_verify_comlete, 35);
    layoutIdMap.put(R.layout.activity_verify_first, 36);
    layoutIdMap.put(R.layout.activity_verify_four, 37);
    layoutIdMap.put(R.layout.activity_verify_second, 38);
    layoutIdMap.put(R.layout.activity_verify_third, 39);
    layoutIdMap.put(R.layout.activity_web, 40);
    layoutIdMap.put(R.layout.fragment_comment_from, 41);
    layoutIdMap.put(R.layout.fragment_forum, 42);
    layoutIdMap.put(R.layout.fragment_home, 43);
    layoutIdMap.put(R.layout.fragment_home_stall, 44);
    layoutIdMap.put(R.layout.fragment_stall, 45);
    layoutIdMap.put(R.layout.fragment_template_item_list, 46);
    layoutIdMap.put(R.layout.layout_business_commont_item, 47);
    layoutIdMap.put(R.layout.layout_business_goods_item, 48);
    layoutIdMap.put(R.layout.layout_classify_left_item, 49);
    // Number 50 is the last one served by internalGetDataBinder0, because (50 - 1) / 50 = 0.
    layoutIdMap.put(R.layout.layout_classify_right_item, 50);
    // Number 51 starts the second block, because (51 - 1) / 50 = 1. This entry and every later one
    // are routed to internalGetDataBinder1.
    layoutIdMap.put(R.layout.layout_common_dialog, 51);
    layoutIdMap.put(R.layout.layout_edit_info_pop, 52);
    layoutIdMap.put(R.layout.layout_edit_nick_pop, 53);
    layoutIdMap.put(R.layout.layout_form_create_topic_item, 54);
    layoutIdMap.put(R.layout.layout_form_detail_commont_item, 55);
    layoutIdMap.put(R.layout.layout_form_detail_pop, 56);
    layoutIdMap.put(R.layout.layout_form_detail_second_commont_item, 57);
    layoutIdMap.put(R.layout.layout_form_report_item, 58);
    layoutIdMap.put(R.layout.layout_form_select_address_item, 59);
    layoutIdMap.put(R.layout.layout_header_common, 60);
    layoutIdMap.put(R.layout.layout_header_common_gray, 61);
    layoutIdMap.put(R.layout.layout_header_common_white, 62);
    layoutIdMap.put(R.layout.layout_home_second_item, 63);
    layoutIdMap.put(R.layout.layout_home_second_title_item, 64);
    layoutIdMap.put(R.layout.layout_item_foot_date, 65);
    layoutIdMap.put(R.layout.layout_item_foot_stall, 66);
    layoutIdMap.put(R.layout.layout_item_form_child, 67);
    layoutIdMap.put(R.layout.layout_item_home_bussiness, 68);
    layoutIdMap.put(R.layout.layout_item_my_sign, 69);
    layoutIdMap.put(R.layout.layout_message_item, 70);
    layoutIdMap.put(R.layout.layout_my_collection_item, 71);
    layoutIdMap.put(R.layout.layout_my_pro_pop, 72);
    layoutIdMap.put(R.layout.layout_my_release_item, 73);
    layoutIdMap.put(R.layout.layout_pop_form_report, 74);
    layoutIdMap.put(R.layout.layout_search, 75);
    layoutIdMap.put(R.layout.layout_sign_success_pop, 76);
    layoutIdMap.put(R.layout.layout_stall_address_item, 77);
    layoutIdMap.put(R.layout.layout_stall_close_pop, 78);
    layoutIdMap.put(R.layout.layout_stall_list_receive_pop, 79);
    layoutIdMap.put(R.layout.layout_stall_list_refuse_pop, 80);
    layoutIdMap.put(R.layout.layout_stall_open_pop, 81);
    layoutIdMap.put(R.layout.layout_stall_script_item, 82);
    // Number 83 is the highest. getDataBinder only has branches for method index 0 and 1, which
    // cover numbers up to 100. A number of 101 would give (101 - 1) / 50 = 2, which matches no
    // branch, so getDataBinder would return null for it.
    layoutIdMap.put(R.layout.view_error, 83);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares the view's tag with the
   * single string expected for that layout, and on a match constructs the binding class from the
   * given component and view. Any other tag fails the equals test and raises
   * IllegalArgumentException naming the layout and the tag received. That includes a tag that is a
   * String with other text and a tag of a non-String type. A number with no case falls through to
   * return null.
   */
  private final ViewDataBinding internalGetDataBinder0(DataBindingComponent component, View view, int internalId, Object tag) {
    // internalId is the value taken from layoutIdMap, not the R.layout constant the caller passed
    // in. The case numbers must therefore match the numbers put into that table.
    switch(internalId) {
      // For a view inflated from activity_about_us, the tag must be exactly
      // "layout/activity_about_us_0". The case then returns a new DisclaimerBinding. The binding
      // class name need not echo the layout name, so this case is the only place that pairing is
      // kept; renaming either side means editing the case.
      case  1: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new DisclaimerBinding(component, view);
        }
        // Throwing here keeps two outcomes apart. A known layout whose view carries the wrong tag
        // fails loudly. A layout this mapper does not know reaches getDataBinder's final return
        // null instead.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_business_detail_0".equals(tag)) {
          return new StallDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_detail is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_classify_0".equals(tag)) {
          return new ActivityClassifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classify is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_form_create_0".equals(tag)) {
          return new ActivityFormCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_form_create is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_form_detail_0".equals(tag)) {
          return new PostDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_form_detail is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_form_nean_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_form_nean_address is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_home_second_0".equals(tag)) {
          return new ActivityHomeSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_second is invalid. Received: " + tag);
      }
      // activity_home_second_clothes was put into layoutIdMap with 9, so its case is 9. It builds
      // HomeSecondClothesBindingImpl, a class separate from the one built for activity_home_second
      // in case 8.
      case  9: {
        if ("layout/activity_home_second_clothes_0".equals(tag)) {
          return new HomeSecondClothesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_second_clothes is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_hot_map_0".equals(tag)) {
          return new HotMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_map is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_log_off_0".equals(tag)) {
          return new ActivityLogOffBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_off is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_login_password builds LoginBindingImpl, while activity_login in case 12 builds
      // ActivityLoginBindingImpl. The two layouts never share a binding class here.
      case  13: {
        if ("layout/activity_login_password_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_password is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_message_0".equals(tag)) {
          return new MessageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_my_collection_0".equals(tag)) {
          return new ActivityMyCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_my_comment_0".equals(tag)) {
          return new ActivityMyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_comment is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_my_foot_print_0".equals(tag)) {
          return new DataManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_foot_print is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_my_open_0".equals(tag)) {
          return new MyOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_open is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_my_release_0".equals(tag)) {
          return new ActivityMyReleaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_release is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_play_video_0".equals(tag)) {
          return new ActivityPlayVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_select_address_0".equals(tag)) {
          return new SelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
      }
      // The expected tag keeps the spelling serach. A view tagged with any other spelling of this
      // layout's name throws instead of binding.
      case  24: {
        if ("layout/activity_serach_result_0".equals(tag)) {
          return new ActivitySearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_serach_result is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // activity_setting_cancel builds BindPhoneBindingImpl. As in every case, the pairing is
      // fixed only by this code, not by any naming rule.
      case  26: {
        if ("layout/activity_setting_cancel_0".equals(tag)) {
          return new BindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_cancel is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_setting_person_info_0".equals(tag)) {
          return new ActivitySettingPersonInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_person_info is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_setting_security_0".equals(tag)) {
          return new SecuritySettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_security is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_setting_stall_0".equals(tag)) {
          return new ActivitySettingStallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_stall is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_stall_address_list_0".equals(tag)) {
          return new AddressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stall_address_list is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_stall_renova_0".equals(tag)) {
          return new StallRenovaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stall_renova is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_stall_scriptctivity_0".equals(tag)) {
          return new ActivityStallScriptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stall_scriptctivity is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_update_phone_0".equals(tag)) {
          return new ActivityUpdatePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_phone is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_verify_comlete_0".equals(tag)) {
          return new VerifyCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_comlete is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_verify_first_0".equals(tag)) {
          return new ActivityVerifyFirstBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_first is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_verify_four_0".equals(tag)) {
          return new ActivityVerifyFourBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_four is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_verify_second_0".equals(tag)) {
          return new ActivityVerifySecondBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_second is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_verify_third_0".equals(tag)) {
          return new AddImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_third is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // Number 41 is the first of the fragment_ layouts in the numbering. Layouts of every prefix
      // share the same tag format "layout/" + name + "_0".
      case  41: {
        if ("layout/fragment_comment_from_0".equals(tag)) {
          return new ForumCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_from is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_forum_0".equals(tag)) {
          return new FragmentForumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_home_stall_0".equals(tag)) {
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_stall is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_stall_0".equals(tag)) {
          return new FragmentStallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stall is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_template_item_list_0".equals(tag)) {
          return new FragmentTemplateItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_item_list is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/layout_business_commont_item_0".equals(tag)) {
          return new LayoutBusinessCommontItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_business_commont_item is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/layout_business_goods_item_0".equals(tag)) {
          return new PicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_business_goods_item is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/layout_classify_left_item_0".equals(tag)) {
          return new LayoutClassifyLeftItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_classify_left_item is invalid. Received: " + tag);
      }
      // Number 50 is the last case in this helper. A layout renumbered past 50 has to move its
      // case to internalGetDataBinder1, or it would fall through to null.
      case  50: {
        if ("layout/layout_classify_right_item_0".equals(tag)) {
          return new LayoutClassifyRightItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_classify_right_item is invalid. Received: " + tag);
      }
    }
    // getDataBinder only calls this helper with numbers 1 to 50, and all fifty have cases. So this
    // line is reached only through a number that has no case here.
    return null;
  }

  /**
   * Same check-then-build pattern for internal numbers 51 to 83. Every case either returns a new
   * binding or throws IllegalArgumentException for a mismatched tag, and numbers without a case
   * return null.
   */
  private final ViewDataBinding internalGetDataBinder1(DataBindingComponent component, View view, int internalId, Object tag) {
    // Numbers reach this switch only when (number - 1) / 50 equals 1, that is 51 to 100. Of those,
    // only 51 to 83 appear in layoutIdMap.
    switch(internalId) {
      // Number 51 is the first value for which (n - 1) / 50 is 1, so it is the first case in this
      // helper.
      case  51: {
        if ("layout/layout_common_dialog_0".equals(tag)) {
          return new LayoutCommonDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_dialog is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/layout_edit_info_pop_0".equals(tag)) {
          return new SubmitBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_info_pop is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/layout_edit_nick_pop_0".equals(tag)) {
          return new TitleInputSubmitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_nick_pop is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/layout_form_create_topic_item_0".equals(tag)) {
          return new ContentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_create_topic_item is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/layout_form_detail_commont_item_0".equals(tag)) {
          return new LayoutFormDetailCommontItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_detail_commont_item is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/layout_form_detail_pop_0".equals(tag)) {
          return new ReportDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_detail_pop is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/layout_form_detail_second_commont_item_0".equals(tag)) {
          return new ReplyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_detail_second_commont_item is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/layout_form_report_item_0".equals(tag)) {
          return new LayoutFormReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_report_item is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/layout_form_select_address_item_0".equals(tag)) {
          return new LayoutFormSelectAddressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_select_address_item is invalid. Received: " + tag);
      }
      // layout_header_common, layout_header_common_gray and layout_header_common_white, numbers 60
      // to 62, each build a different binding class. A view tagged for one of them cannot be bound
      // through another's case.
      case  60: {
        if ("layout/layout_header_common_0".equals(tag)) {
          return new TitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_common is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/layout_header_common_gray_0".equals(tag)) {
          return new HeaderCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_common_gray is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/layout_header_common_white_0".equals(tag)) {
          return new LayoutHeaderCommonWhiteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_common_white is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/layout_home_second_item_0".equals(tag)) {
          return new LayoutHomeSecondItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_second_item is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/layout_home_second_title_item_0".equals(tag)) {
          return new LayoutHomeSecondTitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_second_title_item is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/layout_item_foot_date_0".equals(tag)) {
          return new ItemFootDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_foot_date is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/layout_item_foot_stall_0".equals(tag)) {
          return new LikeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_foot_stall is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/layout_item_form_child_0".equals(tag)) {
          return new ForumItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_form_child is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/layout_item_home_bussiness_0".equals(tag)) {
          return new LayoutItemHomeBussinessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_home_bussiness is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/layout_item_my_sign_0".equals(tag)) {
          return new SignGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_sign is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/layout_message_item_0".equals(tag)) {
          return new MessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_item is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/layout_my_collection_item_0".equals(tag)) {
          return new LayoutMyCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_collection_item is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/layout_my_pro_pop_0".equals(tag)) {
          return new LayoutMyProPopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_pro_pop is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/layout_my_release_item_0".equals(tag)) {
          return new PostItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_release_item is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/layout_pop_form_report_0".equals(tag)) {
          return new RecyclerConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pop_form_report is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/layout_search_0".equals(tag)) {
          return new LayoutSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/layout_sign_success_pop_0".equals(tag)) {
          return new LayoutSignSuccessPopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_success_pop is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/layout_stall_address_item_0".equals(tag)) {
          return new LayoutStallAddressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stall_address_item is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/layout_stall_close_pop_0".equals(tag)) {
          return new StallClosePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stall_close_pop is invalid. Received: " + tag);
      }
      // layout_stall_list_receive_pop and layout_stall_list_refuse_pop, numbers 79 and 80, build
      // ImagePopupBinding and ImageSubmitBinding respectively. Each is checked against its own tag
      // string.
      case  79: {
        if ("layout/layout_stall_list_receive_pop_0".equals(tag)) {
          return new ImagePopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stall_list_receive_pop is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/layout_stall_list_refuse_pop_0".equals(tag)) {
          return new ImageSubmitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stall_list_refuse_pop is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/layout_stall_open_pop_0".equals(tag)) {
          return new LayoutStallOpenPopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stall_open_pop is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/layout_stall_script_item_0".equals(tag)) {
          return new CountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stall_script_item is invalid. Received: " + tag);
      }
      // Number 83, view_error, is the highest number in layoutIdMap and the last case anywhere.
      case  83: {
        if ("layout/view_error_0".equals(tag)) {
          return new NetErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
      }
    }
    // Reached for numbers 84 to 100, which the helper's range allows but no case covers.
    // layoutIdMap holds none of them, so with the current table getDataBinder never lands here.
    return null;
  }

  /**
   * Returns the other mappers to consult besides this one. The list holds a single mapper from the
   * androidx baseAdapters package, newly created on every call, and its capacity of 1 matches that
   * single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because it shares the simple name DataBinderMapperImpl with this
    // class. An import would clash with the enclosing class name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId is not in layoutIdMap. For a known layout with an untagged view it
   * throws RuntimeException; otherwise it delegates to the helper for the layout's block. Example:
   * the layout_search constant maps to 75, the tag is non-null, and (75 - 1) / 50 = 1.
   * internalGetDataBinder1 then matches "layout/layout_search_0" and returns a new
   * LayoutSearchBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0 from SparseIntArray. That is why no real entry uses 0 and why the
    // next test is greater than zero.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. A view from a layout this mapper does not
      // handle is therefore never required to carry a tag.
      final Object tag = view.getTag();
      // A null tag is rejected here with RuntimeException rather than passed on. The helpers only
      // check the tag with equals, which would report a null tag as a wrong tag through
      // IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: number 1 gives 0 / 50 = 0, number 50 gives 49 / 50 = 0, and number 51 gives 50 /
      // 50 = 1. Subtracting 1 first keeps 50 in the first block. Without it, 50 / 50 = 1 would
      // send number 50 to internalGetDataBinder1, which has no case 50 and would return null.
      if(methodIndex == 0) {
        return internalGetDataBinder0(component, view, localizedLayoutId, tag);
      }
      // Only index 1 is handled after index 0. Every number in layoutIdMap, 1 to 83, gives index 0
      // or 1, so every known layout reaches one of the two helpers.
      if(methodIndex == 1) {
        return internalGetDataBinder1(component, view, localizedLayoutId, tag);
      }
    }
    // Null here means this mapper has no binding for layoutId. The same null is also returned by a
    // helper for a number without a case.
    return null;
  }

  /**
   * Returns null for a null or empty array and for a layout id missing from layoutIdMap. For a
   * known layout, it throws RuntimeException when the first view has no tag. If that tag is
   * present, it returns null as well, because no layout is built from an array of views in this
   * method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This test must come before views[0] is read. A null array would otherwise throw
    // NullPointerException, and an empty one ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload. An unknown id gives 0 and skips the tag check
    // entirely.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check, turning a string such as "layout/activity_main_0" into the
   * R.layout.activity_main constant. A null tag or a tag missing from InnerLayoutIdLookup yields
   * 0, the same not-found value that layoutIdMap's lookup produces.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled first so a null tag returns 0 without consulting the map at all.
    if (tag == null) {
      return 0;
    }
    // Lookup is by exact string. A tag that differs from a key in any character, including the
    // "layout/" prefix or the "_0" suffix, gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is tested before unboxing. Returning a null Integer as int would throw
    // NullPointerException, so a missing tag maps to 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps an integer id to its name through InnerBrLookup. SparseArray.get returns null for any id
   * other than the five keys 0 to 4, so callers must allow for a null result.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Read only by convertBrIdToString. As a nested static class, its table is filled when this
   * lookup is first used, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Five entries, keyed 0 to 4, matching the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all" and ids 1 to 4 to the names that follow. The strings are returned
      // exactly as stored, spelling included; for example, id 2 gives "verifyViweModle" and id 4
      // gives "viewModle".
      sKeys.put(0, "_all");
      sKeys.put(1, "loginVo");
      sKeys.put(2, "verifyViweModle");
      sKeys.put(3, "verifyVo");
      sKeys.put(4, "viewModle");
    }
  }

  /**
   * Backs getLayoutId. Each key is "layout/" + layout name + "_0", the same string the matching
   * switch case compares against, and each value is that layout's R.layout constant. It lists the
   * same 83 layouts, in the same order, as layoutIdMap.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 83 gives HashMap a table of 128 buckets and a resize threshold of 96
     * at the default 0.75 load factor. All 83 entries therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Entries follow layoutIdMap's order, starting with its number 1. A layout added there also
      // needs its tag here; otherwise getLayoutId returns 0 for it even though getDataBinder still
      // resolves it.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_business_detail_0", R.layout.activity_business_detail);
      sKeys.put("layout/activity_classify_0", R.layout.activity_classify);
      sKeys.put("layout/activity_form_create_0", R.layout.activity_form_create);
      sKeys.put("layout/activity_form_detail_0", R.layout.activity_form_detail);
      sKeys.put("layout/activity_form_nean_address_0", R.layout.activity_form_nean_address);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_home_second_0", R.layout.activity_home_second);
      sKeys.put("layout/activity_home_second_clothes_0", R.layout.activity_home_second_clothes);
      sKeys.put("layout/activity_hot_map_0", R.layout.activity_hot_map);
      sKeys.put("layout/activity_log_off_0", R.layout.activity_log_off);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_password_0", R.layout.activity_login_password);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_my_collection_0", R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_comment_0", R.layout.activity_my_comment);
      sKeys.put("layout/activity_my_foot_print_0", R.layout.activity_my_foot_print);
      sKeys.put("layout/activity_my_open_0", R.layout.activity_my_open);
      sKeys.put("layout/activity_my_release_0", R.layout.activity_my_release);
      sKeys.put("layout/activity_play_video_0", R.layout.activity_play_video);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_select_address_0", R.layout.activity_select_address);
      sKeys.put("layout/activity_serach_result_0", R.layout.activity_serach_result);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_cancel_0", R.layout.activity_setting_cancel);
      sKeys.put("layout/activity_setting_person_info_0", R.layout.activity_setting_person_info);
      sKeys.put("layout/activity_setting_security_0", R.layout.activity_setting_security);
      sKeys.put("layout/activity_setting_stall_0", R.layout.activity_setting_stall);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stall_address_list_0", R.layout.activity_stall_address_list);
      sKeys.put("layout/activity_stall_renova_0", R.layout.activity_stall_renova);
      // The key keeps the spelling stall_scriptctivity, matching both the R.layout constant name
      // and case 33's expected tag.
      sKeys.put("layout/activity_stall_scriptctivity_0", R.layout.activity_stall_scriptctivity);
      sKeys.put("layout/activity_update_phone_0", R.layout.activity_update_phone);
      // The key keeps the spelling verify_comlete, matching case 35's expected tag. A corrected
      // spelling in only one of those places would break the round trip between tag and layout.
      sKeys.put("layout/activity_verify_comlete_0", R.layout.activity_verify_comlete);
      sKeys.put("layout/activity_verify_first_0", R.layout.activity_verify_first);
      sKeys.put("layout/activity_verify_four_0", R.layout.activity_verify_four);
      sKeys.put("layout/activity_verify_second_0", R.layout.activity_verify_second);
      sKeys.put("layout/activity_verify_third_0", R.layout.activity_verify_third);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/fragment_comment_from_0", R.layout.fragment_comment_from);
      sKeys.put("layout/fragment_forum_0", R.layout.fragment_forum);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_stall_0", R.layout.fragment_home_stall);
      sKeys.put("layout/fragment_stall_0", R.layout.fragment_stall);
      sKeys.put("layout/fragment_template_item_list_0", R.layout.fragment_template_item_list);
      sKeys.put("layout/layout_business_commont_item_0", R.layout.layout_business_commont_item);
      sKeys.put("layout/layout_business_goods_item_0", R.layout.layout_business_goods_item);
      sKeys.put("layout/layout_classify_left_item_0", R.layout.layout_classify_left_item);
      sKeys.put("layout/layout_classify_right_item_0", R.layout.layout_classify_right_item);
      sKeys.put("layout/layout_common_dialog_0", R.layout.layout_common_dialog);
      sKeys.put("layout/layout_edit_info_pop_0", R.layout.layout_edit_info_pop);
      sKeys.put("layout/layout_edit_nick_pop_0", R.layout.layout_edit_nick_pop);
      sKeys.put("layout/layout_form_create_topic_item_0", R.layout.layout_form_create_topic_item);
      sKeys.put("layout/layout_form_detail_commont_item_0", R.layout.layout_form_detail_commont_item);
      sKeys.put("layout/layout_form_detail_pop_0", R.layout.layout_form_detail_pop);
      sKeys.put("layout/layout_form_detail_second_commont_item_0", R.layout.layout_form_detail_second_commont_item);
      sKeys.put("layout/layout_form_report_item_0", R.layout.layout_form_report_item);
      sKeys.put("layout/layout_form_select_address_item_0", R.layout.layout_form_select_address_item);
      sKeys.put("layout/layout_header_common_0", R.layout.layout_header_common);
      sKeys.put("layout/layout_header_common_gray_0", R.layout.layout_header_common_gray);
      sKeys.put("layout/layout_header_common_white_0", R.layout.layout_header_common_white);
      sKeys.put("layout/layout_home_second_item_0", R.layout.layout_home_second_item);
      sKeys.put("layout/layout_home_second_title_item_0", R.layout.layout_home_second_title_item);
      sKeys.put("layout/layout_item_foot_date_0", R.layout.layout_item_foot_date);
      sKeys.put("layout/layout_item_foot_stall_0", R.layout.layout_item_foot_stall);
      sKeys.put("layout/layout_item_form_child_0", R.layout.layout_item_form_child);
      sKeys.put("layout/layout_item_home_bussiness_0", R.layout.layout_item_home_bussiness);
      sKeys.put("layout/layout_item_my_sign_0", R.layout.layout_item_my_sign);
      sKeys.put("layout/layout_message_item_0", R.layout.layout_message_item);
      sKeys.put("layout/layout_my_collection_item_0", R.layout.layout_my_collection_item);
      sKeys.put("layout/layout_my_pro_pop_0", R.layout.layout_my_pro_pop);
      sKeys.put("layout/layout_my_release_item_0", R.layout.layout_my_release_item);
      sKeys.put("layout/layout_pop_form_report_0", R.layout.layout_pop_form_report);
      sKeys.put("layout/layout_search_0", R.layout.layout_search);
      sKeys.put("layout/layout_sign_success_pop_0", R.layout.layout_sign_success_pop);
      sKeys.put("layout/layout_stall_address_item_0", R.layout.layout_stall_address_item);
      sKeys.put("layout/layout_stall_close_pop_0", R.layout.layout_stall_close_pop);
      sKeys.put("layout/layout_stall_list_receive_pop_0", R.layout.layout_stall_list_receive_pop);
      sKeys.put("layout/layout_stall_list_refuse_pop_0", R.layout.layout_stall_list_refuse_pop);
      sKeys.put("layout/layout_stall_open_pop_0", R.layout.layout_stall_open_pop);
      sKeys.put("layout/layout_stall_script_item_0", R.layout.layout_stall_script_item);
      // The last of the 83 entries, matching number 83 in layoutIdMap and the final case in
      // internalGetDataBinder1.
      sKeys.put("layout/view_error_0", R.layout.view_error);
    }
  }
}
