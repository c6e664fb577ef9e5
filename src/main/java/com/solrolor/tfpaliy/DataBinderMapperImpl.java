/*
 * Maps layout ids and root-view tags to the data binding classes of 48 layouts, for use by the
 * androidx data binding framework. A static sparse table turns each incoming layout id into a
 * small local number from 1 to 48, and getDataBinder switches on that number. Each branch checks
 * that the root view's tag equals the expected "layout/<name>_0" string before it builds the
 * matching binding class with the given component and view. getLayoutId runs the reverse path,
 * from tag string to layout id, through a separate HashMap. convertBrIdToString turns bindable
 * property ids into names, and collectDependencies returns two more mappers whose layouts this one
 * does not handle. A null or 0 result means this mapper does not own the layout, so a caller that
 * asks several mappers can move on.
 */
package com.solrolor.tfpaliy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrolor.tfpaliy.databinding.AboutUsActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.AccessActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.ActivitySearchBindingImpl;
import com.solrolor.tfpaliy.databinding.AddBankCardActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.AddressActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.AliPayActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.AuthActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.BindWxActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.BizSchoolActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.CashOutActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.CollectPostsActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.CountDownActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.CourseListActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.DiscoveryFragmentBindingImpl;
import com.solrolor.tfpaliy.databinding.FavActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.FloorActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.ForgetCodeActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.GiftProfitActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.GoodsListActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.HomeCatsActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.HostProfitActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.InviteActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.InviteFriendActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.ItemHistoryBindingImpl;
import com.solrolor.tfpaliy.databinding.ItemHistoryHeadBindingImpl;
import com.solrolor.tfpaliy.databinding.ItemSearchTipBindingImpl;
import com.solrolor.tfpaliy.databinding.MainActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.MeFragmentBindingImpl;
import com.solrolor.tfpaliy.databinding.MobAccessActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.MoreChoicesActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.MyCommunityActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.MyOrdersActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.MyTeamActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.OthersOrderActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.PassLoginActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.PostActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.ProfitRecordActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.ScoreCordActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.SearchFansActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.SearchProfitActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.SearchTipBindingImpl;
import com.solrolor.tfpaliy.databinding.SettingsActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.SignedActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.SnapUp0ActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.TaoProfileActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.UpdateAddressActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.VideoActivityBindingImpl;
import com.solrolor.tfpaliy.databinding.VoucherFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup table is static, so any number of instances behave the
 * same and share the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 48 with no gaps and no duplicates, one per layout in the
   * tables below; 0 is never used because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of ours". A new layout needs a new unused positive number
   * here, an entry in both tables and a case in the switch.
   */
  private static final int LAYOUT_ABOUTUSACTIVITY = 1;

  private static final int LAYOUT_ACCESSACTIVITY = 2;

  private static final int LAYOUT_ACTIVITYSEARCH = 3;

  private static final int LAYOUT_ADDBANKCARDACTIVITY = 4;

  private static final int LAYOUT_ADDRESSACTIVITY = 5;

  private static final int LAYOUT_ALIPAYACTIVITY = 6;

  private static final int LAYOUT_AUTHACTIVITY = 7;

  private static final int LAYOUT_BINDWXACTIVITY = 8;

  private static final int LAYOUT_BIZSCHOOLACTIVITY = 9;

  private static final int LAYOUT_CASHOUTACTIVITY = 10;

  private static final int LAYOUT_COLLECTPOSTSACTIVITY = 11;

  private static final int LAYOUT_COUNTDOWNACTIVITY = 12;

  private static final int LAYOUT_COURSELISTACTIVITY = 13;

  private static final int LAYOUT_DISCOVERYFRAGMENT = 14;

  private static final int LAYOUT_FAVACTIVITY = 15;

  private static final int LAYOUT_FLOORACTIVITY = 16;

  private static final int LAYOUT_FORGETCODEACTIVITY = 17;

  private static final int LAYOUT_GIFTPROFITACTIVITY = 18;

  private static final int LAYOUT_GOODSLISTACTIVITY = 19;

  private static final int LAYOUT_HOMECATSACTIVITY = 20;

  private static final int LAYOUT_HOSTPROFITACTIVITY = 21;

  private static final int LAYOUT_INVITEACTIVITY = 22;

  private static final int LAYOUT_INVITEFRIENDACTIVITY = 23;

  private static final int LAYOUT_ITEMHISTORY = 24;

  private static final int LAYOUT_ITEMHISTORYHEAD = 25;

  private static final int LAYOUT_ITEMSEARCHTIP = 26;

  private static final int LAYOUT_MAINACTIVITY = 27;

  private static final int LAYOUT_MEFRAGMENT = 28;

  private static final int LAYOUT_MOBACCESSACTIVITY = 29;

  private static final int LAYOUT_MORECHOICESACTIVITY = 30;

  private static final int LAYOUT_MYCOMMUNITYACTIVITY = 31;

  private static final int LAYOUT_MYORDERSACTIVITY = 32;

  private static final int LAYOUT_MYTEAMACTIVITY = 33;

  private static final int LAYOUT_OTHERSORDERACTIVITY = 34;

  private static final int LAYOUT_PASSLOGINACTIVITY = 35;

  private static final int LAYOUT_POSTACTIVITY = 36;

  private static final int LAYOUT_PROFITRECORDACTIVITY = 37;

  private static final int LAYOUT_SCORECORDACTIVITY = 38;

  private static final int LAYOUT_SEARCHFANSACTIVITY = 39;

  private static final int LAYOUT_SEARCHPROFITACTIVITY = 40;

  private static final int LAYOUT_SEARCHTIP = 41;

  private static final int LAYOUT_SETTINGSACTIVITY = 42;

  private static final int LAYOUT_SIGNEDACTIVITY = 43;

  private static final int LAYOUT_SNAPUP0ACTIVITY = 44;

  private static final int LAYOUT_TAOPROFILEACTIVITY = 45;

  private static final int LAYOUT_UPDATEADDRESSACTIVITY = 46;

  private static final int LAYOUT_VIDEOACTIVITY = 47;

  /**
   * Highest local number; it equals the entry count 48 used as the initial capacity of both lookup
   * tables, so adding a layout past this point just lets those tables grow.
   */
  private static final int LAYOUT_VOUCHERFRAGMENT = 48;

  /**
   * Translates a layout id, as passed to getDataBinder, into the local number 1..48 that the
   * switch cases use. Being a SparseIntArray, a lookup of any id it lacks yields 0 rather than
   * throwing.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Filled once when the class is initialised, so every entry is present before any
    // getDataBinder call reads the table. Each line pairs one layout id with the constant whose
    // name matches that layout; a mismatched pair would send that layout to the wrong switch case,
    // where the tag check would then throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.about_us_activity, LAYOUT_ABOUTUSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.access_activity, LAYOUT_ACCESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.add_bank_card_activity, LAYOUT_ADDBANKCARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.address_activity, LAYOUT_ADDRESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.ali_pay_activity, LAYOUT_ALIPAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.auth_activity, LAYOUT_AUTHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.bind_wx_activity, LAYOUT_BINDWXACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.biz_school_activity, LAYOUT_BIZSCHOOLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.cash_out_activity, LAYOUT_CASHOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.collect_posts_activity, LAYOUT_COLLECTPOSTSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.count_down_activity, LAYOUT_COUNTDOWNACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.course_list_activity, LAYOUT_COURSELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.discovery_fragment, LAYOUT_DISCOVERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.fav_activity, LAYOUT_FAVACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.floor_activity, LAYOUT_FLOORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.forget_code_activity, LAYOUT_FORGETCODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.gift_profit_activity, LAYOUT_GIFTPROFITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.goods_list_activity, LAYOUT_GOODSLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.home_cats_activity, LAYOUT_HOMECATSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.host_profit_activity, LAYOUT_HOSTPROFITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.invite_activity, LAYOUT_INVITEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.invite_friend_activity, LAYOUT_INVITEFRIENDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.item_history_head, LAYOUT_ITEMHISTORYHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.item_search_tip, LAYOUT_ITEMSEARCHTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.me_fragment, LAYOUT_MEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.mob_access_activity, LAYOUT_MOBACCESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.more_choices_activity, LAYOUT_MORECHOICESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.my_community_activity, LAYOUT_MYCOMMUNITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.my_orders_activity, LAYOUT_MYORDERSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.my_team_activity, LAYOUT_MYTEAMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.others_order_activity, LAYOUT_OTHERSORDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.pass_login_activity, LAYOUT_PASSLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.post_activity, LAYOUT_POSTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.profit_record_activity, LAYOUT_PROFITRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.score_cord_activity, LAYOUT_SCORECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.search_fans_activity, LAYOUT_SEARCHFANSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.search_profit_activity, LAYOUT_SEARCHPROFITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.search_tip, LAYOUT_SEARCHTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.signed_activity, LAYOUT_SIGNEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.snap_up0_activity, LAYOUT_SNAPUP0ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.tao_profile_activity, LAYOUT_TAOPROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.update_address_activity, LAYOUT_UPDATEADDRESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.video_activity, LAYOUT_VIDEOACTIVITY);
    // Last of the 48 entries; the order of puts does not matter for lookups, since SparseIntArray
    // keeps its keys sorted on its own.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrolor.tfpaliy.R.layout.voucher_fragment, LAYOUT_VOUCHERFRAGMENT);
  }

  /**
   * Returns a new list on every call, so callers may keep or change it freely. Each mapper in it
   * handles its own module's layouts, so a layout this class does not know can still be resolved
   * by a caller that asks the returned mappers too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper of the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the com.base.mvvmcore module, which supplies its own layouts and bindings.
    result.add(new com.base.mvvmcore.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout whose root is a single view. First the layout id is translated
   * to a local number; if that gives 0 the layout is not in this mapper and null is returned.
   * Otherwise the root view must carry a tag, and that tag must be exactly the string this layout
   * expects, or an exception is thrown. For example, the fav_activity layout id maps to 15, which
   * selects the LAYOUT_FAVACTIVITY case, and only a view tagged "layout/fav_activity_0" yields a
   * new FavActivityBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A missing key yields 0, which is below every local number and so falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers 1..48 reach the tag checks; for an unknown id the view is never touched, so
    // even an untagged view just gets null back.
    if(localizedLayoutId > 0) {
      // The tag is read only once and reused by the case's comparison and error message.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any binding, so this fails at
      // once rather than returning null, which a caller would read as "not my layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 48 has a case here, and each case either returns or throws, so
      // control leaves the switch only for a number with no case.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: compare the tag with the one expected string, build
        // the binding on a match, and throw otherwise. The literal is the receiver of equals, so a
        // tag that is not a String, or a different string, simply fails the test and raises
        // IllegalArgumentException.
        case  LAYOUT_ABOUTUSACTIVITY: {
          // The "_0" suffix is part of the expected tag; a root tagged "layout/about_us_activity"
          // without it, or one with another suffix, is rejected.
          if ("layout/about_us_activity_0".equals(tag)) {
            return new AboutUsActivityBindingImpl(bindingComponent, view);
          }
          // The message includes the tag that was received, so a wrong-layout or stale tag can be
          // seen directly in the exception.
          throw new IllegalArgumentException("The tag for about_us_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCESSACTIVITY: {
          if ("layout/access_activity_0".equals(tag)) {
            return new AccessActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for access_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDBANKCARDACTIVITY: {
          if ("layout/add_bank_card_activity_0".equals(tag)) {
            return new AddBankCardActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_bank_card_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSACTIVITY: {
          if ("layout/address_activity_0".equals(tag)) {
            return new AddressActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for address_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ALIPAYACTIVITY: {
          if ("layout/ali_pay_activity_0".equals(tag)) {
            return new AliPayActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ali_pay_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHACTIVITY: {
          if ("layout/auth_activity_0".equals(tag)) {
            return new AuthActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDWXACTIVITY: {
          if ("layout/bind_wx_activity_0".equals(tag)) {
            return new BindWxActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bind_wx_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BIZSCHOOLACTIVITY: {
          if ("layout/biz_school_activity_0".equals(tag)) {
            return new BizSchoolActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for biz_school_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHOUTACTIVITY: {
          if ("layout/cash_out_activity_0".equals(tag)) {
            return new CashOutActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cash_out_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTPOSTSACTIVITY: {
          if ("layout/collect_posts_activity_0".equals(tag)) {
            return new CollectPostsActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for collect_posts_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTDOWNACTIVITY: {
          if ("layout/count_down_activity_0".equals(tag)) {
            return new CountDownActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for count_down_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSELISTACTIVITY: {
          if ("layout/course_list_activity_0".equals(tag)) {
            return new CourseListActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for course_list_activity is invalid. Received: " + tag);
        }
        // Fragment layouts go through the same single-root path as activity layouts; nothing in
        // this mapper tells the two apart.
        case  LAYOUT_DISCOVERYFRAGMENT: {
          if ("layout/discovery_fragment_0".equals(tag)) {
            return new DiscoveryFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for discovery_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVACTIVITY: {
          if ("layout/fav_activity_0".equals(tag)) {
            return new FavActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fav_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOORACTIVITY: {
          if ("layout/floor_activity_0".equals(tag)) {
            return new FloorActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for floor_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGETCODEACTIVITY: {
          if ("layout/forget_code_activity_0".equals(tag)) {
            return new ForgetCodeActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for forget_code_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTPROFITACTIVITY: {
          if ("layout/gift_profit_activity_0".equals(tag)) {
            return new GiftProfitActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gift_profit_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLISTACTIVITY: {
          if ("layout/goods_list_activity_0".equals(tag)) {
            return new GoodsListActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for goods_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECATSACTIVITY: {
          if ("layout/home_cats_activity_0".equals(tag)) {
            return new HomeCatsActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_cats_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSTPROFITACTIVITY: {
          if ("layout/host_profit_activity_0".equals(tag)) {
            return new HostProfitActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for host_profit_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITEACTIVITY: {
          if ("layout/invite_activity_0".equals(tag)) {
            return new InviteActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for invite_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITEFRIENDACTIVITY: {
          if ("layout/invite_friend_activity_0".equals(tag)) {
            return new InviteFriendActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for invite_friend_activity is invalid. Received: " + tag);
        }
        // List item layouts are matched the same way, so each inflated item root must carry its
        // own "layout/item_history_0" tag for its binding to be built.
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYHEAD: {
          if ("layout/item_history_head_0".equals(tag)) {
            return new ItemHistoryHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTIP: {
          if ("layout/item_search_tip_0".equals(tag)) {
            return new ItemSearchTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENT: {
          if ("layout/me_fragment_0".equals(tag)) {
            return new MeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOBACCESSACTIVITY: {
          if ("layout/mob_access_activity_0".equals(tag)) {
            return new MobAccessActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mob_access_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MORECHOICESACTIVITY: {
          if ("layout/more_choices_activity_0".equals(tag)) {
            return new MoreChoicesActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for more_choices_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYCOMMUNITYACTIVITY: {
          if ("layout/my_community_activity_0".equals(tag)) {
            return new MyCommunityActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for my_community_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYORDERSACTIVITY: {
          if ("layout/my_orders_activity_0".equals(tag)) {
            return new MyOrdersActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for my_orders_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYTEAMACTIVITY: {
          if ("layout/my_team_activity_0".equals(tag)) {
            return new MyTeamActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for my_team_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERSORDERACTIVITY: {
          if ("layout/others_order_activity_0".equals(tag)) {
            return new OthersOrderActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for others_order_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSLOGINACTIVITY: {
          if ("layout/pass_login_activity_0".equals(tag)) {
            return new PassLoginActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pass_login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTACTIVITY: {
          if ("layout/post_activity_0".equals(tag)) {
            return new PostActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for post_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFITRECORDACTIVITY: {
          if ("layout/profit_record_activity_0".equals(tag)) {
            return new ProfitRecordActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profit_record_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCORECORDACTIVITY: {
          if ("layout/score_cord_activity_0".equals(tag)) {
            return new ScoreCordActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for score_cord_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFANSACTIVITY: {
          if ("layout/search_fans_activity_0".equals(tag)) {
            return new SearchFansActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_fans_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHPROFITACTIVITY: {
          if ("layout/search_profit_activity_0".equals(tag)) {
            return new SearchProfitActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_profit_activity is invalid. Received: " + tag);
        }
        // search_tip and item_search_tip are different layouts with different local numbers (41
        // and 26) and different tags, and each maps to its own binding class.
        case  LAYOUT_SEARCHTIP: {
          if ("layout/search_tip_0".equals(tag)) {
            return new SearchTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSACTIVITY: {
          if ("layout/settings_activity_0".equals(tag)) {
            return new SettingsActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNEDACTIVITY: {
          if ("layout/signed_activity_0".equals(tag)) {
            return new SignedActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for signed_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SNAPUP0ACTIVITY: {
          if ("layout/snap_up0_activity_0".equals(tag)) {
            return new SnapUp0ActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for snap_up0_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TAOPROFILEACTIVITY: {
          if ("layout/tao_profile_activity_0".equals(tag)) {
            return new TaoProfileActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tao_profile_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEADDRESSACTIVITY: {
          if ("layout/update_address_activity_0".equals(tag)) {
            return new UpdateAddressActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for update_address_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOACTIVITY: {
          if ("layout/video_activity_0".equals(tag)) {
            return new VideoActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_activity is invalid. Received: " + tag);
        }
        // Last case, local number 48, the highest value the lookup table can yield.
        case  LAYOUT_VOUCHERFRAGMENT: {
          if ("layout/voucher_fragment_0".equals(tag)) {
            return new VoucherFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for voucher_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, since every known number returns
    // or throws inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. Null or empty arrays give null at once. For
   * a known layout it only checks that the first view has a tag, throwing if not; no layout here
   * has a multi-view case, so a tagged first view still ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] read below against a null array or an ArrayIndexOutOfBoundsException on
    // an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id translation as the single-view method: 0 means the layout is not owned here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unknown layout the views are left untouched and null is returned.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this method returns no binding for any input.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string such as "layout/video_activity_0" to that layout's
   * id. Unknown or null tags yield 0, the value callers take as "no layout here", instead of
   * throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so the nested class holding the map is not
    // even initialised for it.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what first initialises InnerLayoutIdLookup, so its 48 entries are
    // built on the first getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer only when it is present; a missing tag gives null from the HashMap,
    // which is turned into 0 here instead of raising a NullPointerException on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name. SparseArray.get returns null for an id with no
   * entry, and that null is passed straight to the caller; for example 2 gives "tips" and 4 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access here initialises InnerBrLookup, so its table is built only once a property
    // name is actually requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in a nested class so its table is built only when convertBrIdToString first reads it, not
   * when the outer mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the property ids 0..3, each paired with the property name used in the layouts'
     * binding expressions.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is "_all", the entry for "every property" as opposed to one named property.
      sKeys.put(0, "_all");
      // Ids 1 to 3 are the named properties, each stored once; the same id can appear in several
      // layouts that use a property of that name.
      sKeys.put(1, "searchTip");
      sKeys.put(2, "tips");
      sKeys.put(3, "content");
    }
  }

  /**
   * Holds the tag-to-layout-id map for getLayoutId. It mirrors INTERNAL_LAYOUT_ID_LOOKUP in the
   * other direction, and the same 48 layouts must appear in both for getLayoutId and getDataBinder
   * to agree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 48 is the number of entries; with HashMap's default load factor the table may
     * resize once while it is filled.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key is the exact tag string that the matching switch case in getDataBinder requires,
      // including the "_0" suffix. Changing one side alone would make getLayoutId find a layout
      // whose root view getDataBinder then rejects.
      sKeys.put("layout/about_us_activity_0", com.solrolor.tfpaliy.R.layout.about_us_activity);
      sKeys.put("layout/access_activity_0", com.solrolor.tfpaliy.R.layout.access_activity);
      sKeys.put("layout/activity_search_0", com.solrolor.tfpaliy.R.layout.activity_search);
      sKeys.put("layout/add_bank_card_activity_0", com.solrolor.tfpaliy.R.layout.add_bank_card_activity);
      sKeys.put("layout/address_activity_0", com.solrolor.tfpaliy.R.layout.address_activity);
      sKeys.put("layout/ali_pay_activity_0", com.solrolor.tfpaliy.R.layout.ali_pay_activity);
      sKeys.put("layout/auth_activity_0", com.solrolor.tfpaliy.R.layout.auth_activity);
      sKeys.put("layout/bind_wx_activity_0", com.solrolor.tfpaliy.R.layout.bind_wx_activity);
      sKeys.put("layout/biz_school_activity_0", com.solrolor.tfpaliy.R.layout.biz_school_activity);
      sKeys.put("layout/cash_out_activity_0", com.solrolor.tfpaliy.R.layout.cash_out_activity);
      sKeys.put("layout/collect_posts_activity_0", com.solrolor.tfpaliy.R.layout.collect_posts_activity);
      sKeys.put("layout/count_down_activity_0", com.solrolor.tfpaliy.R.layout.count_down_activity);
      sKeys.put("layout/course_list_activity_0", com.solrolor.tfpaliy.R.layout.course_list_activity);
      sKeys.put("layout/discovery_fragment_0", com.solrolor.tfpaliy.R.layout.discovery_fragment);
      sKeys.put("layout/fav_activity_0", com.solrolor.tfpaliy.R.layout.fav_activity);
      sKeys.put("layout/floor_activity_0", com.solrolor.tfpaliy.R.layout.floor_activity);
      sKeys.put("layout/forget_code_activity_0", com.solrolor.tfpaliy.R.layout.forget_code_activity);
      sKeys.put("layout/gift_profit_activity_0", com.solrolor.tfpaliy.R.layout.gift_profit_activity);
      sKeys.put("layout/goods_list_activity_0", com.solrolor.tfpaliy.R.layout.goods_list_activity);
      sKeys.put("layout/home_cats_activity_0", com.solrolor.tfpaliy.R.layout.home_cats_activity);
      sKeys.put("layout/host_profit_activity_0", com.solrolor.tfpaliy.R.layout.host_profit_activity);
      sKeys.put("layout/invite_activity_0", com.solrolor.tfpaliy.R.layout.invite_activity);
      sKeys.put("layout/invite_friend_activity_0", com.solrolor.tfpaliy.R.layout.invite_friend_activity);
      sKeys.put("layout/item_history_0", com.solrolor.tfpaliy.R.layout.item_history);
      sKeys.put("layout/item_history_head_0", com.solrolor.tfpaliy.R.layout.item_history_head);
      sKeys.put("layout/item_search_tip_0", com.solrolor.tfpaliy.R.layout.item_search_tip);
      sKeys.put("layout/main_activity_0", com.solrolor.tfpaliy.R.layout.main_activity);
      sKeys.put("layout/me_fragment_0", com.solrolor.tfpaliy.R.layout.me_fragment);
      sKeys.put("layout/mob_access_activity_0", com.solrolor.tfpaliy.R.layout.mob_access_activity);
      sKeys.put("layout/more_choices_activity_0", com.solrolor.tfpaliy.R.layout.more_choices_activity);
      sKeys.put("layout/my_community_activity_0", com.solrolor.tfpaliy.R.layout.my_community_activity);
      sKeys.put("layout/my_orders_activity_0", com.solrolor.tfpaliy.R.layout.my_orders_activity);
      sKeys.put("layout/my_team_activity_0", com.solrolor.tfpaliy.R.layout.my_team_activity);
      sKeys.put("layout/others_order_activity_0", com.solrolor.tfpaliy.R.layout.others_order_activity);
      sKeys.put("layout/pass_login_activity_0", com.solrolor.tfpaliy.R.layout.pass_login_activity);
      sKeys.put("layout/post_activity_0", com.solrolor.tfpaliy.R.layout.post_activity);
      sKeys.put("layout/profit_record_activity_0", com.solrolor.tfpaliy.R.layout.profit_record_activity);
      sKeys.put("layout/score_cord_activity_0", com.solrolor.tfpaliy.R.layout.score_cord_activity);
      sKeys.put("layout/search_fans_activity_0", com.solrolor.tfpaliy.R.layout.search_fans_activity);
      sKeys.put("layout/search_profit_activity_0", com.solrolor.tfpaliy.R.layout.search_profit_activity);
      sKeys.put("layout/search_tip_0", com.solrolor.tfpaliy.R.layout.search_tip);
      sKeys.put("layout/settings_activity_0", com.solrolor.tfpaliy.R.layout.settings_activity);
      sKeys.put("layout/signed_activity_0", com.solrolor.tfpaliy.R.layout.signed_activity);
      sKeys.put("layout/snap_up0_activity_0", com.solrolor.tfpaliy.R.layout.snap_up0_activity);
      sKeys.put("layout/tao_profile_activity_0", com.solrolor.tfpaliy.R.layout.tao_profile_activity);
      sKeys.put("layout/update_address_activity_0", com.solrolor.tfpaliy.R.layout.update_address_activity);
      sKeys.put("layout/video_activity_0", com.solrolor.tfpaliy.R.layout.video_activity);
      // Final entry; together with the entries above it covers all 48 layouts handled by the
      // switch.
      sKeys.put("layout/voucher_fragment_0", com.solrolor.tfpaliy.R.layout.voucher_fragment);
    }
  }
}
