/*
 * Turns an inflated layout's root view into the matching data binding object for 79 layouts, and
 * answers the reverse lookups a DataBinderMapper must serve. getDataBinder converts an R.layout id
 * to a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP, reads the root's tag, and passes both
 * to one of two switch helpers chosen by (id - 1) / 50. That helper checks the tag and either
 * builds the binding or throws. getLayoutId maps a tag back to an R.layout id, convertBrIdToString
 * maps a property id to its name, and collectDependencies returns five further mappers. Each
 * layout's constant, lookup entry, switch case and tag entry must stay in step.
 */
package com.lanvarix.ataoxinli;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.databinding.ActivityArticleDetailBindingImpl;
import com.lanvarix.ataoxinli.databinding.ActivityBdsmResultBindingImpl;
import com.lanvarix.ataoxinli.databinding.ActivityBindDataShowBindingImpl;
import com.lanvarix.ataoxinli.databinding.ActivityCommonResultBindingImpl;
import com.lanvarix.ataoxinli.databinding.ActivityExamBindingImpl;
import com.lanvarix.ataoxinli.databinding.ActivityMainBindingImpl;
import com.lanvarix.ataoxinli.databinding.ActivityMyCoinBindingImpl;
import com.lanvarix.ataoxinli.databinding.ActivityMyDiamonBindingImpl;
import com.lanvarix.ataoxinli.databinding.ActivityMyRecordBindingImpl;
import com.lanvarix.ataoxinli.databinding.ActivityNineResultBindingImpl;
import com.lanvarix.ataoxinli.databinding.ActivityPasswordBindingImpl;
import com.lanvarix.ataoxinli.databinding.ActivityPersonalHomeBindingImpl;
import com.lanvarix.ataoxinli.databinding.ActivityPictureFrameBindingImpl;
import com.lanvarix.ataoxinli.databinding.ActivitySettingBindingImpl;
import com.lanvarix.ataoxinli.databinding.ActivitySplashBindingImpl;
import com.lanvarix.ataoxinli.databinding.ActivitySwitchAcconutBindingImpl;
import com.lanvarix.ataoxinli.databinding.ActivityTestDetailsBindingImpl;
import com.lanvarix.ataoxinli.databinding.ActivityVerifyBindingImpl;
import com.lanvarix.ataoxinli.databinding.ActivityVerifyLogoutBindingImpl;
import com.lanvarix.ataoxinli.databinding.ActivityVerifySmsBindingImpl;
import com.lanvarix.ataoxinli.databinding.CommWebviewLayoutBindingImpl;
import com.lanvarix.ataoxinli.databinding.DialogAccountPickBindingImpl;
import com.lanvarix.ataoxinli.databinding.DialogAdBindingImpl;
import com.lanvarix.ataoxinli.databinding.DialogArticleCommentBindingImpl;
import com.lanvarix.ataoxinli.databinding.DialogArticleMoreBindingImpl;
import com.lanvarix.ataoxinli.databinding.DialogCaptchaBindingImpl;
import com.lanvarix.ataoxinli.databinding.DialogCommonPickBindingImpl;
import com.lanvarix.ataoxinli.databinding.DialogConfirmBindingImpl;
import com.lanvarix.ataoxinli.databinding.DialogContentDisclosurBindingImpl;
import com.lanvarix.ataoxinli.databinding.DialogEnterpickBindingImpl;
import com.lanvarix.ataoxinli.databinding.DialogForgetPwdBindingImpl;
import com.lanvarix.ataoxinli.databinding.DialogPayBindingImpl;
import com.lanvarix.ataoxinli.databinding.DialogPayPickListBindingImpl;
import com.lanvarix.ataoxinli.databinding.DialogProgressBindingImpl;
import com.lanvarix.ataoxinli.databinding.DialogRegisterPickBindingImpl;
import com.lanvarix.ataoxinli.databinding.DialogUpdataBindingImpl;
import com.lanvarix.ataoxinli.databinding.DialogUrlPickBindingImpl;
import com.lanvarix.ataoxinli.databinding.FragmentArticleTabBindingImpl;
import com.lanvarix.ataoxinli.databinding.FragmentHeartTestBindingImpl;
import com.lanvarix.ataoxinli.databinding.FragmentHomeBindingImpl;
import com.lanvarix.ataoxinli.databinding.FragmentMeBindingImpl;
import com.lanvarix.ataoxinli.databinding.FragmentReadListBindingImpl;
import com.lanvarix.ataoxinli.databinding.FragmentTestBindingImpl;
import com.lanvarix.ataoxinli.databinding.HomeHeadBindingImpl;
import com.lanvarix.ataoxinli.databinding.IncludeResultHeadBindingImpl;
import com.lanvarix.ataoxinli.databinding.IncludeResultPersonBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemAccountPickBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemArticleLabelBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemArticleListBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemArticleListPurchasedorcollectBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemBdsmScoreBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemCommentBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemCommonPickBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemDiamondAcquireBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemDiamondConsumeBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemDiamondPayBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemExamBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemExamListBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemFragmentDiamondAcquirelistBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemFragmentDiamondConsumelistBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemFragmentHomeListBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemFragmentReadListBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemHeartTestListBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemHomeTestBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemMePictureFrameBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemMeunBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemMyRecordBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemNineScoreBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemPayPickListBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemPictureFrameBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemSwitchAccountBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemTestHeadBindingImpl;
import com.lanvarix.ataoxinli.databinding.ItemUrlPickBindingImpl;
import com.lanvarix.ataoxinli.databinding.SetActivityAboutBindingImpl;
import com.lanvarix.ataoxinli.databinding.UserActivityLoginBindingImpl;
import com.lanvarix.ataoxinli.databinding.UserActivityLoginPasswordBindingImpl;
import com.lanvarix.ataoxinli.databinding.UserActivityPhoneVerifyBindingImpl;
import com.lanvarix.ataoxinli.databinding.UserActivitySendMsgBindingImpl;
import com.lanvarix.ataoxinli.databinding.WidgetArticleListViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same: each method reads only the static
 * tables below, which are filled when the class initializes. The single-view getDataBinder routes
 * to the two helper methods, while the View[] overload handles its three multi-root layouts in a
 * switch of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 79, in alphabetical order of layout name. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one of
   * these layouts". A layout given the id 0 could therefore never be reached.
   */
  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYBDSMRESULT = 2;

  private static final int LAYOUT_ACTIVITYBINDDATASHOW = 3;

  private static final int LAYOUT_ACTIVITYCOMMONRESULT = 4;

  private static final int LAYOUT_ACTIVITYEXAM = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMYCOIN = 7;

  private static final int LAYOUT_ACTIVITYMYDIAMON = 8;

  private static final int LAYOUT_ACTIVITYMYRECORD = 9;

  private static final int LAYOUT_ACTIVITYNINERESULT = 10;

  private static final int LAYOUT_ACTIVITYPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYPERSONALHOME = 12;

  private static final int LAYOUT_ACTIVITYPICTUREFRAME = 13;

  private static final int LAYOUT_ACTIVITYSETTING = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ACTIVITYSWITCHACCONUT = 16;

  private static final int LAYOUT_ACTIVITYTESTDETAILS = 17;

  private static final int LAYOUT_ACTIVITYVERIFY = 18;

  private static final int LAYOUT_ACTIVITYVERIFYLOGOUT = 19;

  private static final int LAYOUT_ACTIVITYVERIFYSMS = 20;

  private static final int LAYOUT_COMMWEBVIEWLAYOUT = 21;

  /**
   * Ids 22 to 37 are the dialog layouts. All of them fall in the first helper, since (37 - 1) / 50
   * = 0.
   */
  private static final int LAYOUT_DIALOGACCOUNTPICK = 22;

  private static final int LAYOUT_DIALOGAD = 23;

  private static final int LAYOUT_DIALOGARTICLECOMMENT = 24;

  private static final int LAYOUT_DIALOGARTICLEMORE = 25;

  private static final int LAYOUT_DIALOGCAPTCHA = 26;

  private static final int LAYOUT_DIALOGCOMMONPICK = 27;

  private static final int LAYOUT_DIALOGCONFIRM = 28;

  private static final int LAYOUT_DIALOGCONTENTDISCLOSUR = 29;

  private static final int LAYOUT_DIALOGENTERPICK = 30;

  private static final int LAYOUT_DIALOGFORGETPWD = 31;

  private static final int LAYOUT_DIALOGPAY = 32;

  private static final int LAYOUT_DIALOGPAYPICKLIST = 33;

  private static final int LAYOUT_DIALOGPROGRESS = 34;

  private static final int LAYOUT_DIALOGREGISTERPICK = 35;

  private static final int LAYOUT_DIALOGUPDATA = 36;

  private static final int LAYOUT_DIALOGURLPICK = 37;

  private static final int LAYOUT_FRAGMENTARTICLETAB = 38;

  private static final int LAYOUT_FRAGMENTHEARTTEST = 39;

  private static final int LAYOUT_FRAGMENTHOME = 40;

  private static final int LAYOUT_FRAGMENTME = 41;

  private static final int LAYOUT_FRAGMENTREADLIST = 42;

  private static final int LAYOUT_FRAGMENTTEST = 43;

  private static final int LAYOUT_HOMEHEAD = 44;

  /**
   * Ids 45 and 46, together with 79, are the only layouts the View[] overload of getDataBinder
   * accepts. Their bindings are built from an array of root views.
   */
  private static final int LAYOUT_INCLUDERESULTHEAD = 45;

  private static final int LAYOUT_INCLUDERESULTPERSON = 46;

  private static final int LAYOUT_ITEMACCOUNTPICK = 47;

  private static final int LAYOUT_ITEMARTICLELABEL = 48;

  private static final int LAYOUT_ITEMARTICLELIST = 49;

  /**
   * Id 50 is the last one routed to internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   * Inserting a layout before this point shifts every later id by one. The old id 50 would then
   * route to the second helper, which has no case for it, and getDataBinder would return null for
   * that layout unless its case were moved.
   */
  private static final int LAYOUT_ITEMARTICLELISTPURCHASEDORCOLLECT = 50;

  /**
   * Id 51 is the first one routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMBDSMSCORE = 51;

  private static final int LAYOUT_ITEMCOMMENT = 52;

  private static final int LAYOUT_ITEMCOMMONPICK = 53;

  private static final int LAYOUT_ITEMDIAMONDACQUIRE = 54;

  private static final int LAYOUT_ITEMDIAMONDCONSUME = 55;

  private static final int LAYOUT_ITEMDIAMONDPAY = 56;

  private static final int LAYOUT_ITEMEXAM = 57;

  private static final int LAYOUT_ITEMEXAMLIST = 58;

  private static final int LAYOUT_ITEMFRAGMENTDIAMONDACQUIRELIST = 59;

  private static final int LAYOUT_ITEMFRAGMENTDIAMONDCONSUMELIST = 60;

  private static final int LAYOUT_ITEMFRAGMENTHOMELIST = 61;

  private static final int LAYOUT_ITEMFRAGMENTREADLIST = 62;

  private static final int LAYOUT_ITEMHEARTTESTLIST = 63;

  private static final int LAYOUT_ITEMHOMETEST = 64;

  private static final int LAYOUT_ITEMMEPICTUREFRAME = 65;

  private static final int LAYOUT_ITEMMEUN = 66;

  private static final int LAYOUT_ITEMMYRECORD = 67;

  private static final int LAYOUT_ITEMNINESCORE = 68;

  private static final int LAYOUT_ITEMPAYPICKLIST = 69;

  private static final int LAYOUT_ITEMPICTUREFRAME = 70;

  private static final int LAYOUT_ITEMSWITCHACCOUNT = 71;

  private static final int LAYOUT_ITEMTESTHEAD = 72;

  private static final int LAYOUT_ITEMURLPICK = 73;

  private static final int LAYOUT_SETACTIVITYABOUT = 74;

  private static final int LAYOUT_USERACTIVITYLOGIN = 75;

  private static final int LAYOUT_USERACTIVITYLOGINPASSWORD = 76;

  private static final int LAYOUT_USERACTIVITYPHONEVERIFY = 77;

  private static final int LAYOUT_USERACTIVITYSENDMSG = 78;

  /**
   * Highest id, 79, which equals the capacity given to both INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup. With 79 ids, (79 - 1) / 50 = 1, so two helpers cover them all. An id of
   * 101 or more would give method index 2, match no case in getDataBinder, and return null.
   */
  private static final int LAYOUT_WIDGETARTICLELISTVIEW = 79;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. SparseIntArray keeps its
   * int keys sorted and finds them by binary search, so arbitrary resource values need no boxing.
   * The capacity of 79 matches the number of puts, so the backing arrays never grow during setup.
   * A key that is not present reads as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Runs once during class initialization, before any method can read the table. Insertion order
    // does not matter because SparseIntArray places each key in sorted position as it arrives. A
    // repeated key would overwrite the earlier value rather than add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    // Only the values carry meaning for dispatch. The resource ids are whatever R assigns and can
    // change between builds without affecting the internal ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bdsm_result, LAYOUT_ACTIVITYBDSMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_data_show, LAYOUT_ACTIVITYBINDDATASHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_result, LAYOUT_ACTIVITYCOMMONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam, LAYOUT_ACTIVITYEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coin, LAYOUT_ACTIVITYMYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_diamon, LAYOUT_ACTIVITYMYDIAMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_record, LAYOUT_ACTIVITYMYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nine_result, LAYOUT_ACTIVITYNINERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_home, LAYOUT_ACTIVITYPERSONALHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_frame, LAYOUT_ACTIVITYPICTUREFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_acconut, LAYOUT_ACTIVITYSWITCHACCONUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_details, LAYOUT_ACTIVITYTESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify, LAYOUT_ACTIVITYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_logout, LAYOUT_ACTIVITYVERIFYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_sms, LAYOUT_ACTIVITYVERIFYSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_webview_layout, LAYOUT_COMMWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_pick, LAYOUT_DIALOGACCOUNTPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad, LAYOUT_DIALOGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_article_comment, LAYOUT_DIALOGARTICLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_article_more, LAYOUT_DIALOGARTICLEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_captcha, LAYOUT_DIALOGCAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_pick, LAYOUT_DIALOGCOMMONPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_content_disclosur, LAYOUT_DIALOGCONTENTDISCLOSUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enterpick, LAYOUT_DIALOGENTERPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forget_pwd, LAYOUT_DIALOGFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_pick_list, LAYOUT_DIALOGPAYPICKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_pick, LAYOUT_DIALOGREGISTERPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_updata, LAYOUT_DIALOGUPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_url_pick, LAYOUT_DIALOGURLPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_tab, LAYOUT_FRAGMENTARTICLETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_test, LAYOUT_FRAGMENTHEARTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_list, LAYOUT_FRAGMENTREADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_head, LAYOUT_HOMEHEAD);
    // include_result_head (45) and include_result_person (46) are also reachable through the
    // View[] overload, which passes all root views to the binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_result_head, LAYOUT_INCLUDERESULTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_result_person, LAYOUT_INCLUDERESULTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_pick, LAYOUT_ITEMACCOUNTPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_label, LAYOUT_ITEMARTICLELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_list, LAYOUT_ITEMARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_list_purchasedorcollect, LAYOUT_ITEMARTICLELISTPURCHASEDORCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bdsm_score, LAYOUT_ITEMBDSMSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_pick, LAYOUT_ITEMCOMMONPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diamond_acquire, LAYOUT_ITEMDIAMONDACQUIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diamond_consume, LAYOUT_ITEMDIAMONDCONSUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diamond_pay, LAYOUT_ITEMDIAMONDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam, LAYOUT_ITEMEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_list, LAYOUT_ITEMEXAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_diamond_acquirelist, LAYOUT_ITEMFRAGMENTDIAMONDACQUIRELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_diamond_consumelist, LAYOUT_ITEMFRAGMENTDIAMONDCONSUMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_list, LAYOUT_ITEMFRAGMENTHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_read_list, LAYOUT_ITEMFRAGMENTREADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_heart_test_list, LAYOUT_ITEMHEARTTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_test, LAYOUT_ITEMHOMETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_picture_frame, LAYOUT_ITEMMEPICTUREFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meun, LAYOUT_ITEMMEUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_record, LAYOUT_ITEMMYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nine_score, LAYOUT_ITEMNINESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_pick_list, LAYOUT_ITEMPAYPICKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_frame, LAYOUT_ITEMPICTUREFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_account, LAYOUT_ITEMSWITCHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_head, LAYOUT_ITEMTESTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_url_pick, LAYOUT_ITEMURLPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_activity_about, LAYOUT_SETACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login, LAYOUT_USERACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login_password, LAYOUT_USERACTIVITYLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_phone_verify, LAYOUT_USERACTIVITYPHONEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_send_msg, LAYOUT_USERACTIVITYSENDMSG);
    // Last of the 79 puts, matching the capacity given to the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_article_list_view, LAYOUT_WIDGETARTICLELISTVIEW);
  }

  /**
   * Builds bindings for internal ids 1 to 50, and getDataBinder only calls it with ids in that
   * range. Each case calls equals on the expected string literal rather than on tag. A tag that is
   * not a String therefore just fails the comparison instead of throwing ClassCastException. On a
   * match the case constructs that layout's binding from the single root view. On a mismatch it
   * throws IllegalArgumentException naming the layout and the tag it received.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Case labels are the constants themselves, so each case follows its layout's id. What must
      // hold is that the id lies in this helper's range of 1 to 50.
      case  LAYOUT_ACTIVITYARTICLEDETAIL: {
        // Expected tags have the form layout/<layout name>_0, the same strings used as keys in
        // InnerLayoutIdLookup. Changing a tag in one place requires the same change in the other,
        // or getLayoutId and getDataBinder will disagree.
        if ("layout/activity_article_detail_0".equals(tag)) {
          return new ActivityArticleDetailBindingImpl(component, view);
        }
        // A known layout id with a wrong tag is an error, not "not mine". Returning null here
        // would make getDataBinder report a known layout as unknown, and the mismatch would go
        // unnoticed.
        throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBDSMRESULT: {
        if ("layout/activity_bdsm_result_0".equals(tag)) {
          return new ActivityBdsmResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bdsm_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDDATASHOW: {
        if ("layout/activity_bind_data_show_0".equals(tag)) {
          return new ActivityBindDataShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_data_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONRESULT: {
        if ("layout/activity_common_result_0".equals(tag)) {
          return new ActivityCommonResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAM: {
        if ("layout/activity_exam_0".equals(tag)) {
          return new ActivityExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOIN: {
        if ("layout/activity_my_coin_0".equals(tag)) {
          return new ActivityMyCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDIAMON: {
        if ("layout/activity_my_diamon_0".equals(tag)) {
          return new ActivityMyDiamonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_diamon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYRECORD: {
        if ("layout/activity_my_record_0".equals(tag)) {
          return new ActivityMyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNINERESULT: {
        if ("layout/activity_nine_result_0".equals(tag)) {
          return new ActivityNineResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nine_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORD: {
        if ("layout/activity_password_0".equals(tag)) {
          return new ActivityPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALHOME: {
        if ("layout/activity_personal_home_0".equals(tag)) {
          return new ActivityPersonalHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTUREFRAME: {
        if ("layout/activity_picture_frame_0".equals(tag)) {
          return new ActivityPictureFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWITCHACCONUT: {
        if ("layout/activity_switch_acconut_0".equals(tag)) {
          return new ActivitySwitchAcconutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_acconut is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTDETAILS: {
        if ("layout/activity_test_details_0".equals(tag)) {
          return new ActivityTestDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFY: {
        if ("layout/activity_verify_0".equals(tag)) {
          return new ActivityVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYLOGOUT: {
        if ("layout/activity_verify_logout_0".equals(tag)) {
          return new ActivityVerifyLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYSMS: {
        if ("layout/activity_verify_sms_0".equals(tag)) {
          return new ActivityVerifySmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_sms is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMWEBVIEWLAYOUT: {
        if ("layout/comm_webview_layout_0".equals(tag)) {
          return new CommWebviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comm_webview_layout is invalid. Received: " + tag);
      }
      // First dialog case. The dialog layouts run through id 37, all within this helper's range.
      case  LAYOUT_DIALOGACCOUNTPICK: {
        if ("layout/dialog_account_pick_0".equals(tag)) {
          return new DialogAccountPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAD: {
        if ("layout/dialog_ad_0".equals(tag)) {
          return new DialogAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGARTICLECOMMENT: {
        if ("layout/dialog_article_comment_0".equals(tag)) {
          return new DialogArticleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_article_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGARTICLEMORE: {
        if ("layout/dialog_article_more_0".equals(tag)) {
          return new DialogArticleMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_article_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCAPTCHA: {
        if ("layout/dialog_captcha_0".equals(tag)) {
          return new DialogCaptchaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_captcha is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONPICK: {
        if ("layout/dialog_common_pick_0".equals(tag)) {
          return new DialogCommonPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRM: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTENTDISCLOSUR: {
        if ("layout/dialog_content_disclosur_0".equals(tag)) {
          return new DialogContentDisclosurBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_content_disclosur is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGENTERPICK: {
        if ("layout/dialog_enterpick_0".equals(tag)) {
          return new DialogEnterpickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enterpick is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORGETPWD: {
        if ("layout/dialog_forget_pwd_0".equals(tag)) {
          return new DialogForgetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forget_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAY: {
        if ("layout/dialog_pay_0".equals(tag)) {
          return new DialogPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYPICKLIST: {
        if ("layout/dialog_pay_pick_list_0".equals(tag)) {
          return new DialogPayPickListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_pick_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESS: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREGISTERPICK: {
        if ("layout/dialog_register_pick_0".equals(tag)) {
          return new DialogRegisterPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_register_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATA: {
        if ("layout/dialog_updata_0".equals(tag)) {
          return new DialogUpdataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_updata is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGURLPICK: {
        if ("layout/dialog_url_pick_0".equals(tag)) {
          return new DialogUrlPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_url_pick is invalid. Received: " + tag);
      }
      // Fragment layouts, ids 38 to 43, follow the dialog layouts here.
      case  LAYOUT_FRAGMENTARTICLETAB: {
        if ("layout/fragment_article_tab_0".equals(tag)) {
          return new FragmentArticleTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEARTTEST: {
        if ("layout/fragment_heart_test_0".equals(tag)) {
          return new FragmentHeartTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADLIST: {
        if ("layout/fragment_read_list_0".equals(tag)) {
          return new FragmentReadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_read_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEST: {
        if ("layout/fragment_test_0".equals(tag)) {
          return new FragmentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEHEAD: {
        if ("layout/home_head_0".equals(tag)) {
          return new HomeHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_head is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDERESULTHEAD: {
        if ("layout/include_result_head_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the single view is wrapped
          // in a one-element array. The View[] overload of getDataBinder passes its whole array to
          // the same constructor.
          return new IncludeResultHeadBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_result_head is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDERESULTPERSON: {
        if ("layout/include_result_person_0".equals(tag)) {
          // Same one-element array wrapping as include_result_head above.
          return new IncludeResultPersonBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_result_person is invalid. Received: " + tag);
      }
      // Ids 47 to 50 are the item layouts that fit in this helper. The remaining item layouts
      // continue in internalGetViewDataBinding1 from id 51.
      case  LAYOUT_ITEMACCOUNTPICK: {
        if ("layout/item_account_pick_0".equals(tag)) {
          return new ItemAccountPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLELABEL: {
        if ("layout/item_article_label_0".equals(tag)) {
          return new ItemArticleLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLELIST: {
        if ("layout/item_article_list_0".equals(tag)) {
          return new ItemArticleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_list is invalid. Received: " + tag);
      }
      // Id 50, the last case this helper holds. Adding a case for id 51 or above here would never
      // be reached, because getDataBinder routes those ids to the other helper.
      case  LAYOUT_ITEMARTICLELISTPURCHASEDORCOLLECT: {
        if ("layout/item_article_list_purchasedorcollect_0".equals(tag)) {
          return new ItemArticleListPurchasedorcollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_list_purchasedorcollect is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. The (id - 1) / 50 routing in getDataBinder keeps
    // ids 51 and up out of this method, so this null appears only if a constant and its case fall
    // out of step.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 79, with the same tag comparison, exception and
   * construction pattern as internalGetViewDataBinding0.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 arrives here because (51 - 1) / 50 = 1.
      case  LAYOUT_ITEMBDSMSCORE: {
        if ("layout/item_bdsm_score_0".equals(tag)) {
          return new ItemBdsmScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bdsm_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONPICK: {
        if ("layout/item_common_pick_0".equals(tag)) {
          return new ItemCommonPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIAMONDACQUIRE: {
        if ("layout/item_diamond_acquire_0".equals(tag)) {
          return new ItemDiamondAcquireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diamond_acquire is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIAMONDCONSUME: {
        if ("layout/item_diamond_consume_0".equals(tag)) {
          return new ItemDiamondConsumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diamond_consume is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIAMONDPAY: {
        if ("layout/item_diamond_pay_0".equals(tag)) {
          return new ItemDiamondPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diamond_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAM: {
        if ("layout/item_exam_0".equals(tag)) {
          return new ItemExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMLIST: {
        if ("layout/item_exam_list_0".equals(tag)) {
          return new ItemExamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTDIAMONDACQUIRELIST: {
        if ("layout/item_fragment_diamond_acquirelist_0".equals(tag)) {
          return new ItemFragmentDiamondAcquirelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_diamond_acquirelist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTDIAMONDCONSUMELIST: {
        if ("layout/item_fragment_diamond_consumelist_0".equals(tag)) {
          return new ItemFragmentDiamondConsumelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_diamond_consumelist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTHOMELIST: {
        if ("layout/item_fragment_home_list_0".equals(tag)) {
          return new ItemFragmentHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_home_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTREADLIST: {
        if ("layout/item_fragment_read_list_0".equals(tag)) {
          return new ItemFragmentReadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_read_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEARTTESTLIST: {
        if ("layout/item_heart_test_list_0".equals(tag)) {
          return new ItemHeartTestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_heart_test_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETEST: {
        if ("layout/item_home_test_0".equals(tag)) {
          return new ItemHomeTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEPICTUREFRAME: {
        if ("layout/item_me_picture_frame_0".equals(tag)) {
          return new ItemMePictureFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me_picture_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEUN: {
        if ("layout/item_meun_0".equals(tag)) {
          return new ItemMeunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meun is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYRECORD: {
        if ("layout/item_my_record_0".equals(tag)) {
          return new ItemMyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNINESCORE: {
        if ("layout/item_nine_score_0".equals(tag)) {
          return new ItemNineScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nine_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYPICKLIST: {
        if ("layout/item_pay_pick_list_0".equals(tag)) {
          return new ItemPayPickListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_pick_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICTUREFRAME: {
        if ("layout/item_picture_frame_0".equals(tag)) {
          return new ItemPictureFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWITCHACCOUNT: {
        if ("layout/item_switch_account_0".equals(tag)) {
          return new ItemSwitchAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESTHEAD: {
        if ("layout/item_test_head_0".equals(tag)) {
          return new ItemTestHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMURLPICK: {
        if ("layout/item_url_pick_0".equals(tag)) {
          return new ItemUrlPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_url_pick is invalid. Received: " + tag);
      }
      // The last four layouts before the widget, ids 74 to 78, all take a single root view.
      case  LAYOUT_SETACTIVITYABOUT: {
        if ("layout/set_activity_about_0".equals(tag)) {
          return new SetActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYLOGIN: {
        if ("layout/user_activity_login_0".equals(tag)) {
          return new UserActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYLOGINPASSWORD: {
        if ("layout/user_activity_login_password_0".equals(tag)) {
          return new UserActivityLoginPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_login_password is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYPHONEVERIFY: {
        if ("layout/user_activity_phone_verify_0".equals(tag)) {
          return new UserActivityPhoneVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_phone_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYSENDMSG: {
        if ("layout/user_activity_send_msg_0".equals(tag)) {
          return new UserActivitySendMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_send_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETARTICLELISTVIEW: {
        if ("layout/widget_article_list_view_0".equals(tag)) {
          // Id 79, the last layout. Like the two include layouts, its binding takes an array of
          // roots, so the single view is wrapped.
          return new WidgetArticleListViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_article_list_view is invalid. Received: " + tag);
      }
    }
    // Returned for any id with no case in this helper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from the table reads as 0, which the check below treats as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every case validates the layout by comparing the tag, so the tag is checked before
      // dispatch. A view with no tag cannot be validated, so this throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked split: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and
      // id 79 gives 78 / 50 = 1, since integer division drops the remainder. Subtracting 1 first
      // keeps id 50 in the first group, because 50 / 50 on its own would give 1.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // An unknown layout and a method index with no helper both end here with null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps the views[0] read
    // below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The rest of the array is handed to the binding
      // constructor unchanged.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No grouping by 50 here, because with three cases a single switch on the internal id is
      // enough.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDERESULTHEAD: {
          if ("layout/include_result_head_0".equals(tag)) {
            // The full array goes to the constructor, unlike the single-view path, which wraps its
            // one view into a new array.
            return new IncludeResultHeadBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_result_head is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERESULTPERSON: {
          if ("layout/include_result_person_0".equals(tag)) {
            return new IncludeResultPersonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_result_person is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETARTICLELISTVIEW: {
          if ("layout/widget_article_list_view_0".equals(tag)) {
            return new WidgetArticleListViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_article_list_view is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an unknown layout or for a known layout that has no multi-root case.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag makes get return null, and the conditional turns that into 0 rather than
    // unboxing null into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.base.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property-name table for convertBrIdToString. Its keys run from 0 to 11 with no gaps, so the
   * capacity of 12 is exact. It is static and shared by every instance of the mapper.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0, _all, is the name the data binding library uses for a change notification that
      // covers every property.
      sKeys.put(0, "_all");
      // Bean and bean differ only in case, yet they are two distinct properties with ids 1 and 2.
      // Code bound to one name does not see changes reported under the other.
      sKeys.put(1, "Bean");
      sKeys.put(2, "bean");
      sKeys.put(3, "isLast");
      sKeys.put(4, "item");
      sKeys.put(5, "itemClick");
      sKeys.put(6, "resultStr");
      sKeys.put(7, "titleStr");
      sKeys.put(8, "userAvatar");
      sKeys.put(9, "userBean");
      sKeys.put(10, "userName");
      sKeys.put(11, "viewModel");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, with one entry per layout, keyed by the same 79 strings
   * the helper switches compare against. HashMap(79) rounds its table up to 128 buckets, which
   * gives a resize threshold of 96 at the default 0.75 load factor. The 79 puts therefore fit
   * without a resize.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Filled during class initialization, which the JVM completes before any other thread can
      // read the map. getLayoutId therefore sees every entry.
      sKeys.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
      sKeys.put("layout/activity_bdsm_result_0", R.layout.activity_bdsm_result);
      sKeys.put("layout/activity_bind_data_show_0", R.layout.activity_bind_data_show);
      sKeys.put("layout/activity_common_result_0", R.layout.activity_common_result);
      sKeys.put("layout/activity_exam_0", R.layout.activity_exam);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_coin_0", R.layout.activity_my_coin);
      sKeys.put("layout/activity_my_diamon_0", R.layout.activity_my_diamon);
      sKeys.put("layout/activity_my_record_0", R.layout.activity_my_record);
      sKeys.put("layout/activity_nine_result_0", R.layout.activity_nine_result);
      sKeys.put("layout/activity_password_0", R.layout.activity_password);
      sKeys.put("layout/activity_personal_home_0", R.layout.activity_personal_home);
      sKeys.put("layout/activity_picture_frame_0", R.layout.activity_picture_frame);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_switch_acconut_0", R.layout.activity_switch_acconut);
      sKeys.put("layout/activity_test_details_0", R.layout.activity_test_details);
      sKeys.put("layout/activity_verify_0", R.layout.activity_verify);
      sKeys.put("layout/activity_verify_logout_0", R.layout.activity_verify_logout);
      sKeys.put("layout/activity_verify_sms_0", R.layout.activity_verify_sms);
      sKeys.put("layout/comm_webview_layout_0", R.layout.comm_webview_layout);
      sKeys.put("layout/dialog_account_pick_0", R.layout.dialog_account_pick);
      sKeys.put("layout/dialog_ad_0", R.layout.dialog_ad);
      sKeys.put("layout/dialog_article_comment_0", R.layout.dialog_article_comment);
      sKeys.put("layout/dialog_article_more_0", R.layout.dialog_article_more);
      sKeys.put("layout/dialog_captcha_0", R.layout.dialog_captcha);
      sKeys.put("layout/dialog_common_pick_0", R.layout.dialog_common_pick);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_content_disclosur_0", R.layout.dialog_content_disclosur);
      sKeys.put("layout/dialog_enterpick_0", R.layout.dialog_enterpick);
      sKeys.put("layout/dialog_forget_pwd_0", R.layout.dialog_forget_pwd);
      sKeys.put("layout/dialog_pay_0", R.layout.dialog_pay);
      sKeys.put("layout/dialog_pay_pick_list_0", R.layout.dialog_pay_pick_list);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/dialog_register_pick_0", R.layout.dialog_register_pick);
      sKeys.put("layout/dialog_updata_0", R.layout.dialog_updata);
      sKeys.put("layout/dialog_url_pick_0", R.layout.dialog_url_pick);
      sKeys.put("layout/fragment_article_tab_0", R.layout.fragment_article_tab);
      sKeys.put("layout/fragment_heart_test_0", R.layout.fragment_heart_test);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_read_list_0", R.layout.fragment_read_list);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
      sKeys.put("layout/home_head_0", R.layout.home_head);
      sKeys.put("layout/include_result_head_0", R.layout.include_result_head);
      sKeys.put("layout/include_result_person_0", R.layout.include_result_person);
      sKeys.put("layout/item_account_pick_0", R.layout.item_account_pick);
      sKeys.put("layout/item_article_label_0", R.layout.item_article_label);
      sKeys.put("layout/item_article_list_0", R.layout.item_article_list);
      sKeys.put("layout/item_article_list_purchasedorcollect_0", R.layout.item_article_list_purchasedorcollect);
      sKeys.put("layout/item_bdsm_score_0", R.layout.item_bdsm_score);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_common_pick_0", R.layout.item_common_pick);
      sKeys.put("layout/item_diamond_acquire_0", R.layout.item_diamond_acquire);
      sKeys.put("layout/item_diamond_consume_0", R.layout.item_diamond_consume);
      sKeys.put("layout/item_diamond_pay_0", R.layout.item_diamond_pay);
      sKeys.put("layout/item_exam_0", R.layout.item_exam);
      sKeys.put("layout/item_exam_list_0", R.layout.item_exam_list);
      sKeys.put("layout/item_fragment_diamond_acquirelist_0", R.layout.item_fragment_diamond_acquirelist);
      sKeys.put("layout/item_fragment_diamond_consumelist_0", R.layout.item_fragment_diamond_consumelist);
      sKeys.put("layout/item_fragment_home_list_0", R.layout.item_fragment_home_list);
      sKeys.put("layout/item_fragment_read_list_0", R.layout.item_fragment_read_list);
      sKeys.put("layout/item_heart_test_list_0", R.layout.item_heart_test_list);
      sKeys.put("layout/item_home_test_0", R.layout.item_home_test);
      sKeys.put("layout/item_me_picture_frame_0", R.layout.item_me_picture_frame);
      sKeys.put("layout/item_meun_0", R.layout.item_meun);
      sKeys.put("layout/item_my_record_0", R.layout.item_my_record);
      sKeys.put("layout/item_nine_score_0", R.layout.item_nine_score);
      sKeys.put("layout/item_pay_pick_list_0", R.layout.item_pay_pick_list);
      sKeys.put("layout/item_picture_frame_0", R.layout.item_picture_frame);
      sKeys.put("layout/item_switch_account_0", R.layout.item_switch_account);
      sKeys.put("layout/item_test_head_0", R.layout.item_test_head);
      sKeys.put("layout/item_url_pick_0", R.layout.item_url_pick);
      sKeys.put("layout/set_activity_about_0", R.layout.set_activity_about);
      sKeys.put("layout/user_activity_login_0", R.layout.user_activity_login);
      sKeys.put("layout/user_activity_login_password_0", R.layout.user_activity_login_password);
      sKeys.put("layout/user_activity_phone_verify_0", R.layout.user_activity_phone_verify);
      sKeys.put("layout/user_activity_send_msg_0", R.layout.user_activity_send_msg);
      // Last of the 79 entries. Each key here must equal the string its case in the helper
      // switches checks, or getLayoutId and getDataBinder would disagree on that layout.
      sKeys.put("layout/widget_article_list_view_0", R.layout.widget_article_list_view);
    }
  }
}
