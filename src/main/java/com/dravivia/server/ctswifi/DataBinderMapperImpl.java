/*
 * Maps this module's layout resources to their data-binding classes, using three tables that must
 * stay in step with each other. getLayoutId turns a root view's tag string such as
 * "layout/fre_wifi_pwd_input_0" into an R.layout id through InnerLayoutIdLookup. getDataBinder
 * then turns that R.layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the view's tag a second time, and builds the matching binding around the view.
 * convertBrIdToString names the five binding-variable ids held in InnerBrLookup, and
 * collectDependencies supplies two further mappers for layouts this one does not know. All three
 * tables are static and filled once in static initializers, so adding or removing a layout means
 * editing a constant, both lookup tables and a switch case together.
 */
package com.dravivia.server.ctswifi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActivityTabBindingImpl;
import app.ui.binding.CardTextBinding2;
import app.ui.binding.CardTextBindingImpl;
import app.ui.binding.ConstraintItemBindingImpl;
import app.ui.binding.ContentFrameBindingImpl;
import app.ui.binding.EditTextPairBinding;
import app.ui.binding.ExtendedBinding;
import app.ui.binding.FileManagerItemBinding;
import app.ui.binding.FourTextBindingImpl;
import app.ui.binding.FrameBindingImpl;
import app.ui.binding.FrameContainerBindingImpl;
import app.ui.binding.FrameTitleBarBinding;
import app.ui.binding.FreActivityAccSpeedBinding;
import app.ui.binding.FreActivityAdConfigurationBinding;
import app.ui.binding.FreActivityAshRemovalBinding;
import app.ui.binding.FreActivityBatteryOptBinding;
import app.ui.binding.FreActivityCameraResultListBinding;
import app.ui.binding.FreActivityMainBinding;
import app.ui.binding.FreActivityMobileTipsBinding;
import app.ui.binding.FreActivityPhoneNumberLayoutBinding;
import app.ui.binding.FreActivityScanCameraBinding;
import app.ui.binding.FreActivitySettingBinding;
import app.ui.binding.FreAppActivityCameraTipBinding;
import app.ui.binding.FreCameraScanResultListItemBinding;
import app.ui.binding.FreNorreBexCleaningFragmentBinding;
import app.ui.binding.FreNorreBexListItemBinding;
import app.ui.binding.FreNorreBexScanResultFramentBinding;
import app.ui.binding.FreDialogConfirmTipsBinding;
import app.ui.binding.FreDialogUsagePermissionBinding;
import app.ui.binding.FreFragmentBatteryInfoBinding;
import app.ui.binding.FreFragmentCyberSecurityBinding;
import app.ui.binding.FreFragmentDeviceSignalBinding;
import app.ui.binding.FreFragmentInternetInformationBinding;
import app.ui.binding.FreItemDuplicateContentBinding;
import app.ui.binding.FreItemDuplicateTopLayoutBinding;
import app.ui.binding.FreItemFmCleanLayoutBinding;
import app.ui.binding.FreItemFmFilePreviewBinding;
import app.ui.binding.FreItemFmImageVideoBinding;
import app.ui.binding.FreItemFmOtherFileBinding;
import app.ui.binding.FreItemInternetInformationLayoutBinding;
import app.ui.binding.FreLayoutCommonTitleBarBinding;
import app.ui.binding.FreTrafficSwitcherBinding;
import app.ui.binding.FreViewFileCleanOutsideItemBinding;
import app.ui.binding.FreViewResultAccSpeedHeaderBinding;
import app.ui.binding.FreViewResultAshHeaderBinding;
import app.ui.binding.FreViewResultBatteryHeaderBinding;
import app.ui.binding.FreViewResultBottomBtnBinding;
import app.ui.binding.FreViewResultChannelHeaderBinding;
import app.ui.binding.FreWifiDetailsBinding;
import app.ui.binding.FreWifiListActivityBinding;
import app.ui.binding.IconTextItemBinding;
import app.ui.binding.CardBinding;
import app.ui.binding.FrameTextBindingImpl;
import app.ui.binding.ImageStateLayoutBinding;
import app.ui.binding.LoadingOverlayBinding;
import app.ui.binding.MediumTitleLayoutBinding;
import app.ui.binding.TabPagerBinding;
import app.ui.binding.TrafficItemBinding;
import app.ui.binding.TrafficWaveBindingImpl;
import app.ui.binding.WifiDetailRowBinding;
import app.ui.binding.IconTitleItemBindingImpl;
import app.ui.binding.ImageTextBindingImpl;
import app.ui.binding.LottieBindingImpl;
import app.ui.binding.LottieTitleBindingImpl;
import app.ui.binding.TalleNixBindingImpl;
import app.ui.binding.ProgressBarBinding;
import app.ui.binding.RecyclerFrameBinding;
import app.ui.binding.RecyclerLayoutBindingImpl;
import app.ui.binding.RootLayoutBinding;
import app.ui.binding.SignalInfoBindingImpl;
import app.ui.binding.SignalOptingBindingImpl;
import app.ui.binding.SwitchImageBinding;
import app.ui.binding.TextButtonBinding;
import app.ui.binding.ThreeTextBinding;
import app.ui.binding.TitleBarBindingImpl;
import app.ui.binding.TrafficSettingBindingImpl;
import app.ui.binding.WifiHintBinding;
import app.ui.binding.WifiInputPwdBinding;
import app.ui.binding.WifiItemBindingImpl;
import app.ui.binding.WifiListBinding;
import app.ui.binding.WifiListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Across its overrides, null or 0 means "not one of mine", so the caller can try another mapper.
 * Throwing is kept for a known layout whose root view has a missing or wrong tag. That split lets
 * this mapper sit beside the two returned by collectDependencies without the mappers failing on
 * each other's layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout codes run densely from 1 to 81, in the alphabetical order of the layout names,
   * one code per layout. 0 is never assigned because SparseIntArray.get returns 0 for an absent
   * key, and getDataBinder reads any result above 0 as "known layout". A new layout needs a fresh
   * positive code, a put in INTERNAL_LAYOUT_ID_LOOKUP, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FREACTIVITYACCSPEED = 1;

  private static final int LAYOUT_FREACTIVITYADCONFIGURATION = 2;

  /**
   * Its switch case builds a WifiHintBinding, so the code name says which layout is inflated, not
   * which binding class comes back.
   */
  private static final int LAYOUT_FREACTIVITYAPPEXIT = 3;

  private static final int LAYOUT_FREACTIVITYASHREMOVAL = 4;

  private static final int LAYOUT_FREACTIVITYBATTERYOPT = 5;

  private static final int LAYOUT_FREACTIVITYCAMERARESULTLIST = 6;

  private static final int LAYOUT_FREACTIVITYCHANNEL = 7;

  private static final int LAYOUT_FREACTIVITYCHANNELCOURSE = 8;

  private static final int LAYOUT_FREACTIVITYDUPLICATEFILE = 9;

  private static final int LAYOUT_FREACTIVITYDUPLICATEPREVIEWFILE = 10;

  private static final int LAYOUT_FREACTIVITYFMIMAGEVIDEO = 11;

  private static final int LAYOUT_FREACTIVITYFMPREVIEW = 12;

  private static final int LAYOUT_FREACTIVITYLOGOUT = 13;

  private static final int LAYOUT_FREACTIVITYMAIN = 14;

  private static final int LAYOUT_FREACTIVITYMOBILETIPS = 15;

  private static final int LAYOUT_FREACTIVITYNETWORKEVALUATIONLAYOUT = 16;

  private static final int LAYOUT_FREACTIVITYOPTRESULT = 17;

  private static final int LAYOUT_FREACTIVITYPHONENUMBERLAYOUT = 18;

  private static final int LAYOUT_FREACTIVITYSCANCAMERA = 19;

  private static final int LAYOUT_FREACTIVITYSETTING = 20;

  private static final int LAYOUT_FREACTIVITYSPLASH = 21;

  private static final int LAYOUT_FREACTIVITYSUGGESTCOMMIT = 22;

  /**
   * Codes 23 to 26 are the four fre_adapter_* layouts, following the 22 fre_activity_* codes.
   * Inserting a layout in alphabetical order would shift every later code. Those codes are visible
   * to other code through the public INTERNAL_LAYOUT_ID_LOOKUP, so renumbering changes what that
   * table returns.
   */
  private static final int LAYOUT_FREADAPTERBATTERYINFOITEM = 23;

  private static final int LAYOUT_FREADAPTERFUNCTIONRESULT = 24;

  private static final int LAYOUT_FREADAPTERMAINTOOLBOTTOMITEM = 25;

  private static final int LAYOUT_FREADAPTERPERMISSIONDIALOG = 26;

  private static final int LAYOUT_FREAPPACTIVITYCAMERATIP = 27;

  private static final int LAYOUT_FRECAMERASCANRESULTLISTITEM = 28;

  /**
   * Codes 29 to 32 cover the four fre_deep_acc_* layouts. Their switch cases return classes whose
   * names begin FreNorreBex, or FrameContainerBindingImpl for the activity, rather than names
   * containing DeepAcc.
   */
  private static final int LAYOUT_FREDEEPACCACTIVITY = 29;

  private static final int LAYOUT_FREDEEPACCCLEANINGFRAGMENT = 30;

  private static final int LAYOUT_FREDEEPACCLISTITEM = 31;

  /**
   * The spelling FRAMENT matches the resource name fre_deep_acc_scan_result_frament letter for
   * letter. The constant name is free to change, but the R.layout field and the tag string
   * "layout/fre_deep_acc_scan_result_frament_0" must keep the resource's spelling or lookups will
   * miss.
   */
  private static final int LAYOUT_FREDEEPACCSCANRESULTFRAMENT = 32;

  /**
   * Codes 33 to 40 are the eight fre_dialog_* layouts. Five of them map to bindings not named
   * after the dialog, such as FourTextBindingImpl and RecyclerFrameBinding.
   */
  private static final int LAYOUT_FREDIALOGCONFIRMTIPS = 33;

  private static final int LAYOUT_FREDIALOGDELETECONFIRMLAYOUT = 34;

  private static final int LAYOUT_FREDIALOGPERMISSION = 35;

  private static final int LAYOUT_FREDIALOGPROGRESS = 36;

  private static final int LAYOUT_FREDIALOGREQUIREPERMISSION = 37;

  private static final int LAYOUT_FREDIALOGTASKBACK = 38;

  private static final int LAYOUT_FREDIALOGTOWBTNH = 39;

  private static final int LAYOUT_FREDIALOGUSAGEPERMISSION = 40;

  private static final int LAYOUT_FREFRAGMENTBATTERYINFO = 41;

  private static final int LAYOUT_FREFRAGMENTBATTERYOPT = 42;

  private static final int LAYOUT_FREFRAGMENTCYBERSECURITY = 43;

  private static final int LAYOUT_FREFRAGMENTDEVICESIGNAL = 44;

  private static final int LAYOUT_FREFRAGMENTINTERNETINFORMATION = 45;

  private static final int LAYOUT_FREFRAGMENTINTERNETSPEED = 46;

  private static final int LAYOUT_FREFRAGMENTSPLASHAD = 47;

  private static final int LAYOUT_FREFRAGMENTSPLASHAGREE = 48;

  private static final int LAYOUT_FREFRAGMENTTOOLMANAGER = 49;

  /**
   * The spelling DUPLIATE matches the resource fre_item_dupliate_file_layout. That resource is a
   * different layout from the fre_item_duplicate_* entries coded 51 and 52, so the two spellings
   * are not interchangeable.
   */
  private static final int LAYOUT_FREITEMDUPLIATEFILELAYOUT = 50;

  private static final int LAYOUT_FREITEMDUPLICATECONTENT = 51;

  private static final int LAYOUT_FREITEMDUPLICATETOPLAYOUT = 52;

  private static final int LAYOUT_FREITEMFMCLEANLAYOUT = 53;

  private static final int LAYOUT_FREITEMFMFILEPREVIEW = 54;

  private static final int LAYOUT_FREITEMFMIMAGEVIDEO = 55;

  private static final int LAYOUT_FREITEMFMOTHERFILE = 56;

  private static final int LAYOUT_FREITEMINTERNETINFORMATIONLAYOUT = 57;

  private static final int LAYOUT_FRELAYOUTCOMMONTITLEBAR = 58;

  private static final int LAYOUT_FRESIGNALACTIVITY = 59;

  private static final int LAYOUT_FRESIGNALINFOFRAGMENT = 60;

  private static final int LAYOUT_FRESIGNALOPTINGACTIVITY = 61;

  private static final int LAYOUT_FRETRAFFICACTIVITY = 62;

  private static final int LAYOUT_FRETRAFFICFRAGMENT = 63;

  private static final int LAYOUT_FRETRAFFICRECOMMENDFUNCITEM = 64;

  private static final int LAYOUT_FRETRAFFICSETTINGACTIVITY = 65;

  private static final int LAYOUT_FRETRAFFICSWITCHER = 66;

  private static final int LAYOUT_FREVIEWFILECLEANOUTSIDEITEM = 67;

  private static final int LAYOUT_FREVIEWNETWORKEVALUATIONTAB = 68;

  private static final int LAYOUT_FREVIEWRESULTACCSPEEDHEADER = 69;

  private static final int LAYOUT_FREVIEWRESULTASHHEADER = 70;

  private static final int LAYOUT_FREVIEWRESULTBATTERYHEADER = 71;

  private static final int LAYOUT_FREVIEWRESULTBOTTOMBTN = 72;

  private static final int LAYOUT_FREVIEWRESULTCHANNELHEADER = 73;

  private static final int LAYOUT_FREVIEWRESULTNETWORKEVALUATIONHEADER = 74;

  private static final int LAYOUT_FREVIEWRESULTSCANCAMERAHEADER = 75;

  private static final int LAYOUT_FREVIEWRESULTTITLEBARRIGHTTV = 76;

  private static final int LAYOUT_FREWIFIDETAILADPITEM = 77;

  private static final int LAYOUT_FREWIFIDETAILS = 78;

  private static final int LAYOUT_FREWIFILISTACTIVITY = 79;

  private static final int LAYOUT_FREWIFILISTITEM = 80;

  /**
   * 81 is the highest code and equals the number of local layouts, which is why both lookup tables
   * are created with capacity 81.
   */
  private static final int LAYOUT_FREWIFIPWDINPUT = 81;

  /**
   * Keys are R.layout ids and values are the local codes above. It is public, so other code can
   * read the codes or test whether an R.layout id belongs here, because a result above 0 means
   * yes. Capacity 81 matches the 81 put calls below, so the backing arrays need not grow while the
   * static block runs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // Runs once during class initialisation, before any method here can read the table.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not affect lookups. A second put with the same R.layout id would silently replace
    // the earlier code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_activity_acc_speed, LAYOUT_FREACTIVITYACCSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_activity_ad_configuration, LAYOUT_FREACTIVITYADCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_activity_app_exit, LAYOUT_FREACTIVITYAPPEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_activity_ash_removal, LAYOUT_FREACTIVITYASHREMOVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_activity_battery_opt, LAYOUT_FREACTIVITYBATTERYOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_activity_camera_result_list, LAYOUT_FREACTIVITYCAMERARESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_activity_channel, LAYOUT_FREACTIVITYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_activity_channel_course, LAYOUT_FREACTIVITYCHANNELCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_activity_duplicate_file, LAYOUT_FREACTIVITYDUPLICATEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_activity_duplicate_preview_file, LAYOUT_FREACTIVITYDUPLICATEPREVIEWFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_activity_fm_image_video, LAYOUT_FREACTIVITYFMIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_activity_fm_preview, LAYOUT_FREACTIVITYFMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_activity_logout, LAYOUT_FREACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_activity_main, LAYOUT_FREACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_activity_mobile_tips, LAYOUT_FREACTIVITYMOBILETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_activity_network_evaluation_layout, LAYOUT_FREACTIVITYNETWORKEVALUATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_activity_opt_result, LAYOUT_FREACTIVITYOPTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_activity_phone_number_layout, LAYOUT_FREACTIVITYPHONENUMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_activity_scan_camera, LAYOUT_FREACTIVITYSCANCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_activity_setting, LAYOUT_FREACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_activity_splash, LAYOUT_FREACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_activity_suggest_commit, LAYOUT_FREACTIVITYSUGGESTCOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_adapter_battery_info_item, LAYOUT_FREADAPTERBATTERYINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_adapter_function_result, LAYOUT_FREADAPTERFUNCTIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_adapter_main_tool_bottom_item, LAYOUT_FREADAPTERMAINTOOLBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_adapter_permission_dialog, LAYOUT_FREADAPTERPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_app_activity_camera_tip, LAYOUT_FREAPPACTIVITYCAMERATIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_camera_scan_result_list_item, LAYOUT_FRECAMERASCANRESULTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_deep_acc_activity, LAYOUT_FREDEEPACCACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_deep_acc_cleaning_fragment, LAYOUT_FREDEEPACCCLEANINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_deep_acc_list_item, LAYOUT_FREDEEPACCLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_deep_acc_scan_result_frament, LAYOUT_FREDEEPACCSCANRESULTFRAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_dialog_confirm_tips, LAYOUT_FREDIALOGCONFIRMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_dialog_delete_confirm_layout, LAYOUT_FREDIALOGDELETECONFIRMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_dialog_permission, LAYOUT_FREDIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_dialog_progress, LAYOUT_FREDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_dialog_require_permission, LAYOUT_FREDIALOGREQUIREPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_dialog_task_back, LAYOUT_FREDIALOGTASKBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_dialog_tow_btn_h, LAYOUT_FREDIALOGTOWBTNH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_dialog_usage_permission, LAYOUT_FREDIALOGUSAGEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_fragment_battery_info, LAYOUT_FREFRAGMENTBATTERYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_fragment_battery_opt, LAYOUT_FREFRAGMENTBATTERYOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_fragment_cyber_security, LAYOUT_FREFRAGMENTCYBERSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_fragment_device_signal, LAYOUT_FREFRAGMENTDEVICESIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_fragment_internet_information, LAYOUT_FREFRAGMENTINTERNETINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_fragment_internet_speed, LAYOUT_FREFRAGMENTINTERNETSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_fragment_splash_ad, LAYOUT_FREFRAGMENTSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_fragment_splash_agree, LAYOUT_FREFRAGMENTSPLASHAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_fragment_tool_manager, LAYOUT_FREFRAGMENTTOOLMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_item_dupliate_file_layout, LAYOUT_FREITEMDUPLIATEFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_item_duplicate_content, LAYOUT_FREITEMDUPLICATECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_item_duplicate_top_layout, LAYOUT_FREITEMDUPLICATETOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_item_fm_clean_layout, LAYOUT_FREITEMFMCLEANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_item_fm_file_preview, LAYOUT_FREITEMFMFILEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_item_fm_image_video, LAYOUT_FREITEMFMIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_item_fm_other_file, LAYOUT_FREITEMFMOTHERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_item_internet_information_layout, LAYOUT_FREITEMINTERNETINFORMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_layout_common_title_bar, LAYOUT_FRELAYOUTCOMMONTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_signal_activity, LAYOUT_FRESIGNALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_signal_info_fragment, LAYOUT_FRESIGNALINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_signal_opting_activity, LAYOUT_FRESIGNALOPTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_traffic_activity, LAYOUT_FRETRAFFICACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_traffic_fragment, LAYOUT_FRETRAFFICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_traffic_recommend_func_item, LAYOUT_FRETRAFFICRECOMMENDFUNCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_traffic_setting_activity, LAYOUT_FRETRAFFICSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_traffic_switcher, LAYOUT_FRETRAFFICSWITCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_view_file_clean_outside_item, LAYOUT_FREVIEWFILECLEANOUTSIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_view_network_evaluation_tab, LAYOUT_FREVIEWNETWORKEVALUATIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_view_result_acc_speed_header, LAYOUT_FREVIEWRESULTACCSPEEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_view_result_ash_header, LAYOUT_FREVIEWRESULTASHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_view_result_battery_header, LAYOUT_FREVIEWRESULTBATTERYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_view_result_bottom_btn, LAYOUT_FREVIEWRESULTBOTTOMBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_view_result_channel_header, LAYOUT_FREVIEWRESULTCHANNELHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_view_result_network_evaluation_header, LAYOUT_FREVIEWRESULTNETWORKEVALUATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_view_result_scan_camera_header, LAYOUT_FREVIEWRESULTSCANCAMERAHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_view_result_title_bar_right_tv, LAYOUT_FREVIEWRESULTTITLEBARRIGHTTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_wifi_detail_adp_item, LAYOUT_FREWIFIDETAILADPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_wifi_details, LAYOUT_FREWIFIDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_wifi_list_activity, LAYOUT_FREWIFILISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_wifi_list_item, LAYOUT_FREWIFILISTITEM);
    // After this last put the table holds 81 entries, mapping to codes 1 through 81 with no gaps
    // and no repeats.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fre_wifi_pwd_input, LAYOUT_FREWIFIPWDINPUT);
  }

  /**
   * Builds the binding for a layout with a single root view. Worked path: for layoutId
   * R.layout.fre_wifi_pwd_input the table yields 81. The tag must then be exactly
   * "layout/fre_wifi_pwd_input_0", and a WifiInputPwdBinding wrapping view is returned. An unknown
   * layoutId returns null, a known one with no tag throws RuntimeException, and a known one with
   * any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table, such as a layout owned by a dependency mapper, gives
    // SparseIntArray's default of 0. The next test turns that 0 into the null return at the end of
    // the method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local, so views from other mappers'
      // layouts are never required to carry a tag here. A null view reaches this call only for a
      // local layout, and then throws NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is a hard failure, not a null result. Returning null would let another
        // mapper try a view that this mapper has already claimed by its layout id.
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 81 codes has a case, and every case either returns a binding or throws.
      // Control therefore falls out of the switch only for a code the table never produces.
      switch(localizedLayoutId) {
        case  LAYOUT_FREACTIVITYACCSPEED: {
          // The literal is the receiver of equals, so a tag that is not a String, or a string
          // naming another layout, just fails the test instead of throwing ClassCastException. The
          // match is exact and case-sensitive; "layout/fre_activity_acc_speed_1" fails.
          if ("layout/fre_activity_acc_speed_0".equals(tag)) {
            return new FreActivityAccSpeedBinding(component, view);
          }
          // Worked example: layoutId R.layout.fre_activity_acc_speed with tag
          // "layout/fre_activity_main_0" ends here. The message reads "The tag for
          // fre_activity_acc_speed is invalid. Received: layout/fre_activity_main_0", naming both
          // the expected layout and the tag actually found. Every case below builds its message
          // the same way.
          throw new IllegalArgumentException("The tag for fre_activity_acc_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_FREACTIVITYADCONFIGURATION: {
          if ("layout/fre_activity_ad_configuration_0".equals(tag)) {
            return new FreActivityAdConfigurationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_activity_ad_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_FREACTIVITYAPPEXIT: {
          if ("layout/fre_activity_app_exit_0".equals(tag)) {
            // The class built for fre_activity_app_exit is WifiHintBinding. Code that casts the
            // result of binding this layout must cast to WifiHintBinding; a cast to any other
            // binding class throws ClassCastException at run time.
            return new WifiHintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_activity_app_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_FREACTIVITYASHREMOVAL: {
          if ("layout/fre_activity_ash_removal_0".equals(tag)) {
            return new FreActivityAshRemovalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_activity_ash_removal is invalid. Received: " + tag);
        }
        case  LAYOUT_FREACTIVITYBATTERYOPT: {
          if ("layout/fre_activity_battery_opt_0".equals(tag)) {
            return new FreActivityBatteryOptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_activity_battery_opt is invalid. Received: " + tag);
        }
        case  LAYOUT_FREACTIVITYCAMERARESULTLIST: {
          if ("layout/fre_activity_camera_result_list_0".equals(tag)) {
            return new FreActivityCameraResultListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_activity_camera_result_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FREACTIVITYCHANNEL: {
          if ("layout/fre_activity_channel_0".equals(tag)) {
            // fre_activity_channel yields LottieTitleBindingImpl, while fre_fragment_battery_opt
            // further down yields the separate LottieBindingImpl. The two are distinct types, and
            // a cast must name the one this switch returns.
            return new LottieTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_activity_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_FREACTIVITYCHANNELCOURSE: {
          if ("layout/fre_activity_channel_course_0".equals(tag)) {
            // fre_activity_channel_course yields RootLayoutBinding. The binding class for each
            // layout is set only by this switch, so check here before casting in a caller.
            return new RootLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_activity_channel_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FREACTIVITYDUPLICATEFILE: {
          if ("layout/fre_activity_duplicate_file_0".equals(tag)) {
            // fre_activity_duplicate_file yields SwitchImageBinding. The related preview layout in
            // the next case yields FrameTitleBarBinding, so the two duplicate-file screens do not
            // share a binding type.
            return new SwitchImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_activity_duplicate_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FREACTIVITYDUPLICATEPREVIEWFILE: {
          if ("layout/fre_activity_duplicate_preview_file_0".equals(tag)) {
            return new FrameTitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_activity_duplicate_preview_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FREACTIVITYFMIMAGEVIDEO: {
          if ("layout/fre_activity_fm_image_video_0".equals(tag)) {
            // fre_activity_fm_image_video yields ActivityTabBindingImpl, while the list item
            // fre_item_fm_image_video further down yields FreItemFmImageVideoBinding. Both names
            // contain fm_image_video, but the classes differ.
            return new ActivityTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_activity_fm_image_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FREACTIVITYFMPREVIEW: {
          if ("layout/fre_activity_fm_preview_0".equals(tag)) {
            // fre_activity_fm_preview yields FileManagerItemBinding, a separate type from the
            // FreItemFmFilePreviewBinding used for fre_item_fm_file_preview.
            return new FileManagerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_activity_fm_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FREACTIVITYLOGOUT: {
          if ("layout/fre_activity_logout_0".equals(tag)) {
            // fre_activity_logout yields TitleBarBindingImpl, which is a different class from
            // FreLayoutCommonTitleBarBinding built for fre_layout_common_title_bar.
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_activity_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_FREACTIVITYMAIN: {
          if ("layout/fre_activity_main_0".equals(tag)) {
            return new FreActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FREACTIVITYMOBILETIPS: {
          if ("layout/fre_activity_mobile_tips_0".equals(tag)) {
            return new FreActivityMobileTipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_activity_mobile_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FREACTIVITYNETWORKEVALUATIONLAYOUT: {
          if ("layout/fre_activity_network_evaluation_layout_0".equals(tag)) {
            // The binding built for fre_activity_network_evaluation_layout is TalleNixBindingImpl.
            // Its tag check uses the full resource name, including the trailing "_layout", before
            // "_0".
            return new TalleNixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_activity_network_evaluation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FREACTIVITYOPTRESULT: {
          if ("layout/fre_activity_opt_result_0".equals(tag)) {
            // fre_activity_opt_result yields WifiListBinding. The Wi-Fi list screen itself,
            // fre_wifi_list_activity, yields FreWifiListActivityBinding further down, so the two
            // must not be confused when casting.
            return new WifiListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_activity_opt_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FREACTIVITYPHONENUMBERLAYOUT: {
          if ("layout/fre_activity_phone_number_layout_0".equals(tag)) {
            return new FreActivityPhoneNumberLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_activity_phone_number_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FREACTIVITYSCANCAMERA: {
          if ("layout/fre_activity_scan_camera_0".equals(tag)) {
            return new FreActivityScanCameraBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_activity_scan_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FREACTIVITYSETTING: {
          if ("layout/fre_activity_setting_0".equals(tag)) {
            return new FreActivitySettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FREACTIVITYSPLASH: {
          if ("layout/fre_activity_splash_0".equals(tag)) {
            // fre_activity_splash yields FrameBindingImpl. The two splash fragments yield
            // ImageTextBindingImpl and ThreeTextBinding, so the splash activity and its fragments
            // use three distinct binding types.
            return new FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FREACTIVITYSUGGESTCOMMIT: {
          if ("layout/fre_activity_suggest_commit_0".equals(tag)) {
            // fre_activity_suggest_commit yields EditTextPairBinding.
            return new EditTextPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_activity_suggest_commit is invalid. Received: " + tag);
        }
        case  LAYOUT_FREADAPTERBATTERYINFOITEM: {
          if ("layout/fre_adapter_battery_info_item_0".equals(tag)) {
            // Codes 23 to 26 all produce bindings not named after their adapter layouts.
            // fre_adapter_battery_info_item gives TextButtonBinding, and the next three give
            // IconTitleItemBindingImpl, IconTextItemBinding and WifiItemBindingImpl.
            return new TextButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_adapter_battery_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FREADAPTERFUNCTIONRESULT: {
          if ("layout/fre_adapter_function_result_0".equals(tag)) {
            return new IconTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_adapter_function_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FREADAPTERMAINTOOLBOTTOMITEM: {
          if ("layout/fre_adapter_main_tool_bottom_item_0".equals(tag)) {
            return new IconTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_adapter_main_tool_bottom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FREADAPTERPERMISSIONDIALOG: {
          if ("layout/fre_adapter_permission_dialog_0".equals(tag)) {
            // fre_adapter_permission_dialog yields WifiItemBindingImpl. The fre_dialog_permission
            // layout at code 35 yields RecyclerFrameBinding, so the adapter item and the dialog do
            // not share a type.
            return new WifiItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_adapter_permission_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FREAPPACTIVITYCAMERATIP: {
          if ("layout/fre_app_activity_camera_tip_0".equals(tag)) {
            return new FreAppActivityCameraTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_app_activity_camera_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRECAMERASCANRESULTLISTITEM: {
          if ("layout/fre_camera_scan_result_list_item_0".equals(tag)) {
            return new FreCameraScanResultListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_camera_scan_result_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FREDEEPACCACTIVITY: {
          if ("layout/fre_deep_acc_activity_0".equals(tag)) {
            // fre_deep_acc_activity yields FrameContainerBindingImpl, while the three
            // fre_deep_acc_* layouts that follow yield FreNorreBexCleaningFragmentBinding,
            // FreNorreBexListItemBinding and FreNorreBexScanResultFramentBinding. Those names are
            // used exactly as spelled.
            return new FrameContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_deep_acc_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FREDEEPACCCLEANINGFRAGMENT: {
          if ("layout/fre_deep_acc_cleaning_fragment_0".equals(tag)) {
            return new FreNorreBexCleaningFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_deep_acc_cleaning_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FREDEEPACCLISTITEM: {
          if ("layout/fre_deep_acc_list_item_0".equals(tag)) {
            return new FreNorreBexListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_deep_acc_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FREDEEPACCSCANRESULTFRAMENT: {
          if ("layout/fre_deep_acc_scan_result_frament_0".equals(tag)) {
            // The tag literal keeps the resource spelling "frament", as InnerLayoutIdLookup does.
            // A tag written as "fragment" would fail this test.
            return new FreNorreBexScanResultFramentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_deep_acc_scan_result_frament is invalid. Received: " + tag);
        }
        case  LAYOUT_FREDIALOGCONFIRMTIPS: {
          if ("layout/fre_dialog_confirm_tips_0".equals(tag)) {
            return new FreDialogConfirmTipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_dialog_confirm_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FREDIALOGDELETECONFIRMLAYOUT: {
          if ("layout/fre_dialog_delete_confirm_layout_0".equals(tag)) {
            // fre_dialog_delete_confirm_layout yields FourTextBindingImpl, and
            // fre_dialog_permission in the next case yields RecyclerFrameBinding.
            return new FourTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_dialog_delete_confirm_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FREDIALOGPERMISSION: {
          if ("layout/fre_dialog_permission_0".equals(tag)) {
            return new RecyclerFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FREDIALOGPROGRESS: {
          if ("layout/fre_dialog_progress_0".equals(tag)) {
            // fre_dialog_progress yields ProgressBarBinding.
            return new ProgressBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FREDIALOGREQUIREPERMISSION: {
          if ("layout/fre_dialog_require_permission_0".equals(tag)) {
            // fre_dialog_require_permission yields CardTextBindingImpl, while fre_dialog_task_back
            // in the next case yields CardTextBinding2. These are two distinct classes with
            // similar names, and swapping them in a caller's cast would fail at run time.
            return new CardTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_dialog_require_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FREDIALOGTASKBACK: {
          if ("layout/fre_dialog_task_back_0".equals(tag)) {
            return new CardTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_dialog_task_back is invalid. Received: " + tag);
        }
        case  LAYOUT_FREDIALOGTOWBTNH: {
          if ("layout/fre_dialog_tow_btn_h_0".equals(tag)) {
            // The tag compared here is "layout/fre_dialog_tow_btn_h_0", spelled as the resource
            // is. The binding built is ContentFrameBindingImpl.
            return new ContentFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_dialog_tow_btn_h is invalid. Received: " + tag);
        }
        case  LAYOUT_FREDIALOGUSAGEPERMISSION: {
          if ("layout/fre_dialog_usage_permission_0".equals(tag)) {
            return new FreDialogUsagePermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_dialog_usage_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FREFRAGMENTBATTERYINFO: {
          if ("layout/fre_fragment_battery_info_0".equals(tag)) {
            return new FreFragmentBatteryInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_fragment_battery_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FREFRAGMENTBATTERYOPT: {
          if ("layout/fre_fragment_battery_opt_0".equals(tag)) {
            // fre_fragment_battery_opt yields LottieBindingImpl, although the related activity
            // fre_activity_battery_opt yields FreActivityBatteryOptBinding.
            return new LottieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_fragment_battery_opt is invalid. Received: " + tag);
        }
        case  LAYOUT_FREFRAGMENTCYBERSECURITY: {
          if ("layout/fre_fragment_cyber_security_0".equals(tag)) {
            return new FreFragmentCyberSecurityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_fragment_cyber_security is invalid. Received: " + tag);
        }
        case  LAYOUT_FREFRAGMENTDEVICESIGNAL: {
          if ("layout/fre_fragment_device_signal_0".equals(tag)) {
            return new FreFragmentDeviceSignalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_fragment_device_signal is invalid. Received: " + tag);
        }
        case  LAYOUT_FREFRAGMENTINTERNETINFORMATION: {
          if ("layout/fre_fragment_internet_information_0".equals(tag)) {
            return new FreFragmentInternetInformationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_fragment_internet_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FREFRAGMENTINTERNETSPEED: {
          if ("layout/fre_fragment_internet_speed_0".equals(tag)) {
            // fre_fragment_internet_speed yields RecyclerLayoutBindingImpl, while
            // fre_fragment_internet_information in the case above yields
            // FreFragmentInternetInformationBinding.
            return new RecyclerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_fragment_internet_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_FREFRAGMENTSPLASHAD: {
          if ("layout/fre_fragment_splash_ad_0".equals(tag)) {
            return new ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_fragment_splash_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FREFRAGMENTSPLASHAGREE: {
          if ("layout/fre_fragment_splash_agree_0".equals(tag)) {
            // fre_fragment_splash_agree yields ThreeTextBinding, and fre_fragment_tool_manager in
            // the next case yields ExtendedBinding.
            return new ThreeTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_fragment_splash_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_FREFRAGMENTTOOLMANAGER: {
          if ("layout/fre_fragment_tool_manager_0".equals(tag)) {
            return new ExtendedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_fragment_tool_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FREITEMDUPLIATEFILELAYOUT: {
          if ("layout/fre_item_dupliate_file_layout_0".equals(tag)) {
            // The tag literal uses the resource spelling "dupliate"; the binding built is
            // ConstraintItemBindingImpl. It is not the class used for the two fre_item_duplicate_*
            // layouts that follow.
            return new ConstraintItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_item_dupliate_file_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FREITEMDUPLICATECONTENT: {
          if ("layout/fre_item_duplicate_content_0".equals(tag)) {
            return new FreItemDuplicateContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_item_duplicate_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FREITEMDUPLICATETOPLAYOUT: {
          if ("layout/fre_item_duplicate_top_layout_0".equals(tag)) {
            return new FreItemDuplicateTopLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_item_duplicate_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FREITEMFMCLEANLAYOUT: {
          if ("layout/fre_item_fm_clean_layout_0".equals(tag)) {
            return new FreItemFmCleanLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_item_fm_clean_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FREITEMFMFILEPREVIEW: {
          if ("layout/fre_item_fm_file_preview_0".equals(tag)) {
            return new FreItemFmFilePreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_item_fm_file_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FREITEMFMIMAGEVIDEO: {
          if ("layout/fre_item_fm_image_video_0".equals(tag)) {
            return new FreItemFmImageVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_item_fm_image_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FREITEMFMOTHERFILE: {
          if ("layout/fre_item_fm_other_file_0".equals(tag)) {
            return new FreItemFmOtherFileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_item_fm_other_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FREITEMINTERNETINFORMATIONLAYOUT: {
          if ("layout/fre_item_internet_information_layout_0".equals(tag)) {
            return new FreItemInternetInformationLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_item_internet_information_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRELAYOUTCOMMONTITLEBAR: {
          if ("layout/fre_layout_common_title_bar_0".equals(tag)) {
            return new FreLayoutCommonTitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_layout_common_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESIGNALACTIVITY: {
          if ("layout/fre_signal_activity_0".equals(tag)) {
            // fre_signal_activity yields SignalOptingBindingImpl, while fre_signal_opting_activity
            // two cases below yields ImageStateLayoutBinding. The class names do not follow the
            // layout names, so a caller must take the type from this switch.
            return new SignalOptingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_signal_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESIGNALINFOFRAGMENT: {
          if ("layout/fre_signal_info_fragment_0".equals(tag)) {
            // fre_signal_info_fragment yields SignalInfoBindingImpl.
            return new SignalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_signal_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRESIGNALOPTINGACTIVITY: {
          if ("layout/fre_signal_opting_activity_0".equals(tag)) {
            return new ImageStateLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_signal_opting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRETRAFFICACTIVITY: {
          if ("layout/fre_traffic_activity_0".equals(tag)) {
            // Codes 62 to 65 return TabPagerBinding, TrafficWaveBindingImpl, TrafficItemBinding
            // and TrafficSettingBindingImpl in turn. Only fre_traffic_switcher at code 66 yields a
            // class named after its layout.
            return new TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_traffic_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRETRAFFICFRAGMENT: {
          if ("layout/fre_traffic_fragment_0".equals(tag)) {
            return new TrafficWaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_traffic_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRETRAFFICRECOMMENDFUNCITEM: {
          if ("layout/fre_traffic_recommend_func_item_0".equals(tag)) {
            return new TrafficItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_traffic_recommend_func_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRETRAFFICSETTINGACTIVITY: {
          if ("layout/fre_traffic_setting_activity_0".equals(tag)) {
            return new TrafficSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_traffic_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRETRAFFICSWITCHER: {
          if ("layout/fre_traffic_switcher_0".equals(tag)) {
            return new FreTrafficSwitcherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_traffic_switcher is invalid. Received: " + tag);
        }
        case  LAYOUT_FREVIEWFILECLEANOUTSIDEITEM: {
          if ("layout/fre_view_file_clean_outside_item_0".equals(tag)) {
            return new FreViewFileCleanOutsideItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_view_file_clean_outside_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FREVIEWNETWORKEVALUATIONTAB: {
          if ("layout/fre_view_network_evaluation_tab_0".equals(tag)) {
            // fre_view_network_evaluation_tab yields LoadingOverlayBinding, and
            // fre_view_result_network_evaluation_header further down yields
            // MediumTitleLayoutBinding.
            return new LoadingOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_view_network_evaluation_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FREVIEWRESULTACCSPEEDHEADER: {
          if ("layout/fre_view_result_acc_speed_header_0".equals(tag)) {
            return new FreViewResultAccSpeedHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_view_result_acc_speed_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FREVIEWRESULTASHHEADER: {
          if ("layout/fre_view_result_ash_header_0".equals(tag)) {
            return new FreViewResultAshHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_view_result_ash_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FREVIEWRESULTBATTERYHEADER: {
          if ("layout/fre_view_result_battery_header_0".equals(tag)) {
            return new FreViewResultBatteryHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_view_result_battery_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FREVIEWRESULTBOTTOMBTN: {
          if ("layout/fre_view_result_bottom_btn_0".equals(tag)) {
            return new FreViewResultBottomBtnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_view_result_bottom_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_FREVIEWRESULTCHANNELHEADER: {
          if ("layout/fre_view_result_channel_header_0".equals(tag)) {
            return new FreViewResultChannelHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_view_result_channel_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FREVIEWRESULTNETWORKEVALUATIONHEADER: {
          if ("layout/fre_view_result_network_evaluation_header_0".equals(tag)) {
            return new MediumTitleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_view_result_network_evaluation_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FREVIEWRESULTSCANCAMERAHEADER: {
          if ("layout/fre_view_result_scan_camera_header_0".equals(tag)) {
            // fre_view_result_scan_camera_header yields CardBinding. The other result headers at
            // codes 69 to 73 yield classes named after their layouts.
            return new CardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_view_result_scan_camera_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FREVIEWRESULTTITLEBARRIGHTTV: {
          if ("layout/fre_view_result_title_bar_right_tv_0".equals(tag)) {
            // fre_view_result_title_bar_right_tv yields FrameTextBindingImpl, a separate type from
            // FrameBindingImpl used for the splash activity.
            return new FrameTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_view_result_title_bar_right_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_FREWIFIDETAILADPITEM: {
          if ("layout/fre_wifi_detail_adp_item_0".equals(tag)) {
            // fre_wifi_detail_adp_item yields WifiDetailRowBinding, while fre_wifi_details in the
            // next case yields FreWifiDetailsBinding.
            return new WifiDetailRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_wifi_detail_adp_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FREWIFIDETAILS: {
          if ("layout/fre_wifi_details_0".equals(tag)) {
            return new FreWifiDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_wifi_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FREWIFILISTACTIVITY: {
          if ("layout/fre_wifi_list_activity_0".equals(tag)) {
            return new FreWifiListActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_wifi_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FREWIFILISTITEM: {
          if ("layout/fre_wifi_list_item_0".equals(tag)) {
            // fre_wifi_list_item yields WifiListItemBindingImpl. This is a different class from
            // WifiItemBindingImpl, which is used for fre_adapter_permission_dialog.
            return new WifiListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_wifi_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FREWIFIPWDINPUT: {
          if ("layout/fre_wifi_pwd_input_0".equals(tag)) {
            return new WifiInputPwdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fre_wifi_pwd_input is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the 81 local layouts. Null tells the caller that
    // this mapper has no binding for the view, leaving the layout to another mapper such as those
    // from collectDependencies.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several sibling root views. It validates its arguments
   * and the first view's tag, but it has no case that builds a binding, so every call that does
   * not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same R.layout-to-code lookup as the single-view method. An unknown id gives 0 and skips the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the remaining views are never inspected. A null
      // element at index 0 throws NullPointerException for a local layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A local layout whose first view has no tag fails the same way as in the single-view
        // method, with the same message.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for local ones whose first view has any tag. The tag's value
    // is never compared here.
    return null;
  }

  /**
   * Works in the reverse direction from the tag check in getDataBinder: it turns
   * "layout/fre_wifi_details_0" into R.layout.fre_wifi_details. 0 is the not-found answer. Passed
   * on to getDataBinder, 0 finds no code in INTERNAL_LAYOUT_ID_LOOKUP, so that call returns null
   * too.
   */
  @Override
  public int getLayoutId(String tag) {
    // The answer for a null tag is fixed at 0 without consulting the map. HashMap does accept a
    // null key, so this check alone decides the result for null.
    if (tag == null) {
      return 0;
    }
    // Kept as Integer so an absent key, which comes back as null, can be caught before unboxing.
    // Unboxing null straight into an int would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/fre_wifi_details_0" gives R.layout.fre_wifi_details.
    // "layout/fre_wifi_details_1", or any other string not in the map, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id from InnerBrLookup into its name: 4 gives "vm" and 0 gives "_all".
   * Ids outside 0 to 4 return null, SparseArray's default for a missing key, and that null is
   * passed back unchanged with no fallback name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers that cover layouts and ids this one does not: the data-binding base adapters
   * mapper and the mapper in the cleanlib subpackage. Each call builds a new list with two new
   * mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Written fully qualified because this class shares the simple name DataBinderMapperImpl; an
    // import of the same simple name would clash with the class being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The same simple name again, this time from the cleanlib subpackage of this class's own
    // package. It is a separate class from this one, not a reference to itself.
    result.add(new com.dravivia.server.ctswifi.cleanlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable ids mapped to names, keyed 0 to 4 and read by convertBrIdToString. The keys
   * are dense, so a SparseArray with capacity 5 holds all of them without growing.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Lookups go by number only. Renumbering an entry changes which name every caller of
      // convertBrIdToString gets back for that id.
      sKeys.put(0, "_all");
      sKeys.put(1, "select");
      sKeys.put(2, "selectAll");
      sKeys.put(3, "state");
      // 4 is the highest id; 5 or more finds nothing and yields null from convertBrIdToString.
      sKeys.put(4, "vm");
    }
  }

  /**
   * Maps tag strings to R.layout ids for getLayoutId. Each key wraps a layout name as
   * "layout/<name>_0", the same literal the matching case in getDataBinder compares against. A key
   * and its case literal must be edited together, or getLayoutId and getDataBinder will disagree
   * about the same view.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With initial capacity 81, HashMap rounds its table up to 128 buckets, and the default 0.75
     * load factor gives a resize threshold of 96. The 81 entries below therefore go in without a
     * rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // put replaces the value for a repeated key, so a tag listed twice would keep only its last
      // R.layout id; each key below is distinct. The order of these puts does not affect lookups.
      sKeys.put("layout/fre_activity_acc_speed_0", R.layout.fre_activity_acc_speed);
      sKeys.put("layout/fre_activity_ad_configuration_0", R.layout.fre_activity_ad_configuration);
      sKeys.put("layout/fre_activity_app_exit_0", R.layout.fre_activity_app_exit);
      sKeys.put("layout/fre_activity_ash_removal_0", R.layout.fre_activity_ash_removal);
      sKeys.put("layout/fre_activity_battery_opt_0", R.layout.fre_activity_battery_opt);
      sKeys.put("layout/fre_activity_camera_result_list_0", R.layout.fre_activity_camera_result_list);
      sKeys.put("layout/fre_activity_channel_0", R.layout.fre_activity_channel);
      sKeys.put("layout/fre_activity_channel_course_0", R.layout.fre_activity_channel_course);
      sKeys.put("layout/fre_activity_duplicate_file_0", R.layout.fre_activity_duplicate_file);
      sKeys.put("layout/fre_activity_duplicate_preview_file_0", R.layout.fre_activity_duplicate_preview_file);
      sKeys.put("layout/fre_activity_fm_image_video_0", R.layout.fre_activity_fm_image_video);
      sKeys.put("layout/fre_activity_fm_preview_0", R.layout.fre_activity_fm_preview);
      sKeys.put("layout/fre_activity_logout_0", R.layout.fre_activity_logout);
      sKeys.put("layout/fre_activity_main_0", R.layout.fre_activity_main);
      sKeys.put("layout/fre_activity_mobile_tips_0", R.layout.fre_activity_mobile_tips);
      sKeys.put("layout/fre_activity_network_evaluation_layout_0", R.layout.fre_activity_network_evaluation_layout);
      sKeys.put("layout/fre_activity_opt_result_0", R.layout.fre_activity_opt_result);
      sKeys.put("layout/fre_activity_phone_number_layout_0", R.layout.fre_activity_phone_number_layout);
      sKeys.put("layout/fre_activity_scan_camera_0", R.layout.fre_activity_scan_camera);
      sKeys.put("layout/fre_activity_setting_0", R.layout.fre_activity_setting);
      sKeys.put("layout/fre_activity_splash_0", R.layout.fre_activity_splash);
      sKeys.put("layout/fre_activity_suggest_commit_0", R.layout.fre_activity_suggest_commit);
      sKeys.put("layout/fre_adapter_battery_info_item_0", R.layout.fre_adapter_battery_info_item);
      sKeys.put("layout/fre_adapter_function_result_0", R.layout.fre_adapter_function_result);
      sKeys.put("layout/fre_adapter_main_tool_bottom_item_0", R.layout.fre_adapter_main_tool_bottom_item);
      sKeys.put("layout/fre_adapter_permission_dialog_0", R.layout.fre_adapter_permission_dialog);
      sKeys.put("layout/fre_app_activity_camera_tip_0", R.layout.fre_app_activity_camera_tip);
      sKeys.put("layout/fre_camera_scan_result_list_item_0", R.layout.fre_camera_scan_result_list_item);
      sKeys.put("layout/fre_deep_acc_activity_0", R.layout.fre_deep_acc_activity);
      sKeys.put("layout/fre_deep_acc_cleaning_fragment_0", R.layout.fre_deep_acc_cleaning_fragment);
      sKeys.put("layout/fre_deep_acc_list_item_0", R.layout.fre_deep_acc_list_item);
      sKeys.put("layout/fre_deep_acc_scan_result_frament_0", R.layout.fre_deep_acc_scan_result_frament);
      sKeys.put("layout/fre_dialog_confirm_tips_0", R.layout.fre_dialog_confirm_tips);
      sKeys.put("layout/fre_dialog_delete_confirm_layout_0", R.layout.fre_dialog_delete_confirm_layout);
      sKeys.put("layout/fre_dialog_permission_0", R.layout.fre_dialog_permission);
      sKeys.put("layout/fre_dialog_progress_0", R.layout.fre_dialog_progress);
      sKeys.put("layout/fre_dialog_require_permission_0", R.layout.fre_dialog_require_permission);
      sKeys.put("layout/fre_dialog_task_back_0", R.layout.fre_dialog_task_back);
      sKeys.put("layout/fre_dialog_tow_btn_h_0", R.layout.fre_dialog_tow_btn_h);
      sKeys.put("layout/fre_dialog_usage_permission_0", R.layout.fre_dialog_usage_permission);
      sKeys.put("layout/fre_fragment_battery_info_0", R.layout.fre_fragment_battery_info);
      sKeys.put("layout/fre_fragment_battery_opt_0", R.layout.fre_fragment_battery_opt);
      sKeys.put("layout/fre_fragment_cyber_security_0", R.layout.fre_fragment_cyber_security);
      sKeys.put("layout/fre_fragment_device_signal_0", R.layout.fre_fragment_device_signal);
      sKeys.put("layout/fre_fragment_internet_information_0", R.layout.fre_fragment_internet_information);
      sKeys.put("layout/fre_fragment_internet_speed_0", R.layout.fre_fragment_internet_speed);
      sKeys.put("layout/fre_fragment_splash_ad_0", R.layout.fre_fragment_splash_ad);
      sKeys.put("layout/fre_fragment_splash_agree_0", R.layout.fre_fragment_splash_agree);
      sKeys.put("layout/fre_fragment_tool_manager_0", R.layout.fre_fragment_tool_manager);
      // The key keeps the resource spelling "dupliate", and it is a separate entry from the two
      // fre_item_duplicate_* keys that follow.
      sKeys.put("layout/fre_item_dupliate_file_layout_0", R.layout.fre_item_dupliate_file_layout);
      sKeys.put("layout/fre_item_duplicate_content_0", R.layout.fre_item_duplicate_content);
      sKeys.put("layout/fre_item_duplicate_top_layout_0", R.layout.fre_item_duplicate_top_layout);
      sKeys.put("layout/fre_item_fm_clean_layout_0", R.layout.fre_item_fm_clean_layout);
      sKeys.put("layout/fre_item_fm_file_preview_0", R.layout.fre_item_fm_file_preview);
      sKeys.put("layout/fre_item_fm_image_video_0", R.layout.fre_item_fm_image_video);
      sKeys.put("layout/fre_item_fm_other_file_0", R.layout.fre_item_fm_other_file);
      sKeys.put("layout/fre_item_internet_information_layout_0", R.layout.fre_item_internet_information_layout);
      sKeys.put("layout/fre_layout_common_title_bar_0", R.layout.fre_layout_common_title_bar);
      sKeys.put("layout/fre_signal_activity_0", R.layout.fre_signal_activity);
      sKeys.put("layout/fre_signal_info_fragment_0", R.layout.fre_signal_info_fragment);
      sKeys.put("layout/fre_signal_opting_activity_0", R.layout.fre_signal_opting_activity);
      sKeys.put("layout/fre_traffic_activity_0", R.layout.fre_traffic_activity);
      sKeys.put("layout/fre_traffic_fragment_0", R.layout.fre_traffic_fragment);
      sKeys.put("layout/fre_traffic_recommend_func_item_0", R.layout.fre_traffic_recommend_func_item);
      sKeys.put("layout/fre_traffic_setting_activity_0", R.layout.fre_traffic_setting_activity);
      sKeys.put("layout/fre_traffic_switcher_0", R.layout.fre_traffic_switcher);
      sKeys.put("layout/fre_view_file_clean_outside_item_0", R.layout.fre_view_file_clean_outside_item);
      sKeys.put("layout/fre_view_network_evaluation_tab_0", R.layout.fre_view_network_evaluation_tab);
      sKeys.put("layout/fre_view_result_acc_speed_header_0", R.layout.fre_view_result_acc_speed_header);
      sKeys.put("layout/fre_view_result_ash_header_0", R.layout.fre_view_result_ash_header);
      sKeys.put("layout/fre_view_result_battery_header_0", R.layout.fre_view_result_battery_header);
      sKeys.put("layout/fre_view_result_bottom_btn_0", R.layout.fre_view_result_bottom_btn);
      sKeys.put("layout/fre_view_result_channel_header_0", R.layout.fre_view_result_channel_header);
      sKeys.put("layout/fre_view_result_network_evaluation_header_0", R.layout.fre_view_result_network_evaluation_header);
      sKeys.put("layout/fre_view_result_scan_camera_header_0", R.layout.fre_view_result_scan_camera_header);
      sKeys.put("layout/fre_view_result_title_bar_right_tv_0", R.layout.fre_view_result_title_bar_right_tv);
      sKeys.put("layout/fre_wifi_detail_adp_item_0", R.layout.fre_wifi_detail_adp_item);
      sKeys.put("layout/fre_wifi_details_0", R.layout.fre_wifi_details);
      sKeys.put("layout/fre_wifi_list_activity_0", R.layout.fre_wifi_list_activity);
      sKeys.put("layout/fre_wifi_list_item_0", R.layout.fre_wifi_list_item);
      // Last of the 81 entries, one for each local layout code, matching the count in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/fre_wifi_pwd_input_0", R.layout.fre_wifi_pwd_input);
    }
  }
}
